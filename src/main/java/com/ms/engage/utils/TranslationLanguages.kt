package com.ms.engage.utils

import java.util.Locale

/**
 * Language codes of the on-device translator: it takes bare language codes ("fr", "zh"), so
 * region and script parts of a locale are dropped.
 */
object TranslationLanguages {

    /** "fr-FR" / "zh-TW" / "PT" -> "fr" / "zh" / "pt"; "und" and empty stay as they are. */
    fun getTranslateFullLanguageName(code: String?): String {
        if (code.isNullOrBlank() || code == "und") return code ?: ""
        return code.replace('_', '-').substringBefore('-').lowercase(Locale.US)
    }
}
