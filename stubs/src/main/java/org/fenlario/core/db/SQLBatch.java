// Stand-in of the management node: statements that run in one transaction.
package org.fenlario.core.db;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * execute() runs scripts() in one transaction; the helpers below join it. The database is reached
 * statically, so a batch works whether or not the container configured it.
 */
@Configurable
public abstract class SQLBatch {
    protected abstract void scripts();

    public void execute() {
        DatabaseFacade.current().inTx(em -> {
            scripts();
            return null;
        });
    }

    protected <T> T findByUuid(String uuid, Class<T> cls) {
        return DatabaseFacade.current().findByUuid(uuid, cls);
    }

    protected void remove(Object vo) {
        DatabaseFacade.current().remove(vo);
    }

    protected SQL sql(String jpql) {
        return SQL.New(jpql);
    }
}
