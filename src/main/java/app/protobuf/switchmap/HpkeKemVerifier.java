/*
 * Reports to the protobuf runtime whether a wire number names a known HpkeKem value.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.HpkeKem;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeKemVerifier implements Internal.EnumVerifier {
  public static final HpkeKemVerifier INSTANCE = new HpkeKemVerifier();

  @Override
  public final boolean isInRange(int number) {
    // forNumber returns null for an unrecognised number, so such numbers give false.
    return HpkeKem.forNumber(number) != null;
  }
}
