/*
 * Lazily builds one shared media3 SimpleCache under the app's external files folder, evicting
 * least recently used content once it passes 100 MiB.
 */
package com.ms.engage

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

@StabilityInferred(parameters = 0)
@UnstableApi
 object VideoCache {

    /**
     * Read only on the first getInstance call, so changing it afterwards has no effect.
     */
    var DOWNLOAD_CONTENT_DIRECTORY = "videoCache"
    private var cache: SimpleCache? = null

    @JvmStatic
    fun getInstance(context: Context): SimpleCache? {
        // Later calls return the existing cache and ignore their context argument.
        if (cache == null) {
            val downloadContentDirectory = File(
                    context.getExternalFilesDir(null), DOWNLOAD_CONTENT_DIRECTORY)
            cache = SimpleCache(downloadContentDirectory,
                    LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024), StandaloneDatabaseProvider(context))
        }
        return cache
    }


}
