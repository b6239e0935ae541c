/*
 * Maps five standalone_badge XML resource names to IDs; type byte 0x15 keeps them distinct from
 * raw and string IDs.
 */
package com.sx.distribution;

public final class R$xml {
  public static final int standalone_badge = 0x7f150003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;

  public static final int standalone_badge_gravity_top_start = 0x7f150006;

  public static final int standalone_badge_offset = 0x7f150007;

  private R$xml() {}
}
