/*
 * Handles taps in the campaign screen's more-options popup, using the string resource id stored as
 * each row's tag to choose between copying the link and writing a comment.
 */
package app.ideas.campaign

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R
import com.ms.engage.ui.ideas.activities.IdeaCampaignDetailActivity

class CampaignMoreOptionsListener(val activity: IdeaCampaignDetailActivity) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Clicks from any other list are ignored and leave the popup open.
        if (parent.id == R.id.more_option_list) {
            // Rows whose tag matches neither string only dismiss the popup.
            val tag = view.tag as Int
            if (tag == R.string.str_get_link) {
                activity.copyIdeaLink()
            } else if (tag == R.string.write_comment) {
                activity.postComment()
            }
            activity.moreOptionsPopup.dismiss()
        }
    }

}
