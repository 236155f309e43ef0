/*
 * Application class that enables MultiDex as soon as its base context is attached and serves
 * LocalRes wrappers as its local resources. Once created, it stores itself in the inherited
 * baseAppIntsance as a soft reference.
 */
package com.ms.autozone;

import android.content.Context;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import com.ms.engage.EngageApp;
import com.ms.engage.utils.LocalRes;

import java.lang.ref.SoftReference;

public class AutoZoneApp extends EngageApp {

    public static String TAG = "AutoZoneApp";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super, so the extra dex files are loaded before any code needs classes
        // from them.
        MultiDex.install(this);
    }

    @Override
    public Resources getLocalResObject() {
        // Builds a new LocalRes on every call around the parent's resources; nothing is cached.
        return new LocalRes(super.getResources(), this);
    }

	@Override
    public void onMAMCreate() {
        super.onMAMCreate();
        // A soft reference can be cleared by the garbage collector under memory pressure, so
        // readers must handle get() returning null.
        baseAppIntsance = new SoftReference<>(this);
    }

	@Override
	public Resources getLocalResObject(Resources localResObject) {
		return new LocalRes(localResObject, this);
	}
}
