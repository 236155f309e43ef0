/*
 * Updates a feed's translation state when a translation ends and asks the holder's RecyclerView
 * adapter to redraw the row. It acts only when the model's translation object is a Feed. The
 * showing-translation flag is set on that model feed, but the text is written to the feed given at
 * construction. On success, that text is the model feed's translation with each newline replaced
 * by <br>; on failure, it is emptied.
 */
package com.ms.engage.ui.feed.holder

import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Feed
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class FeedTranslationCallBack(
        private val position: Int,
        private val feed: Feed,
        private val holder: BaseFeedHolder) : TranslationCallBack {

    override fun onTranslationFailure(translationModelObject: TranslationModel) {
        try {
            if ((translationModelObject.translationObject is Feed)) {
                val feed1 = (translationModelObject.translationObject as Feed)
                feed1.isShowingTranslatedlText = false
                feed.feedTranslatedText = ""

                val internalPosition = translationModelObject.pos
                try {
                    // The model's row index is used unless it is RecyclerView.NO_POSITION;
                    // otherwise the position given at construction is used.
                    if (internalPosition != RecyclerView.NO_POSITION)
                        holder.recyclerView.adapter?.notifyItemChanged(translationModelObject.pos)
                    else
                        holder.recyclerView.adapter?.notifyItemChanged(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if ((translationModelObject.translationObject is Feed)) {
                val feed1 = (translationModelObject.translationObject as Feed)
                feed1.isShowingTranslatedlText = true
                // The text is read from the model's feed, which must already hold the translation,
                // and is then stored on the constructor's feed.
                val trnsTxt: String = feed1.feedTranslatedText.replace("\n".toRegex(), "<br>")
                feed.feedTranslatedText = trnsTxt

                val internalPosition = translationModelObject.pos
                try {
                    if (internalPosition != RecyclerView.NO_POSITION)
                        holder.recyclerView.adapter?.notifyItemChanged(translationModelObject.pos)
                    else
                        holder.recyclerView.adapter?.notifyItemChanged(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
