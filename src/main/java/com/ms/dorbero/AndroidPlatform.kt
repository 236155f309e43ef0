package com.ms.dorbero

import android.os.Build

/**
 * The platform the module runs on: Android and its API level.
 */
class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
