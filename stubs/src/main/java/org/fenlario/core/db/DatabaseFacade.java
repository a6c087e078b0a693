// Stand-in of the management node: the database facade over JPA (Hibernate on H2).
package org.fenlario.core.db;

import java.util.List;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Each call runs in its own transaction, or joins the one in progress. Q, SQL and SQLBatch reach
 * the database statically, through the facade made last.
 */
public class DatabaseFacade {
    private static volatile DatabaseFacade current;

    // bound to the transaction of the calling thread
    private final EntityManager em;
    private final TransactionTemplate tx;

    public DatabaseFacade(EntityManagerFactory emf, PlatformTransactionManager txManager) {
        this.em = SharedEntityManagerCreator.createSharedEntityManager(emf);
        this.tx = new TransactionTemplate(txManager);
        current = this;
    }

    static DatabaseFacade current() {
        DatabaseFacade dbf = current;
        if (dbf == null) {
            throw new IllegalStateException("no database: the node's context is not built");
        }
        return dbf;
    }

    <R> R inTx(Function<EntityManager, R> work) {
        return tx.execute(status -> work.apply(em));
    }

    String entityName(Class<?> voClass) {
        return em.getMetamodel().entity(voClass).getName();
    }

    public <T> T findByUuid(String uuid, Class<T> cls) {
        return inTx(em -> em.find(cls, uuid));
    }

    public <T> T persist(T vo) {
        return inTx(em -> {
            em.persist(vo);
            return vo;
        });
    }

    public <T> T persistAndRefresh(T vo) {
        return inTx(em -> {
            em.persist(vo);
            em.flush();
            em.refresh(vo);
            return vo;
        });
    }

    public <T> T updateAndRefresh(T vo) {
        return inTx(em -> {
            T merged = em.merge(vo);
            em.flush();
            em.refresh(merged);
            return merged;
        });
    }

    public void remove(Object vo) {
        inTx(em -> {
            em.remove(em.contains(vo) ? vo : em.merge(vo));
            return null;
        });
    }

    public <T> List<T> listAll(Class<T> cls) {
        return inTx(em -> em.createQuery("select vo from " + entityName(cls) + " vo", cls).getResultList());
    }
}
