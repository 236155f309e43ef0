/*
 * Looks up the HpkeKem constant for a protobuf enum wire number by delegating to the generated
 * forNumber method.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.HpkeKem;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeKemLiteMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return HpkeKem.forNumber(number);
  }
}
