/*
 * Writes a finished translation into a comment or feed post and asks the RecyclerView adapter to
 * redraw that row. Both constructors fill the same three untyped slots. run() casts them by _flag:
 * obj1 to Comment or Feed, obj2 to TranslateTextResult, obj3 to BaseFeedHolder.
 */
package com.ms.engage.ui.feed.holder

import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import ms.imfusion.model.MModel

/**
 * Runnable shared by several call sites; [_flag] selects the task, [position]
 * is the item position, status or attempt number it works with.
 */
class FeedTaskRunnable2 : Runnable {
    /**
     * 0 updates a comment and 1 updates a feed post; any other value makes run() do nothing.
     */
    @JvmField val `_flag`: Int
    @JvmField val `position`: Int
    /**
     * Typed Any? because the real types are applied only by the casts in run(). A mismatched
     * object fails there at run time.
     */
    @JvmField val `obj1`: Any?
    @JvmField val `obj2`: Any?
    @JvmField val `obj3`: Any?

    constructor(position: Int, flag: Int, obj1: Any?, obj2: Any?, obj3: Any?) {
        this.position = position
        this.obj1 = obj1
        this.obj2 = obj2
        this.obj3 = obj3
        this._flag = flag
    }

    /**
     * Stores model, result and holder in obj1, obj2 and obj3, the order run() expects.
     */
    constructor(model: MModel?, result: TranslateTextResult?, holder: BaseFeedHolder?, position: Int, flag: Int) {
        this.position = position
        this._flag = flag
        this.obj1 = model
        this.obj2 = result
        this.obj3 = holder
    }

    override fun run() {
        // Used as the adapter position handed to notifyItemChanged.
        var i = this.position
        when (this._flag) {
            0 -> {
                // comment translation
                val comment = this.obj1 as Comment
                val result = this.obj2 as TranslateTextResult
                val holderInstance = this.obj3 as BaseFeedHolder
                comment.isShowingTranslatedlText = true
                // Every newline in the translated text becomes an HTML break tag, so "a\nb" is
                // stored as "a<br>b".
                comment.commentTranslatedText =
                    Regex("\n").replace(result.translatedText, "<br>")
                // With no adapter attached, the model is still updated but no row is redrawn.
                if (holderInstance.recyclerView.adapter != null) {
                    holderInstance.recyclerView.adapter!!.notifyItemChanged(i)
                }
            }

            1 -> {
                // feed translation
                val feed = this.obj1 as Feed
                val result2 = this.obj2 as TranslateTextResult
                val holderInstance2 = this.obj3 as BaseFeedHolder
                feed.isShowingTranslatedlText = true
                feed.feedTranslatedText =
                    Regex("\n").replace(result2.translatedText, "<br>")
                if (holderInstance2.recyclerView.adapter != null) {
                    holderInstance2.recyclerView.adapter!!.notifyItemChanged(i)
                }
            }
        }
    }
}
