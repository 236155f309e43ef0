/*
 * Exposes five resource maps keyed by resource name, one per kind, as extension properties on Res.
 * Each map is built once, on first read, by a LibraryDeleteAllStatement initializer chosen by an
 * integer from 1 to 5, and every later read reuses it. The getters cast the stored map without
 * checking, so the initializer for each number must produce entries of the matching resource type.
 */
package dorbero.shared.generated.resources

import app.resourcemaps.LibraryDeleteAllStatement
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * lazy with no mode argument initializes under synchronization, so concurrent first reads build
 * the map only once.
 */
private val drawableMap by lazy(LibraryDeleteAllStatement(1))

private val stringMap by lazy(LibraryDeleteAllStatement(2))

private val stringArrayMap by lazy(LibraryDeleteAllStatement(3))

private val pluralStringMap by lazy(LibraryDeleteAllStatement(4))

private val fontMap by lazy(LibraryDeleteAllStatement(5))

/**
 * A wrong entry type does not fail here; the unchecked cast only throws ClassCastException where a
 * value is used as the declared type.
 */
@ExperimentalResourceApi
@Suppress("UNCHECKED_CAST")
val Res.allDrawableResources: Map<String, DrawableResource> get() = drawableMap as Map<String, DrawableResource>

@ExperimentalResourceApi
@Suppress("UNCHECKED_CAST")
val Res.allStringResources: Map<String, StringResource> get() = stringMap as Map<String, StringResource>

@ExperimentalResourceApi
@Suppress("UNCHECKED_CAST")
val Res.allStringArrayResources: Map<String, StringArrayResource> get() = stringArrayMap as Map<String, StringArrayResource>

@ExperimentalResourceApi
@Suppress("UNCHECKED_CAST")
val Res.allPluralStringResources: Map<String, PluralStringResource> get() = pluralStringMap as Map<String, PluralStringResource>

@ExperimentalResourceApi
@Suppress("UNCHECKED_CAST")
val Res.allFontResources: Map<String, FontResource> get() = fontMap as Map<String, FontResource>
