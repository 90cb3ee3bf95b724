/*
 * Stand-in for the application server's CMP runtime (JDO API), written from what the
 * generated beans call; not the product's code.
 */
package com.sun.jdo.api.persistence.support;

/** No live instance has the object id asked for. */
public class JDOObjectNotFoundException extends JDOException {
    public JDOObjectNotFoundException(String message) {
        super(message);
    }
}
