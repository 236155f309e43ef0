/*
 * Dispatches a constructor-supplied index to one of thirty static String0_commonMainKt calls when
 * invoked as a Kotlin Function0. Cases 0 to 28 each call a different method, and the default
 * covers the thirtieth. invoke returns Object, so callers must cast the result to whatever their
 * chosen method returns.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart3 implements Function0 {
  /**
   * Fixed for the object's lifetime; it determines which single call invoke makes.
   */
  public final int index;

  /**
   * Stores the index as given, with no bounds check and no side effects.
   */
  public StringSupplierPart3(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 16 calls _access$init_ERR0. Any index not listed, such as 29, 30 or -5, takes
    // the default.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_str_visibilitydisplay_T();
      case 1:
        return String0_commonMainKt._access$init_str_wednesday();
      case 2:
        return String0_commonMainKt._access$init_E3();
      case 3:
        return String0_commonMainKt._access$init_str_week();
      case 4:
        return String0_commonMainKt._access$init_str_where();
      case 5:
        return String0_commonMainKt._access$init_str_yes();
      case 6:
        return String0_commonMainKt._access$init_employeeno();
      case 7:
        return String0_commonMainKt._access$init_str_you();
      case 8:
        return String0_commonMainKt._access$init_str_zero_RSVP_limit_error();
      case 9:
        return String0_commonMainKt._access$init_sun();
      case 10:
        return String0_commonMainKt._access$init_thu();
      case 11:
        return String0_commonMainKt._access$init_totalgu();
      case 12:
        return String0_commonMainKt._access$init_tue();
      case 13:
        return String0_commonMainKt._access$init_wed();
      case 14:
        return String0_commonMainKt._access$init_ELS();
      case 15:
        return String0_commonMainKt._access$init_EMO();
      case 16:
        return String0_commonMainKt._access$init_ERR0();
      case 17:
        return String0_commonMainKt._access$init_entitlement();
      case 18:
        return String0_commonMainKt._access$init_ERR1();
      case 19:
        return String0_commonMainKt._access$init_ERR1MySchedule();
      case 20:
        return String0_commonMainKt._access$init_ERR1StoreSchedule();
      case 21:
        return String0_commonMainKt._access$init_ADKV();
      case 22:
        return String0_commonMainKt._access$init_EXVAK();
      case 23:
        return String0_commonMainKt._access$init_EventNotifyBeforeText();
      case 24:
        return String0_commonMainKt._access$init_EventNotifyPopoverText();
      case 25:
        return String0_commonMainKt._access$init_F();
      case 26:
        return String0_commonMainKt._access$init_FD();
      case 27:
        return String0_commonMainKt._access$init_FR();
      case 28:
        return String0_commonMainKt._access$init_fri();
      // Handles index 29 and every unmatched value, so an unexpected index quietly returns this
      // call's result.
      default:
        return String0_commonMainKt._access$init_FS();
    }
  }
}
