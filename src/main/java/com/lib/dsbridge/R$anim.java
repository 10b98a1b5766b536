/*
 * Maps animation resource names to the integer IDs that the platform's resource lookups take.
 * Every value has the layout 0xPPTTEEEE: package byte 0x7f, type byte 0x01 shared by all entries
 * here, and a 16-bit entry index. The platform resolves each ID against the packaged resource
 * table, so each number must agree with that table.
 */
package com.lib.dsbridge;

/**
 * Every field is a static final int with a constant initializer, so the compiler copies the value
 * into any class that reads it. Editing a number here does not reach already-compiled callers
 * until they are rebuilt.
 */
public final class R$anim {
    /**
     * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000. As a signed
     * int it is 2130771968, which is positive because the top byte 0x7f is below 0x80.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int authsdk_anim_loading = 0x7f01000c;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
    /**
     * Fields run in name order with rising IDs, but the index jumps from 0x0018 on the previous
     * field to 0x0026 here. An ID cannot be found by adding one to its neighbour.
     */
    public static final int design_bottom_sheet_slide_in = 0x7f010026;
    public static final int design_bottom_sheet_slide_out = 0x7f010027;
    public static final int design_snackbar_in = 0x7f010028;
    public static final int design_snackbar_out = 0x7f010029;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01003f;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f010046;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010047;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f010048;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010049;
    public static final int m3_bottom_sheet_slide_in = 0x7f01004a;
    public static final int m3_bottom_sheet_slide_out = 0x7f01004b;
    public static final int m3_motion_fade_enter = 0x7f01004c;
    public static final int m3_motion_fade_exit = 0x7f01004d;
    public static final int m3_side_sheet_slide_in = 0x7f01004e;
    public static final int m3_side_sheet_slide_out = 0x7f01004f;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010050;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010051;
    public static final int mtrl_card_lowers_interpolator = 0x7f010052;
    /**
     * There is another jump here, from 0x0052 to 0x005f, or 13 indexes.
     */
    public static final int slide_in_right = 0x7f01005f;
    public static final int slide_out_left = 0x7f010060;

    /**
     * The private constructor keeps the class from being instantiated, so its values are read only
     * through the static fields.
     */
    private R$anim() {
    }
}
