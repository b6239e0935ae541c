/*
 * Holds two integer view-id constants and cannot be instantiated.
 */
package com.sx.database;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131298495;
    public static final int view_tree_view_model_store_owner = 2131298498;
    private R$id() {
    }
}
