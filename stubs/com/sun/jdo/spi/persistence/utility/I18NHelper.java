/*
 * Stand-in for the application server's CMP runtime, written from what the generated beans
 * call; not the product's code.
 */
package com.sun.jdo.spi.persistence.utility;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** Messages from resource bundles. */
public class I18NHelper {
    public static ResourceBundle loadBundle(String name) {
        return ResourceBundle.getBundle(name);
    }

    public static String getMessage(ResourceBundle bundle, String key, Object... arguments) {
        return MessageFormat.format(bundle.getString(key), arguments);
    }
}
