/*
 * Returns the text for a Compose string resource key and the caller's language qualifier. On iOS
 * it picks a per-language map in Constants by matching the qualifier, then looks the entry up by
 * the resource's key name. It uses that entry only when it is present and non-empty, and otherwise
 * falls back to the bundled stringResource. Every other platform always uses the bundled resource.
 * Because it is @Composable, it can be called only from composition.
 */
package com.ms.dorbero.ui.utility

import androidx.compose.runtime.Composable
import com.ms.dorbero.getPlatform
import com.ms.dorbero.ui.common.Constants
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

object StringUtil {
    /**
     * Read once, when the object is first used, and reused on every later call.
     */
    val platform = getPlatform().name

    // On iOS a non-empty online translation for the language wins over the bundled resource.
    @Composable
    fun getMAString(key: StringResource, languageQualifier: String): String {
        // Only the exact, case-sensitive name "ios" takes the map path. Any other platform name
        // goes straight to stringResource.
        return when(platform){
            "ios" -> {
                // Branches are tried top to bottom against the lowercased qualifier, and the
                // literals are lowercased too, so matching ignores case: "FR" and "fr" both select
                // the French map. Each test is a whole-string equality, not a prefix check.
                when {
                    languageQualifier.lowercase() == "fr" -> {
                        // takeIf rejects both a missing key (null) and an empty string. For
                        // example, if the map holds "" for this key, the elvis operator returns
                        // stringResource(key), so a blank online entry never hides the bundled
                        // text.
                        Constants.watsOnlineFrenchString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "nl" || languageQualifier.lowercase() == "nl-NE".lowercase() -> {
                        Constants.watsOnlineDutchString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "es" || languageQualifier.lowercase() == "es-ES".lowercase() -> {
                        Constants.watsOnlineSpanishString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "de" -> {
                        Constants.watsOnlineGermanString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "pl" -> {
                        Constants.watsOnlinePolishString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "pt" -> {
                        Constants.watsOnlinePortugueseString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "tr" -> {
                        Constants.watsOnlineTurkishString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    // Three qualifiers, "zh", "zh-cn" and "zh-tw", all read the same Chinese map.
                    languageQualifier.lowercase() == "zh" || languageQualifier.lowercase() == "zh-CN".lowercase() || languageQualifier.lowercase() == "zh-TW".lowercase() -> {
                        Constants.watsOnlineChineseString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "am" -> {
                        Constants.watsOnlineAmharicString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    // Because matching uses equality, "fr-ca" does not match the earlier "fr"
                    // branch. It reaches this branch and reads the Canadian French map, not the
                    // French one.
                    languageQualifier.lowercase() == "fr-rCA".lowercase() || languageQualifier.lowercase() == "fr-CA".lowercase() -> {
                        Constants.watsOnlineFrenchCanadianString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "hi" -> {
                        Constants.watsOnlineHindiString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "hmn" -> {
                        Constants.watsOnlineHmongString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "ja" -> {
                        Constants.watsOnlineJapaneseString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "ko" -> {
                        Constants.watsOnlineKoreanString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "ne" -> {
                        Constants.watsOnlineNepaliString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    // This branch matches only the qualifier "pt-bz" in any casing. Plain "pt" is
                    // caught earlier by the Portuguese branch.
                    languageQualifier.lowercase() == "pt-BZ".lowercase() -> {
                        Constants.watsOnlinePortugueseBRString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "st" -> {
                        Constants.watsOnlineSesothoString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "so" -> {
                        Constants.watsOnlineSomaliString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "tl" -> {
                        Constants.watsOnlineTagalogString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "th" -> {
                        Constants.watsOnlineThaiString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    languageQualifier.lowercase() == "vi" -> {
                        Constants.watsOnlineVietnameseString[key.key].takeIf { it?.isNotEmpty() == true } ?: stringResource(key)
                    }
                    else -> {
                        // An unlisted qualifier, such as "en" or an empty string, does no map
                        // lookup and uses the bundled resource.
                        stringResource(key)
                    }
                }
            }
            else -> stringResource(key)
        }
    }
}
