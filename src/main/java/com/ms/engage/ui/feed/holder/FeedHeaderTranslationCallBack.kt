/*
 * Stores a translated header on the feed when the translation result is a String, keeping only the
 * text before the first "||". For example, "Hola||x" gives "Hola". Other results leave the header
 * unchanged.
 */
package com.ms.engage.ui.feed.holder

import com.ms.engage.Cache.Feed
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class FeedHeaderTranslationCallBack(private val feed: Feed) : TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if ((translationModelObject.translationObject is String)) {
            try {
                feed.translatedHeaderMsg = (translationModelObject.translationObject as String).split("||")[0]
            } catch (e: Exception) {

            }
        }
    }
}
