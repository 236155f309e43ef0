/*
 * Wraps one of thirty static calls on String0_commonMainKt behind the Kotlin Function0 interface,
 * chosen by an index given once at construction. invoke switches on that index and returns the
 * call's result as Object, keeping no cached value between invocations. Reordering cases would
 * change the result for existing index values.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart4 implements Function0 {
  /**
   * Immutable selector for invoke; 0 to 28 hit explicit cases, and anything else hits the default.
   */
  public final int index;

  /**
   * Any int is accepted; range is enforced only implicitly by the default branch.
   */
  public StringSupplierPart4(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 21 calls _access$init_mon, while index 29 or 100 calls _access$init_MSG3.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_FVU();
      case 1:
        return String0_commonMainKt._access$init_G();
      case 2:
        return String0_commonMainKt._access$init_GOB();
      case 3:
        return String0_commonMainKt._access$init_ADM();
      case 4:
        return String0_commonMainKt._access$init_GU();
      case 5:
        return String0_commonMainKt._access$init_HLTH();
      case 6:
        return String0_commonMainKt._access$init_HRMIC();
      case 7:
        return String0_commonMainKt._access$init_Hours();
      case 8:
        return String0_commonMainKt._access$init_IPXL();
      case 9:
        return String0_commonMainKt._access$init_lastupdated();
      case 10:
        return String0_commonMainKt._access$init_YTPKV();
      case 11:
        return String0_commonMainKt._access$init_JVK();
      case 12:
        return String0_commonMainKt._access$init_K();
      case 13:
        return String0_commonMainKt._access$init_KFM();
      case 14:
        return String0_commonMainKt._access$init_Key();
      case 15:
        return String0_commonMainKt._access$init_L();
      case 16:
        return String0_commonMainKt._access$init_AFM();
      case 17:
        return String0_commonMainKt._access$init_MBO2();
      case 18:
        return String0_commonMainKt._access$init_MBO3();
      case 19:
        return String0_commonMainKt._access$init_MBO4();
      case 20:
        return String0_commonMainKt._access$init_MBOPO();
      case 21:
        return String0_commonMainKt._access$init_mon();
      case 22:
        return String0_commonMainKt._access$init_MET();
      case 23:
        return String0_commonMainKt._access$init_MET_I();
      case 24:
        return String0_commonMainKt._access$init_MOI();
      case 25:
        return String0_commonMainKt._access$init_MRK();
      case 26:
        return String0_commonMainKt._access$init_MSG1();
      case 27:
        return String0_commonMainKt._access$init_MSG2();
      case 28:
        return String0_commonMainKt._access$init_AFMO();
      // Reached for index 29 and for all other unmatched values, including negatives.
      default:
        return String0_commonMainKt._access$init_MSG3();
    }
  }
}
