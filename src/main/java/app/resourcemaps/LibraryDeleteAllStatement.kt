@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.resourcemaps

import dorbero.shared.generated.resources._collectCommonMainDrawable0Resources
import dorbero.shared.generated.resources._collectCommonMainFont0Resources
import dorbero.shared.generated.resources._collectCommonMainString0Resources
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.StringResource

/**
 * Builds one of the shared resource maps (name to resource) on first use; [kind] picks which:
 * 1 drawables, 2 strings, 3 string arrays, 4 plural strings, 5 fonts. The shared resources hold
 * no string arrays and no plurals, so those maps are empty.
 */
class LibraryDeleteAllStatement(private val kind: Int) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> = when (kind) {
        1 -> LinkedHashMap<String, DrawableResource>().also { _collectCommonMainDrawable0Resources(it) }
        2 -> LinkedHashMap<String, StringResource>().also { _collectCommonMainString0Resources(it) }
        3, 4 -> LinkedHashMap()
        5 -> LinkedHashMap<String, FontResource>().also { _collectCommonMainFont0Resources(it) }
        else -> throw IllegalStateException("LibraryDeleteAllStatement: unknown kind $kind")
    }
}
