/*
 * The empty nested objects exist only as receivers for the Res.drawable, Res.font and similar
 * extension properties. Both functions resolve a path under this module's composeResources folder.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package dorbero.shared.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
  object array

  object drawable

  object font

  object plurals

  object string

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/dorbero.shared.generated.resources/$path")

  @ExperimentalResourceApi
  fun getUri(path: String): String = getResourceUri("composeResources/dorbero.shared.generated.resources/$path")
}
