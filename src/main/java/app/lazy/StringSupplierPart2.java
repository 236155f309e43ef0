/*
 * Turns a stored index into one of thirty static calls on String0_commonMainKt, made each time
 * invoke runs. The instance holds only the index and no result, so each invocation calls the
 * selected method again rather than reusing an earlier value. Branch order matters: changing which
 * case number maps to which call changes what every existing caller gets for the same index.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart2 implements Function0 {
  /**
   * Read only by invoke. Because it is final and public, callers can inspect but not redirect an
   * instance after construction.
   */
  public final int index;

  /**
   * No validation happens here; negative or large values are legal and end up in the default
   * branch.
   */
  public StringSupplierPart2(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 6 calls _access$init_str_team; index 29 or any unmatched value, such as 31,
    // calls _access$init_str_visibilitydisplay_S.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_str_starts();
      case 1:
        return String0_commonMainKt._access$init_str_starts_at();
      case 2:
        return String0_commonMainKt._access$init_str_starts_on();
      case 3:
        return String0_commonMainKt._access$init_code_56();
      case 4:
        return String0_commonMainKt._access$init_str_summary();
      case 5:
        return String0_commonMainKt._access$init_str_sunday();
      case 6:
        return String0_commonMainKt._access$init_str_team();
      case 7:
        return String0_commonMainKt._access$init_str_thursday();
      case 8:
        return String0_commonMainKt._access$init_E1();
      case 9:
        return String0_commonMainKt._access$init_str_time();
      case 10:
        return String0_commonMainKt._access$init_str_times();
      case 11:
        return String0_commonMainKt._access$init_str_timezone();
      case 12:
        return String0_commonMainKt._access$init_str_title();
      case 13:
        return String0_commonMainKt._access$init_str_tracker();
      case 14:
        return String0_commonMainKt._access$init_contracthrs();
      case 15:
        return String0_commonMainKt._access$init_str_tuesday();
      case 16:
        return String0_commonMainKt._access$init_str_type();
      case 17:
        return String0_commonMainKt._access$init_str_type_header();
      case 18:
        return String0_commonMainKt._access$init_str_unable_to_load_schedule();
      case 19:
        return String0_commonMainKt._access$init_str_until();
      case 20:
        return String0_commonMainKt._access$init_E2();
      case 21:
        return String0_commonMainKt._access$init_str_update();
      case 22:
        return String0_commonMainKt._access$init_str_visibility();
      case 23:
        return String0_commonMainKt._access$init_str_visibilitydisplay_C();
      case 24:
        return String0_commonMainKt._access$init_str_visibilitydisplay_G();
      case 25:
        return String0_commonMainKt._access$init_employee();
      case 26:
        return String0_commonMainKt._access$init_str_visibilitydisplay_M();
      case 27:
        return String0_commonMainKt._access$init_str_visibilitydisplay_O();
      case 28:
        return String0_commonMainKt._access$init_str_visibilitydisplay_R();
      // Catch-all for index 29 and for every index outside 0 to 28, so it never throws for a bad
      // index.
      default:
        return String0_commonMainKt._access$init_str_visibilitydisplay_S();
    }
  }
}
