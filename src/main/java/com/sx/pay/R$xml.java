/*
 * Assigns fixed int IDs to five XML resources, numbered consecutively from 2132082691 to
 * 2132082695 in ASCII name order, in a final class that cannot be instantiated.
 */
package com.sx.pay;

public final class R$xml {
    private R$xml() {
    }

    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;
}
