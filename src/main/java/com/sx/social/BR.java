/*
 * Ids for the data-binding variables _all (0) and viewModel (1).
 */
package com.sx.social;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
