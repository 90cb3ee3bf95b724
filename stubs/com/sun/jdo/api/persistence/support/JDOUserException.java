/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

/** A call the runtime refuses, such as a change to a stored key field. */
public class JDOUserException extends JDOException {
    public JDOUserException(String message) {
        super(message);
    }
}
