package app.protobuf.switchmap;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.shaded.protobuf.Internal;

/**
 * Looks up KeyStatusType values by their wire number.
 */
public final class KeyStatusTypeLiteMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int i) {
    // Unknown wire numbers give null rather than an exception, so callers must handle a null
    // result.
    return KeyStatusType.forNumber(i);
  }
}
