/*
 * Stand-in for the application server's CMP runtime, written from what the generated beans
 * call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.ejb.cmp;

import com.sun.jdo.api.persistence.support.JDOException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.spi.persistence.support.sqlstore.PersistenceCapable;
import com.sun.jdo.spi.persistence.utility.I18NHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;

/** The checks, exception translations and logging that the generated beans share. */
public class CMPBeanHelper {
    private static final Logger LOGGER = Logger.getLogger(CMPBeanHelper.class.getPackageName());
    private static final ResourceBundle MESSAGES =
            I18NHelper.loadBundle("com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle");

    public static void assertPersistent(PersistenceCapable pc, String beanName) {
        if (pc == null || !pc.jdoIsPersistent()) {
            throw new IllegalStateException("The relationships of " + beanName + " are not there before it is created.");
        }
    }

    public static void assertCollectionNotNull(Collection collection, String beanName) {
        if (collection == null) {
            throw new IllegalArgumentException("A relationship collection of " + beanName + " cannot be set to null.");
        }
    }

    public static void assertPersistenceManagerIsNull(PersistenceManager pm, Object bean) {
        if (pm != null) {
            throw new IllegalStateException(bean + " is in use by a transaction already.");
        }
    }

    public static void assertPersistenceManagerNotNull(PersistenceManager pm, Object bean) {
        if (pm == null) {
            throw new IllegalStateException(bean + " is not loaded in a transaction.");
        }
    }

    public static void handleJDODuplicateObjectIdAsDuplicateKeyException(String beanName, String parameters,
            JDOException e) throws DuplicateKeyException {
        LOGGER.log(Level.FINE, beanName, e);
        throw new DuplicateKeyException("A " + beanName + " with the key of (" + parameters + ") exists already.");
    }

    public static void handleJDOObjectNotFoundException(Object primaryKey, String beanName, JDOException e)
            throws ObjectNotFoundException {
        LOGGER.log(Level.FINE, beanName, e);
        throw new ObjectNotFoundException("No " + beanName + " has the key " + primaryKey + ".");
    }

    /** The level is a java.util.logging level's value. */
    public static void logFinderException(int level, String beanName, JDOException e) {
        LOGGER.log(Level.parse(Integer.toString(level)), "A finder of " + beanName + " failed.", e);
    }

    public static String logJDOExceptionFromPKSetter(String beanName, JDOException e) {
        String message = "The primary key of a stored " + beanName + " cannot change.";
        LOGGER.log(Level.FINE, message, e);
        return message;
    }

    public static void logJDOExceptionWithFinderLogger(String beanName, Object[] parameters, JDOException e) {
        LOGGER.log(Level.FINE, "A query of " + beanName + " with " + Arrays.toString(parameters) + " failed.", e);
    }

    public static void logJDOExceptionWithInternalLogger(String beanName, JDOException e) {
        LOGGER.log(Level.FINE, "A field access of " + beanName + " failed.", e);
    }

    public static void logJDOExceptionWithLifecycleLogger(String key, String beanName, JDOException e) {
        LOGGER.log(Level.FINE, I18NHelper.getMessage(MESSAGES, key, beanName), e);
    }

    public static void logJDOExceptionWithLifecycleLogger(String key, String beanName, String parameters,
            JDOException e) {
        LOGGER.log(Level.FINE, I18NHelper.getMessage(MESSAGES, key, beanName, parameters), e);
    }
}
