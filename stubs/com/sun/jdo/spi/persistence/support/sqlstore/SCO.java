/*
 * Stand-in for the application server's CMP runtime (sqlstore SPI), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.sqlstore;

/** A second class object: a value of a persistent field that is bound to its owner. */
public interface SCO {
    void unsetOwner();
}
