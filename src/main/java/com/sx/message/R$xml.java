/*
 * Five int constants, consecutive from 0x7f150003 to 0x7f150007; their 0x7f15 upper half keeps
 * them apart from the 0x7f12 values in R$string.
 */
package com.sx.message;

public final class R$xml {
  public static final int standalone_badge = 0x7f150003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150005;

  public static final int standalone_badge_gravity_top_start = 0x7f150006;

  public static final int standalone_badge_offset = 0x7f150007;

  private R$xml() {}
}
