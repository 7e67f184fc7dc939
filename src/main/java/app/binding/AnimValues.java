/*
 * Gathers fixed int constants, one per name, for code that needs those identifiers; nothing is
 * computed at run time. Being static final ints with literal initializers, they are compile-time
 * constants inlined into every class that reads them, so editing a value here also requires
 * recompiling those classes.
 */
package app.binding;

/**
 * Integer value constants.
 */
public final class AnimValues {
    /**
     * Values rise with the alphabetical order of the names but skip numbers, e.g. 2131427329 then
     * 2131427331, and 2131427342 then 2131427344. No constant may therefore be computed from
     * another by adding an offset.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;

    public static final int abc_config_activityShortDur = 2131427329;

    public static final int app_bar_elevation_anim_duration = 2131427331;

    public static final int bottom_sheet_slide_duration = 2131427336;

    public static final int cancel_button_image_alpha = 2131427337;

    public static final int config_tooltipAnimTime = 2131427338;

    public static final int defaultBackgroundAlpha = 2131427339;

    public static final int design_snackbar_text_max_lines = 2131427340;

    public static final int design_tab_indicator_anim_duration_ms = 2131427341;

    public static final int fullBackgroundAlpha = 2131427342;

    public static final int hide_password_duration = 2131427344;

    public static final int mtrl_badge_max_character_count = 2131427345;

    public static final int mtrl_btn_anim_delay_ms = 2131427346;

    public static final int mtrl_btn_anim_duration_ms = 2131427347;

    public static final int mtrl_calendar_header_orientation = 2131427348;

    public static final int mtrl_calendar_selection_text_lines = 2131427349;

    public static final int mtrl_calendar_year_selector_span = 2131427350;

    public static final int mtrl_card_anim_delay_ms = 2131427351;

    public static final int mtrl_card_anim_duration_ms = 2131427352;

    public static final int mtrl_chip_anim_duration = 2131427353;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427354;

    public static final int show_password_duration = 2131427355;

    public static final int status_bar_notification_info_maxnum = 2131427356;

    public static final int view_pager_rotation = 2131427357;

}
