/*
 * Holds a flat table of named int constants, grouped by name prefix (abc_, design_, mtrl_,
 * notification_, tooltip_ and others), for other code to pass around as identifiers. Most fields
 * get their value in place, which makes them compile-time constants. Javac copies those values
 * into each class that reads them, and such a read does not trigger this class's initialization.
 * The rest are blank finals that get their values only in the static initializer at the end. Reads
 * of those go through this class at run time and first cause it to be initialized. The two styles
 * interleave by value, because the static block fills the gaps in the in-place sequence.
 */
package app.res.dimen;

/**
 * The class is final, so it cannot be subclassed, and it has no instance members, so every use
 * goes through its static fields. All values are plain ints. The compiler therefore cannot stop a
 * caller from passing, for example, a tooltip_ constant where an mtrl_ one was expected, or from
 * mixing these with any other int.
 */
public final class DimenIds {

	/**
	 * Values in this run step by exactly one per field: this one is 2131165945 and the next is
	 * 2131165946. Across the whole class the numbers ascend in declaration order, so a field
	 * inserted in the middle by hand either breaks that order or forces every later value to
	 * shift.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165945;
	public static final int abc_action_bar_content_inset_with_nav = 2131165946;
	/**
	 * This is a constant variable, so its number is inlined into every class compiled against it.
	 * Editing the value here has no effect on callers that are already compiled until they are
	 * recompiled too.
	 */
	public static final int abc_action_bar_default_height_material = 2131165947;
	
	public static final int abc_action_bar_default_padding_end_material = 2131165948;
	public static final int abc_action_bar_default_padding_start_material = 2131165949;
	
	public static final int abc_action_bar_elevation_material = 2131165950;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165951;
	
	public static final int abc_action_bar_overflow_padding_end_material = 2131165952;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165953;
	
	/**
	 * The compiler does not check that two fields hold different numbers. Uniqueness across the
	 * class rests only on the ascending sequence, which here continues from 2131165954 with no
	 * holes until action_bar_size.
	 */
	public static final int abc_action_bar_stacked_max_height = 2131165954;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165955;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165956;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165957;
	public static final int abc_action_button_min_height_material = 2131165958;
	public static final int abc_action_button_min_width_material = 2131165959;
	public static final int abc_action_button_min_width_overflow_material = 2131165960;
	public static final int abc_alert_dialog_button_bar_height = 2131165961;
	public static final int abc_alert_dialog_button_dimen = 2131165962;
	public static final int abc_button_inset_horizontal_material = 2131165963;
	public static final int abc_button_inset_vertical_material = 2131165964;
	public static final int abc_button_padding_horizontal_material = 2131165965;
	public static final int abc_button_padding_vertical_material = 2131165966;
	public static final int abc_cascading_menus_min_smallest_width = 2131165967;
	/**
	 * The camelCase tail inside an otherwise underscore-separated name is part of the identifier.
	 * Any lookup by field name, such as Class.getField, must match it exactly, case included.
	 */
	public static final int abc_config_prefDialogWidth = 2131165968;
	public static final int abc_control_corner_material = 2131165969;
	public static final int abc_control_inset_material = 2131165970;
	public static final int abc_control_padding_material = 2131165971;
	public static final int abc_dialog_corner_radius_material = 2131165972;
	public static final int abc_dialog_fixed_height_major = 2131165973;
	public static final int abc_dialog_fixed_height_minor = 2131165974;
	public static final int abc_dialog_fixed_width_major = 2131165975;
	public static final int abc_dialog_fixed_width_minor = 2131165976;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165977;
	public static final int abc_dialog_list_padding_top_no_title = 2131165978;
	public static final int abc_dialog_min_width_major = 2131165979;
	public static final int abc_dialog_min_width_minor = 2131165980;
	public static final int abc_dialog_padding_material = 2131165981;
	public static final int abc_dialog_padding_top_material = 2131165982;
	public static final int abc_dialog_title_divider_material = 2131165983;
	/**
	 * The _dark and _light variants are separate constants with adjacent values, 2131165984 and
	 * 2131165985. Nothing in this class links a pair, so choosing between them is left entirely to
	 * the caller.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131165984;
	public static final int abc_disabled_alpha_material_light = 2131165985;

	public static final int abc_dropdownitem_icon_width = 2131165986;

	public static final int abc_dropdownitem_text_padding_left = 2131165987;
	public static final int abc_dropdownitem_text_padding_right = 2131165988;
	public static final int abc_edit_text_inset_bottom_material = 2131165989;
	public static final int abc_edit_text_inset_horizontal_material = 2131165990;
	public static final int abc_edit_text_inset_top_material = 2131165991;
	public static final int abc_floating_window_z = 2131165992;
	public static final int abc_list_item_height_large_material = 2131165993;
	public static final int abc_list_item_height_material = 2131165994;
	public static final int abc_list_item_height_small_material = 2131165995;
	public static final int abc_list_item_padding_horizontal_material = 2131165996;
	public static final int abc_panel_menu_list_width = 2131165997;
	public static final int abc_progress_bar_height_material = 2131165998;
	public static final int abc_search_view_preferred_height = 2131165999;
	public static final int abc_search_view_preferred_width = 2131166000;
	public static final int abc_seekbar_track_background_height_material = 2131166001;
	public static final int abc_seekbar_track_progress_height_material = 2131166002;
	public static final int abc_select_dialog_padding_start_material = 2131166003;
	public static final int abc_switch_padding = 2131166004;
	public static final int abc_text_size_body_1_material = 2131166005;
	public static final int abc_text_size_body_2_material = 2131166006;
	public static final int abc_text_size_button_material = 2131166007;
	public static final int abc_text_size_caption_material = 2131166008;
	public static final int abc_text_size_display_1_material = 2131166009;
	public static final int abc_text_size_display_2_material = 2131166010;
	public static final int abc_text_size_display_3_material = 2131166011;
	public static final int abc_text_size_display_4_material = 2131166012;
	public static final int abc_text_size_headline_material = 2131166013;
	public static final int abc_text_size_large_material = 2131166014;
	public static final int abc_text_size_medium_material = 2131166015;
	public static final int abc_text_size_menu_header_material = 2131166016;
	public static final int abc_text_size_menu_material = 2131166017;
	public static final int abc_text_size_small_material = 2131166018;
	public static final int abc_text_size_subhead_material = 2131166019;
	public static final int abc_text_size_subtitle_material_toolbar = 2131166020;
	public static final int abc_text_size_title_material = 2131166021;
	public static final int abc_text_size_title_material_toolbar = 2131166022;
	/**
	 * This field breaks the abc_ prefix but continues the same sequence:
	 * abc_text_size_title_material_toolbar is 2131166022 and this one is 2131166023. Prefixes
	 * group names, not ranges.
	 */
	public static final int action_bar_size = 2131166023;
	public static final int appcompat_dialog_background_inset = 2131166024;
	/**
	 * The sequence jumps from 2131166024 to 2131166034, so no field in this class holds any of the
	 * nine values between them. A reverse lookup from number to name must handle such holes
	 * instead of assuming every number in range has a field.
	 */
	public static final int cardview_compat_inset_shadow = 2131166034;
	public static final int cardview_default_elevation = 2131166035;
	public static final int cardview_default_radius = 2131166036;
	/**
	 * Another jump, from 2131166036 to 2131166053, leaves sixteen values with no field here.
	 */
	public static final int compat_button_inset_horizontal_material = 2131166053;
	public static final int compat_button_inset_vertical_material = 2131166054;
	public static final int compat_button_padding_horizontal_material = 2131166055;
	public static final int compat_button_padding_vertical_material = 2131166056;
	public static final int compat_control_corner_material = 2131166057;
	public static final int compat_notification_large_icon_max_height = 2131166058;
	public static final int compat_notification_large_icon_max_width = 2131166059;
	/**
	 * The next value after this one is 2131166066, assigned to design_appbar_elevation in the
	 * static block. That leaves 2131166062 through 2131166065 unused.
	 */
	public static final int default_dimension = 2131166061;
	/**
	 * This is the first blank final. It has no initializer here and receives 2131166066 in the
	 * static block. Because it is not a constant variable, it cannot be a switch case label or an
	 * annotation value, and other classes read it at run time instead of copying it at compile
	 * time.
	 */
	public static final int design_appbar_elevation;
	public static final int design_bottom_navigation_active_item_max_width;
	public static final int design_bottom_navigation_active_item_min_width;
	/**
	 * This field is back to an in-place value, 2131166069, which follows the two blank finals just
	 * above it (2131166067 and 2131166068). Declaration order and value order agree even across
	 * the two styles.
	 */
	public static final int design_bottom_navigation_active_text_size = 2131166069;
	public static final int design_bottom_navigation_elevation = 2131166070;
	/**
	 * The next five fields are blank finals with consecutive values, 2131166071 through
	 * 2131166075, all set in the static block. design_bottom_navigation_elevation at 2131166070
	 * sits just before them.
	 */
	public static final int design_bottom_navigation_height;
	public static final int design_bottom_navigation_icon_size;
	public static final int design_bottom_navigation_item_max_width;
	public static final int design_bottom_navigation_item_min_width;
	public static final int design_bottom_navigation_margin;
	public static final int design_bottom_navigation_shadow_height = 2131166076;
	public static final int design_bottom_navigation_text_size = 2131166077;
	public static final int design_bottom_sheet_elevation = 2131166078;
	public static final int design_bottom_sheet_modal_elevation = 2131166079;
	/**
	 * This field gets 2131166080 in the static block, filling the slot between
	 * design_bottom_sheet_modal_elevation (2131166079) and design_fab_border_width (2131166081).
	 */
	public static final int design_bottom_sheet_peek_height_min;
	public static final int design_fab_border_width = 2131166081;
	public static final int design_fab_elevation = 2131166082;
	public static final int design_fab_image_size = 2131166083;
	/**
	 * Both fab size fields are blank finals (2131166084 and 2131166085). An expression built from
	 * them, such as design_fab_size_mini + 1, is likewise not a compile-time constant and cannot
	 * appear where Java requires one.
	 */
	public static final int design_fab_size_mini;
	public static final int design_fab_size_normal;
	public static final int design_fab_translation_z_hovered_focused = 2131166086;
	public static final int design_fab_translation_z_pressed = 2131166087;
	public static final int design_navigation_elevation = 2131166088;
	public static final int design_navigation_icon_padding = 2131166089;
	public static final int design_navigation_icon_size;
	public static final int design_navigation_item_horizontal_padding = 2131166091;
	public static final int design_navigation_item_icon_padding = 2131166092;
	public static final int design_navigation_max_width = 2131166093;
	public static final int design_navigation_padding_bottom = 2131166094;
	public static final int design_navigation_separator_vertical_padding = 2131166095;
	public static final int design_snackbar_action_inline_max_width = 2131166096;
	public static final int design_snackbar_action_text_color_alpha = 2131166097;
	public static final int design_snackbar_background_corner_radius = 2131166098;
	public static final int design_snackbar_elevation = 2131166099;
	public static final int design_snackbar_extra_spacing_horizontal = 2131166100;
	public static final int design_snackbar_max_width = 2131166101;
	public static final int design_snackbar_min_width = 2131166102;
	public static final int design_snackbar_padding_horizontal = 2131166103;
	/**
	 * This field and the next one are blank finals with values 2131166104 and 2131166105. They are
	 * the only design_snackbar_ fields not set in place.
	 */
	public static final int design_snackbar_padding_vertical;
	public static final int design_snackbar_padding_vertical_2lines;
	public static final int design_snackbar_text_size = 2131166106;
	public static final int design_tab_max_width = 2131166107;
	public static final int design_tab_scrollable_min_width = 2131166108;
	public static final int design_tab_text_size = 2131166109;
	public static final int design_tab_text_size_2line = 2131166110;
	/**
	 * This field receives 2131166111 in the static block. The next in-place value is 2131166114,
	 * so 2131166112 and 2131166113 belong to no field here.
	 */
	public static final int design_textinput_caption_translate_y;
	public static final int disabled_alpha_material_dark = 2131166114;
	public static final int disabled_alpha_material_light = 2131166115;
	public static final int fastscroll_default_thickness = 2131166117;
	public static final int fastscroll_margin = 2131166118;
	public static final int fastscroll_minimum_range = 2131166119;
	/**
	 * This field starts a run at 2131166124, after a gap of four unused values following
	 * fastscroll_minimum_range at 2131166119.
	 */
	public static final int highlight_alpha_material_colored = 2131166124;
	public static final int highlight_alpha_material_dark = 2131166125;
	public static final int highlight_alpha_material_light = 2131166126;
	public static final int hint_alpha_material_dark = 2131166127;
	public static final int hint_alpha_material_light = 2131166128;
	public static final int hint_pressed_alpha_material_dark = 2131166129;
	public static final int hint_pressed_alpha_material_light = 2131166130;
	/**
	 * This field is 2131166132, so 2131166131 is skipped. The three item_touch_helper_ values are
	 * then consecutive.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166132;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131166133;
	public static final int item_touch_helper_swipe_escape_velocity = 2131166134;
	/**
	 * A gap of two values, 2131166135 and 2131166136, precedes this field.
	 */
	public static final int material_emphasis_disabled = 2131166137;
	public static final int material_emphasis_high_type = 2131166138;
	public static final int material_emphasis_medium = 2131166139;
	public static final int material_text_view_test_line_height = 2131166140;
	public static final int material_text_view_test_line_height_override = 2131166141;
	/**
	 * This field is 2131166144, two values past material_text_view_test_line_height_override at
	 * 2131166141.
	 */
	public static final int mtrl_alert_dialog_background_inset_bottom = 2131166144;
	public static final int mtrl_alert_dialog_background_inset_end = 2131166145;
	public static final int mtrl_alert_dialog_background_inset_start = 2131166146;
	public static final int mtrl_alert_dialog_background_inset_top = 2131166147;
	public static final int mtrl_alert_dialog_picker_background_inset = 2131166148;
	/**
	 * The badge fields alternate between the two styles. Four blank finals hold 2131166149 to
	 * 2131166152, mtrl_badge_text_size is in place at 2131166153, and mtrl_badge_with_text_radius
	 * is blank again at 2131166154. Moving a field from one style to the other must keep its
	 * number unchanged to preserve the sequence.
	 */
	public static final int mtrl_badge_horizontal_edge_offset;
	public static final int mtrl_badge_long_text_horizontal_padding;
	public static final int mtrl_badge_radius;
	public static final int mtrl_badge_text_horizontal_edge_offset;
	public static final int mtrl_badge_text_size = 2131166153;
	public static final int mtrl_badge_with_text_radius;
	/**
	 * This is another camelCase name segment, which is kept verbatim in the identifier. Its
	 * neighbour mtrl_bottomappbar_fab_bottom_margin is a blank final set to 2131166156.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166155;
	public static final int mtrl_bottomappbar_fab_bottom_margin;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166157;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166158;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166159;
	public static final int mtrl_bottomappbar_height = 2131166160;
	public static final int mtrl_btn_corner_radius = 2131166161;
	public static final int mtrl_btn_dialog_btn_min_width = 2131166162;
	public static final int mtrl_btn_disabled_elevation = 2131166163;
	public static final int mtrl_btn_disabled_z = 2131166164;
	public static final int mtrl_btn_elevation = 2131166165;
	public static final int mtrl_btn_focused_z = 2131166166;
	public static final int mtrl_btn_hovered_z = 2131166167;
	public static final int mtrl_btn_icon_btn_padding_left = 2131166168;
	public static final int mtrl_btn_icon_padding = 2131166169;
	public static final int mtrl_btn_inset = 2131166170;
	public static final int mtrl_btn_letter_spacing = 2131166171;
	public static final int mtrl_btn_padding_bottom = 2131166172;
	public static final int mtrl_btn_padding_left = 2131166173;
	public static final int mtrl_btn_padding_right = 2131166174;
	public static final int mtrl_btn_padding_top = 2131166175;
	public static final int mtrl_btn_pressed_z = 2131166176;
	public static final int mtrl_btn_stroke_size = 2131166177;
	public static final int mtrl_btn_text_btn_icon_padding = 2131166178;
	public static final int mtrl_btn_text_btn_padding_left = 2131166179;
	public static final int mtrl_btn_text_btn_padding_right = 2131166180;
	public static final int mtrl_btn_text_size = 2131166181;
	public static final int mtrl_btn_z = 2131166182;
	public static final int mtrl_calendar_action_height = 2131166183;
	public static final int mtrl_calendar_action_padding = 2131166184;
	public static final int mtrl_calendar_bottom_padding = 2131166185;
	public static final int mtrl_calendar_content_padding = 2131166186;
	public static final int mtrl_calendar_day_corner = 2131166187;
	/**
	 * This is the only mtrl_calendar_ field without an in-place value. It receives 2131166188 in
	 * the static block, between mtrl_calendar_day_corner (2131166187) and
	 * mtrl_calendar_day_horizontal_padding (2131166189).
	 */
	public static final int mtrl_calendar_day_height;
	public static final int mtrl_calendar_day_horizontal_padding = 2131166189;
	public static final int mtrl_calendar_day_today_stroke = 2131166190;
	public static final int mtrl_calendar_day_vertical_padding = 2131166191;
	public static final int mtrl_calendar_day_width = 2131166192;
	public static final int mtrl_calendar_days_of_week_height = 2131166193;
	public static final int mtrl_calendar_dialog_background_inset = 2131166194;
	public static final int mtrl_calendar_header_content_padding = 2131166195;
	public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166196;
	public static final int mtrl_calendar_header_divider_thickness = 2131166197;
	public static final int mtrl_calendar_header_height = 2131166198;
	public static final int mtrl_calendar_header_height_fullscreen = 2131166199;
	public static final int mtrl_calendar_header_selection_line_height = 2131166200;
	public static final int mtrl_calendar_header_text_padding = 2131166201;
	public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166202;
	public static final int mtrl_calendar_header_toggle_margin_top = 2131166203;
	public static final int mtrl_calendar_landscape_header_width = 2131166204;
	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166205;
	public static final int mtrl_calendar_month_horizontal_padding = 2131166206;
	public static final int mtrl_calendar_month_vertical_padding = 2131166207;
	public static final int mtrl_calendar_navigation_bottom_padding = 2131166208;
	public static final int mtrl_calendar_navigation_height = 2131166209;
	public static final int mtrl_calendar_navigation_top_padding = 2131166210;
	public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166211;
	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166212;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166213;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166214;
	public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166215;
	public static final int mtrl_calendar_text_input_padding_top = 2131166216;
	public static final int mtrl_calendar_title_baseline_to_top = 2131166217;
	public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166218;
	public static final int mtrl_calendar_year_corner = 2131166219;
	public static final int mtrl_calendar_year_height = 2131166220;
	public static final int mtrl_calendar_year_horizontal_padding = 2131166221;
	public static final int mtrl_calendar_year_vertical_padding = 2131166222;
	public static final int mtrl_calendar_year_width = 2131166223;
	public static final int mtrl_card_checked_icon_margin = 2131166224;
	public static final int mtrl_card_checked_icon_size = 2131166225;
	public static final int mtrl_card_corner_radius = 2131166226;
	public static final int mtrl_card_dragged_z = 2131166227;
	public static final int mtrl_card_elevation = 2131166228;
	public static final int mtrl_card_spacing = 2131166229;
	public static final int mtrl_chip_pressed_translation_z = 2131166230;
	public static final int mtrl_chip_text_size = 2131166231;
	/**
	 * Of the four fields from here down to mtrl_exposed_dropdown_menu_popup_vertical_padding, only
	 * the vertical offset, 2131166234, is set in place. The other three (2131166232, 2131166233
	 * and 2131166235) come from the static block.
	 */
	public static final int mtrl_edittext_rectangle_top_offset;
	public static final int mtrl_exposed_dropdown_menu_popup_elevation;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166234;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
	public static final int mtrl_extended_fab_bottom_padding = 2131166236;
	public static final int mtrl_extended_fab_corner_radius = 2131166237;
	public static final int mtrl_extended_fab_disabled_elevation = 2131166238;
	public static final int mtrl_extended_fab_disabled_translation_z = 2131166239;
	public static final int mtrl_extended_fab_elevation = 2131166240;
	public static final int mtrl_extended_fab_end_padding = 2131166241;
	public static final int mtrl_extended_fab_end_padding_icon = 2131166242;
	public static final int mtrl_extended_fab_icon_size = 2131166243;
	public static final int mtrl_extended_fab_icon_text_spacing = 2131166244;
	public static final int mtrl_extended_fab_min_height = 2131166245;
	public static final int mtrl_extended_fab_min_width = 2131166246;
	public static final int mtrl_extended_fab_start_padding = 2131166247;
	public static final int mtrl_extended_fab_start_padding_icon = 2131166248;
	public static final int mtrl_extended_fab_top_padding = 2131166249;
	public static final int mtrl_extended_fab_translation_z_base = 2131166250;
	public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166251;
	public static final int mtrl_extended_fab_translation_z_pressed = 2131166252;
	public static final int mtrl_fab_elevation = 2131166253;
	public static final int mtrl_fab_min_touch_target = 2131166254;
	public static final int mtrl_fab_translation_z_hovered_focused = 2131166255;
	public static final int mtrl_fab_translation_z_pressed = 2131166256;
	/**
	 * The high and low ripple sets each list four states in the same order (default, focused,
	 * hovered, pressed) as consecutive values: 2131166257 to 2131166260 and 2131166262 to
	 * 2131166265. mtrl_large_touch_target sits between them at 2131166261.
	 */
	public static final int mtrl_high_ripple_default_alpha = 2131166257;
	public static final int mtrl_high_ripple_focused_alpha = 2131166258;
	public static final int mtrl_high_ripple_hovered_alpha = 2131166259;
	public static final int mtrl_high_ripple_pressed_alpha = 2131166260;
	public static final int mtrl_large_touch_target = 2131166261;
	public static final int mtrl_low_ripple_default_alpha = 2131166262;
	public static final int mtrl_low_ripple_focused_alpha = 2131166263;
	public static final int mtrl_low_ripple_hovered_alpha = 2131166264;
	public static final int mtrl_low_ripple_pressed_alpha = 2131166265;
	public static final int mtrl_min_touch_target_size = 2131166266;
	public static final int mtrl_navigation_elevation = 2131166267;
	public static final int mtrl_navigation_item_horizontal_padding = 2131166268;
	public static final int mtrl_navigation_item_icon_padding = 2131166269;
	public static final int mtrl_navigation_item_icon_size = 2131166270;
	public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166271;
	public static final int mtrl_navigation_item_shape_vertical_margin = 2131166272;
	public static final int mtrl_shape_corner_size_large_component = 2131166273;
	public static final int mtrl_shape_corner_size_medium_component = 2131166274;
	/**
	 * This blank final receives 2131166275, between the medium component size (2131166274) and
	 * mtrl_slider_halo_radius (2131166276).
	 */
	public static final int mtrl_shape_corner_size_small_component;
	public static final int mtrl_slider_halo_radius = 2131166276;
	public static final int mtrl_slider_label_padding = 2131166277;
	public static final int mtrl_slider_label_radius = 2131166278;
	public static final int mtrl_slider_label_square_side = 2131166279;
	public static final int mtrl_slider_thumb_elevation = 2131166280;
	public static final int mtrl_slider_thumb_radius = 2131166281;
	public static final int mtrl_slider_track_height = 2131166282;
	public static final int mtrl_slider_track_side_padding = 2131166283;
	public static final int mtrl_slider_track_top = 2131166284;
	public static final int mtrl_slider_widget_height = 2131166285;
	public static final int mtrl_snackbar_action_text_color_alpha = 2131166286;
	/**
	 * This field receives 2131166287 in the static block. Its alpha neighbours are in place at
	 * 2131166286 and 2131166288.
	 */
	public static final int mtrl_snackbar_background_corner_radius;
	public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166288;
	public static final int mtrl_snackbar_margin = 2131166289;
	public static final int mtrl_switch_thumb_elevation = 2131166290;
	public static final int mtrl_textinput_box_corner_radius_medium = 2131166291;
	public static final int mtrl_textinput_box_corner_radius_small = 2131166292;
	/**
	 * The four fields from here through mtrl_textinput_counter_margin_start take the consecutive
	 * values 2131166293 to 2131166296. All four are assigned in the static block, so each read of
	 * them from another class goes through this class at run time.
	 */
	public static final int mtrl_textinput_box_label_cutout_padding;
	public static final int mtrl_textinput_box_stroke_width_default;
	public static final int mtrl_textinput_box_stroke_width_focused;
	public static final int mtrl_textinput_counter_margin_start;
	public static final int mtrl_textinput_end_icon_margin_start = 2131166297;
	public static final int mtrl_textinput_outline_box_expanded_padding = 2131166298;
	public static final int mtrl_textinput_start_icon_margin_end = 2131166299;
	public static final int mtrl_toolbar_default_height = 2131166300;
	/**
	 * The tooltip fields mix camelCase segments such as arrowSize and minHeight into the name.
	 * They still follow the shared sequence, 2131166301 to 2131166305.
	 */
	public static final int mtrl_tooltip_arrowSize = 2131166301;
	public static final int mtrl_tooltip_cornerSize = 2131166302;
	public static final int mtrl_tooltip_minHeight = 2131166303;
	public static final int mtrl_tooltip_minWidth = 2131166304;
	public static final int mtrl_tooltip_padding = 2131166305;
	/**
	 * The notification_ run is fifteen consecutive values, 2131166306 to 2131166320, one per field
	 * down to notification_top_pad_large_text, with no holes.
	 */
	public static final int notification_action_icon_size = 2131166306;
	public static final int notification_action_text_size = 2131166307;
	public static final int notification_big_circle_margin = 2131166308;
	public static final int notification_content_margin_start = 2131166309;
	public static final int notification_large_icon_height = 2131166310;
	public static final int notification_large_icon_width = 2131166311;
	public static final int notification_main_column_padding_top = 2131166312;
	public static final int notification_media_narrow_margin = 2131166313;
	public static final int notification_right_icon_size = 2131166314;
	public static final int notification_right_side_padding_top = 2131166315;
	public static final int notification_small_icon_background_padding = 2131166316;
	public static final int notification_small_icon_size_as_large = 2131166317;
	public static final int notification_subtext_size = 2131166318;
	public static final int notification_top_pad = 2131166319;
	public static final int notification_top_pad_large_text = 2131166320;
	/**
	 * The sequence jumps from 2131166320 to 2131166331 here, leaving ten values unused between the
	 * notification_ run and this field.
	 */
	public static final int test_mtrl_calendar_day_cornerSize = 2131166331;
	/**
	 * After another gap of eight values, the tooltip_ run holds the consecutive numbers 2131166340
	 * to 2131166347. The last of these is the largest value in the class.
	 */
	public static final int tooltip_corner_radius = 2131166340;
	public static final int tooltip_horizontal_padding = 2131166341;
	public static final int tooltip_margin = 2131166342;
	public static final int tooltip_precise_anchor_extra_offset = 2131166343;
	public static final int tooltip_precise_anchor_threshold = 2131166344;
	public static final int tooltip_vertical_padding = 2131166345;
	public static final int tooltip_y_offset_non_touch = 2131166346;
	public static final int tooltip_y_offset_touch = 2131166347;

	static {
		// This block runs once, while the JVM initializes this class. Java requires each blank
		// final to be assigned exactly once here, so removing an assignment or adding a second one
		// is a compile error. Code that reads one of these fields during a circular class
		// initialization, before this block finishes, sees 0. The assignments follow their fields'
		// declaration order, ascending from 2131166066 to 2131166296.
		design_appbar_elevation = 2131166066;
		design_bottom_navigation_active_item_max_width = 2131166067;
		design_bottom_navigation_active_item_min_width = 2131166068;
		design_bottom_navigation_height = 2131166071;
		design_bottom_navigation_icon_size = 2131166072;
		design_bottom_navigation_item_max_width = 2131166073;
		design_bottom_navigation_item_min_width = 2131166074;
		design_bottom_navigation_margin = 2131166075;
		design_bottom_sheet_peek_height_min = 2131166080;
		design_fab_size_mini = 2131166084;
		design_fab_size_normal = 2131166085;
		design_navigation_icon_size = 2131166090;
		design_snackbar_padding_vertical = 2131166104;
		design_snackbar_padding_vertical_2lines = 2131166105;
		design_textinput_caption_translate_y = 2131166111;
		// These four badge values, 2131166149 to 2131166152, are consecutive. The in-place
		// mtrl_badge_text_size (2131166153) sits between them and mtrl_badge_with_text_radius.
		mtrl_badge_horizontal_edge_offset = 2131166149;
		mtrl_badge_long_text_horizontal_padding = 2131166150;
		mtrl_badge_radius = 2131166151;
		mtrl_badge_text_horizontal_edge_offset = 2131166152;
		mtrl_badge_with_text_radius = 2131166154;
		mtrl_bottomappbar_fab_bottom_margin = 2131166156;
		// This single calendar assignment fills the one hole in the otherwise in-place
		// mtrl_calendar_ sequence.
		mtrl_calendar_day_height = 2131166188;
		mtrl_edittext_rectangle_top_offset = 2131166232;
		mtrl_exposed_dropdown_menu_popup_elevation = 2131166233;
		mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166235;
		// Each of these two assignments fills a one-value hole: 2131166275 between the medium and
		// slider fields, and 2131166287 between the two snackbar alpha fields.
		mtrl_shape_corner_size_small_component = 2131166275;
		mtrl_snackbar_background_corner_radius = 2131166287;
		// These four consecutive values close the static block. No field in the class, in either
		// style, holds a number between 2131166296 and the next in-place value, 2131166297.
		mtrl_textinput_box_label_cutout_padding = 2131166293;
		mtrl_textinput_box_stroke_width_default = 2131166294;
		mtrl_textinput_box_stroke_width_focused = 2131166295;
		mtrl_textinput_counter_margin_start = 2131166296;
	}
}
