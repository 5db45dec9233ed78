/*
 * Names fixed int IDs whose values all share the upper half 0x7f13 and rise strictly from first to
 * last. As in the other two classes, each constant is inlined into the code that reads it.
 */
package app.resources;

public final class StringRes {
    /**
     * Starts 27 contiguous entries, 0x7f130011 to 0x7f13002b; unlike LayoutRes, the low half here
     * begins at 0x11, not zero.
     */
    public static final int abc_action_bar_home_description = 0x7f130011;
    public static final int abc_action_bar_up_description = 0x7f130012;
    public static final int abc_action_menu_overflow_description = 0x7f130013;
    public static final int abc_action_mode_done = 0x7f130014;
    public static final int abc_activity_chooser_view_see_all = 0x7f130015;
    public static final int abc_activitychooserview_choose_application = 0x7f130016;
    public static final int abc_capital_off = 0x7f130017;
    public static final int abc_capital_on = 0x7f130018;
    public static final int abc_menu_alt_shortcut_label = 0x7f130019;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13001a;
    public static final int abc_menu_delete_shortcut_label = 0x7f13001b;
    public static final int abc_menu_enter_shortcut_label = 0x7f13001c;
    public static final int abc_menu_function_shortcut_label = 0x7f13001d;
    public static final int abc_menu_meta_shortcut_label = 0x7f13001e;
    public static final int abc_menu_shift_shortcut_label = 0x7f13001f;
    public static final int abc_menu_space_shortcut_label = 0x7f130020;
    public static final int abc_menu_sym_shortcut_label = 0x7f130021;
    public static final int abc_prepend_shortcut_label = 0x7f130022;
    public static final int abc_search_hint = 0x7f130023;
    public static final int abc_searchview_description_clear = 0x7f130024;
    public static final int abc_searchview_description_query = 0x7f130025;
    public static final int abc_searchview_description_search = 0x7f130026;
    public static final int abc_searchview_description_submit = 0x7f130027;
    public static final int abc_searchview_description_voice = 0x7f130028;
    public static final int abc_shareactionprovider_share_with = 0x7f130029;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13002a;
    public static final int abc_toolbar_collapse_description = 0x7f13002b;
    /**
     * The last two entries break from that run: 0x7f13042a follows 0x7f13002b, and 0x7f130458 sits
     * 0x2e (46) above it, so neither can be reached by counting on from earlier IDs.
     */
    public static final int search_menu_title = 0x7f13042a;
    public static final int status_bar_notification_info_overflow = 0x7f130458;
}
