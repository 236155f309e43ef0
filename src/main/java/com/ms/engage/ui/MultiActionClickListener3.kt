/*
 * Runs the confirm action of three different delete or share dialogs, picking the target's type
 * from the case index and casting target to it, so a mismatched pair throws ClassCastException.
 * The deleteAll flag changes meaning per case: whole-conversation delete on the compose screen,
 * the flag of the folder file delete request, and ShareScreen.optionSelected otherwise. The
 * compose branch reads the adapter's toBeDeleteMessage list, splits it into ids sent to the server
 * and messages removed locally from conv.convers and the database, then either shows progress and
 * sends one request or resets the selection UI itself.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.R
import com.ms.engage.utils.AnalyticsUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import ms.imfusion.model.MMessage

/**
 * Shared click listener for three confirmations.
 *
 * Case 0 — MAComposeScreen: deletes the selected messages, or the whole conversation when [deleteAll] is set.
 * Case 1 — ImagePagerAdapter: deletes the selected file.
 * Other cases — ShareScreen: stores the flag and continues depending on the settings icon tag.
 */
class MultiActionClickListener3(
    private val caseIndex: Int,
    private val target: Any,
    private val deleteAll: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val deleteOption = target as MAComposeScreen
                deleteOption.deleteConfirmDialog.dismiss()
                // Connectivity is checked after the dialog closes; both offline branches abandon
                // the delete and undo the pending selection.
                val isNetOn = Utility.isNetworkAvailable(deleteOption.applicationContext)

                val isAirplaneMode = Utility.isAirplaneMode(deleteOption.applicationContext)
                // Airplane mode only counts when the network is also down; it posts a message
                // carrying the airplane mode text to mHandler, while plain offline posts a
                // different message without text.
                if (isAirplaneMode && !isNetOn) {
                    val message1 = deleteOption.mHandler.obtainMessage(-1, -162, 1, deleteOption.getString(R.string.in_airplane_mode) + " " + deleteOption.getString(R.string.app_name))
                    deleteOption.mHandler.sendMessage(message1)
                    if (deleteOption.adapter != null) {
                        val list = deleteOption.adapter.toBeDeleteMessage
                        // Clears isDeleted on every pending message so none of the rows keeps its
                        // deleted look after the abandoned delete.
                        for (j in list.indices) {
                            if (list[j] != null) {
                                list[j].isDeleted = false
                            }
                        }
                        deleteOption.adapter.setIsDeleted(false)
                        deleteOption.refreshMessageList()
                        deleteOption.adapter?.clearToBeDeleteMessage()
                    }

                    // Leaves delete mode and closes the action mode before the toolbar and footer
                    // are rebuilt from that state.
                    deleteOption.isDelete = false
                    deleteOption.actionMode?.finish()
                    deleteOption.refreshToolbar()
                    deleteOption.updateFooterBar()
                } else if (!isNetOn) {
                    val message = deleteOption.mHandler.obtainMessage(2, -168, -168)
                    deleteOption.mHandler.sendMessage(message)
                    if (deleteOption.adapter != null) {
                        val list = deleteOption.adapter.toBeDeleteMessage
                        for (j in list.indices) {
                            if (list[j] != null) {
                                list[j].isDeleted = false
                            }
                        }
                        deleteOption.adapter.setIsDeleted(false)
                        deleteOption.refreshMessageList()
                        deleteOption.adapter.clearToBeDeleteMessage()
                    }

                    deleteOption.isDelete = false
                    deleteOption.actionMode?.finish()
                    deleteOption.refreshToolbar()
                    deleteOption.updateFooterBar()
                } else if (!deleteAll) {
                    // Collects ids for the server as a comma-terminated list, e.g. "m1,m2,"; the
                    // trailing comma is kept when sent.
                    val objectId = StringBuilder()
                    for (i in 0 until deleteOption.adapter.toBeDeleteMessage.size) {
                        if (deleteOption.adapter.toBeDeleteMessage[i] != null) {
                            // A message goes to the server only if it passes the numeric ack and
                            // subType checks; otherwise one-to-one and group conversations apply
                            // their own tests below.
                            if (deleteOption.adapter.toBeDeleteMessage[i].messageAckType != 3 && deleteOption.adapter.toBeDeleteMessage[i].subType.toInt() != 10 && deleteOption.adapter.toBeDeleteMessage[i].subType.toInt() != 16 && deleteOption.adapter.toBeDeleteMessage[i].subType.toInt() != 15 && deleteOption.adapter.toBeDeleteMessage[i].ackStatus != 1) {
                                deleteOption.adapter.toBeDeleteMessage[i].isDeleted = true
                                objectId.append(deleteOption.adapter.toBeDeleteMessage[i].id).append(",")
                            } else if (!deleteOption.conv.isGroup) {
                                // In a one-to-one conversation a message with messageAckCount 0
                                // and ackStatus other than 1 is still sent to the server; anything
                                // else is deleted only on the device.
                                if (deleteOption.adapter.toBeDeleteMessage[i].messageAckCount == 0 && deleteOption.adapter.toBeDeleteMessage[i].ackStatus != 1) {
                                    deleteOption.adapter.toBeDeleteMessage[i].isDeleted = true
                                    objectId.append(deleteOption.adapter.toBeDeleteMessage[i].id).append(",")
                                } else {
                                    // Local removal marks the message deleted, drops it from
                                    // conv.convers by id and cleans it from the database for this
                                    // conversation.
                                    deleteOption.adapter.toBeDeleteMessage[i].isDeleted = true
                                    deleteOption.conv.convers.remove(deleteOption.adapter.toBeDeleteMessage[i].id)
                                    MAConversationCache.getInstance().cleanMessageFromDB(deleteOption.conv.id, deleteOption.adapter.toBeDeleteMessage[i].id)
                                    if (deleteOption.conv.lastMessage != null && deleteOption.conv.lastMessage.id.equals(deleteOption.adapter.toBeDeleteMessage[i].id)) {
                                        if (deleteOption.conv.convers.size > 0) {
                                            // lastMessage moves to the last remaining entry
                                            // whenever any entry is left; otherwise it keeps
                                            // pointing at the removed message until the empty
                                            // check below.
                                            deleteOption.conv.lastMessage = deleteOption.conv.convers.getValueAt(deleteOption.conv.convers.size - 1) as MMessage
                                        }
                                    }
                                }
                            } else {
                                // In a group the server gets the message while messageAckCount
                                // differs from memberTotalCount, e.g. 3 of 5 members, and the
                                // subType and ackStatus checks pass.
                                if (deleteOption.adapter.toBeDeleteMessage[i].messageAckCount != deleteOption.conv.memberTotalCount && deleteOption.adapter.toBeDeleteMessage[i].subType.toInt() != 10 && deleteOption.adapter.toBeDeleteMessage[i].subType.toInt() != 16 && deleteOption.adapter.toBeDeleteMessage[i].subType.toInt() != 15 && deleteOption.adapter.toBeDeleteMessage[i].ackStatus != 1) {
                                    deleteOption.adapter.toBeDeleteMessage[i].isDeleted = true
                                    objectId.append(deleteOption.adapter.toBeDeleteMessage[i].id).append(",")
                                } else {
                                    // Same local removal as the one-to-one branch, including
                                    // moving lastMessage to the last remaining entry.
                                    deleteOption.adapter.toBeDeleteMessage[i].isDeleted = true
                                    deleteOption.conv.convers.remove(deleteOption.adapter.toBeDeleteMessage[i].id)
                                    MAConversationCache.getInstance().cleanMessageFromDB(deleteOption.conv.id, deleteOption.adapter.toBeDeleteMessage[i].id)
                                    if (deleteOption.conv.lastMessage != null && deleteOption.conv.lastMessage.id.equals(deleteOption.adapter.toBeDeleteMessage[i].id)) {
                                        if (deleteOption.conv.convers.size > 0) {
                                            deleteOption.conv.lastMessage = deleteOption.conv.convers.getValueAt(deleteOption.conv.convers.size - 1) as MMessage
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only a non-empty id list triggers the request, with false for the delete-all
                    // flag, and the progress dialog is shown first.
                    if (objectId.isNotEmpty()) {
                        deleteOption.showProgressDialog()
                        RequestUtility.sendDeleteConversationMultipleMessageRequest(deleteOption.convId, objectId.toString(), false, deleteOption._instance.get())
                    } else {
                        // With every selected message removed locally there is no request, so
                        // delete mode, the adapter flag and the selection are reset here.
                        deleteOption.isDelete = false
                        if (deleteOption.adapter != null) {
                            deleteOption.adapter.setIsDeleted(false)
                        }
                        deleteOption.refreshMessageList()
                        deleteOption.adapter.clearToBeDeleteMessage()
                        deleteOption.refreshToolbar()
                        deleteOption.updateFooterBar()
                        // Clears lastMessage only when the local removals emptied the
                        // conversation, since it was not moved in that case.
                        if (deleteOption.conv != null && deleteOption.conv.convers.size == 0) {
                            deleteOption.conv.lastMessage = null
                        }
                    }
                    // The analytics event is sent whether or not a request went out, tagged team
                    // or coworker by conv.isGroup.
                    if (deleteOption.conv != null && deleteOption.conv.isGroup) {
                        AnalyticsUtility.sendEventOnScreen("a_team_conversation", "conversation", "messages_stats", "multi_msg_delete")
                    } else AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "conversation", "messages_stats", "multi_msg_delete")
                } else {
                    // delete complete conversation
                    deleteOption.showProgressDialog()
                    // Deleting the whole conversation sends an empty id list with the flag set to
                    // true.
                    RequestUtility.sendDeleteConversationMultipleMessageRequest(deleteOption.convId, "", true, deleteOption._instance.get())
                    if (deleteOption.conv != null && deleteOption.conv.isGroup) {
                        AnalyticsUtility.sendEventOnScreen("a_team_conversation", "conversation", "messages_stats", "all_msg_delete")
                    } else AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "conversation", "messages_stats", "all_msg_delete")
                }
            }

            1 -> {
                val imagePagerAdapter = target as ImagePagerAdapter
                // Only the first key of DocsCache.tempSelection, in the map's iteration order, is
                // deleted; an empty selection makes the [0] index throw.
                imagePagerAdapter.deleteDialog!!.dismiss()
                ProgressDialogHandler.show(imagePagerAdapter.activity, imagePagerAdapter.activity.getString(R.string.processing_str), true, false, "1")
                RequestUtility.sendDeleteFolderFileRequest(imagePagerAdapter.activity, DocsCache.tempSelection.keys.toTypedArray()[0], deleteAll)
            }

            else -> {
                val screen = target as ShareScreen
                // Stores the flag on the screen before either path below runs.
                screen.optionSelected = deleteAll
                // A missing settings_icon tag or a tag of 1 submits the share directly; any other
                // Int, e.g. 0, opens the settings dialog, and a non-Int tag throws
                // ClassCastException.
                if (screen.findViewById<View>(R.id.settings_icon).tag == null) {
                    screen.submitShare(screen.shareContent)
                } else {
                    if (screen.findViewById<View>(R.id.settings_icon).tag as Int == 1) {
                        screen.submitShare(screen.shareContent)
                    } else screen.showSettingsDialog(true)
                }
                return
            }
        }
    }
}
