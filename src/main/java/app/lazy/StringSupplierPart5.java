/*
 * Selects one of thirty static String0_commonMainKt calls by a constructor index and runs it
 * whenever invoke is called. The index is the only state, and it is final. Each invocation
 * therefore repeats the same call without storing its outcome, and the Object return leaves
 * casting to the caller.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

import dorbero.shared.generated.resources.String0_commonMainKt;

public final class StringSupplierPart5 implements Function0 {
  /**
   * Chooses the case in invoke. Values 0 to 28 are explicit, and every other value goes to the
   * default.
   */
  public final int index;

  /**
   * Performs no range check; a bad index is not an error here.
   */
  public StringSupplierPart5(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Example: index 12 calls _access$init_R; index 29, -1 or 50 all fall through to
    // _access$init_VD.
    switch (index) {
      case 0:
        return String0_commonMainKt._access$init_Minutes();
      case 1:
        return String0_commonMainKt._access$init_N();
      case 2:
        return String0_commonMainKt._access$init_myschedule();
      case 3:
        return String0_commonMainKt._access$init_NI();
      case 4:
        return String0_commonMainKt._access$init_OA();
      case 5:
        return String0_commonMainKt._access$init_OF_KV();
      case 6:
        return String0_commonMainKt._access$init_OHK();
      case 7:
        return String0_commonMainKt._access$init_ONW();
      case 8:
        return String0_commonMainKt._access$init_OPFIL();
      case 9:
        return String0_commonMainKt._access$init_OR();
      case 10:
        return String0_commonMainKt._access$init_AI();
      case 11:
        return String0_commonMainKt._access$init_OtherStorePopOverText();
      case 12:
        return String0_commonMainKt._access$init_R();
      case 13:
        return String0_commonMainKt._access$init_nonproductive();
      case 14:
        return String0_commonMainKt._access$init_RO();
      case 15:
        return String0_commonMainKt._access$init_S();
      case 16:
        return String0_commonMainKt._access$init_STAK();
      case 17:
        return String0_commonMainKt._access$init_TKICI();
      case 18:
        return String0_commonMainKt._access$init_TLT();
      case 19:
        return String0_commonMainKt._access$init_TO();
      case 20:
        return String0_commonMainKt._access$init_TR();
      case 21:
        return String0_commonMainKt._access$init_TSKV();
      case 22:
        return String0_commonMainKt._access$init_AO();
      case 23:
        return String0_commonMainKt._access$init_TSTP();
      case 24:
        return String0_commonMainKt._access$init_B();
      case 25:
        return String0_commonMainKt._access$init_TT();
      case 26:
        return String0_commonMainKt._access$init_V();
      case 27:
        return String0_commonMainKt._access$init_VB();
      case 28:
        return String0_commonMainKt._access$init_VBV();
      // Default branch for index 29 and for any value the cases above do not match.
      default:
        return String0_commonMainKt._access$init_VD();
    }
  }
}
