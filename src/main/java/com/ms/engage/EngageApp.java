package com.ms.engage;

import android.content.res.Resources;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.microsoft.intune.mam.client.app.MAMApplication;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import org.koin.core.context.GlobalContext;

import java.lang.ref.SoftReference;

/**
 * Application base of the app's flavours: keeps the running instance, the app type read from the
 * flavour's resources, the device's fingerprint support and the cached video data source.
 */
public class EngageApp extends MAMApplication {

    /** The running application; the flavour's application stores itself here too. */
    public static SoftReference<EngageApp> baseAppIntsance;

    /** The push server is told that this client shows typing and real-time indicators. */
    public static boolean supportTypingIndicator = true;
    public static boolean supportHyperRealTimeIndicator = true;

    /** 1 when the device has fingerprint hardware, 0 when it has none, -1 until checked. */
    public static int hasFingerPrintHardwareSupport = -1;

    /** Data sources for video playback that read through the app's video cache. */
    public static CacheDataSource.Factory cacheDataSourceFactory;

    /** App type: 6 office chat, 7 portal (intranet, no feeds), 0 the collaboration app. */
    public static int appType = 0;

    public static int getAppType() {
        return appType;
    }

    @Override
    public void onMAMCreate() {
        super.onMAMCreate();
        baseAppIntsance = new SoftReference<>(this);
        Resources resources = getResources();
        if (resources.getBoolean(AppResources.bool.isOfficeChatApp)) {
            appType = 6;
        } else if (resources.getBoolean(AppResources.bool.isPortalApp)) {
            appType = 7;
        } else {
            appType = 0;
        }
        // Koin starts once per process.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            ModuleUtility.INSTANCE.installApps(this);
        }
        hasFingerPrintHardwareSupport = FingerprintManagerCompat.from(this).isHardwareDetected() ? 1 : 0;
        // Image views of every screen are Fresco views, which need the pipeline before inflation.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }
        // Emoji text views (status list, chat) need an installed emoji set before they inflate.
        EmojiManager.install(new GoogleEmojiProvider());
        // The app's preferences are bound to this application.
        PulsePreferencesUtility.INSTANCE.create(this);
        SettingPreferencesUtility.INSTANCE.create(this);
        // The request queues send through the application's context.
        TransactionQManager.getInstance().init(this);
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(this))
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /** The resources screens read their texts from; a flavour may wrap them. */
    public Resources getLocalResObject() {
        return getResources();
    }

    /** The given resources as screens should read them; a flavour may wrap them. */
    public Resources getLocalResObject(Resources localResObject) {
        return localResObject;
    }
}
