/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

/** A failure that a retry does not mend. */
public class JDOFatalException extends JDOException {
    public JDOFatalException() {
    }

    public JDOFatalException(String message) {
        super(message);
    }
}
