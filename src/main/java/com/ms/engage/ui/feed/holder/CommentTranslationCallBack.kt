/*
 * Updates a Comment's translation state when a translation ends and asks the holder's RecyclerView
 * adapter to redraw that row. Failure switches the comment back to its original text and empties
 * the stored translation. Success marks the comment as showing the translation and replaces each
 * newline in the stored text with <br>. Translation objects that are not a Comment are ignored.
 */
package com.ms.engage.ui.feed.holder

import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Comment
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class CommentTranslationCallBack(val holder: BaseFeedHolder, val position: Int) : TranslationCallBack {
    override fun onTranslationFailure(translationModelObject: TranslationModel) {
        val localPosition = position
        try {
            if ((translationModelObject.translationObject is Comment)) {
                val comment = (translationModelObject.translationObject as Comment)
                comment.isShowingTranslatedlText = false
                comment.commentTranslatedText = ""

                val innerPosition = translationModelObject.pos
                try {
                    // The row index comes from the model unless it is RecyclerView.NO_POSITION; in
                    // that case the position given at construction is used.
                    if (innerPosition != RecyclerView.NO_POSITION)
                        holder.recyclerView.adapter?.notifyItemChanged(translationModelObject.pos)
                    else
                        holder.recyclerView.adapter?.notifyItemChanged(localPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        val localPosition = position
        try {
            if ((translationModelObject.translationObject is Comment)) {
                val comment = (translationModelObject.translationObject as Comment)
                comment.isShowingTranslatedlText = true
                // The translated text must already be stored on the comment when this runs,
                // because it is only reformatted here.
                val trnsTxt: String = comment.commentTranslatedText.replace("\n".toRegex(), "<br>")
                comment.commentTranslatedText = trnsTxt

                val innerPosition = translationModelObject.pos
                try {
                    if (innerPosition != RecyclerView.NO_POSITION)
                        holder.recyclerView.adapter?.notifyItemChanged(translationModelObject.pos)
                    else
                        holder.recyclerView.adapter?.notifyItemChanged(localPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
