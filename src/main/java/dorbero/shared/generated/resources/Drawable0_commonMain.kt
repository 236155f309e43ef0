/*
 * Registers five image resources. Each image has an init_ function that builds a DrawableResource
 * from a drawable: id and one packaged file path, an entry in MConversationInsertAdapter, and a
 * Res.drawable property that reads that entry. The collector copies the same entries into a
 * caller's map under their plain names. The collector and the properties list the same five names,
 * so an image missing from either list can only be reached the other way.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package dorbero.shared.generated.resources

import app.lazy.MConversationInsertAdapter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Keys are the names without the drawable: prefix. Putting the same key twice keeps only the
  // last value.
  map.put("microsoftteam", MConversationInsertAdapter.microsoftteam.value)
  map.put("reactsrc_style_event_sample_picture",
      MConversationInsertAdapter.reactsrc_style_event_sample_picture.value)
  // The key and id say slack_logo while the packaged file is slack-logo.png; lookups go by key, so
  // the file name does not have to match.
  map.put("slack_logo", MConversationInsertAdapter.slack_logo.value)
  map.put("user", MConversationInsertAdapter.user.value)
  map.put("zoom", MConversationInsertAdapter.zoom.value)
}

/**
 * The empty set gives the item no qualifiers, so this single file is the only variant of the
 * image.
 */
internal fun init_microsoftteam(): DrawableResource = DrawableResource(
  "drawable:microsoftteam",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/drawable/microsoftteam.png", -1, -1))
)

internal fun init_reactsrc_style_event_sample_picture(): DrawableResource = DrawableResource(
  "drawable:reactsrc_style_event_sample_picture",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/drawable/reactsrc_style_event_sample_picture.png",
      -1, -1))
)

internal fun init_slack_logo(): DrawableResource = DrawableResource(
  "drawable:slack_logo",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/drawable/slack-logo.png", -1, -1))
)

/**
 * This is the only JPEG in the set; the format shows only in the path, so the descriptor is
 * otherwise built the same way.
 */
internal fun init_user(): DrawableResource = DrawableResource(
  "drawable:user",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/drawable/user.jpg", -1, -1))
)

internal fun init_zoom(): DrawableResource = DrawableResource(
  "drawable:zoom",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/drawable/zoom.png", -1, -1))
)

/**
 * Each getter reads the holder entry on every access and keeps no copy, so it returns the same
 * object the collector puts into the map.
 */
internal val Res.drawable.microsoftteam: DrawableResource
  get() = MConversationInsertAdapter.microsoftteam.value
internal val Res.drawable.reactsrc_style_event_sample_picture: DrawableResource
  get() = MConversationInsertAdapter.reactsrc_style_event_sample_picture.value
internal val Res.drawable.slack_logo: DrawableResource
  get() = MConversationInsertAdapter.slack_logo.value
internal val Res.drawable.user: DrawableResource
  get() = MConversationInsertAdapter.user.value
internal val Res.drawable.zoom: DrawableResource
  get() = MConversationInsertAdapter.zoom.value
