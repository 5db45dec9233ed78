/*
 * Gives each name below a fixed int ID. Every member is a public static final int initialised with
 * a literal, so each one is a compile-time constant. It has no methods, no instance state and no
 * order of calls. The values rise strictly from each line to the next, between 2131230792 and
 * 2131231922. They fill only part of that range: 159 constants spread over a span of 1130.
 */
package app.resources2;

/**
 * Declared final, so it cannot be subclassed; callers read the constants through the class name
 * and need no instance.
 */
public final class DrawableIds {

    /**
     * Because these are compile-time constants, the Java compiler copies the literal into each
     * class that reads them, so a changed value reaches those classes only once they are
     * recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230792;
    public static final int abc_action_bar_item_background_material = 2131230793;
    public static final int abc_btn_borderless_material = 2131230794;
    public static final int abc_btn_check_material = 2131230795;
    public static final int abc_btn_check_material_anim = 2131230796;
    /**
     * The `_000` and `_015` pairs here and below are separate names with neighbouring values
     * (2131230797 and 2131230798), and nothing links one to the other except their order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230797;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230798;
    public static final int abc_btn_colored_material = 2131230799;
    public static final int abc_btn_default_mtrl_shape = 2131230800;
    public static final int abc_btn_radio_material = 2131230801;
    public static final int abc_btn_radio_material_anim = 2131230802;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230803;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230804;
    /**
     * The suffixes `_00001` and `_00012` stay part of the names as written; their values are
     * simply the next two in the run, 2131230805 and 2131230806.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230805;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230806;
    public static final int abc_cab_background_internal_bg = 2131230807;
    public static final int abc_cab_background_top_material = 2131230808;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230809;
    public static final int abc_control_background_material = 2131230810;
    public static final int abc_dialog_material_background = 2131230811;
    public static final int abc_edit_text_material = 2131230812;
    public static final int abc_ic_ab_back_material = 2131230813;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230814;
    public static final int abc_ic_clear_material = 2131230815;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230816;
    public static final int abc_ic_go_search_api_material = 2131230817;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230818;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230819;
    public static final int abc_ic_menu_overflow_material = 2131230820;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230821;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230822;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230823;
    public static final int abc_ic_search_api_material = 2131230824;
    public static final int abc_ic_voice_search_api_material = 2131230825;
    public static final int abc_item_background_holo_dark = 2131230826;
    public static final int abc_item_background_holo_light = 2131230827;
    public static final int abc_list_divider_material = 2131230828;
    public static final int abc_list_divider_mtrl_alpha = 2131230829;
    public static final int abc_list_focused_holo = 2131230830;
    public static final int abc_list_longpressed_holo = 2131230831;
    public static final int abc_list_pressed_holo_dark = 2131230832;
    public static final int abc_list_pressed_holo_light = 2131230833;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230834;
    public static final int abc_list_selector_background_transition_holo_light = 2131230835;
    public static final int abc_list_selector_disabled_holo_dark = 2131230836;
    public static final int abc_list_selector_disabled_holo_light = 2131230837;
    public static final int abc_list_selector_holo_dark = 2131230838;
    public static final int abc_list_selector_holo_light = 2131230839;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230840;
    public static final int abc_popup_background_mtrl_mult = 2131230841;
    public static final int abc_ratingbar_indicator_material = 2131230842;
    public static final int abc_ratingbar_material = 2131230843;
    public static final int abc_ratingbar_small_material = 2131230844;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230845;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230846;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230847;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230848;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230849;
    public static final int abc_seekbar_thumb_material = 2131230850;
    public static final int abc_seekbar_tick_mark_material = 2131230851;
    public static final int abc_seekbar_track_material = 2131230852;
    public static final int abc_spinner_mtrl_am_alpha = 2131230853;
    public static final int abc_spinner_textfield_background_material = 2131230854;
    /**
     * The value jumps here from 2131230854 to 2131230857, so a name's value cannot be found by
     * adding its position in the list to the first value.
     */
    public static final int abc_switch_thumb_material = 2131230857;
    public static final int abc_switch_track_mtrl_alpha = 2131230858;
    public static final int abc_tab_indicator_material = 2131230859;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230860;
    public static final int abc_text_cursor_material = 2131230861;
    /**
     * Another jump, from 2131230861 to 2131230865; the six values from here to 2131230870 then
     * rise by one each.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230865;
    public static final int abc_textfield_default_mtrl_alpha = 2131230866;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230867;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230868;
    public static final int abc_textfield_search_material = 2131230869;
    public static final int abc_vector_test = 2131230870;
    /**
     * The step here is 11 (2131230870 to 2131230881), which shows again that neighbouring lines
     * need not hold neighbouring values.
     */
    public static final int assist_background = 2131230881;
    public static final int avd_hide_password = 2131230882;
    public static final int avd_show_password = 2131230883;
    public static final int bg_btn_saved_id_assist = 2131230915;
    /**
     * The value rises from 2131230915 to 2131231060, the widest step in the first half of the
     * list, which starts a run of four values ending at 2131231063.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231060;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231061;
    public static final int btn_checkbox_unchecked_mtrl = 2131231062;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231063;
    public static final int btn_radio_off_mtrl = 2131231072;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231073;
    public static final int btn_radio_on_mtrl = 2131231074;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231075;
    public static final int btn_submit_otp_assist = 2131231078;
    /**
     * The 19 constants from here to 2131231117 form one unbroken run. The first value plus the
     * offset in the run gives each value, for example 2131231099 + 18 = 2131231117, but this holds
     * only inside the run.
     */
    public static final int common_full_open_on_phone = 2131231099;
    public static final int common_google_signin_btn_icon_dark = 2131231100;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231101;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231102;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231103;
    public static final int common_google_signin_btn_icon_disabled = 2131231104;
    public static final int common_google_signin_btn_icon_light = 2131231105;
    public static final int common_google_signin_btn_icon_light_focused = 2131231106;
    public static final int common_google_signin_btn_icon_light_normal = 2131231107;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231108;
    public static final int common_google_signin_btn_text_dark = 2131231109;
    public static final int common_google_signin_btn_text_dark_focused = 2131231110;
    public static final int common_google_signin_btn_text_dark_normal = 2131231111;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231112;
    public static final int common_google_signin_btn_text_disabled = 2131231113;
    public static final int common_google_signin_btn_text_light = 2131231114;
    public static final int common_google_signin_btn_text_light_focused = 2131231115;
    public static final int common_google_signin_btn_text_light_normal = 2131231116;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231117;
    public static final int design_bottom_navigation_item_background = 2131231141;
    public static final int design_fab_background = 2131231142;
    public static final int design_ic_visibility = 2131231143;
    public static final int design_ic_visibility_off = 2131231144;
    public static final int design_password_eye = 2131231145;
    public static final int design_snackbar_background = 2131231146;
    /**
     * After 2131231146 the next value is 2131231245, so code that walks values by counting up from
     * a known ID would pass through many ints that no name here holds.
     */
    public static final int googleg_disabled_color_18 = 2131231245;
    public static final int googleg_standard_color_18 = 2131231246;
    public static final int ic_arrow_down_24px = 2131231266;
    public static final int ic_arrow_up_24px = 2131231269;
    public static final int ic_checkbox_selected = 2131231311;
    public static final int ic_checkbox_unselected = 2131231312;
    public static final int ic_hide_passcode = 2131231411;
    /**
     * The four values from 2131231462 to 2131231465 step by one; the next line goes to 2131231470.
     */
    public static final int ic_mtrl_checked_circle = 2131231462;
    public static final int ic_mtrl_chip_checked_black = 2131231463;
    public static final int ic_mtrl_chip_checked_circle = 2131231464;
    public static final int ic_mtrl_chip_close_circle = 2131231465;
    public static final int ic_next_button_assist_nb = 2131231470;
    public static final int ic_paytm_assist_revamp = 2131231551;
    public static final int ic_prev_button_assist_nb = 2131231566;
    public static final int ic_show_passcode = 2131231624;
    public static final int material_ic_calendar_black_24dp = 2131231791;
    public static final int material_ic_clear_black_24dp = 2131231792;
    public static final int material_ic_edit_black_24dp = 2131231793;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231794;
    /**
     * The value skips from 2131231794 to 2131231797, so the left and right variants differ by 3,
     * not 1.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231797;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231798;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231799;
    public static final int mtrl_dialog_background = 2131231807;
    public static final int mtrl_dropdown_arrow = 2131231808;
    public static final int mtrl_ic_arrow_drop_down = 2131231809;
    public static final int mtrl_ic_arrow_drop_up = 2131231810;
    public static final int mtrl_ic_cancel = 2131231811;
    public static final int mtrl_ic_error = 2131231812;
    public static final int mtrl_popupmenu_background = 2131231813;
    public static final int mtrl_popupmenu_background_dark = 2131231814;
    public static final int mtrl_tabs_default_indicator = 2131231815;
    /**
     * The 13 values from 2131231817 to 2131231829 rise by one each, ending the last long run in
     * this class.
     */
    public static final int navigation_empty_icon = 2131231817;
    public static final int notification_action_background = 2131231818;
    public static final int notification_bg = 2131231819;
    public static final int notification_bg_low = 2131231820;
    public static final int notification_bg_low_normal = 2131231821;
    public static final int notification_bg_low_pressed = 2131231822;
    public static final int notification_bg_normal = 2131231823;
    public static final int notification_bg_normal_pressed = 2131231824;
    public static final int notification_icon_background = 2131231825;
    public static final int notification_template_icon_bg = 2131231826;
    public static final int notification_template_icon_low_bg = 2131231827;
    public static final int notification_tile_bg = 2131231828;
    public static final int notify_panel_notification_icon_bg = 2131231829;
    public static final int test_custom_background = 2131231917;
    public static final int tooltip_frame_dark = 2131231921;
    /**
     * This is the highest value in the class, 2131231922. It is still below the lowest value in
     * the string ID class, 2131951633, so no value here equals one there.
     */
    public static final int tooltip_frame_light = 2131231922;
}
