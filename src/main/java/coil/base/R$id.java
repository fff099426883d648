/*
 * Holds Android resource ids that code refers to by name instead of by literal value. Each entry
 * is a compile-time constant, so Java copies its value into every class that reads it. Changing a
 * number here therefore does not reach classes already compiled against the old value. Entries are
 * sorted by name as strings, and the values rise strictly down the list.
 */
package coil.base;

/** @noinspection ALL */
public final class R$id {

  /**
   * The clickable-span action and the thirty-two custom actions 0 to 31 take consecutive values,
   * from 2131361818 to 2131361850.
   */
  public static final int accessibility_action_clickable_span=2131361818;
  /**
   * Custom actions sort as strings, so _10 follows _1 and _2 comes after _19. Adding 2 to the
   * value of _0 (2131361819) gives 2131361821, which is _10 and not _2, so look actions up by
   * name.
   */
  public static final int accessibility_custom_action_0=2131361819;
  public static final int accessibility_custom_action_1=2131361820;
  public static final int accessibility_custom_action_10=2131361821;
  public static final int accessibility_custom_action_11=2131361822;
  public static final int accessibility_custom_action_12=2131361823;
  public static final int accessibility_custom_action_13=2131361824;
  public static final int accessibility_custom_action_14=2131361825;
  public static final int accessibility_custom_action_15=2131361826;
  public static final int accessibility_custom_action_16=2131361827;
  public static final int accessibility_custom_action_17=2131361828;
  public static final int accessibility_custom_action_18=2131361829;
  public static final int accessibility_custom_action_19=2131361830;
  public static final int accessibility_custom_action_2=2131361831;
  public static final int accessibility_custom_action_20=2131361832;
  public static final int accessibility_custom_action_21=2131361833;
  public static final int accessibility_custom_action_22=2131361834;
  public static final int accessibility_custom_action_23=2131361835;
  public static final int accessibility_custom_action_24=2131361836;
  public static final int accessibility_custom_action_25=2131361837;
  public static final int accessibility_custom_action_26=2131361838;
  public static final int accessibility_custom_action_27=2131361839;
  public static final int accessibility_custom_action_28=2131361840;
  public static final int accessibility_custom_action_29=2131361841;
  public static final int accessibility_custom_action_3=2131361842;
  public static final int accessibility_custom_action_30=2131361843;
  public static final int accessibility_custom_action_31=2131361844;
  public static final int accessibility_custom_action_4=2131361845;
  public static final int accessibility_custom_action_5=2131361846;
  public static final int accessibility_custom_action_6=2131361847;
  public static final int accessibility_custom_action_7=2131361848;
  public static final int accessibility_custom_action_8=2131361849;
  public static final int accessibility_custom_action_9=2131361850;
  /**
   * After the custom actions the values stop being consecutive: 2131361850 jumps to 2131361951
   * here, so no constant can be found by counting from a neighbour.
   */
  public static final int action_container=2131361951;
  public static final int action_divider=2131361964;
  public static final int action_image=2131361986;
  public static final int action_text=2131362088;
  public static final int actions=2131362129;
  public static final int async=2131362234;
  public static final int blocking=2131362334;
  public static final int chronometer=2131362465;
  public static final int coil_request_manager=2131362528;
  public static final int dialog_button=2131362793;
  public static final int forever=2131363065;
  public static final int icon=2131363199;
  public static final int icon_group=2131363202;
  public static final int info=2131363227;
  public static final int italic=2131363310;
  /**
   * line1 and line3 have adjacent values, 2131363406 and 2131363407.
   */
  public static final int line1=2131363406;
  public static final int line3=2131363407;
  public static final int normal=2131363634;
  public static final int notification_background=2131363656;
  public static final int notification_main_column=2131363660;
  public static final int notification_main_column_container=2131363661;
  public static final int right_icon=2131364075;
  public static final int right_side=2131364076;
  /**
   * The thirteen tag_ ids, from tag_accessibility_actions to tag_window_insets_animation_callback,
   * run consecutively from 2131364396 to 2131364408.
   */
  public static final int tag_accessibility_actions=2131364396;
  public static final int tag_accessibility_clickable_spans=2131364397;
  public static final int tag_accessibility_heading=2131364398;
  public static final int tag_accessibility_pane_title=2131364399;
  public static final int tag_on_apply_window_listener=2131364400;
  public static final int tag_on_receive_content_listener=2131364401;
  public static final int tag_on_receive_content_mime_types=2131364402;
  public static final int tag_screen_reader_focusable=2131364403;
  public static final int tag_state_description=2131364404;
  public static final int tag_transition_group=2131364405;
  public static final int tag_unhandled_key_event_manager=2131364406;
  public static final int tag_unhandled_key_listeners=2131364407;
  public static final int tag_window_insets_animation_callback=2131364408;
  /**
   * text and text2 are adjacent, as are time and title below.
   */
  public static final int text=2131364423;
  public static final int text2=2131364424;
  public static final int time=2131364459;
  public static final int title=2131364460;
  /**
   * This is the largest value in the class, 2131364756; every other constant here is smaller.
   */
  public static final int view_tree_lifecycle_owner=2131364756;
}
