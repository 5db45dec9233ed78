/*
 * Gives each name below a fixed int ID, in the same form as the drawable ID class: only public
 * static final int fields set from literals, with no methods and no state. The values rise
 * strictly from each line to the next, from 2131951633 to 2131952945. That is 125 constants over a
 * span of 1312, so most ints in that range belong to no name here. The range lies wholly above the
 * drawable IDs, so no int appears in both classes.
 */
package app.resources2;

/**
 * Declared final, and it holds only static constants, so it is used through the class name without
 * creating an instance.
 */
public final class StringIds {

    /**
     * Like every field here, this is a compile-time constant: a reader holds its own copy of the
     * literal, and changing the value takes effect there only after that reader is recompiled.
     * Being constants, these values can also serve as `case` labels in a `switch` on an int.
     */
    public static final int abc_action_bar_home_description = 2131951633;
    public static final int abc_action_bar_up_description = 2131951634;
    public static final int abc_action_menu_overflow_description = 2131951635;
    public static final int abc_action_mode_done = 2131951636;
    public static final int abc_activity_chooser_view_see_all = 2131951637;
    public static final int abc_activitychooserview_choose_application = 2131951638;
    public static final int abc_capital_off = 2131951639;
    public static final int abc_capital_on = 2131951640;
    public static final int abc_menu_alt_shortcut_label = 2131951641;
    public static final int abc_menu_ctrl_shortcut_label = 2131951642;
    public static final int abc_menu_delete_shortcut_label = 2131951643;
    public static final int abc_menu_enter_shortcut_label = 2131951644;
    public static final int abc_menu_function_shortcut_label = 2131951645;
    public static final int abc_menu_meta_shortcut_label = 2131951646;
    public static final int abc_menu_shift_shortcut_label = 2131951647;
    public static final int abc_menu_space_shortcut_label = 2131951648;
    public static final int abc_menu_sym_shortcut_label = 2131951649;
    public static final int abc_prepend_shortcut_label = 2131951650;
    public static final int abc_search_hint = 2131951651;
    public static final int abc_searchview_description_clear = 2131951652;
    public static final int abc_searchview_description_query = 2131951653;
    public static final int abc_searchview_description_search = 2131951654;
    public static final int abc_searchview_description_submit = 2131951655;
    public static final int abc_searchview_description_voice = 2131951656;
    public static final int abc_shareactionprovider_share_with = 2131951657;
    public static final int abc_shareactionprovider_share_with_application = 2131951658;
    /**
     * This ends a run of 27 values rising by one, 2131951633 to 2131951659; the next value,
     * 2131951700, is 41 higher.
     */
    public static final int abc_toolbar_collapse_description = 2131951659;
    public static final int app_name = 2131951700;
    public static final int appbar_scrolling_view_behavior = 2131951701;
    public static final int assist_logo = 2131951712;
    public static final int bottom_sheet_behavior = 2131951726;
    /**
     * The three values from 2131951800 to 2131951802 rise by one; the line after them jumps to
     * 2131951807.
     */
    public static final int character_counter_content_description = 2131951800;
    public static final int character_counter_overflowed_content_description = 2131951801;
    public static final int character_counter_pattern = 2131951802;
    public static final int chip_text = 2131951807;
    public static final int clear_text_end_icon_content_description = 2131951812;
    /**
     * The 18 constants from 2131951821 to 2131951838 form an unbroken run: 2131951821 + 17 =
     * 2131951838.
     */
    public static final int common_google_play_services_enable_button = 2131951821;
    public static final int common_google_play_services_enable_text = 2131951822;
    public static final int common_google_play_services_enable_title = 2131951823;
    public static final int common_google_play_services_install_button = 2131951824;
    public static final int common_google_play_services_install_text = 2131951825;
    public static final int common_google_play_services_install_title = 2131951826;
    public static final int common_google_play_services_notification_channel_name = 2131951827;
    public static final int common_google_play_services_notification_ticker = 2131951828;
    public static final int common_google_play_services_unknown_issue = 2131951829;
    public static final int common_google_play_services_unsupported_text = 2131951830;
    public static final int common_google_play_services_update_button = 2131951831;
    public static final int common_google_play_services_update_text = 2131951832;
    public static final int common_google_play_services_update_title = 2131951833;
    public static final int common_google_play_services_updating_text = 2131951834;
    public static final int common_google_play_services_wear_update_text = 2131951835;
    public static final int common_open_on_phone = 2131951836;
    public static final int common_signin_button_text = 2131951837;
    public static final int common_signin_button_text_long = 2131951838;
    /**
     * After 2131951838 the value jumps to 2131951936, so position in the list does not give a
     * constant's value.
     */
    public static final int easypay_password = 2131951936;
    public static final int easypay_submit = 2131951937;
    public static final int enter_one_time_password = 2131951960;
    public static final int enter_user_customer_id = 2131951961;
    public static final int error_icon_content_description = 2131951966;
    /**
     * From this line the values pass 2131952000 and keep rising; 2131951966 is followed by
     * 2131952029.
     */
    public static final int exposed_dropdown_menu_content_description = 2131952029;
    public static final int fab_transformation_scrim_behavior = 2131952033;
    public static final int fab_transformation_sheet_behavior = 2131952034;
    public static final int hide = 2131952098;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952099;
    public static final int icon_content_description = 2131952123;
    public static final int item_view_role_description = 2131952137;
    public static final int material_slider_range_end = 2131952228;
    public static final int material_slider_range_start = 2131952229;
    public static final int message_detected = 2131952241;
    public static final int message_not_detected = 2131952242;
    /**
     * This starts the longest unbroken run in the class, 35 values from 2131952407 to 2131952441,
     * each one more than the one before.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952407;
    public static final int mtrl_chip_close_icon_content_description = 2131952408;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952409;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952410;
    public static final int mtrl_picker_a11y_next_month = 2131952411;
    public static final int mtrl_picker_a11y_prev_month = 2131952412;
    public static final int mtrl_picker_announce_current_selection = 2131952413;
    public static final int mtrl_picker_cancel = 2131952414;
    public static final int mtrl_picker_confirm = 2131952415;
    public static final int mtrl_picker_date_header_selected = 2131952416;
    public static final int mtrl_picker_date_header_title = 2131952417;
    public static final int mtrl_picker_date_header_unselected = 2131952418;
    public static final int mtrl_picker_day_of_week_column_header = 2131952419;
    public static final int mtrl_picker_invalid_format = 2131952420;
    public static final int mtrl_picker_invalid_format_example = 2131952421;
    public static final int mtrl_picker_invalid_format_use = 2131952422;
    public static final int mtrl_picker_invalid_range = 2131952423;
    public static final int mtrl_picker_navigate_to_year_description = 2131952424;
    public static final int mtrl_picker_out_of_range = 2131952425;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952426;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952427;
    public static final int mtrl_picker_range_header_selected = 2131952428;
    public static final int mtrl_picker_range_header_title = 2131952429;
    public static final int mtrl_picker_range_header_unselected = 2131952430;
    public static final int mtrl_picker_save = 2131952431;
    public static final int mtrl_picker_text_input_date_hint = 2131952432;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952433;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952434;
    public static final int mtrl_picker_text_input_day_abbr = 2131952435;
    public static final int mtrl_picker_text_input_month_abbr = 2131952436;
    public static final int mtrl_picker_text_input_year_abbr = 2131952437;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952438;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952439;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952440;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952441;
    /**
     * The value here, 2131952449, is 8 above the end of the run before it, so the run does not
     * carry on past 2131952441.
     */
    public static final int native_please_do_not = 2131952449;
    public static final int no_network = 2131952462;
    public static final int otp_could_not_detcted = 2131952567;
    public static final int otp_detected = 2131952568;
    public static final int password_toggle_content_description = 2131952574;
    /**
     * The four values from 2131952578 to 2131952581 rise by one; the line before holds 2131952574
     * and the line after holds 2131952624.
     */
    public static final int path_password_eye = 2131952578;
    public static final int path_password_eye_mask_strike_through = 2131952579;
    public static final int path_password_eye_mask_visible = 2131952580;
    public static final int path_password_strike_through = 2131952581;
    public static final int processing = 2131952624;
    public static final int remember = 2131952649;
    public static final int remove_saved_user_id = 2131952653;
    public static final int search_menu_title = 2131952682;
    public static final int show = 2131952705;
    public static final int status_bar_notification_info_overflow = 2131952728;
    public static final int submit_time = 2131952748;
    /**
     * These two lines rise by one (2131952775, 2131952776), then the value jumps by 155 to
     * 2131952931.
     */
    public static final int tap_to_pause = 2131952775;
    public static final int tap_to_submit = 2131952776;
    public static final int username = 2131952931;
    /**
     * This is the highest string ID, 2131952945. It and every other value here stays below
     * Integer.MAX_VALUE, 2147483647, so each one fits in a positive int.
     */
    public static final int waiting_for_otp_label = 2131952945;
}
