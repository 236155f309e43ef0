/*
 * Maps a stored index to one of thirty static calls on String0_commonMainKt and makes that call on
 * each invoke, satisfying Kotlin's Function0 contract. Construction only records the index; all
 * work happens in invoke. Because no result is cached, two invocations on the same instance each
 * call the static method anew.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart6 implements Function0 {
  /**
   * Final, so the branch taken by invoke never changes after construction; 0 to 28 map to listed
   * cases.
   */
  public final int index;

  /**
   * Records the index unchecked, leaving out-of-range handling to the default case.
   */
  public StringSupplierPart6(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 25 calls _access$init_str_cancel, and index 29 or any unlisted value calls
    // _access$init_str_cancel_event_header.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_VIP();
      case 1:
        return String0_commonMainKt._access$init_VO();
      case 2:
        return String0_commonMainKt._access$init_VS();
      case 3:
        return String0_commonMainKt._access$init_WBL();
      case 4:
        return String0_commonMainKt._access$init_AS();
      case 5:
        return String0_commonMainKt._access$init_productive();
      case 6:
        return String0_commonMainKt._access$init_sat();
      case 7:
        return String0_commonMainKt._access$init_select_str();
      case 8:
        return String0_commonMainKt._access$init_storeschedule();
      case 9:
        return String0_commonMainKt._access$init_str_add_attendees();
      case 10:
        return String0_commonMainKt._access$init_str_additional_info();
      case 11:
        return String0_commonMainKt._access$init_YTPTP();
      case 12:
        return String0_commonMainKt._access$init_str_additional_options();
      case 13:
        return String0_commonMainKt._access$init_str_after();
      case 14:
        return String0_commonMainKt._access$init_str_all_day();
      case 15:
        return String0_commonMainKt._access$init_str_annually();
      case 16:
        return String0_commonMainKt._access$init_B2();
      case 17:
        return String0_commonMainKt._access$init_str_april();
      case 18:
        return String0_commonMainKt._access$init_str_at();
      case 19:
        return String0_commonMainKt._access$init_str_attachments();
      case 20:
        return String0_commonMainKt._access$init_str_august();
      case 21:
        return String0_commonMainKt._access$init_str_before_start_time();
      case 22:
        return String0_commonMainKt._access$init_ZI();
      case 23:
        return String0_commonMainKt._access$init_str_birthday();
      case 24:
        return String0_commonMainKt._access$init_str_btn_confirm();
      case 25:
        return String0_commonMainKt._access$init_str_cancel();
      case 26:
        return String0_commonMainKt._access$init_str_cancel_event_button1();
      case 27:
        return String0_commonMainKt._access$init_str_cancel_event_button2();
      case 28:
        return String0_commonMainKt._access$init_B3();
      // Covers index 29 and every other value without a case, so invoke never throws for an
      // unknown index.
      default:
        return String0_commonMainKt._access$init_str_cancel_event_header();
    }
  }
}
