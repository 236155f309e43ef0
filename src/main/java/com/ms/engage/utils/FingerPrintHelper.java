/*
 * Prepares a Cipher backed by an Android keystore AES key so that a biometric prompt can authorize
 * its use. initializedFigurePrint must run first: it generates the key through createKey,
 * initializes a CBC/PKCS7 cipher for encryption with that key, and wraps it in the CryptoObject
 * that authenticateUser later hands to the BiometricHandler. The key alias is held in the static
 * keyName, which all instances share.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.ms.engage.widget.BiometricHandler;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import keyspec.KeySpecBuilders;

public class FingerPrintHelper {
    
    /**
     * Set by createKey and read by initializedFigurePrint; because it is static, every instance
     * uses whichever alias was written last.
     */
    public static String keyName ;
    public FingerPrintHelper(Context applicationContext) {
        this.context = applicationContext;

    }

    public final Context context;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    /**
     * Null until initializedFigurePrint succeeds; authenticateUser passes it on unchanged.
     */
    public BiometricPrompt.CryptoObject cryptoObject;
    public Cipher cipher;

    /**
     * Returns false when Utility.checkForTouchIDPermission fails or the key cannot be loaded into
     * the cipher, and true once cryptoObject is ready. A failure in createKey is only printed, so
     * the method carries on and relies on the key lookup to surface the problem.
     */
    public boolean initializedFigurePrint(){
        SettingPreferencesUtility settingsUtility = SettingPreferencesUtility.INSTANCE;
        boolean isTouchIDSet = settingsUtility.get(context).getBoolean("isTouchIDSet", false);
        BiometricManager biometricManager = BiometricManager.from(context);

        if (Utility.checkForTouchIDPermission(context)){
            try {
                // Key generation runs on every call, before the cipher and key lookup below.
                createKey();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {

            }
            try {
                // load(null) must come before getKey on an AndroidKeyStore instance. Because the
                // key requires user authentication, the initialized cipher is handed to the prompt
                // through cryptoObject rather than used directly.
                keyStore.load(null);
                SecretKey key = (SecretKey) keyStore.getKey(keyName,
                        null);
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (KeyStoreException | CertificateException
                    | UnrecoverableKeyException | IOException
                    | NoSuchAlgorithmException | InvalidKeyException e) {

                return false;
            }
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
            return true;
        }else {
            return false;
        }
    }


    public boolean authenticateUser(@NonNull BiometricHandler handler) {
        // Depends on cryptoObject from initializedFigurePrint; if called before it, null is
        // passed.
        return handler.authenticateUser(cryptoObject);
    }

    public void cancelAuthentication(@NonNull BiometricHandler handler){
        handler.cancelAuthentication();
    }

    /**
     * Generates an AES key in the AndroidKeyStore under the package-name alias, limited to CBC
     * with PKCS7 padding and requiring user authentication. Below API 23 nothing is created and
     * the fields keep their earlier values. Setup failures are printed and rethrown wrapped in a
     * plain Exception.
     */
    public final void createKey() throws Exception {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The key is stored in the Android keystore under the package name
                keyName = context.getApplicationContext().getPackageName();
                keyStore = KeyStore.getInstance("AndroidKeyStore");

                //Get an AES key generator backed by the Android keystore
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                //Initialize an empty KeyStore
                keyStore.load(null);

                //Initialize the KeyGenerator
                KeyGenerator generator = keyGenerator;
                generator.init(KeySpecBuilders.newBuilder(keyName)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
                //Generate the key
                keyGenerator.generateKey();


            } catch (KeyStoreException
                    | NoSuchAlgorithmException
                    | NoSuchProviderException
                    | InvalidAlgorithmParameterException
                    | CertificateException
                    | IOException
                    exc) {
                exc.printStackTrace();
                throw new Exception(exc);
            }
        }
    }

}
