/*
 * Bundles three unrelated deferred actions behind one no-argument function, where mode decides
 * both the cast applied to screen and what is returned, so a screen of the wrong type for its mode
 * fails with a ClassCastException only when invoke runs.
 */
package com.ms.engage.ui.post

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ms.engage.R
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.utils.KUtility

/**
 * mode 0 runs the screen's pull-to-refresh, mode 1 returns the screen's AlertPostTemplateViewModel,
 * and any other mode expects an AssistantListDialog.
 */
class CreatePostSupplier(
    val screen: Any,
    val mode: Int,
): () -> Any?
{
    override fun invoke(): Any?
    {
        when (mode) {
            // The screen's pull-to-refresh set up in its onMAMCreate.
            0 -> return (screen as CreatePostConfigurationScreen).onRefresh()
            1 -> {
                screen as CreatePostConfigurationScreen
                // The provider is scoped to the screen, so repeated calls return the same view
                // model instance for as long as that screen's store lives.
                return ViewModelProvider(screen)[AlertPostTemplateViewModel::class.java]
            }
            else -> {
                screen as AssistantListDialog
                val context = screen.requireContext()
                // The keyboard is hidden and the dialog dismissed before anything else, and listen
                // runs whether or not a share screen is started afterwards.
                KUtility.hideKeyBoard(context)
                screen.dismiss()
                val shareScreen = Intent(screen.context, ShareScreen::class.java)
                screen.listen?.invoke()
                // Only a dialog with forUpdate set leads to a share screen; otherwise invoke ends
                // after closing the dialog and running listen, still returning Unit.
                if (screen.forUpdate) {
                    shareScreen.putExtra(
                        "FILTER_STRING", screen.getString(
                            R.string.share_an_update
                        )
                    )
                    shareScreen.putExtra("forAssistant", true)
                    if (screen.projectID.isNotEmpty()) {
                        shareScreen.putExtra("projectId", screen.projectID)
                    }
                    if (screen.requireActivity() is BaseFeedListActivity) {
                        screen.requireActivity().startActivity(shareScreen)

                    } else {
                        screen.requireActivity().startActivity(shareScreen)
                    }
                }
                return Unit
            }
        }
    }
}
