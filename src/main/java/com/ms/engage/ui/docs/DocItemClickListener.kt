/*
 * Handles taps in two kinds of list: the folder hierarchy popup of the docs screens, and the
 * category filter lists of the questions and recognition feeds. The mode decides how the two
 * untyped arguments are cast, so a mismatched pair fails its cast on the first tap. For the filter
 * lists, the tapped label is compared, ignoring case, with five localized strings and turned into
 * a one-letter category. The fragment then reapplies its filter and closes the filter dialog.
 */
package com.ms.engage.ui.docs

import android.view.View
import android.widget.AdapterView
import com.ms.engage.Cache.MFolder
import com.ms.engage.R
import com.ms.engage.ui.FileHierarchyAdapter
import com.ms.engage.ui.feed.questions.BaseQuestionsFeedListFragment
import com.ms.engage.ui.feed.recognition.BaseRecognitionFeedListFragment

// mode 0: folder picked in the hierarchy popup, 1: questions filter, anything else: recognition filter
class DocItemClickListener(
    @JvmField val mode: Int,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (mode) {
            0 -> {
                val fragment = arg1 as BaseDocsFragment
                val adapter = arg2 as FileHierarchyAdapter
                // Taps are ignored while the parent activity has a non-empty linkDocID, unless
                // isFromProjectAction is set. In that case the popup stays open and the folder
                // does not change.
                if (fragment.parentActivity.linkDocID.isNotEmpty() && !fragment.parentActivity.isFromProjectAction) return
                // docID is set before openDocsFolderList is called. The item is then cast to
                // MFolder, so every adapter row must be a folder.
                fragment.docID = adapter.getItem(pos).id
                fragment.openDocsFolderList(adapter.getItem(pos) as MFolder)
                fragment.popupWindow?.dismiss()
            }
            1 -> {
                val filterList = arg1 as Array<String>
                val fragment = arg2 as BaseQuestionsFeedListFragment
                // For example, tapping a row whose text equals the str_urgent string, in any case,
                // sets "U". A label that matches none of the five strings leaves categoryType
                // unchanged, but applyFilter still runs.
                if (filterList[pos].equals(fragment.getString(R.string.str_important), true)) fragment.categoryType =
                    "I" else if (filterList[pos].equals(
                        fragment.getString(R.string.str_urgent), true
                    )
                ) fragment.categoryType = "U" else if (filterList[pos].equals(
                        fragment.getString(R.string.str_follow_up), true
                    )
                ) fragment.categoryType = "F" else if (filterList[pos].equals(
                        fragment.getString(
                            R.string.str_remember
                        ), true
                    )
                ) fragment.categoryType = "R" else if (filterList[pos].equals(
                        fragment.getString(
                            R.string.str_unwatch
                        ), true
                    )
                ) fragment.categoryType = "N"

                fragment.applyFilter()
                fragment.filterDlg.dismiss()
            }
            else -> {
                // This branch uses the same label-to-letter mapping as the questions branch,
                // applied to the recognition fragment.
                val filterList = arg1 as Array<String>
                val fragment = arg2 as BaseRecognitionFeedListFragment
                if (filterList[pos].equals(fragment.getString(R.string.str_important), true)) fragment.categoryType =
                    "I" else if (filterList[pos].equals(
                        fragment.getString(R.string.str_urgent), true
                    )
                ) fragment.categoryType = "U" else if (filterList[pos].equals(
                        fragment.getString(R.string.str_follow_up), true
                    )
                ) fragment.categoryType = "F" else if (filterList[pos].equals(
                        fragment.getString(
                            R.string.str_remember
                        ), true
                    )
                ) fragment.categoryType = "R" else if (filterList[pos].equals(
                        fragment.getString(
                            R.string.str_unwatch
                        ), true
                    )
                ) fragment.categoryType = "N"

                fragment.applyFilter()
                fragment.filterDlg.dismiss()
            }
        }
    }

}
