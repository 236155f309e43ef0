/*
 * Reports to the protobuf runtime whether a wire number names a known HpkeAead value.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.HpkeAead;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeAeadVerifier implements Internal.EnumVerifier {
  public static final HpkeAeadVerifier INSTANCE = new HpkeAeadVerifier();

  @Override
  public final boolean isInRange(int number) {
    // forNumber returns null for an unrecognised number, so such numbers give false.
    return HpkeAead.forNumber(number) != null;
  }
}
