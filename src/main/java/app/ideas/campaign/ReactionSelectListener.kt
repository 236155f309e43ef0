/*
 * Turns a reaction picked in a ReactionView popup into a sendReaction call on one of three screens
 * chosen by caseId: 0 for IdeaDetailView, 1 for IdeaCampaignDetailFragment and any other value for
 * TaskDetailCommentsFragment. Each branch stores the emoticon's action map as the tag of a new
 * View, resolves a reaction id, sends it and dismisses that screen's reactionPopup. The id comes
 * from the configured reactions in ConfigurationCache when that list is non-empty, and otherwise
 * from a fixed label table.
 */
package app.ideas.campaign

import android.view.View
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.ui.ideas.fragments.IdeaCampaignDetailFragment
import com.ms.engage.ui.task.TaskDetailCommentsFragment
import com.ms.engage.widget.reactions.ReactionView

/**
 * screen is cast according to caseId, so the two must agree or the cast throws.
 */
class ReactionSelectListener(
    private val screen: Any,
    private val caseId: Int
) : ReactionView.SelectedReactionListener {

    override fun onSelectReaction(message: String?, emoticon: ReactionView.Emoticon) {
        when (caseId) {
            0 -> {
                val ideaDetailView = (screen as IdeaDetailView)
                // This View is not attached to any layout here. It only carries the action map to
                // sendReaction as its tag.
                val imgView = View(ideaDetailView.applicationContext)
                imgView.tag = emoticon.getActionMap()
                // With configured reactions, the first model whose label equals message ignoring
                // case supplies the id. If none match, nothing is sent, but the popup still
                // closes.
                if (ConfigurationCache.defaultReactionsArraylist.size > 0) {
                    for (model in ConfigurationCache.defaultReactionsArraylist) {
                        if (model.label.equals(message, ignoreCase = true)) {
                            ideaDetailView.sendReaction(imgView, model.id)
                            break
                        }
                    }
                } else {
                    // The fallback table turns display labels into ids, so "HaHa" becomes "Haha"
                    // and the two-line label "Super\nLike" becomes "SuperLike". Any other message,
                    // including null, sends nothing.
                    when (message) {
                        "Like" -> ideaDetailView.sendReaction(imgView, "Like")
                        "HaHa" -> ideaDetailView.sendReaction(imgView, "Haha")
                        "Wow" -> ideaDetailView.sendReaction(imgView, "Wow")
                        "Sad" -> ideaDetailView.sendReaction(imgView, "Sad")
                        "Yay" -> ideaDetailView.sendReaction(imgView, "Yay")
                        "Super\nLike" -> ideaDetailView.sendReaction(imgView, "SuperLike")
                    }
                }
                // reactionPopup must be non-null here, because !! throws otherwise.
                ideaDetailView.reactionPopup!!.dismiss()
            }
            1 -> {
                val ideaCampaignDetailFragment = (screen as IdeaCampaignDetailFragment)
                // This follows the same steps as case 0, but uses requireContext, which throws if
                // the fragment is not attached.
                val imgView = View(ideaCampaignDetailFragment.requireContext())
                imgView.tag = emoticon.getActionMap()
                if (ConfigurationCache.defaultReactionsArraylist.size > 0) {
                    for (model in ConfigurationCache.defaultReactionsArraylist) {
                        if (model.label.equals(message, ignoreCase = true)) {
                            ideaCampaignDetailFragment.sendReaction(imgView, model.id)
                            break
                        }
                    }
                } else {
                    when (message) {
                        "Like" -> ideaCampaignDetailFragment.sendReaction(imgView, "Like")
                        "HaHa" -> ideaCampaignDetailFragment.sendReaction(imgView, "Haha")
                        "Wow" -> ideaCampaignDetailFragment.sendReaction(imgView, "Wow")
                        "Sad" -> ideaCampaignDetailFragment.sendReaction(imgView, "Sad")
                        "Yay" -> ideaCampaignDetailFragment.sendReaction(imgView, "Yay")
                        "Super\nLike" -> ideaCampaignDetailFragment.sendReaction(imgView, "SuperLike")
                    }
                }
                ideaCampaignDetailFragment.reactionPopup!!.dismiss()
            }
            else -> {
                val taskDetailCommentsFragment = (screen as TaskDetailCommentsFragment)
                // The context here comes from the fragment's parentActivity.
                val imgView = View(taskDetailCommentsFragment.parentActivity.applicationContext)
                imgView.tag = emoticon.getActionMap()
                // Label matching and the fallback table work exactly as in case 0.
                if (ConfigurationCache.defaultReactionsArraylist.size > 0) {
                    for (model in ConfigurationCache.defaultReactionsArraylist) {
                        if (model.label.equals(message, ignoreCase = true)) {
                            taskDetailCommentsFragment.sendReaction(imgView, model.id)
                            break
                        }
                    }
                } else {
                    when (message) {
                        "Like" -> taskDetailCommentsFragment.sendReaction(imgView, "Like")
                        "HaHa" -> taskDetailCommentsFragment.sendReaction(imgView, "Haha")
                        "Wow" -> taskDetailCommentsFragment.sendReaction(imgView, "Wow")
                        "Sad" -> taskDetailCommentsFragment.sendReaction(imgView, "Sad")
                        "Yay" -> taskDetailCommentsFragment.sendReaction(imgView, "Yay")
                        "Super\nLike" -> taskDetailCommentsFragment.sendReaction(imgView, "SuperLike")
                    }
                }
                taskDetailCommentsFragment.reactionPopup!!.dismiss()
            }
        }
    }
}
