/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, taking the key and IV
 * from a new KeyManager on every call. encrypt and decrypt both hand off to cipher with the
 * matching mode, and dbEncrypt/dbDecrypt add a Base64 layer so the ciphertext can be stored as
 * text.
 */
package com.ms.engage.storage;

import android.content.Context;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto
{
	/**
	 * Static, so each new Crypto replaces the context used by every instance.
	 */
	public static Context context;

	public Crypto(Context context)
	{
		Crypto.context = context;
	}

	/**
	 * Decryption needs the same key and IV that were used to encrypt, or doFinal fails, usually
	 * with BadPaddingException.
	 */
	public byte[] cipher(byte[] value, int mode)
					throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException,
					BadPaddingException, InvalidAlgorithmParameterException
	{
		// First we need access to the key manager
		KeyManager keyManager = new KeyManager(context);

		// Next run the cipher in the given mode with the stored secret key and IV
		SecretKeySpec sks = new SecretKeySpec(keyManager.getId(), "AES");
		IvParameterSpec ivParameterSpec = new IvParameterSpec(keyManager.getIv());
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, sks, ivParameterSpec);
		// PKCS5 padding rounds up to the 16-byte AES block: 20 plaintext bytes give 32 bytes of
		// ciphertext, and exactly 16 bytes also give 32 because a full padding block is added.
		return cipher.doFinal(value);
	}

	/**
	 * Reverses dbEncrypt; the decrypted bytes are turned into a String with the platform default
	 * charset, which is UTF-8 on Android.
	 */
	public String dbDecrypt(String value)
					throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException,
					BadPaddingException, InvalidAlgorithmParameterException
	{
		// Base64 decode and decrypt
		return new String(decrypt(Base64.decode(value, Base64.DEFAULT)));
	}

	/**
	 * Base64.DEFAULT adds line breaks and a trailing newline, so 32 ciphertext bytes become 44
	 * characters plus a newline; Base64.decode in dbDecrypt skips that whitespace.
	 */
	public String dbEncrypt(byte[] value)
					throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException,
					BadPaddingException, InvalidAlgorithmParameterException
	{
		// Encrypt and Base64 encode
		return Base64.encodeToString(encrypt(value), Base64.DEFAULT);
	}

	public byte[] decrypt(byte[] value)
					throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException,
					BadPaddingException, InvalidAlgorithmParameterException
	{
		return cipher(value, Cipher.DECRYPT_MODE);
	}

	public byte[] encrypt(byte[] value)
					throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException,
					BadPaddingException, InvalidAlgorithmParameterException
	{
		return cipher(value, Cipher.ENCRYPT_MODE);
	}
}
