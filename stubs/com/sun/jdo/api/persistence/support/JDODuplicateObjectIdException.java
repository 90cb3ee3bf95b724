/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

/** An instance made persistent under an object id that is taken. */
public class JDODuplicateObjectIdException extends JDOUserException {
    public JDODuplicateObjectIdException(String message) {
        super(message);
    }
}
