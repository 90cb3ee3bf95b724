/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;

public class JDOHelper {
    public static boolean isDeleted(Object pc) {
        return pc instanceof PersistenceCapable && ((PersistenceCapable) pc).jdoIsDeleted();
    }
}
