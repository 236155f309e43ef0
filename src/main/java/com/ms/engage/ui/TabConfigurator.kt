package com.ms.engage.ui

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.recycler.RecyclerItemClickListener

/**
 * One small callback that several screens hand out, the [kind] picking what [target] is and what
 * happens:
 *  - 0  [BaseWebView]: a file chooser result goes to the page's upload callback.
 *  - 4  [AttachmentPreviewActivity]: an image was annotated; it is shown again.
 *  - 5  [AwardSelectionMemberScreen]: the members picked in the colleague list go back to the caller.
 *  - 10 [DepartmentListViewKt]: a tab gets its page's title.
 *  - 14 [GifGridfragment]: a tapped GIF is taken and previewed.
 *  - 25 [SelectHastagFragment]: the typed text searches the hashtags (empty text lists them all).
 */
class TabConfigurator(private val target: Any, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    RecyclerItemClickListener.OnItemClickListener,
    ActivityResultCallback<ActivityResult>,
    CallBack,
    RefreshCall {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (kind == 10) {
            tab.text = (target as DepartmentListViewKt).adapterPager.getTabTitle(position)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        if (kind != 14) return
        val fragment = target as GifGridfragment
        val gif = fragment.adapter?.getItem(position) ?: return
        val activity = fragment.getListActivity()
        val item = CustomGalleryItem()
        item.id = "" + System.currentTimeMillis()
        item.sdcardPath = gif.originalUrl
        item.uri = gif.smallUrl
        item.mimeType = "image/gif"
        item.type = "gif"
        activity.capturedList.clear()
        activity.capturedList.add(item)
        activity.showGif()
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> (target as BaseWebView).onMAMActivityResult(BaseWebView.FILECHOOSER_REQUESTCODE, result.resultCode, result.data)
            5 -> {
                val screen = target as AwardSelectionMemberScreen
                if (result.resultCode == Activity.RESULT_OK) {
                    screen.setResult(Activity.RESULT_OK, result.data)
                    screen.isActivityPerformed = true
                    screen.finish()
                }
            }
        }
    }

    override fun search(searchKey: String) {
        if (kind != 25) return
        val fragment = target as SelectHastagFragment
        if (searchKey.trim().isEmpty()) {
            fragment.updateHashtagList(false)
        } else {
            Cache.searchHashtagList.clear()
            RequestUtility.sendHashtagRequest(fragment, true, 0, searchKey.trim())
        }
    }

    override fun onRefresh() {
        if (kind == 4) {
            (target as AttachmentPreviewActivity).onAnnotationDone()
        }
    }
}
