/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

/** A failure inside the runtime, such as a missing PersistenceManagerFactory. */
public class JDOFatalInternalException extends JDOFatalException {
    public JDOFatalInternalException(String message) {
        super(message);
    }
}
