/*
 * Five named int constants, 2132082691 to 2132082695 with no gaps, held in a final class that
 * cannot be instantiated and is read only statically.
 */
package com.sx.baseui;

public final class R$xml {
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;

    private R$xml() {
    }
}
