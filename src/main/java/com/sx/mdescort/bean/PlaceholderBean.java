/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package com.sx.mdescort.bean;

public final class PlaceholderBean {
}
