/*
 * Stand-in for the application server's CMP runtime, written from what the generated beans
 * call; not the product's code.
 */
package com.sun.jdo.spi.persistence.support.sqlstore.utility;

/**
 * The converter a bean keeps for numeric fields. The in-memory store keeps each field in its
 * own Java type, so there is nothing to convert and the beans call no member of it.
 */
public class NumericConverter {
}
