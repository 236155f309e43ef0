package com.ms.engage.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.translate.AmazonTranslateAsyncClient
import com.amazonaws.services.translate.model.TranslateTextRequest
import com.amazonaws.services.translate.model.TranslateTextResult
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.utils.Utility
import java.util.Locale

/**
 * "See translation" under a feed of the feeds list: shows the feed in the device language, or back
 * in the original. A translation already fetched is reused; otherwise it is asked for and the row
 * is redrawn with it (TranslationResultRunnable). Only kind 3 (the feeds list's feed) exists.
 */
class TranslationClickListener(
    private val position: Int,
    private val kind: Int,
    private val feed: Feed,
    private val adapter: FeedsListRecyclerAdapter,
    private val layout: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (feed.isShowingTranslatedlText) {
            feed.isShowingTranslatedlText = false
            adapter.notifyItemChanged(position)
            return
        }
        if (!feed.feedTranslatedText.isNullOrEmpty()) {
            feed.isShowingTranslatedlText = true
            adapter.notifyItemChanged(position)
            return
        }
        layout.findViewById<View>(R.id.translation_action_progress)?.visibility = View.VISIBLE
        var target = Locale.getDefault().toLanguageTag()
        if (target.startsWith("en")) target = "en" else if (target.startsWith("zh-CN")) target = "zh"
        val text = (feed.fullFeedMessage ?: "").replace("<br>", "\n")
        val main = Handler(Looper.getMainLooper())
        val client = AmazonTranslateAsyncClient(Utility.getTranslationInfo(layout.context))
        client.translateTextAsync(
            TranslateTextRequest().withText(text).withSourceLanguageCode(feed.feedMsgLocale).withTargetLanguageCode(target),
            object : AsyncHandler<TranslateTextRequest, TranslateTextResult> {
                override fun onSuccess(request: TranslateTextRequest?, result: TranslateTextResult) {
                    main.post(TranslationResultRunnable(feed, result, adapter, position))
                    client.shutdown()
                }

                override fun onError(exception: Exception?) {
                    // The row is redrawn as it was, which also takes the progress away.
                    main.post { adapter.notifyItemChanged(position) }
                    client.shutdown()
                }
            })
    }
}
