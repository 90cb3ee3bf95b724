/*
 * Stand-in for the application server's EJB container, written from what the generated
 * beans implement; not the product's code.
 */
package com.sun.ejb.spi.container;

import javax.ejb.DuplicateKeyException;

/** The state callbacks a CMP bean offers its container. */
public interface BeanStateSynchronization {
    void ejb__flush() throws DuplicateKeyException;

    void ejb__refresh(Object primaryKey);

    void ejb__remove(Object primaryKey);
}
