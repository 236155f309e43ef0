package com.ms.engage.ui.feed

import android.content.Context
import android.content.Intent

import com.ms.engage.model.PostPromotionModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.NewReaderPostDetailActivity

/**
 * Opens the promoted post in [NewReaderPostDetailActivity] when invoked.
 *
 * @property context Used to start the target activity.
 * @property postPromotionModel Source object containing the post id to open.
 */
class OpenPromotedPostAction(
    val context: Context,
    val postPromotionModel: PostPromotionModel?
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(context, NewReaderPostDetailActivity::class.java).apply {
            // The id is null when there is no promotion model, so the detail screen gets no post
            // id.
            putExtra("id", postPromotionModel?.id)
            putExtra("isFromLink", true)
            putExtra("post_type", "P")
            putExtra("showHeaderBar", true)
        }
        if (context is BaseActivity) {
            // Marks that this screen started another activity before it leaves the foreground.
            context.isActivityPerformed = true
        }
        context.startActivity(intent)
    }
}
