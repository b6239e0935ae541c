/*
 * Holds the integer resource ID for the raw resource named progress.
 */
package com.sx.distribution;

public final class R$raw {
  public static final int progress = 0x7f110001;

  private R$raw() {}
}
