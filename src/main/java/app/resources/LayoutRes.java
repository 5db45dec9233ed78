/*
 * Names fixed int IDs in the same way, with every value sharing the upper half 0x7f0d. No value
 * here collides with one in the other two classes, whose upper halves are 0x7f08 and 0x7f13.
 * Values rise strictly down the file, in contiguous stretches with gaps between them.
 */
package app.resources;

public final class LayoutRes {
    /**
     * First run of 28 entries, 0x7f0d0000 to 0x7f0d001b, each one above the last; here the low 16
     * bits start at zero.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0000;
    public static final int abc_action_bar_up_container = 0x7f0d0001;
    public static final int abc_action_menu_item_layout = 0x7f0d0002;
    public static final int abc_action_menu_layout = 0x7f0d0003;
    public static final int abc_action_mode_bar = 0x7f0d0004;
    public static final int abc_action_mode_close_item_material = 0x7f0d0005;
    public static final int abc_activity_chooser_view = 0x7f0d0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static final int abc_alert_dialog_material = 0x7f0d0009;
    public static final int abc_alert_dialog_title_material = 0x7f0d000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static final int abc_dialog_title_material = 0x7f0d000c;
    public static final int abc_expanded_menu_layout = 0x7f0d000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static final int abc_list_menu_item_icon = 0x7f0d000f;
    public static final int abc_list_menu_item_layout = 0x7f0d0010;
    public static final int abc_list_menu_item_radio = 0x7f0d0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static final int abc_popup_menu_item_layout = 0x7f0d0013;
    public static final int abc_screen_content_include = 0x7f0d0014;
    public static final int abc_screen_simple = 0x7f0d0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static final int abc_screen_toolbar = 0x7f0d0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static final int abc_search_view = 0x7f0d0019;
    public static final int abc_select_dialog_material = 0x7f0d001a;
    public static final int abc_tooltip = 0x7f0d001b;
    /**
     * Jumps from 0x7f0d001b to 0x7f0d0095. The notification entries after it come in adjacent
     * pairs, 0210 and 0211, 0218 and 0219, then 021d and 021e, with gaps between the pairs.
     */
    public static final int custom_dialog = 0x7f0d0095;
    public static final int notification_action = 0x7f0d0210;
    public static final int notification_action_tombstone = 0x7f0d0211;
    public static final int notification_template_custom_big = 0x7f0d0218;
    public static final int notification_template_icon_group = 0x7f0d0219;
    public static final int notification_template_part_chronometer = 0x7f0d021d;
    public static final int notification_template_part_time = 0x7f0d021e;
    /**
     * Three contiguous dialog entries, 0x7f0d0245 to 0x7f0d0247, then a gap of four to the last
     * value, 0x7f0d024b.
     */
    public static final int select_dialog_item_material = 0x7f0d0245;
    public static final int select_dialog_multichoice_material = 0x7f0d0246;
    public static final int select_dialog_singlechoice_material = 0x7f0d0247;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d024b;
}
