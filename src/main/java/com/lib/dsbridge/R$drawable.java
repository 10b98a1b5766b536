/*
 * Assigns named integer IDs to drawable resources, each of the form 0x7f08EEEE: package byte 0x7f,
 * drawable type byte 0x08 and a 16-bit entry index in the packaged resource table. Fields are
 * declared in ascending name order and their IDs rise with them. The indexes are not contiguous,
 * so each ID must be taken from its field rather than computed. Every field is a compile-time
 * constant that is inlined into the classes that read it, so changed values need those classes
 * recompiled.
 */
package com.lib.dsbridge;

/**
 * The class holds no state of its own; it is final and serves only as a namespace for the
 * constants below.
 */
public final class R$drawable {
    /**
     * The first declared index is 0x0076, not 0x0000: 0x7f080076 splits into package 0x7f, type
     * 0x08 and entry 0x76, which is 118 in decimal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080076;
    public static final int abc_action_bar_item_background_material = 0x7f080077;
    public static final int abc_btn_borderless_material = 0x7f080078;
    public static final int abc_btn_check_material = 0x7f080079;
    /**
     * A name that extends another sorts right after it, so abc_btn_check_material at index 0x79 is
     * followed by this _anim variant at 0x7a.
     */
    public static final int abc_btn_check_material_anim = 0x7f08007a;
    /**
     * Suffixes such as _000 and _015 are compared as text, not as numbers; here they still land in
     * numeric order, at indexes 0x7b and 0x7c.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08007b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08007c;
    public static final int abc_btn_colored_material = 0x7f08007d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08007e;
    public static final int abc_btn_radio_material = 0x7f08007f;
    public static final int abc_btn_radio_material_anim = 0x7f080080;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080081;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080082;
    /**
     * The suffixes _00001 and _00012 get the neighbouring indexes 0x83 and 0x84; the size of the
     * gap between the suffix numbers has no effect on the IDs.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080083;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080084;
    public static final int abc_cab_background_internal_bg = 0x7f080085;
    public static final int abc_cab_background_top_material = 0x7f080086;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080087;
    public static final int abc_control_background_material = 0x7f080088;
    public static final int abc_dialog_material_background = 0x7f080089;
    public static final int abc_edit_text_material = 0x7f08008a;
    public static final int abc_ic_ab_back_material = 0x7f08008b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08008c;
    public static final int abc_ic_clear_material = 0x7f08008d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08008e;
    public static final int abc_ic_go_search_api_material = 0x7f08008f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080090;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080091;
    public static final int abc_ic_menu_overflow_material = 0x7f080092;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080093;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080094;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080095;
    public static final int abc_ic_search_api_material = 0x7f080096;
    public static final int abc_ic_voice_search_api_material = 0x7f080097;
    /**
     * The dark and light variants appear as adjacent pairs, 0x98 and 0x99 here, because _dark
     * sorts before _light.
     */
    public static final int abc_item_background_holo_dark = 0x7f080098;
    public static final int abc_item_background_holo_light = 0x7f080099;
    public static final int abc_list_divider_material = 0x7f08009a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08009b;
    public static final int abc_list_focused_holo = 0x7f08009c;
    public static final int abc_list_longpressed_holo = 0x7f08009d;
    public static final int abc_list_pressed_holo_dark = 0x7f08009e;
    public static final int abc_list_pressed_holo_light = 0x7f08009f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800a0;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a1;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800a2;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800a3;
    public static final int abc_list_selector_holo_dark = 0x7f0800a4;
    public static final int abc_list_selector_holo_light = 0x7f0800a5;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a6;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800a7;
    public static final int abc_ratingbar_indicator_material = 0x7f0800a8;
    public static final int abc_ratingbar_material = 0x7f0800a9;
    public static final int abc_ratingbar_small_material = 0x7f0800aa;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800ab;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800ac;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800ad;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800ae;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800af;
    public static final int abc_seekbar_thumb_material = 0x7f0800b0;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800b1;
    public static final int abc_seekbar_track_material = 0x7f0800b2;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800b3;
    public static final int abc_spinner_textfield_background_material = 0x7f0800b4;
    public static final int abc_star_black_48dp = 0x7f0800b5;
    public static final int abc_star_half_black_48dp = 0x7f0800b6;
    public static final int abc_switch_thumb_material = 0x7f0800b7;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800b8;
    public static final int abc_tab_indicator_material = 0x7f0800b9;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ba;
    public static final int abc_text_cursor_material = 0x7f0800bb;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800bc;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800bd;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800be;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800bf;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800c0;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800c1;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800c2;
    public static final int abc_textfield_search_material = 0x7f0800c3;
    /**
     * This is the last index in the run that starts at 0x76. The next declared value, 0x7f0800cc,
     * is 8 higher, so consecutive fields are not always one apart.
     */
    public static final int abc_vector_test = 0x7f0800c4;
    /**
     * Indexes 0xcc through 0xd7 are contiguous across these twelve fields, which share one prefix.
     */
    public static final int authsdk_bg_loading_dialog = 0x7f0800cc;
    public static final int authsdk_checkbox_checked_bg = 0x7f0800cd;
    public static final int authsdk_checkbox_uncheck_bg = 0x7f0800ce;
    public static final int authsdk_dialog_login_btn_bg = 0x7f0800cf;
    public static final int authsdk_dialog_shape_corner = 0x7f0800d0;
    public static final int authsdk_load_dot_white = 0x7f0800d1;
    public static final int authsdk_privacy_btn = 0x7f0800d2;
    public static final int authsdk_privacy_btn_normal = 0x7f0800d3;
    public static final int authsdk_privacy_btn_press = 0x7f0800d4;
    public static final int authsdk_privacyclose_bg = 0x7f0800d5;
    public static final int authsdk_return_bg = 0x7f0800d6;
    public static final int authsdk_waiting_icon = 0x7f0800d7;
    public static final int avd_hide_password = 0x7f0800d9;
    public static final int avd_show_password = 0x7f0800da;
    public static final int aweme_open_common_retry_bg = 0x7f0800db;
    /**
     * From 0x7f0800dc here to the next field's 0x7f080112, the index grows by 0x36, or 54. This is
     * another place where adding one to a neighbour would give a wrong ID.
     */
    public static final int back = 0x7f0800dc;
    /**
     * These eight fields take the consecutive indexes 0x112 through 0x119, and each plain state
     * name is followed by its matching _to_ name.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080112;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080113;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080114;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080115;
    public static final int btn_radio_off_mtrl = 0x7f080116;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080117;
    public static final int btn_radio_on_mtrl = 0x7f080118;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080119;
    public static final int corners = 0x7f08011f;
    public static final int design_fab_background = 0x7f080120;
    public static final int design_ic_visibility = 0x7f080121;
    public static final int design_ic_visibility_off = 0x7f080122;
    public static final int design_password_eye = 0x7f080123;
    public static final int design_snackbar_background = 0x7f080124;
    public static final int dialog_white_corner_16dp = 0x7f080126;
    /**
     * The index jumps from 0x126 on the previous field to 0x17a here, a difference of 0x54, or 84.
     */
    public static final int gold_progress_color = 0x7f08017a;
    public static final int gold_progress_shape = 0x7f08017b;
    public static final int ic_arrow_back_black_24 = 0x7f08017f;
    public static final int ic_back = 0x7f080180;
    public static final int ic_clear_black_24 = 0x7f080181;
    public static final int ic_clock_black_24dp = 0x7f080182;
    public static final int ic_default_img = 0x7f080187;
    public static final int ic_keyboard_black_24dp = 0x7f080194;
    public static final int ic_launcher_background = 0x7f080195;
    public static final int ic_m3_chip_check = 0x7f08019a;
    public static final int ic_m3_chip_checked_circle = 0x7f08019b;
    public static final int ic_m3_chip_close = 0x7f08019c;
    public static final int ic_mtrl_checked_circle = 0x7f08019e;
    public static final int ic_mtrl_chip_checked_black = 0x7f08019f;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801a0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801a1;
    public static final int ic_search_black_24 = 0x7f0801a4;
    public static final int ic_titlebar_back = 0x7f0801a9;
    public static final int ic_titlebar_close = 0x7f0801aa;
    /**
     * All ic_ names sort before icon_ because the underscore, code 0x5f, is lower than the letter
     * o at 0x6f. The index also jumps here, from 0x1aa to 0x1c5.
     */
    public static final int icon_web_authorize_titlebar_back = 0x7f0801c5;
    public static final int kwai_circle_loading = 0x7f0801ca;
    /**
     * The twelve numbered frames hold the contiguous indexes 0x1cb through 0x1d6, so frame n
     * currently equals 0x7f0801ca + n; for example, frame 05 is 0x7f0801cf. Code should still read
     * the field, because that relation lasts only while no other name sorts between the frames.
     */
    public static final int kwai_loading01 = 0x7f0801cb;
    public static final int kwai_loading02 = 0x7f0801cc;
    public static final int kwai_loading03 = 0x7f0801cd;
    public static final int kwai_loading04 = 0x7f0801ce;
    public static final int kwai_loading05 = 0x7f0801cf;
    public static final int kwai_loading06 = 0x7f0801d0;
    public static final int kwai_loading07 = 0x7f0801d1;
    public static final int kwai_loading08 = 0x7f0801d2;
    public static final int kwai_loading09 = 0x7f0801d3;
    public static final int kwai_loading10 = 0x7f0801d4;
    public static final int kwai_loading11 = 0x7f0801d5;
    public static final int kwai_loading12 = 0x7f0801d6;
    /**
     * This entry and the next come after the numbered frames, at 0x1d7 and 0x1d8, because digits
     * (0x30 to 0x39) sort before the underscore (0x5f) and the letter l.
     */
    public static final int kwai_loading_background = 0x7f0801d7;
    public static final int kwai_login_bg = 0x7f0801d8;
    public static final int kwai_webview_loading_line = 0x7f0801d9;
    /**
     * These two fields sit at 0x1dd and 0x1de, four indexes above the previous field's 0x1d9.
     */
    public static final int load_empty = 0x7f0801dd;
    public static final int load_error = 0x7f0801de;
    public static final int m3_appbar_background = 0x7f0801e2;
    public static final int m3_avd_hide_password = 0x7f0801e3;
    public static final int m3_avd_show_password = 0x7f0801e4;
    public static final int m3_password_eye = 0x7f0801e5;
    public static final int m3_popupmenu_background_overlay = 0x7f0801e6;
    public static final int m3_radiobutton_ripple = 0x7f0801e7;
    public static final int m3_selection_control_ripple = 0x7f0801e8;
    public static final int m3_tabs_background = 0x7f0801e9;
    public static final int m3_tabs_line_indicator = 0x7f0801ea;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0801eb;
    public static final int m3_tabs_transparent_background = 0x7f0801ec;
    /**
     * The m3_ names come before material_ because the character 3 (0x33) is lower than a (0x61),
     * and material_ comes before mtrl_ because a is lower than t.
     */
    public static final int material_cursor_drawable = 0x7f0801ed;
    public static final int material_ic_calendar_black_24dp = 0x7f0801ee;
    public static final int material_ic_clear_black_24dp = 0x7f0801ef;
    public static final int material_ic_edit_black_24dp = 0x7f0801f0;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801f1;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801f2;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801f3;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801f4;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801f5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801f6;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0801f9;
    /**
     * The ten fields starting here take indexes 0x1fa through 0x203 with no gaps, in plain text
     * order of their suffixes.
     */
    public static final int mtrl_checkbox_button = 0x7f0801fa;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0801fb;
    public static final int mtrl_checkbox_button_icon = 0x7f0801fc;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801fd;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801fe;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801ff;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080200;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080201;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080202;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080203;
    public static final int mtrl_dialog_background = 0x7f080204;
    public static final int mtrl_dropdown_arrow = 0x7f080205;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080206;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080207;
    public static final int mtrl_ic_cancel = 0x7f080208;
    public static final int mtrl_ic_check_mark = 0x7f080209;
    public static final int mtrl_ic_checkbox_checked = 0x7f08020a;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f08020b;
    public static final int mtrl_ic_error = 0x7f08020c;
    public static final int mtrl_ic_indeterminate = 0x7f08020d;
    public static final int mtrl_navigation_bar_item_background = 0x7f08020e;
    public static final int mtrl_popupmenu_background = 0x7f08020f;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080210;
    /**
     * The ten thumb fields run from 0x211 through 0x21a. Each combined name, such as
     * _checked_pressed, sorts directly after the single-state name it begins with.
     */
    public static final int mtrl_switch_thumb = 0x7f080211;
    public static final int mtrl_switch_thumb_checked = 0x7f080212;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080213;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080214;
    public static final int mtrl_switch_thumb_pressed = 0x7f080215;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080216;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080217;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080218;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080219;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08021a;
    public static final int mtrl_switch_track = 0x7f08021b;
    public static final int mtrl_switch_track_decoration = 0x7f08021c;
    public static final int mtrl_tabs_default_indicator = 0x7f08021d;
    public static final int navigation_empty_icon = 0x7f08021e;
    /**
     * Indexes 0x21f through 0x22a are contiguous across these twelve fields; notify_ follows
     * notification_ because i sorts before y.
     */
    public static final int notification_action_background = 0x7f08021f;
    public static final int notification_bg = 0x7f080220;
    public static final int notification_bg_low = 0x7f080221;
    public static final int notification_bg_low_normal = 0x7f080222;
    public static final int notification_bg_low_pressed = 0x7f080223;
    public static final int notification_bg_normal = 0x7f080224;
    public static final int notification_bg_normal_pressed = 0x7f080225;
    public static final int notification_icon_background = 0x7f080226;
    public static final int notification_template_icon_bg = 0x7f080227;
    public static final int notification_template_icon_low_bg = 0x7f080228;
    public static final int notification_tile_bg = 0x7f080229;
    public static final int notify_panel_notification_icon_bg = 0x7f08022a;
    public static final int openplatform_auth_backpress_icon = 0x7f08022b;
    public static final int openplatform_open_custom_dialog_bg = 0x7f08022c;
    /**
     * The index rises from 0x22c on the previous field to 0x271 here, a step of 0x45, or 69.
     */
    public static final int selector_web_authorize_titlebar_back = 0x7f080271;
    /**
     * Another jump, from 0x271 to 0x312, covers 0xa1, or 161 indexes.
     */
    public static final int shape_toast_bg = 0x7f080312;
    public static final int test_level_drawable = 0x7f080333;
    public static final int toast_bg = 0x7f080339;
    public static final int tooltip_frame_dark = 0x7f08033a;
    public static final int tooltip_frame_light = 0x7f08033b;
    public static final int utils_toast_bg = 0x7f080352;
    public static final int video_sk_big = 0x7f080354;
    public static final int web_gray_back_btn = 0x7f08035a;
    public static final int web_gray_close_btn = 0x7f08035b;
    /**
     * This is the highest ID here, 0x7f08035c, which as a signed int is 2131231580; every value
     * stays positive because the package byte 0x7f is below 0x80.
     */
    public static final int web_progress_bar = 0x7f08035c;

    /**
     * The private constructor blocks instantiation, so the constants are read only through the
     * class name.
     */
    private R$drawable() {
    }
}
