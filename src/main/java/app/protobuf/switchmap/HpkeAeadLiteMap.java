/*
 * Looks up the HpkeAead constant for a protobuf enum wire number by delegating to the generated
 * forNumber method.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.HpkeAead;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class HpkeAeadLiteMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return HpkeAead.forNumber(number);
  }
}
