package example;

import com.sun.ejb.spi.container.Container;

/** Runs a client's calls in one transaction, as the relationship collections need. */
final class Transactions {
    interface Work {
        void run() throws Exception;
    }

    /**
     * Commit runs even when work throws, so no transaction stays open afterwards.
     */
    static void inTransaction(Work work) throws Exception {
        Container.begin();
        try {
            work.run();
        } finally {
            Container.commit();
        }
    }
}
