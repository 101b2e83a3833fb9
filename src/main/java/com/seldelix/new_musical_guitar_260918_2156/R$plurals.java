/*
 * Maps four plural resource names to int IDs 0x7f100000 through 0x7f100003 in ASCII name order;
 * their upper half 0x7f10 keeps them apart from the mipmap IDs under 0x7f0f.
 */
package com.seldelix.new_musical_guitar_260918_2156;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

  public static final int mtrl_badge_content_description = 0x7f100002;

  public static final int vba_share_records_count = 0x7f100003;

  private R$plurals() {}
}
