/*
 * Looks up the HpkeKdf constant for a protobuf enum wire number by delegating to the generated
 * forNumber method.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.HpkeKdf;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeKdfLiteMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return HpkeKdf.forNumber(number);
  }
}
