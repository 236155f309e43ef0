/*
 * Dispatches a constructor-given index to one of thirty static calls on String0_commonMainKt each
 * time invoke runs, exposing the choice as a Kotlin Function0. The index is the only field and
 * cannot change, so every call on an instance takes one path. Results are returned as Object and
 * not retained.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart7 implements Function0 {
  /**
   * Drives the switch in invoke. Indices 0 to 28 have their own case, and all others share the
   * default.
   */
  public final int index;

  /**
   * Accepts any int; there is no rejection of negatives or values above 29.
   */
  public StringSupplierPart7(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 18 calls _access$init_str_done, while index 29 or 77 calls
    // _access$init_str_edit.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_str_cancel_event_note();
      case 1:
        return String0_commonMainKt._access$init_str_cancel_event_note_footer();
      case 2:
        return String0_commonMainKt._access$init_str_cancel_event_personal_note_title();
      case 3:
        return String0_commonMainKt._access$init_ZN();
      case 4:
        return String0_commonMainKt._access$init_str_change_rsvp();
      case 5:
        return String0_commonMainKt._access$init_str_char_left();
      case 6:
        return String0_commonMainKt._access$init_str_create();
      case 7:
        return String0_commonMainKt._access$init_str_date();
      case 8:
        return String0_commonMainKt._access$init_str_datetime();
      case 9:
        return String0_commonMainKt._access$init_str_day();
      case 10:
        return String0_commonMainKt._access$init_B4();
      case 11:
        return String0_commonMainKt._access$init_str_december();
      case 12:
        return String0_commonMainKt._access$init_str_delete();
      case 13:
        return String0_commonMainKt._access$init_str_delete_reminder_confirmation();
      case 14:
        return String0_commonMainKt._access$init_ZOPL();
      case 15:
        return String0_commonMainKt._access$init_str_delete_reminder_title();
      case 16:
        return String0_commonMainKt._access$init_str_description();
      case 17:
        return String0_commonMainKt._access$init_str_dismiss();
      case 18:
        return String0_commonMainKt._access$init_str_done();
      case 19:
        return String0_commonMainKt._access$init_str_dropdown_option_day();
      case 20:
        return String0_commonMainKt._access$init_str_dropdown_option_days();
      case 21:
        return String0_commonMainKt._access$init_str_dropdown_option_month();
      case 22:
        return String0_commonMainKt._access$init_BBKV();
      case 23:
        return String0_commonMainKt._access$init_str_dropdown_option_months();
      case 24:
        return String0_commonMainKt._access$init_str_dropdown_option_week();
      case 25:
        return String0_commonMainKt._access$init_ZR();
      case 26:
        return String0_commonMainKt._access$init_str_dropdown_option_weeks();
      case 27:
        return String0_commonMainKt._access$init_str_dropdown_option_year();
      case 28:
        return String0_commonMainKt._access$init_str_dropdown_option_years();
      // Taken for index 29 and for any unmatched index, which therefore yields this result rather
      // than an error.
      default:
        return String0_commonMainKt._access$init_str_edit();
    }
  }
}
