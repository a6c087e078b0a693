// Stand-in of the management node: a query on one entity, built from its metamodel attributes.
package org.fenlario.core.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.Query;
import javax.persistence.metamodel.SingularAttribute;

/**
 * Conditions are joined with "and"; values always go in as parameters. With select(), the rows
 * are the selected values instead of the entities.
 */
public class Q {
    private final Class<?> voClass;
    private final List<String> conditions = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<String> selects = new ArrayList<>();
    // an in() with no values: no row can match
    private boolean none;

    private Q(Class<?> voClass) {
        this.voClass = voClass;
    }

    public static Q New(Class<?> voClass) {
        return new Q(voClass);
    }

    public Q eq(SingularAttribute<?, ?> attr, Object val) {
        if (val == null) {
            conditions.add("vo." + attr.getName() + " is null");
        } else {
            conditions.add("vo." + attr.getName() + " = :p" + values.size());
            values.add(val);
        }
        return this;
    }

    public Q in(SingularAttribute<?, ?> attr, Collection<?> vals) {
        if (vals.isEmpty()) {
            none = true;
        } else {
            conditions.add("vo." + attr.getName() + " in (:p" + values.size() + ")");
            values.add(vals);
        }
        return this;
    }

    public Q select(SingularAttribute<?, ?>... attrs) {
        for (SingularAttribute<?, ?> attr : attrs) {
            selects.add("vo." + attr.getName());
        }
        return this;
    }

    public <K> K find() {
        List<K> rows = run(selects.isEmpty() ? "vo" : String.join(", ", selects), 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <K> List<K> list() {
        return run(selects.isEmpty() ? "vo" : String.join(", ", selects), 0);
    }

    public <K> List<K> listValues() {
        return list();
    }

    public long count() {
        List<Long> rows = run("count(vo)", 0);
        return rows.isEmpty() ? 0 : rows.get(0);
    }

    public boolean isExists() {
        return count() > 0;
    }

    private <K> List<K> run(String what, int max) {
        if (none) {
            return new ArrayList<>();
        }
        DatabaseFacade dbf = DatabaseFacade.current();
        return dbf.inTx(em -> {
            String jpql = "select " + what + " from " + dbf.entityName(voClass) + " vo";
            Query q = em.createQuery(conditions.isEmpty() ? jpql : jpql + " where " + String.join(" and ", conditions));
            for (int i = 0; i < values.size(); i++) {
                q.setParameter("p" + i, values.get(i));
            }
            if (max > 0) {
                q.setMaxResults(max);
            }
            return (List<K>) q.getResultList();
        });
    }
}
