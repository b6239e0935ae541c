/*
 * Holds eight consecutive int constants, 2132082688 through 2132082695, in name order, inside a
 * final class that only its private constructor could instantiate.
 */
package com.sx.legendmall;

public final class R$xml {
    public static final int file_paths = 2132082688;
    public static final int network_config = 2132082689;
    public static final int network_security_config = 2132082690;
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;

    private R$xml() {
    }
}
