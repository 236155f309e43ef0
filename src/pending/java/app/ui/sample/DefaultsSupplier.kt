// Several suppliers read library-internal declarations (mime table, disk cache, service loader registry).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.sample

import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import coil3.decode.BlackholeDecoder
import coil3.disk.singletonDiskCache
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.ms.engage.ui.ideas.fragments.IdeaCampaignListFragment
import com.ms.engage.ui.ideas.fragments.IdeaListFragment
import com.ms.engage.utils.getDp
import com.ms.engage.utils.getPx
import io.ktor.http.groupByPairs
import io.ktor.http.loadMimes
import io.ktor.http.mimes
import io.ktor.network.tls.platform.PlatformVersion
import io.ktor.util.caseInsensitiveMap
import mappers.MapperLambda

// Value suppliers selected by id.
class DefaultsSupplier(private val id: Int) : () -> Any? {
    /**
     * Ids 0 to 2 return Unit, so the cast to () -> Unit used by the buttons holds for them; other
     * ids return values that are not Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        return when (id) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            // Builds a case-insensitive map from the mime pairs grouped by their first element, so
            // lookups ignore key case.
            3 -> {
                val map = caseInsensitiveMap<Any>()
                map.putAll(mimes.asSequence().groupByPairs())
                map
            }
            // Maps each mime entry through MapperLambda(6) before grouping, so the grouped keys
            // come from the mapped pairs.
            4 -> {
                mimes.asSequence().map(MapperLambda(6)).groupByPairs()
            }
            5 -> {
                ArrayList<Any?>()
            }
            6 -> {
                ArrayList<Any?>()
            }
            7 -> {
                loadMimes()
            }
            8 -> {
                LinkedHashMap<Any?, Any?>()
            }
            9 -> {
                LinkedHashMap<Any?, Any?>()
            }
            10 -> {
                LinkedHashMap<Any?, Any?>()
            }
            11 -> {
                LinkedHashMap<Any?, Any?>()
            }
            12 -> {
                LinkedHashMap<Any?, Any?>()
            }
            // Reads the running JVM's "java.version" property on each call, so the result depends
            // on the runtime.
            13 -> {
                PlatformVersion.invoke(System.getProperty("java.version"))
            }
            14 -> {
                IdeaCampaignListFragment()
            }
            15 -> {
                IdeaListFragment()
            }
            16 -> {
                getPx(30)
            }
            17 -> {
                getPx(3)
            }
            18 -> {
                getPx(16)
            }
            19 -> {
                getPx(50)
            }
            20 -> {
                getPx(6)
            }
            21 -> {
                getDp(3)
            }
            22 -> {
                getPx(35)
            }
            23 -> {
                getPx(50)
            }
            24 -> {
                // Each call goes through singletonDiskCache rather than building a cache here.
                singletonDiskCache()
            }
            25 -> {
                // Fetcher factories paired with their types, skipping targets without either
                ServiceLoaderComponentRegistry.fetchers.sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`())
                    .mapNotNull { target ->
                        target as FetcherServiceLoaderTarget<Any>
                        val factory = target.factory() ?: return@mapNotNull null
                        val type = target.type() ?: return@mapNotNull null
                        factory to type
                    }
            }
            // Decoder targets with no factory are skipped; the rest keep their sorted order.
            26 -> {
                ServiceLoaderComponentRegistry.decoders.sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`())
                    .mapNotNull { target -> target.factory() }
            }
            27 -> {
                AsyncImageModelEqualityDelegate.Default
            }
            28 -> {
                AsyncImagePreviewHandler.Default
            }
            else -> {
                BlackholeDecoder.Factory.EMPTY_IMAGE
            }
        }
    }
}
