/*
 * Stand-in for the application server's CMP runtime (sqlstore SPI), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.sqlstore;

/** A persistent state class (`*_JDOState`): its fields, read and written by field number. */
public interface PersistenceCapable {
    StateManager jdoGetStateManager();

    void jdoSetStateManager(StateManager sm);

    Object jdoGetObjectId();

    boolean jdoIsPersistent();

    boolean jdoIsDeleted();

    Object jdoGetField(int fieldNumber);

    void jdoSetField(int fieldNumber, Object value);
}
