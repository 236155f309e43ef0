/*
 * Maps an index fixed at construction to one of thirty static calls on String0_commonMainKt. Each
 * time the object is invoked as a Kotlin no-argument function, it runs the chosen call. The
 * constructor stores the index and invoke switches on it. No other state is kept, so every invoke
 * on one instance takes the same branch and returns whatever that static method gives at that
 * moment.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart1 implements Function0 {
  /**
   * Selects the branch in invoke and is final, so an instance stays bound to one target. Values 0
   * to 28 name individual cases, and every other value reaches the default.
   */
  public final int index;

  /**
   * Takes any int without a range check; an out-of-range value is not rejected here but routed to
   * the default call in invoke.
   */
  public StringSupplierPart1(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 3 reaches _access$init_str_saturday, while 29, 40 or -1 match no case and all
    // reach the final call.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_code_52();
      case 1:
        return String0_commonMainKt._access$init_DMU();
      case 2:
        return String0_commonMainKt._access$init_str_rsvp_settings();
      case 3:
        return String0_commonMainKt._access$init_str_saturday();
      case 4:
        return String0_commonMainKt._access$init_str_save();
      case 5:
        return String0_commonMainKt._access$init_str_secret_team_error_1();
      case 6:
        return String0_commonMainKt._access$init_str_secret_team_error_2();
      case 7:
        return String0_commonMainKt._access$init_str_secret_team_error_header();
      case 8:
        return String0_commonMainKt._access$init_str_select();
      case 9:
        return String0_commonMainKt._access$init_str_select_color();
      case 10:
        return String0_commonMainKt._access$init_str_select_endtime();
      case 11:
        return String0_commonMainKt._access$init_code_54();
      case 12:
        return String0_commonMainKt._access$init_str_select_location_error();
      case 13:
        return String0_commonMainKt._access$init_Days();
      case 14:
        return String0_commonMainKt._access$init_AC();
      case 15:
        return String0_commonMainKt._access$init_str_select_member_error();
      case 16:
        return String0_commonMainKt._access$init_str_select_starttime();
      case 17:
        return String0_commonMainKt._access$init_str_select_team_error();
      case 18:
        return String0_commonMainKt._access$init_str_select_time();
      case 19:
        return String0_commonMainKt._access$init_str_select_timezone();
      case 20:
        return String0_commonMainKt._access$init_str_send_request();
      case 21:
        return String0_commonMainKt._access$init_str_september();
      case 22:
        return String0_commonMainKt._access$init_AU();
      case 23:
        return String0_commonMainKt._access$init_str_set_reminder();
      case 24:
        return String0_commonMainKt._access$init_str_shortnote();
      case 25:
        return String0_commonMainKt._access$init_str_shortnote_empty_error();
      case 26:
        return String0_commonMainKt._access$init_E();
      case 27:
        return String0_commonMainKt._access$init_str_something_went_wrong_error();
      case 28:
        return String0_commonMainKt._access$init_str_star();
      // Serves index 29 and also any value outside 0 to 28, so a wrong index yields this result
      // instead of an exception.
      default:
        return String0_commonMainKt._access$init_str_start_date();
    }
  }
}
