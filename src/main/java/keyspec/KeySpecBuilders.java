package keyspec;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Starts the description of a keystore key that encrypts and decrypts (the fingerprint sign-in's
 * cipher key); callers add block mode, padding and authentication before building it.
 */
public final class KeySpecBuilders {
    private KeySpecBuilders() {
    }

    public static KeyGenParameterSpec.Builder newBuilder(String keyName) {
        return new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }
}
