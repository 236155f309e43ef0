/*
 * Answers whether an int is a known EcdsaSignatureEncoding number, by checking that forNumber
 * finds a constant for it instead of returning null.
 */
package app.protobuf.switchmap;

import com.google.crypto.tink.proto.EcdsaSignatureEncoding;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class EcdsaSignatureEncodingVerifier implements Internal.EnumVerifier {
        /**
         * One shared instance serves every caller, since the class keeps no state of its own.
         */
        public static final EcdsaSignatureEncodingVerifier INSTANCE = new EcdsaSignatureEncodingVerifier();

        @Override
        public final boolean isInRange(int i) {
            return EcdsaSignatureEncoding.forNumber(i) != null;
        }
    }
