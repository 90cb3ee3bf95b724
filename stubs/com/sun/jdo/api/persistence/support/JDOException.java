/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

/** The root of the persistence runtime's exceptions; unchecked. */
public class JDOException extends RuntimeException {
    public JDOException() {
    }

    public JDOException(String message) {
        super(message);
    }
}
