/*
 * Packs three unrelated actions behind one (Any?) -> Unit callback, with caseIndex choosing the
 * action and the untyped primary, secondary and tertiary slots plus flag holding its inputs. Cases
 * 0 and 1 take a LazyListScope and add items to it. Case 0 adds chat message pairs with an
 * optional trailing loader. Case 1 adds a milestone picker with the selected entry first, then
 * either a spinner or the full list. Any other index treats the argument as a BaseGridModel menu
 * click: it updates shared Cache and adapter selection state and then calls Utility.callActivity.
 * Every slot is cast unchecked when the callback runs, so a slot of the wrong type throws
 * ClassCastException only at that point.
 */
package com.ms.assistantcore.ui.compose

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Message
import com.ms.engage.Cache.Cache
import com.ms.engage.model.TaskMileStone
import com.ms.engage.ui.About
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.BottomMenuAdapter
import com.ms.engage.ui.SlideMenuAdapter
import com.ms.engage.R
import com.ms.engage.ui.picker.HeaderUI
import com.ms.engage.ui.picker.ShowMilestoneUI
import com.ms.engage.utils.shakeItBaby
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MenuBottomSheet
import com.ms.engage.widget.checkIfIntentEmpty
import com.ms.engage.widget.checkIfIsMegaMenuAndUrlNotEmpty
import ms.imfusion.model.BaseGridModel

/**
 * Shared single-argument callback; [caseIndex] selects between the chat list content,
 * the milestone picker content and the mega menu item click.
 */
class ChatAndMenuActionFunction(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val flag: Boolean,
) : (Any?) -> Unit {
    /**
     * Builds the menu-click variant with caseIndex 2, which matches no explicit branch and falls
     * to else. The dialog goes in primary, the activity context in secondary and the context for
     * shakeItBaby in tertiary. clearCache goes in flag, which that branch writes to
     * Cache.isSelectedFromMegaMenu.
     */
    constructor(
        onDismiss: Dialog?,
        requireContext: Context?,
        actContext: Context?,
        clearCache: Boolean,
    ) : this(2, onDismiss, requireContext, actContext, clearCache)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val listState = value as LazyListScope
                val list = primary as SnapshotStateList<Message>
                val assistant = secondary as Assistant?
                val model = tertiary as MaGPTViewModel
                val totalCount = list.size
                list.forEachIndexed { index, message ->
                    listState.item(key = "${message.user_msg}user_msg$index") {
                        MessageBubble(message, assistant, model)
                    }
                    listState.item(key = "${message.bot_msg}bot_msg$index") {
                        ChatItemContent(message, assistant, model, index, totalCount)(this)
                    }
                }
                // Trailing loader while a reply is pending
                if (flag) {
                    listState.item { ShowMessageProgress() }
                }
            }
            1 -> {
                val listState = value as LazyListScope
                val other = secondary as ArrayList<*>
                val function = tertiary as (Boolean, TaskMileStone) -> Unit
                val selectedMileStone = primary as TaskMileStone?

                selectedMileStone?.let {
                    listState.item { HeaderUI(stringResource(R.string.str_selected)) }
                    listState.items(count = 1) { _ -> ShowMilestoneUI(true, it, function) }
                }

                // While flag is set, only the spinner follows, so the All header and the remaining
                // milestones are added only once loading has ended.
                if (flag) {
                    listState.item {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                } else {
                    listState.item { HeaderUI(stringResource(R.string.all)) }
                    if (other.isEmpty()) {
                        listState.item {
                            Text(stringResource(R.string.no_data_text), modifier = Modifier.fillMaxWidth().padding(16.dp))
                        }
                    } else {
                        listState.items(count = other.size) { index ->
                            ShowMilestoneUI(false, other[index] as TaskMileStone, function)
                        }
                    }
                }
            }
            else -> {
                val model = value as BaseGridModel
                val requireContext = secondary as Context
                // Returning here skips everything below, including dismissing the dialog and
                // calling the activity.
                if (checkIfIsMegaMenuAndUrlNotEmpty(model)) {
                    return
                }

                // Navigation state changes only for entries that are not About and pass
                // checkIfIntentEmpty. The current parent is saved to parentNavigationModelOld
                // before it is replaced, and the child is set to the same model.
                if (model.actionClass != About::class.java
                    && checkIfIntentEmpty(model)
                ) {
                    Cache.parentNavigationModelOld = Cache.parentNavigationModel
                    Cache.parentNavigationModel = model
                    Cache.childNavigationModel = model
                }
                (primary as Dialog?)?.dismiss()
                val index = model.index
                // Only the first four entries map to a bottom menu slot
                if (index >= 4) {
                    BottomMenuAdapter.selIndex = -1
                } else {
                    BottomMenuAdapter.selIndex = index
                    SlideMenuAdapter.selParentID = model.id
                }
                Cache.megaMenuParentSelectionId = model.id
                Utility.callActivity(model, requireContext as BaseActivity)
                (tertiary as Context?)!!.shakeItBaby(25L)
                // In the sub-menu flow the selection is overwritten after the activity call, so an
                // index of 4 or more is written to selIndex as it is instead of -1.
                if (MenuBottomSheet.isSubMenuFlow) {
                    SlideMenuAdapter.selParentID = model.id
                    BottomMenuAdapter.selIndex = model.index
                }
                BaseActivity.selectedModelName = model.displayName
                Cache.isSelectedFromMegaMenu = flag
            }
        }
    }
}
