// Stand-in of the management node: an update or delete on one entity, or a given JPQL statement.
package org.fenlario.core.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.metamodel.SingularAttribute;

/**
 * New(Class) builds "update ... set ... where ..." or "delete ... where ..." from set() and eq();
 * New(String) runs the given JPQL with the values of param(). Values always go in as parameters.
 */
public class SQL {
    private final Class<?> voClass;
    private final String jpql;
    private final List<String> sets = new ArrayList<>();
    private final List<String> conditions = new ArrayList<>();
    private final Map<String, Object> params = new LinkedHashMap<>();

    private SQL(Class<?> voClass, String jpql) {
        this.voClass = voClass;
        this.jpql = jpql;
    }

    public static SQL New(Class<?> voClass) {
        return new SQL(voClass, null);
    }

    public static SQL New(String jpql) {
        return new SQL(null, jpql);
    }

    public SQL set(SingularAttribute<?, ?> attr, Object val) {
        if (val == null) {
            sets.add("vo." + attr.getName() + " = null");
        } else {
            sets.add("vo." + attr.getName() + " = :v" + params.size());
            params.put("v" + params.size(), val);
        }
        return this;
    }

    public SQL eq(SingularAttribute<?, ?> attr, Object val) {
        if (val == null) {
            conditions.add("vo." + attr.getName() + " is null");
        } else {
            conditions.add("vo." + attr.getName() + " = :v" + params.size());
            params.put("v" + params.size(), val);
        }
        return this;
    }

    public SQL param(String name, Object val) {
        params.put(name, val);
        return this;
    }

    public int update() {
        DatabaseFacade dbf = DatabaseFacade.current();
        return dbf.inTx(em -> query(em, "update " + dbf.entityName(voClass) + " vo set " + String.join(", ", sets) + where()).executeUpdate());
    }

    public int delete() {
        DatabaseFacade dbf = DatabaseFacade.current();
        return dbf.inTx(em -> query(em, "delete from " + dbf.entityName(voClass) + " vo" + where()).executeUpdate());
    }

    public int execute() {
        return DatabaseFacade.current().inTx(em -> query(em, jpql).executeUpdate());
    }

    private String where() {
        return conditions.isEmpty() ? "" : " where " + String.join(" and ", conditions);
    }

    private Query query(EntityManager em, String statement) {
        Query q = em.createQuery(statement);
        params.forEach(q::setParameter);
        return q;
    }
}
