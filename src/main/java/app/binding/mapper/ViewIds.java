/*
 * Holds integer view ids as public static final constants in one final class, for code that refers
 * to views by id. Every value except the last is a compile-time constant, and these are listed in
 * ascending order. bindingcollectiondapter_list_id is assigned in a static block instead.
 */
package app.binding.mapper;

/**
 * Each constant's name matches the id name in its comment. All values are distinct, so code may
 * compare them or use them as keys without two names colliding.
 */
public final class ViewIds {

    /**
     * A compile-time constant like this one is copied into each class that reads it when that
     * class is compiled, so a changed value here reaches callers only after they are rebuilt. Such
     * constants can also serve as switch case labels.
     */
    public static final int action_container                    = 2131361889;

    // id="@+id/action_divider" 2131361891
    public static final int action_divider                      = 2131361891;
    // id="@+id/action_image" 2131361892
    public static final int action_image                        = 2131361892;
    // id="@+id/action_text" 2131361898
    public static final int action_text                         = 2131361898;
    // id="@+id/actions" 2131361899
    public static final int actions                             = 2131361899;
    // id="@+id/async" 2131361921
    public static final int async                               = 2131361921;
    // id="@+id/blocking" 2131361974
    public static final int blocking                            = 2131361974;
    // id="@+id/bottom" 2131361978
    public static final int bottom                              = 2131361978;
    // id="@+id/chronometer" 2131362041
    public static final int chronometer                         = 2131362041;
    // id="@+id/dataBinding" 2131362106
    public static final int dataBinding                         = 2131362106;
    // id="@+id/end" 2131362156
    public static final int end                                 = 2131362156;
    // id="@+id/forever" 2131362223
    public static final int forever                             = 2131362223;
    // id="@+id/icon" 2131362262
    public static final int icon                                = 2131362262;
    // id="@+id/icon_group" 2131362263
    public static final int icon_group                          = 2131362263;
    // id="@+id/info" 2131362294
    public static final int info                                = 2131362294;
    // id="@+id/italic" 2131362334
    public static final int italic                              = 2131362334;
    // id="@+id/item_touch_helper_previous_elevation" 2131362335
    public static final int item_touch_helper_previous_elevation = 2131362335;
    // id="@+id/left" 2131362421
    public static final int left                                = 2131362421;
    // id="@+id/line1" 2131362425
    public static final int line1                               = 2131362425;
    // id="@+id/line3" 2131362426
    public static final int line3                               = 2131362426;
    // id="@+id/none" 2131362568
    public static final int none                                = 2131362568;
    // id="@+id/normal" 2131362569
    public static final int normal                              = 2131362569;
    // id="@+id/notification_background" 2131362570
    public static final int notification_background             = 2131362570;
    // id="@+id/notification_main_column" 2131362573
    public static final int notification_main_column            = 2131362573;
    // id="@+id/notification_main_column_container" 2131362574
    public static final int notification_main_column_container  = 2131362574;
    // id="@+id/onAttachStateChangeListener" 2131362583
    public static final int onAttachStateChangeListener         = 2131362583;
    // id="@+id/onDateChanged" 2131362584
    public static final int onDateChanged                       = 2131362584;
    // id="@+id/right" 2131362713
    public static final int right                               = 2131362713;
    // id="@+id/right_icon" 2131362714
    public static final int right_icon                          = 2131362714;
    // id="@+id/right_side" 2131362715
    public static final int right_side                          = 2131362715;
    // id="@+id/start" 2131362836
    public static final int start                               = 2131362836;
    // id="@+id/tag_transition_group" 2131362861
    public static final int tag_transition_group                = 2131362861;
    // id="@+id/tag_unhandled_key_event_manager" 2131362862
    public static final int tag_unhandled_key_event_manager     = 2131362862;
    // id="@+id/tag_unhandled_key_listeners" 2131362863
    public static final int tag_unhandled_key_listeners         = 2131362863;
    // id="@+id/text" 2131362869
    public static final int text                                = 2131362869;
    // id="@+id/text2" 2131362870
    public static final int text2                               = 2131362870;
    // id="@+id/textWatcher" 2131362875
    public static final int textWatcher                         = 2131362875;
    // id="@+id/time" 2131362886
    public static final int time                                = 2131362886;
    // id="@+id/title" 2131362888
    public static final int title                               = 2131362888;
    // id="@+id/top" 2131362902
    public static final int top                                 = 2131362902;
    // id="@+id/bindingcollectiondapter_list_id" 2131361973
    public static final int bindingcollectiondapter_list_id;

    static {
        // Set in a static initializer, this field is not a compile-time constant. Callers read it
        // at run time, which loads and initializes ViewIds, and it cannot be a case label in a
        // switch. Its value lies numerically between async and blocking, one below blocking,
        // though it is listed last.
        bindingcollectiondapter_list_id = 2131361973;
    }
}
