// Several suppliers read library-internal declarations (mime table, disk cache).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.sample

import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import coil3.decode.BlackholeDecoder
import coil3.disk.singletonDiskCache
import com.ms.engage.ui.ideas.fragments.IdeaCampaignListFragment
import com.ms.engage.ui.ideas.fragments.IdeaListFragment
import com.ms.engage.utils.getDp
import com.ms.engage.utils.getPx
import io.ktor.http.groupByPairs
import io.ktor.http.loadMimes
import io.ktor.http.mimes
import io.ktor.util.caseInsensitiveMap

// Value suppliers selected by id.
class DefaultsSupplier(private val id: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Ids without a branch, such as 4, 13, 25 and 26, and any negative or larger id, fall to
        // the else branch; branches that run a constructor build a fresh value on each call.
        return when (id) {
            // Ids 0, 1 and 2 return Unit and serve as the click handlers of CardShowcaseScreen's
            // buttons.
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                // Each call makes a new case-insensitive map filled from mimes grouped by
                // groupByPairs; keys that differ only in letter case land in one entry, and the
                // later one wins.
                val map = caseInsensitiveMap<Any>()
                map.putAll(mimes.asSequence().groupByPairs())
                map
            }
            5 -> {
                // Each call returns a new empty list, so callers never share one.
                ArrayList<Any?>()
            }
            6 -> {
                ArrayList<Any?>()
            }
            7 -> {
                loadMimes()
            }
            8 -> {
                // Ids 8 through 12 each return a new, empty, insertion-ordered map.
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
            14 -> {
                IdeaCampaignListFragment()
            }
            15 -> {
                IdeaListFragment()
            }
            16 -> {
                // Ids 16 to 23 return getPx results for the given numbers, except 21, which calls
                // getDp; 19 and 23 both pass 50.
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
                singletonDiskCache()
            }
            27 -> {
                // Ids 27 and 28 return Coil's Default equality delegate and Default preview
                // handler.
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
