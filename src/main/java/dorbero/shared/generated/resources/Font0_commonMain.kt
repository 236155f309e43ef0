/*
 * Registers seventeen font resources in the same shape as the drawables. An init_ function per
 * font builds a FontResource from a font: id and one packaged file path, and FontResourceHolder
 * supplies a value per font. A collector copies those values into a caller's map, and Res.font
 * extension properties read them one at a time. The six fonts named with an fa_ prefix point at
 * .otf files, and the rest point at .ttf. The collector and the properties name the same seventeen
 * fonts, so a font added to only one list is reachable only one way.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package dorbero.shared.generated.resources

import app.lazy.FontResourceHolder
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Fills a map the caller owns instead of returning a new one, so several collectors can add to one
 * shared map; any key already present is overwritten by the value put here.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Reading .value on every entry means one call touches all seventeen holder entries, not just
  // the fonts a caller later looks up.
  map.put("bad_script", FontResourceHolder.bad_script.value)
  map.put("balsamiq_sans", FontResourceHolder.balsamiq_sans.value)
  map.put("bellota_text", FontResourceHolder.bellota_text.value)
  map.put("charmonman", FontResourceHolder.charmonman.value)
  map.put("darker_grotesque", FontResourceHolder.darker_grotesque.value)
  map.put("delius", FontResourceHolder.delius.value)
  // The six fa_ keys each name a separate .otf file, so they must stay distinct keys.
  map.put("fa_brands_400", FontResourceHolder.fa_brands_400.value)
  map.put("fa_duotone_900", FontResourceHolder.fa_duotone_900.value)
  map.put("fa_light_300", FontResourceHolder.fa_light_300.value)
  map.put("fa_regular_400", FontResourceHolder.fa_regular_400.value)
  map.put("fa_solid_900", FontResourceHolder.fa_solid_900.value)
  map.put("fa_thin_100", FontResourceHolder.fa_thin_100.value)
  // fontawesome_webfont does not have the fa_ prefix and points at a .ttf file, so it is not one
  // of the .otf entries.
  map.put("fontawesome_webfont", FontResourceHolder.fontawesome_webfont.value)
  map.put("grand_hotel", FontResourceHolder.grand_hotel.value)
  map.put("handlee", FontResourceHolder.handlee.value)
  // Names keep their digits and letters exactly as written, including the 1c ending; the key, the
  // holder entry and the descriptor id must match character for character.
  map.put("m_plus_rounded_1c", FontResourceHolder.m_plus_rounded_1c.value)
  map.put("sacramento", FontResourceHolder.sacramento.value)
}

/**
 * The id font:bad_script is the map key with a font: prefix. The empty set gives the item no
 * qualifiers, so this one file is the only variant.
 */
internal fun init_bad_script(): FontResource = FontResource(
  "font:bad_script",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/bad_script.ttf", -1, -1))
)

internal fun init_balsamiq_sans(): FontResource = FontResource(
  "font:balsamiq_sans",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/balsamiq_sans.ttf", -1, -1))
)

internal fun init_bellota_text(): FontResource = FontResource(
  "font:bellota_text",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/bellota_text.ttf", -1, -1))
)

internal fun init_charmonman(): FontResource = FontResource(
  "font:charmonman",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/charmonman.ttf", -1, -1))
)

internal fun init_darker_grotesque(): FontResource = FontResource(
  "font:darker_grotesque",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/darker_grotesque.ttf", -1, -1))
)

internal fun init_delius(): FontResource = FontResource(
  "font:delius",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/delius.ttf", -1, -1))
)

/**
 * From here through fa_thin_100 the paths end in .otf; the extension lives only in the path, so
 * loading code sees the same FontResource type either way.
 */
internal fun init_fa_brands_400(): FontResource = FontResource(
  "font:fa_brands_400",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/fa_brands_400.otf", -1, -1))
)

internal fun init_fa_duotone_900(): FontResource = FontResource(
  "font:fa_duotone_900",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/fa_duotone_900.otf", -1, -1))
)

internal fun init_fa_light_300(): FontResource = FontResource(
  "font:fa_light_300",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/fa_light_300.otf", -1, -1))
)

internal fun init_fa_regular_400(): FontResource = FontResource(
  "font:fa_regular_400",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/fa_regular_400.otf", -1, -1))
)

internal fun init_fa_solid_900(): FontResource = FontResource(
  "font:fa_solid_900",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/fa_solid_900.otf", -1, -1))
)

internal fun init_fa_thin_100(): FontResource = FontResource(
  "font:fa_thin_100",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/fa_thin_100.otf", -1, -1))
)

/**
 * This font's name starts with fontawesome rather than fa_, and it points at a .ttf file.
 */
internal fun init_fontawesome_webfont(): FontResource = FontResource(
  "font:fontawesome_webfont",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/fontawesome_webfont.ttf", -1, -1))
)

internal fun init_grand_hotel(): FontResource = FontResource(
  "font:grand_hotel",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/grand_hotel.ttf", -1, -1))
)

internal fun init_handlee(): FontResource = FontResource(
  "font:handlee",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/handlee.ttf", -1, -1))
)

internal fun init_m_plus_rounded_1c(): FontResource = FontResource(
  "font:m_plus_rounded_1c",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/m_plus_rounded_1c.ttf", -1, -1))
)

internal fun init_sacramento(): FontResource = FontResource(
  "font:sacramento",
  setOf(ResourceItem(emptySet(),
      "composeResources/dorbero.shared.generated.resources/font/sacramento.ttf", -1, -1))
)

/**
 * Each property reads FontResourceHolder on every access and keeps no copy, so the property and
 * the map entry for the same name return the same object.
 */
internal val Res.font.bad_script: FontResource
  get() = FontResourceHolder.bad_script.value
internal val Res.font.balsamiq_sans: FontResource
  get() = FontResourceHolder.balsamiq_sans.value
internal val Res.font.bellota_text: FontResource
  get() = FontResourceHolder.bellota_text.value
internal val Res.font.charmonman: FontResource
  get() = FontResourceHolder.charmonman.value
internal val Res.font.darker_grotesque: FontResource
  get() = FontResourceHolder.darker_grotesque.value
internal val Res.font.delius: FontResource
  get() = FontResourceHolder.delius.value
internal val Res.font.fa_brands_400: FontResource
  get() = FontResourceHolder.fa_brands_400.value
internal val Res.font.fa_duotone_900: FontResource
  get() = FontResourceHolder.fa_duotone_900.value
internal val Res.font.fa_light_300: FontResource
  get() = FontResourceHolder.fa_light_300.value
internal val Res.font.fa_regular_400: FontResource
  get() = FontResourceHolder.fa_regular_400.value
internal val Res.font.fa_solid_900: FontResource
  get() = FontResourceHolder.fa_solid_900.value
internal val Res.font.fa_thin_100: FontResource
  get() = FontResourceHolder.fa_thin_100.value
internal val Res.font.fontawesome_webfont: FontResource
  get() = FontResourceHolder.fontawesome_webfont.value
internal val Res.font.grand_hotel: FontResource
  get() = FontResourceHolder.grand_hotel.value
internal val Res.font.handlee: FontResource
  get() = FontResourceHolder.handlee.value
internal val Res.font.m_plus_rounded_1c: FontResource
  get() = FontResourceHolder.m_plus_rounded_1c.value
/**
 * sacramento ends both lists; a new font needs a property here and an entry in the collector to be
 * reachable both ways.
 */
internal val Res.font.sacramento: FontResource
  get() = FontResourceHolder.sacramento.value
