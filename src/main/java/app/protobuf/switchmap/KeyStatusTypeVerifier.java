/*
 * Answers whether an int is a known KeyStatusType number: isInRange is true exactly when forNumber
 * returns a constant rather than null.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class KeyStatusTypeVerifier implements Internal.EnumVerifier {
  public static final KeyStatusTypeVerifier INSTANCE = new KeyStatusTypeVerifier();
  @Override
  public final boolean isInRange(int i) {
    return KeyStatusType.forNumber(i) != null;
  }
}
