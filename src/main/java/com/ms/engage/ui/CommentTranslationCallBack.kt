/*
 * Applies the outcome of a comment translation to the comment and then redraws its row in the feed
 * list adapter. Both callbacks act only when the model wraps a Comment. They fall back to the
 * position given at construction when the model carries none. Any exception inside either callback
 * is caught, so a failed update never reaches the caller.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Comment
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class CommentTranslationCallBack(val adapter: FeedsListRecyclerAdapter, val position: Int):TranslationCallBack {
    /**
     * Turns the translated view off and clears the stored text, so the row shows the original
     * comment.
     */
    override fun onTranslationFailure(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is Comment) {
                (translationModelObject.translationObject as Comment).isShowingTranslatedlText = false
                (translationModelObject.translationObject as Comment).commentTranslatedText = ""
                // A pos of -1 means the model has no row of its own, so the constructor's position
                // is refreshed instead.
                if (translationModelObject.pos != -1) {
                    adapter.notifyItemChanged(translationModelObject.pos)
                } else {
                    adapter.notifyItemChanged(position)
                }
            }
        } catch (ex: Exception){
            ex.message
        }
    }

    /**
     * The translated text is expected to be stored on the comment already; this step only flags it
     * for display and reformats it.
     */
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is Comment) {
                (translationModelObject.translationObject as Comment).isShowingTranslatedlText = true
                val translation = (translationModelObject.translationObject as Comment).commentTranslatedText
                (translationModelObject.translationObject as Comment).commentTranslatedText = translation.replace("\n", "<br>")
                if (translationModelObject.pos != -1) {
                    adapter.notifyItemChanged(translationModelObject.pos)
                } else {
                    adapter.notifyItemChanged(position)
                }
            }
        } catch (ex: Exception){
            ex.message
        }
    }
}
