/*
 * Maps each mipmap resource name to the int ID that Android resource lookups take, as one
 * compile-time constant per name with no methods, logic or state. The 371 values all share the
 * upper half 0x7f0f and take the low halves 0x0000 through 0x0172 with no gap, handed out in ASCII
 * order of the names. Callers pass a field such as R$mipmap.ic_main_01 wherever a resource ID is
 * expected. Because each value is its name's rank in that order, adding or removing a name shifts
 * by one the value of every name sorted after it.
 */
package com.seldelix.new_musical_guitar_260918_2156;

/**
 * Holds nothing but public static final int fields and has a private constructor, so members are
 * only read through the class name. Java copies a static final int set from a literal into each
 * class that reads it, so a class compiled against one value keeps that value until it is
 * recompiled, even if the value here changes.
 */
public final class R$mipmap {
  /**
   * Rank 0 of the ordering. Names compare character by character, not by number, so this group
   * runs ic1, ic10, ic2, ic24, ic3 up to ic9: ic1 comes first because it is a prefix of ic10, and
   * ic10 beats ic2 because '1' is below '2'.
   */
  public static final int aa_bc_ic1 = 0x7f0f0000;

  public static final int aa_bc_ic10 = 0x7f0f0001;

  public static final int aa_bc_ic2 = 0x7f0f0002;

  /**
   * Lands at 0x0003, between ic2 and ic3, because "ic24" and "ic3" first differ at '2' against
   * '3'; a numeric sort would put it last in the group.
   */
  public static final int aa_bc_ic24 = 0x7f0f0003;

  public static final int aa_bc_ic3 = 0x7f0f0004;

  public static final int aa_bc_ic4 = 0x7f0f0005;

  public static final int aa_bc_ic5 = 0x7f0f0006;

  public static final int aa_bc_ic6 = 0x7f0f0007;

  public static final int aa_bc_ic7 = 0x7f0f0008;

  public static final int aa_bc_ic8 = 0x7f0f0009;

  public static final int aa_bc_ic9 = 0x7f0f000a;

  public static final int aa_czyy_ic5 = 0x7f0f000b;

  /**
   * Precedes aa_hx_ic1 since the 'h' of "hand" sorts below the 'i' of "ic"; the aa_hx_ic names
   * then run ic1, ic10 to ic15, ic2, ic4 at 0x000d through 0x0015.
   */
  public static final int aa_hx_hand_legend = 0x7f0f000c;

  public static final int aa_hx_ic1 = 0x7f0f000d;

  public static final int aa_hx_ic10 = 0x7f0f000e;

  public static final int aa_hx_ic11 = 0x7f0f000f;

  public static final int aa_hx_ic12 = 0x7f0f0010;

  public static final int aa_hx_ic13 = 0x7f0f0011;

  public static final int aa_hx_ic14 = 0x7f0f0012;

  public static final int aa_hx_ic15 = 0x7f0f0013;

  public static final int aa_hx_ic2 = 0x7f0f0014;

  public static final int aa_hx_ic4 = 0x7f0f0015;

  public static final int aa_hx_vip_logo = 0x7f0f0016;

  public static final int aa_hx_vip_unlock = 0x7f0f0017;

  public static final int aa_hy_avatar01 = 0x7f0f0018;

  public static final int aa_hy_avatar02 = 0x7f0f0019;

  public static final int aa_hy_avatar03 = 0x7f0f001a;

  /**
   * The icon suffixes are zero-padded to two digits, so text order matches number order and
   * aa_hy_iconNN equals 0x7f0f001b plus NN minus 1; for icon19 that gives 0x1b + 18 = 0x2d, the
   * value on aa_hy_icon19.
   */
  public static final int aa_hy_icon01 = 0x7f0f001b;

  public static final int aa_hy_icon02 = 0x7f0f001c;

  public static final int aa_hy_icon03 = 0x7f0f001d;

  public static final int aa_hy_icon04 = 0x7f0f001e;

  public static final int aa_hy_icon05 = 0x7f0f001f;

  public static final int aa_hy_icon06 = 0x7f0f0020;

  public static final int aa_hy_icon07 = 0x7f0f0021;

  public static final int aa_hy_icon08 = 0x7f0f0022;

  public static final int aa_hy_icon09 = 0x7f0f0023;

  public static final int aa_hy_icon10 = 0x7f0f0024;

  public static final int aa_hy_icon11 = 0x7f0f0025;

  public static final int aa_hy_icon12 = 0x7f0f0026;

  public static final int aa_hy_icon13 = 0x7f0f0027;

  public static final int aa_hy_icon14 = 0x7f0f0028;

  public static final int aa_hy_icon15 = 0x7f0f0029;

  public static final int aa_hy_icon16 = 0x7f0f002a;

  public static final int aa_hy_icon17 = 0x7f0f002b;

  public static final int aa_hy_icon18 = 0x7f0f002c;

  public static final int aa_hy_icon19 = 0x7f0f002d;

  /**
   * Follows every aa_hy_icon name because 'n' sorts after 'i'.
   */
  public static final int aa_hy_nav_back = 0x7f0f002e;

  public static final int aa_jc_ic1 = 0x7f0f002f;

  public static final int aa_jc_ic2 = 0x7f0f0030;

  public static final int aa_jc_ic3 = 0x7f0f0031;

  public static final int aa_jc_ic4 = 0x7f0f0032;

  /**
   * Sorts before aa_jian because a name that is a prefix of another comes first; the same rule
   * places aa_launch before aa_launch_round, aa_vip_item_se before aa_vip_item_se_un and
   * vba_ic_more before vba_ic_more02.
   */
  public static final int aa_jia = 0x7f0f0033;

  public static final int aa_jian = 0x7f0f0034;

  public static final int aa_jiezouqi_kedu = 0x7f0f0035;

  /**
   * Gets 0x0036 ahead of aa_jpd_bg and the aa_jpq names: '_' is 0x5F, below every lowercase letter
   * (0x61 to 0x7A), so "aa_jp_" sorts before "aa_jpd" and "aa_jpq".
   */
  public static final int aa_jp_ic7 = 0x7f0f0036;

  public static final int aa_jp_ic8 = 0x7f0f0037;

  public static final int aa_jpd_bg = 0x7f0f0038;

  public static final int aa_jpq_ic11 = 0x7f0f0039;

  public static final int aa_jpq_ic2 = 0x7f0f003a;

  public static final int aa_jpq_ic3 = 0x7f0f003b;

  public static final int aa_jpq_ic5 = 0x7f0f003c;

  public static final int aa_jpq_ic8 = 0x7f0f003d;

  public static final int aa_jpq_ic9 = 0x7f0f003e;

  public static final int aa_jtmn_ic10 = 0x7f0f003f;

  public static final int aa_jtmn_ic8 = 0x7f0f0040;

  public static final int aa_jtmn_ic9 = 0x7f0f0041;

  public static final int aa_launch = 0x7f0f0042;

  public static final int aa_launch_round = 0x7f0f0043;

  public static final int aa_ly_ic1 = 0x7f0f0044;

  public static final int aa_ly_ic10 = 0x7f0f0045;

  public static final int aa_ly_ic2 = 0x7f0f0046;

  public static final int aa_ly_ic3 = 0x7f0f0047;

  public static final int aa_ly_ic5 = 0x7f0f0048;

  public static final int aa_ly_ic8 = 0x7f0f0049;

  public static final int aa_ly_ic9 = 0x7f0f004a;

  public static final int aa_mn_ic8 = 0x7f0f004b;

  public static final int aa_mn_ic9 = 0x7f0f004c;

  public static final int aa_mnq_icon01 = 0x7f0f004d;

  public static final int aa_mnq_icon02 = 0x7f0f004e;

  public static final int aa_mnq_icon03 = 0x7f0f004f;

  public static final int aa_mnq_icon04 = 0x7f0f0050;

  public static final int aa_pay_nav_back = 0x7f0f0051;

  public static final int aa_sc_ic2 = 0x7f0f0052;

  public static final int aa_sc_ic4 = 0x7f0f0053;

  public static final int aa_sc_ic5 = 0x7f0f0054;

  public static final int aa_sc_ic6 = 0x7f0f0055;

  /**
   * This group shows the text order again: ic1, ic12, ic2, ic31, ic32, ic6, ic9 take 0x0056
   * through 0x005c in that sequence.
   */
  public static final int aa_sy_ic1 = 0x7f0f0056;

  public static final int aa_sy_ic12 = 0x7f0f0057;

  public static final int aa_sy_ic2 = 0x7f0f0058;

  public static final int aa_sy_ic31 = 0x7f0f0059;

  public static final int aa_sy_ic32 = 0x7f0f005a;

  public static final int aa_sy_ic6 = 0x7f0f005b;

  public static final int aa_sy_ic9 = 0x7f0f005c;

  public static final int aa_tx_ic1 = 0x7f0f005d;

  public static final int aa_tx_ic2 = 0x7f0f005e;

  public static final int aa_tx_ic3 = 0x7f0f005f;

  public static final int aa_tx_ic4 = 0x7f0f0060;

  /**
   * The nine guide names take 0x0061 through 0x0069 with no other name between them, so
   * aa_tyq_guide_0n equals 0x7f0f0060 plus n; guide_05 gives 0x7f0f0065.
   */
  public static final int aa_tyq_guide_01 = 0x7f0f0061;

  public static final int aa_tyq_guide_02 = 0x7f0f0062;

  public static final int aa_tyq_guide_03 = 0x7f0f0063;

  public static final int aa_tyq_guide_04 = 0x7f0f0064;

  public static final int aa_tyq_guide_05 = 0x7f0f0065;

  public static final int aa_tyq_guide_06 = 0x7f0f0066;

  public static final int aa_tyq_guide_07 = 0x7f0f0067;

  public static final int aa_tyq_guide_08 = 0x7f0f0068;

  public static final int aa_tyq_guide_09 = 0x7f0f0069;

  /**
   * The aa_tyq_ic names follow the guides since 'i' is above 'g', and run ic15, ic18, ic20, ic21,
   * ic6 because '1' and '2' are below '6'.
   */
  public static final int aa_tyq_ic15 = 0x7f0f006a;

  public static final int aa_tyq_ic18 = 0x7f0f006b;

  public static final int aa_tyq_ic20 = 0x7f0f006c;

  public static final int aa_tyq_ic21 = 0x7f0f006d;

  public static final int aa_tyq_ic6 = 0x7f0f006e;

  public static final int aa_user_close_look_at = 0x7f0f006f;

  public static final int aa_user_common_btn = 0x7f0f0070;

  public static final int aa_user_dl_ic06 = 0x7f0f0071;

  public static final int aa_user_dlye_mr = 0x7f0f0072;

  public static final int aa_user_sy_bg = 0x7f0f0073;

  public static final int aa_user_to_view = 0x7f0f0074;

  public static final int aa_vip_hy_btn01 = 0x7f0f0075;

  public static final int aa_vip_hy_ic12 = 0x7f0f0076;

  public static final int aa_vip_hy_ic2 = 0x7f0f0077;

  public static final int aa_vip_hy_ic8 = 0x7f0f0078;

  public static final int aa_vip_hy_ic9 = 0x7f0f0079;

  public static final int aa_vip_hy_img01 = 0x7f0f007a;

  public static final int aa_vip_hy_img09 = 0x7f0f007b;

  public static final int aa_vip_hy_txt01 = 0x7f0f007c;

  public static final int aa_vip_item_se = 0x7f0f007d;

  public static final int aa_vip_item_se_un = 0x7f0f007e;

  public static final int aa_vip_pay_se = 0x7f0f007f;

  public static final int aa_vip_pay_se_un = 0x7f0f0080;

  /**
   * Single-digit suffixes 1 to 5 keep text and number order equal, giving 0x0081 through 0x0085.
   */
  public static final int aa_vip_tool_1 = 0x7f0f0081;

  public static final int aa_vip_tool_2 = 0x7f0f0082;

  public static final int aa_vip_tool_3 = 0x7f0f0083;

  public static final int aa_vip_tool_4 = 0x7f0f0084;

  public static final int aa_vip_tool_5 = 0x7f0f0085;

  public static final int aa_vip_wx = 0x7f0f0086;

  public static final int aa_vip_zfb = 0x7f0f0087;

  public static final int aa_wd_ic1 = 0x7f0f0088;

  public static final int aa_wd_ic10 = 0x7f0f0089;

  public static final int aa_wd_ic3 = 0x7f0f008a;

  public static final int aa_wd_ic4 = 0x7f0f008b;

  public static final int aa_wd_ic5 = 0x7f0f008c;

  public static final int aa_wd_ic6 = 0x7f0f008d;

  public static final int aa_wd_ic7 = 0x7f0f008e;

  public static final int aa_wd_ic8 = 0x7f0f008f;

  public static final int aa_wd_ic9 = 0x7f0f0090;

  public static final int aa_xx_ic7 = 0x7f0f0091;

  public static final int aa_xxlx_ic1 = 0x7f0f0092;

  public static final int aa_xxlx_ic2 = 0x7f0f0093;

  public static final int aa_xxlx_ic3 = 0x7f0f0094;

  public static final int aa_xxlx_ic4 = 0x7f0f0095;

  public static final int aa_xxlx_ic5 = 0x7f0f0096;

  public static final int aa_xzyp_ic2 = 0x7f0f0097;

  /**
   * The sixteen aa_ypjj names occupy 0x0098 through 0x00a7: ic1 first, then ic10 to ic16 at 0x0099
   * to 0x009f, then ic2 to ic9 at 0x00a0 to 0x00a7, so ic2 sits eight places after ic1.
   */
  public static final int aa_ypjj_ic1 = 0x7f0f0098;

  public static final int aa_ypjj_ic10 = 0x7f0f0099;

  public static final int aa_ypjj_ic11 = 0x7f0f009a;

  public static final int aa_ypjj_ic12 = 0x7f0f009b;

  public static final int aa_ypjj_ic13 = 0x7f0f009c;

  public static final int aa_ypjj_ic14 = 0x7f0f009d;

  public static final int aa_ypjj_ic15 = 0x7f0f009e;

  public static final int aa_ypjj_ic16 = 0x7f0f009f;

  public static final int aa_ypjj_ic2 = 0x7f0f00a0;

  public static final int aa_ypjj_ic3 = 0x7f0f00a1;

  public static final int aa_ypjj_ic4 = 0x7f0f00a2;

  public static final int aa_ypjj_ic5 = 0x7f0f00a3;

  public static final int aa_ypjj_ic6 = 0x7f0f00a4;

  public static final int aa_ypjj_ic7 = 0x7f0f00a5;

  public static final int aa_ypjj_ic8 = 0x7f0f00a6;

  public static final int aa_ypjj_ic9 = 0x7f0f00a7;

  public static final int aa_ypjz_ic1 = 0x7f0f00a8;

  public static final int aa_yppj_ic7 = 0x7f0f00a9;

  public static final int aa_ypyl_ic1 = 0x7f0f00aa;

  public static final int aa_zy_ic1 = 0x7f0f00ab;

  /**
   * First name that does not start with "aa_"; since 'b' sorts after 'a', every aa_ name holds a
   * value from 0x0000 to 0x00ab, which is 172 entries.
   */
  public static final int base_user_fanhui = 0x7f0f00ac;

  public static final int bg_base_transparent = 0x7f0f00ad;

  public static final int d3 = 0x7f0f00ae;

  public static final int d4 = 0x7f0f00af;

  public static final int dn = 0x7f0f00b0;

  /**
   * Precedes ic_base_title_back because the names split at "bac" against "bas" and 'c' sorts below
   * 's'.
   */
  public static final int ic_back = 0x7f0f00b1;

  public static final int ic_base_title_back = 0x7f0f00b2;

  public static final int ic_delete_btn = 0x7f0f00b3;

  public static final int ic_empty_string = 0x7f0f00b4;

  public static final int ic_ffmepg_delete = 0x7f0f00b5;

  public static final int ic_finish_btn = 0x7f0f00b6;

  public static final int ic_fz_body = 0x7f0f00b7;

  public static final int ic_main_01 = 0x7f0f00b8;

  public static final int ic_main_02 = 0x7f0f00b9;

  public static final int ic_main_03 = 0x7f0f00ba;

  public static final int ic_main_04 = 0x7f0f00bb;

  public static final int ic_main_my_01 = 0x7f0f00bc;

  public static final int ic_main_my_02 = 0x7f0f00bd;

  public static final int ic_more = 0x7f0f00be;

  public static final int ic_v_01 = 0x7f0f00bf;

  /**
   * Every "ic_" name sits before every "icon_" name, since the fourth character '_' sorts below
   * 'o'; so ic_v_01 takes 0x00bf and this field 0x00c0.
   */
  public static final int icon_chord_course_01 = 0x7f0f00c0;

  public static final int icon_chord_course_02 = 0x7f0f00c1;

  public static final int icon_chord_course_03 = 0x7f0f00c2;

  public static final int icon_chord_course_04 = 0x7f0f00c3;

  public static final int icon_chord_course_05 = 0x7f0f00c4;

  public static final int icon_chord_course_06 = 0x7f0f00c5;

  public static final int icon_chord_course_07 = 0x7f0f00c6;

  public static final int icon_chord_fingers = 0x7f0f00c7;

  public static final int icon_guitar_bg = 0x7f0f00c8;

  public static final int icon_guitar_bg_left = 0x7f0f00c9;

  public static final int icon_guitar_bg_right = 0x7f0f00ca;

  public static final int icon_guitar_bg_top = 0x7f0f00cb;

  public static final int icon_guitar_line_horizontal = 0x7f0f00cc;

  public static final int icon_instrument_value_bg = 0x7f0f00cd;

  public static final int icon_meter_note_1 = 0x7f0f00ce;

  public static final int icon_meter_note_2 = 0x7f0f00cf;

  public static final int icon_tyq_gt = 0x7f0f00d0;

  /**
   * The two checkbox names differ at "pra" against "pri", so this one takes 0x00d1 and the next
   * 0x00d2. Each spelling is a separate field with its own value, so a reference must use the
   * exact name as written.
   */
  public static final int icon_user_login_pravicy_checkbox_sel = 0x7f0f00d1;

  public static final int icon_user_login_privacy_checkbox = 0x7f0f00d2;

  public static final int live_loading = 0x7f0f00d3;

  public static final int live_loading_cancel = 0x7f0f00d4;

  public static final int nm1 = 0x7f0f00d5;

  public static final int nz = 0x7f0f00d6;

  public static final int oz = 0x7f0f00d7;

  public static final int play_scale_a = 0x7f0f00d8;

  /**
   * First vba_ name, at 0x00d9; the vba_ block then runs to 0x0171, the last value before
   * vbv_ic_back_03.
   */
  public static final int vba_bg_10 = 0x7f0f00d9;

  public static final int vba_effect_tab1 = 0x7f0f00da;

  public static final int vba_effect_tab2 = 0x7f0f00db;

  public static final int vba_effect_tab3 = 0x7f0f00dc;

  public static final int vba_effect_tab4 = 0x7f0f00dd;

  public static final int vba_effect_tab5 = 0x7f0f00de;

  public static final int vba_effect_tab6 = 0x7f0f00df;

  /**
   * vba_ic_08 through vba_ic_53 use two-digit suffixes and sit together, so vba_ic_NN equals
   * 0x7f0f00e0 plus NN minus 8; for 53 that is 0xe0 + 45 = 0x10d, matching vba_ic_53.
   */
  public static final int vba_ic_08 = 0x7f0f00e0;

  public static final int vba_ic_09 = 0x7f0f00e1;

  public static final int vba_ic_10 = 0x7f0f00e2;

  public static final int vba_ic_11 = 0x7f0f00e3;

  public static final int vba_ic_12 = 0x7f0f00e4;

  public static final int vba_ic_13 = 0x7f0f00e5;

  public static final int vba_ic_14 = 0x7f0f00e6;

  public static final int vba_ic_15 = 0x7f0f00e7;

  public static final int vba_ic_16 = 0x7f0f00e8;

  public static final int vba_ic_17 = 0x7f0f00e9;

  public static final int vba_ic_18 = 0x7f0f00ea;

  public static final int vba_ic_19 = 0x7f0f00eb;

  public static final int vba_ic_20 = 0x7f0f00ec;

  public static final int vba_ic_21 = 0x7f0f00ed;

  public static final int vba_ic_22 = 0x7f0f00ee;

  public static final int vba_ic_23 = 0x7f0f00ef;

  public static final int vba_ic_24 = 0x7f0f00f0;

  public static final int vba_ic_25 = 0x7f0f00f1;

  public static final int vba_ic_26 = 0x7f0f00f2;

  public static final int vba_ic_27 = 0x7f0f00f3;

  public static final int vba_ic_28 = 0x7f0f00f4;

  public static final int vba_ic_29 = 0x7f0f00f5;

  public static final int vba_ic_30 = 0x7f0f00f6;

  public static final int vba_ic_31 = 0x7f0f00f7;

  public static final int vba_ic_32 = 0x7f0f00f8;

  public static final int vba_ic_33 = 0x7f0f00f9;

  public static final int vba_ic_34 = 0x7f0f00fa;

  public static final int vba_ic_35 = 0x7f0f00fb;

  public static final int vba_ic_36 = 0x7f0f00fc;

  public static final int vba_ic_37 = 0x7f0f00fd;

  public static final int vba_ic_38 = 0x7f0f00fe;

  public static final int vba_ic_39 = 0x7f0f00ff;

  public static final int vba_ic_40 = 0x7f0f0100;

  public static final int vba_ic_41 = 0x7f0f0101;

  public static final int vba_ic_42 = 0x7f0f0102;

  public static final int vba_ic_43 = 0x7f0f0103;

  public static final int vba_ic_44 = 0x7f0f0104;

  public static final int vba_ic_45 = 0x7f0f0105;

  public static final int vba_ic_46 = 0x7f0f0106;

  public static final int vba_ic_47 = 0x7f0f0107;

  public static final int vba_ic_48 = 0x7f0f0108;

  public static final int vba_ic_49 = 0x7f0f0109;

  public static final int vba_ic_50 = 0x7f0f010a;

  public static final int vba_ic_51 = 0x7f0f010b;

  public static final int vba_ic_52 = 0x7f0f010c;

  public static final int vba_ic_53 = 0x7f0f010d;

  /**
   * Follows vba_ic_53 because digits (0x30 to 0x39) sort below lowercase letters.
   */
  public static final int vba_ic_add = 0x7f0f010e;

  public static final int vba_ic_anchor_left_cut = 0x7f0f010f;

  public static final int vba_ic_anchor_right_cut = 0x7f0f0110;

  public static final int vba_ic_au_fr = 0x7f0f0111;

  public static final int vba_ic_au_fr_white = 0x7f0f0112;

  public static final int vba_ic_audition = 0x7f0f0113;

  public static final int vba_ic_back_two = 0x7f0f0114;

  public static final int vba_ic_blend_play = 0x7f0f0115;

  public static final int vba_ic_blend_play_02 = 0x7f0f0116;

  public static final int vba_ic_blend_set = 0x7f0f0117;

  public static final int vba_ic_blend_set_02 = 0x7f0f0118;

  public static final int vba_ic_delete = 0x7f0f0119;

  public static final int vba_ic_down = 0x7f0f011a;

  public static final int vba_ic_down_02 = 0x7f0f011b;

  public static final int vba_ic_down_ok = 0x7f0f011c;

  public static final int vba_ic_drop_down = 0x7f0f011d;

  public static final int vba_ic_left = 0x7f0f011e;

  public static final int vba_ic_more = 0x7f0f011f;

  public static final int vba_ic_more02 = 0x7f0f0120;

  public static final int vba_ic_music = 0x7f0f0121;

  public static final int vba_ic_music_add = 0x7f0f0122;

  public static final int vba_ic_play = 0x7f0f0123;

  public static final int vba_ic_pull_up = 0x7f0f0124;

  public static final int vba_ic_right = 0x7f0f0125;

  public static final int vba_ic_se = 0x7f0f0126;

  public static final int vba_ic_se_un = 0x7f0f0127;

  public static final int vba_ic_stop = 0x7f0f0128;

  public static final int vba_ic_switch_off = 0x7f0f0129;

  public static final int vba_ic_switch_on = 0x7f0f012a;

  public static final int vba_ic_text_edit = 0x7f0f012b;

  public static final int vba_ic_time_add = 0x7f0f012c;

  public static final int vba_ic_time_add2 = 0x7f0f012d;

  public static final int vba_ic_time_reduce = 0x7f0f012e;

  public static final int vba_ic_time_reduce2 = 0x7f0f012f;

  public static final int vba_ic_warn = 0x7f0f0130;

  /**
   * Placed before vba_ic_zfile_audio_play because "adu" sorts below "aud"; the two spellings are
   * distinct names and must be referenced exactly as written.
   */
  public static final int vba_ic_zfile_aduio_pause = 0x7f0f0131;

  public static final int vba_ic_zfile_audio_play = 0x7f0f0132;

  /**
   * The vba_icon_ block starts here, after all vba_ic_ names, by the same '_' below 'o' rule that
   * splits ic_ from icon_.
   */
  public static final int vba_icon_accompaniment = 0x7f0f0133;

  public static final int vba_icon_ad = 0x7f0f0134;

  public static final int vba_icon_add_audio = 0x7f0f0135;

  public static final int vba_icon_decibel_add = 0x7f0f0136;

  public static final int vba_icon_decibel_reduce = 0x7f0f0137;

  public static final int vba_icon_default_cover = 0x7f0f0138;

  public static final int vba_icon_delete_tag = 0x7f0f0139;

  public static final int vba_icon_dialog_cancel = 0x7f0f013a;

  public static final int vba_icon_dialog_ok = 0x7f0f013b;

  public static final int vba_icon_edit = 0x7f0f013c;

  /**
   * The numbered effects 01 to 08 take 0x013d to 0x0144 ahead of the named effects from funny to
   * uncle, which then follow in alphabetical order up to 0x014b.
   */
  public static final int vba_icon_effect_01 = 0x7f0f013d;

  public static final int vba_icon_effect_02 = 0x7f0f013e;

  public static final int vba_icon_effect_03 = 0x7f0f013f;

  public static final int vba_icon_effect_04 = 0x7f0f0140;

  public static final int vba_icon_effect_05 = 0x7f0f0141;

  public static final int vba_icon_effect_06 = 0x7f0f0142;

  public static final int vba_icon_effect_07 = 0x7f0f0143;

  public static final int vba_icon_effect_08 = 0x7f0f0144;

  public static final int vba_icon_effect_funny = 0x7f0f0145;

  public static final int vba_icon_effect_gill = 0x7f0f0146;

  public static final int vba_icon_effect_girl = 0x7f0f0147;

  public static final int vba_icon_effect_loli = 0x7f0f0148;

  public static final int vba_icon_effect_man = 0x7f0f0149;

  public static final int vba_icon_effect_robot = 0x7f0f014a;

  public static final int vba_icon_effect_uncle = 0x7f0f014b;

  public static final int vba_icon_export = 0x7f0f014c;

  public static final int vba_icon_human_voice = 0x7f0f014d;

  public static final int vba_icon_merge = 0x7f0f014e;

  public static final int vba_icon_more = 0x7f0f014f;

  public static final int vba_icon_music = 0x7f0f0150;

  public static final int vba_icon_music_note = 0x7f0f0151;

  public static final int vba_icon_music_note2 = 0x7f0f0152;

  public static final int vba_icon_no = 0x7f0f0153;

  public static final int vba_icon_nodata = 0x7f0f0154;

  public static final int vba_icon_play_big = 0x7f0f0155;

  public static final int vba_icon_reset = 0x7f0f0156;

  public static final int vba_icon_save = 0x7f0f0157;

  public static final int vba_icon_save_audio = 0x7f0f0158;

  public static final int vba_icon_search = 0x7f0f0159;

  public static final int vba_icon_stop_big = 0x7f0f015a;

  public static final int vba_icon_text_clear = 0x7f0f015b;

  /**
   * The thirteen vba_icon_wd_ names take 0x015c to 0x0168 in alphabetical order of their short
   * suffixes, with fwtk before fx since 'w' is below 'x'.
   */
  public static final int vba_icon_wd_bj = 0x7f0f015c;

  public static final int vba_icon_wd_fwtk = 0x7f0f015d;

  public static final int vba_icon_wd_fx = 0x7f0f015e;

  public static final int vba_icon_wd_gywm = 0x7f0f015f;

  public static final int vba_icon_wd_hy = 0x7f0f0160;

  public static final int vba_icon_wd_jcgz = 0x7f0f0161;

  public static final int vba_icon_wd_jj = 0x7f0f0162;

  public static final int vba_icon_wd_ls = 0x7f0f0163;

  public static final int vba_icon_wd_pj = 0x7f0f0164;

  public static final int vba_icon_wd_qlhc = 0x7f0f0165;

  public static final int vba_icon_wd_sc = 0x7f0f0166;

  public static final int vba_icon_wd_yjfk = 0x7f0f0167;

  public static final int vba_icon_wd_zh = 0x7f0f0168;

  /**
   * The marker names order by side, then state: left_focused, left_normal, left_pressed, then the
   * right set, where right_normal precedes right_normal_dark as its prefix.
   */
  public static final int vba_marker_left_focused = 0x7f0f0169;

  public static final int vba_marker_left_normal = 0x7f0f016a;

  public static final int vba_marker_left_pressed = 0x7f0f016b;

  public static final int vba_marker_right_focused = 0x7f0f016c;

  public static final int vba_marker_right_normal = 0x7f0f016d;

  public static final int vba_marker_right_normal_dark = 0x7f0f016e;

  public static final int vba_marker_right_pressed = 0x7f0f016f;

  public static final int vba_seekbar_bg = 0x7f0f0170;

  public static final int vba_seekbar_sel_bg = 0x7f0f0171;

  /**
   * Last and highest entry: 0x0172 is 370, so the table holds 371 names ranked 0 to 370. A new
   * name sorting after this one would take 0x7f0f0173 and leave every existing value unchanged.
   */
  public static final int vbv_ic_back_03 = 0x7f0f0172;

  /**
   * With no other constructor declared, no code outside the class can create an instance.
   */
  private R$mipmap() {}
}
