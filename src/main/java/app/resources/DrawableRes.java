/*
 * Maps symbolic names to fixed int IDs, one public static final field per name, which other code
 * reads as DrawableRes.name. The values rise strictly from top to bottom and all share the upper
 * half 0x7f08, so no two names share a value. They fall into contiguous runs separated by jumps,
 * so code must look each name up here rather than derive one ID from another by arithmetic. Java
 * inlines these compile-time constants into the classes that read them, so a changed value takes
 * effect in a caller only after that caller is recompiled too.
 */
package app.resources;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * no state, since every member is static. Being final, the class cannot be subclassed to add or
 * shadow names.
 */
public final class DrawableRes {
    /**
     * Opens the longest run: 79 entries from 0x7f080048 to 0x7f080096, each exactly one above the
     * previous, so within this run value = 0x7f080048 + zero-based position; for example, the
     * fifth entry, abc_btn_check_material_anim, is 0x7f080048 + 4 = 0x7f08004c. Printed in
     * decimal, this first value reads 2131230792.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080048;
    public static final int abc_action_bar_item_background_material = 0x7f080049;
    public static final int abc_btn_borderless_material = 0x7f08004a;
    public static final int abc_btn_check_material = 0x7f08004b;
    public static final int abc_btn_check_material_anim = 0x7f08004c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08004d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08004e;
    public static final int abc_btn_colored_material = 0x7f08004f;
    public static final int abc_btn_default_mtrl_shape = 0x7f080050;
    public static final int abc_btn_radio_material = 0x7f080051;
    public static final int abc_btn_radio_material_anim = 0x7f080052;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080053;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080054;
    /**
     * Numeric suffixes in names are not offsets: the 00001 and 00012 names differ by eleven, but
     * their values differ by only one, 0x7f080055 versus 0x7f080056.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080055;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080056;
    public static final int abc_cab_background_internal_bg = 0x7f080057;
    public static final int abc_cab_background_top_material = 0x7f080058;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080059;
    public static final int abc_control_background_material = 0x7f08005a;
    public static final int abc_dialog_material_background = 0x7f08005b;
    public static final int abc_edit_text_material = 0x7f08005c;
    public static final int abc_ic_ab_back_material = 0x7f08005d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08005e;
    public static final int abc_ic_clear_material = 0x7f08005f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080060;
    public static final int abc_ic_go_search_api_material = 0x7f080061;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080062;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080063;
    public static final int abc_ic_menu_overflow_material = 0x7f080064;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080065;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080066;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080067;
    public static final int abc_ic_search_api_material = 0x7f080068;
    public static final int abc_ic_voice_search_api_material = 0x7f080069;
    public static final int abc_item_background_holo_dark = 0x7f08006a;
    public static final int abc_item_background_holo_light = 0x7f08006b;
    public static final int abc_list_divider_material = 0x7f08006c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08006d;
    public static final int abc_list_focused_holo = 0x7f08006e;
    public static final int abc_list_longpressed_holo = 0x7f08006f;
    public static final int abc_list_pressed_holo_dark = 0x7f080070;
    public static final int abc_list_pressed_holo_light = 0x7f080071;
    /**
     * Ordering by name places the dark and light variants on adjacent values, such as 0x7f080072
     * and 0x7f080073, but nothing in the code pairs them, so a caller that wants one variant must
     * name it explicitly.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080072;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080073;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080074;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080075;
    public static final int abc_list_selector_holo_dark = 0x7f080076;
    public static final int abc_list_selector_holo_light = 0x7f080077;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080078;
    public static final int abc_popup_background_mtrl_mult = 0x7f080079;
    public static final int abc_ratingbar_indicator_material = 0x7f08007a;
    public static final int abc_ratingbar_material = 0x7f08007b;
    public static final int abc_ratingbar_small_material = 0x7f08007c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08007d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080080;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080081;
    public static final int abc_seekbar_thumb_material = 0x7f080082;
    public static final int abc_seekbar_tick_mark_material = 0x7f080083;
    public static final int abc_seekbar_track_material = 0x7f080084;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080085;
    public static final int abc_spinner_textfield_background_material = 0x7f080086;
    public static final int abc_star_black_48dp = 0x7f080087;
    public static final int abc_star_half_black_48dp = 0x7f080088;
    public static final int abc_switch_thumb_material = 0x7f080089;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08008a;
    public static final int abc_tab_indicator_material = 0x7f08008b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08008c;
    public static final int abc_text_cursor_material = 0x7f08008d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08008e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08008f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080090;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080091;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080092;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080093;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080094;
    public static final int abc_textfield_search_material = 0x7f080095;
    /**
     * Closes the first run at 0x7f080096; the next entry is 0x7f080154, a jump of 0xbe (190), so
     * 0x7f080097 is not a name in this class.
     */
    public static final int abc_vector_test = 0x7f080096;
    /**
     * These four checkbox entries run contiguously from 0x7f080154 to 0x7f080157.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080154;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080155;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080156;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080157;
    /**
     * The radio entries start at 0x7f080160, nine above the last checkbox value 0x7f080157, and
     * run to 0x7f080163.
     */
    public static final int btn_radio_off_mtrl = 0x7f080160;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080161;
    public static final int btn_radio_on_mtrl = 0x7f080162;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080163;
    /**
     * Twelve contiguous entries, 0x7f08044a through 0x7f080455.
     */
    public static final int notification_action_background = 0x7f08044a;
    public static final int notification_bg = 0x7f08044b;
    public static final int notification_bg_low = 0x7f08044c;
    public static final int notification_bg_low_normal = 0x7f08044d;
    public static final int notification_bg_low_pressed = 0x7f08044e;
    public static final int notification_bg_normal = 0x7f08044f;
    public static final int notification_bg_normal_pressed = 0x7f080450;
    public static final int notification_icon_background = 0x7f080451;
    public static final int notification_template_icon_bg = 0x7f080452;
    public static final int notification_template_icon_low_bg = 0x7f080453;
    public static final int notification_tile_bg = 0x7f080454;
    public static final int notify_panel_notification_icon_bg = 0x7f080455;
    /**
     * The two tooltip entries hold the highest values in the class, 0x7f0804b1 and 0x7f0804b2, so
     * the strict upward order holds to the end.
     */
    public static final int tooltip_frame_dark = 0x7f0804b1;
    public static final int tooltip_frame_light = 0x7f0804b2;
}
