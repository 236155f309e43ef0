/*
 * Reports to the protobuf runtime whether a wire number names a known HpkeKdf value.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.HpkeKdf;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeKdfVerifier implements Internal.EnumVerifier {
  public static final HpkeKdfVerifier INSTANCE = new HpkeKdfVerifier();

  @Override
  public final boolean isInRange(int number) {
    // forNumber returns null for an unrecognised number, so such numbers give false.
    return HpkeKdf.forNumber(number) != null;
  }
}
