/*
 * Applies a feed translation outcome to a feed item and redraws its row. The display flag is set
 * on the model's Feed, but the text is written to the feed given at construction. When the two
 * differ, the reformatted text lands on the constructor's feed. Only models wrapping a Feed are
 * handled, and a pos of -1 falls back to the constructor's position.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Feed
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class FeedTranslationCallBack(val position: Int, val feed: Feed,val adapter:FeedsListRecyclerAdapter):TranslationCallBack {
    override fun onTranslationFailure(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is Feed) {
                (translationModelObject.translationObject as Feed).isShowingTranslatedlText = false
                // Clears the constructor's feed, not the model's object, so the row falls back to
                // the original text.
                feed.feedTranslatedText = ""
                if (translationModelObject.pos != -1) {
                    adapter.notifyItemChanged(translationModelObject.pos)
                } else {
                    adapter.notifyItemChanged(position)
                }
            }
        } catch (ex: Exception){
            ex.message!!
        }
    }

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is Feed) {
                (translationModelObject.translationObject as Feed).isShowingTranslatedlText = true
                // Reads from the model's Feed and writes to the constructor's feed, with each
                // newline turned into a br tag.
                val translation = (translationModelObject.translationObject as Feed).feedTranslatedText
                feed.feedTranslatedText = translation.replace("\n", "<br>")
                if (translationModelObject.pos != -1) {
                    adapter.notifyItemChanged(translationModelObject.pos)
                } else {
                    adapter.notifyItemChanged(position)
                }
            }
        } catch (ex: Exception){
            ex.message!!
        }
    }
}
