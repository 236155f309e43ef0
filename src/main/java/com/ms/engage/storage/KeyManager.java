package com.ms.engage.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * Keeps the AES key and IV that Crypto uses for the data the app stores. Both are made at random
 * the first time they are asked for and kept in the app's private preferences from then on, so
 * what was written earlier can be read back.
 */
public class KeyManager {

	private static final String PREFS = "engage_key_store";
	private static final String KEY_ID = "key_id";
	private static final String KEY_IV = "key_iv";
	/** 256-bit key, 128-bit IV (the AES block size). */
	private static final int KEY_LENGTH = 32;
	private static final int IV_LENGTH = 16;

	private final SharedPreferences preferences;

	public KeyManager(Context context) {
		this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public byte[] getId() {
		return getOrCreate(KEY_ID, KEY_LENGTH);
	}

	public byte[] getIv() {
		return getOrCreate(KEY_IV, IV_LENGTH);
	}

	private synchronized byte[] getOrCreate(String name, int length) {
		String stored = preferences.getString(name, null);
		if (stored != null) {
			byte[] value = Base64.decode(stored, Base64.NO_WRAP);
			if (value.length == length) {
				return value;
			}
		}
		byte[] value = new byte[length];
		new SecureRandom().nextBytes(value);
		preferences.edit().putString(name, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
		return value;
	}
}
