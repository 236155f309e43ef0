/*
 * Handles clicks for several kinds of chat rows in MessageListRecyclerView, with the constructor's
 * type choosing the behaviour. Most branches read the message from the clicked view's tag and
 * follow one order of checks. Selection mode toggles the message's selection and refreshes its
 * row, forward mode forwards the message, and only when neither applies does the row's own action
 * run: downloading an attachment, opening a document or redirecting to the web. Case 3 cancels an
 * upload without any mode checks, and cases 4 and 5 check the modes in a different order.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.R$string;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

public final class MessageActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final MessageListRecyclerView recyclerView;

    public MessageActionClickListener3(MessageListRecyclerView recyclerView, int type) {
        this.type = type;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {

        // Type values outside 0 to 9 fall to the default branch, which acts only in selection
        // mode.
        switch (type) {

            case 0: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                // The tag is cast without a check and must be an EngageMMessage.
                EngageMMessage message = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(message);
                    recyclerView.notifyListItemChanged(message);
                } else {
                    if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(message);
                        return;
                    }

                    // When Utility.canShowImage returns false, the user sees an alert built from
                    // two resource strings instead of the download flow.
                    if (Utility.canShowImage(recyclerView.context)) {
                        // The clicked view itself is passed on, not the message.
                        recyclerView.handleDownloadFlow(view);
                    } else {
                        UiUtility.showAlertDialog(recyclerView.activity, recyclerView.context.getString(R$string.str_not_logged_into_box), recyclerView.context.getString(R$string.str_not_configured));
                    }
                }
            }
            return;

            case 1: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                // Only this branch checks the tag's type first, so a view whose tag is not an
                // EngageMMessage is ignored instead of causing an exception.
                if (view.getTag() instanceof EngageMMessage) {
                    EngageMMessage chatMessage = (EngageMMessage) view.getTag();
                    if (recyclerView.selectionMode) {
                        recyclerView.toggleSelection(chatMessage);
                        recyclerView.notifyListItemChanged(chatMessage);
                    } else if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(chatMessage);
                    }

                }
            }
            return;

            case 2: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage message = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(message);
                    recyclerView.notifyListItemChanged(message);
                } else if (recyclerView.forwardMode) {
                    recyclerView.forwardMessage(message);
                }
            }
            return;

            case 3:
                // Selection mode and forward mode are ignored here, and the view is passed
                // straight on.
                recyclerView.handleUploadCancelFlow(view);
                return;

            case 4: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage message = (EngageMMessage) view.getTag();
                // The non-selection path comes first here. With selection off and forward on, the
                // click still redirects to the web. Forward mode only wins while selection mode is
                // also on; otherwise the click toggles selection.
                if (!recyclerView.selectionMode) {
                    recyclerView.redirectToWeb(message);
                } else {
                    if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(message);
                    } else {
                        recyclerView.toggleSelection(message);
                        recyclerView.notifyListItemChanged(message);
                    }
                }
            }
            return;

            // Same steps as case 4.
            case 5: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage message = (EngageMMessage) view.getTag();
                if (!recyclerView.selectionMode) {
                    recyclerView.redirectToWeb(message);
                } else {
                    if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(message);
                    } else {
                        recyclerView.toggleSelection(message);
                        recyclerView.notifyListItemChanged(message);
                    }
                }
            }
            return;

            case 6: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage message = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(message);
                    recyclerView.notifyListItemChanged(message);
                } else {
                    if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(message);
                        return;
                    }
                    // The document is opened with the message's text after decodeTags, and with
                    // the attached file's name, or an empty string when the message has no file.
                    String messageText = Utility.decodeTags(message.toString());
                    AdvancedDocument fileVo = message.mfile;
                    recyclerView.openDocument(messageText, fileVo != null ? fileVo.name : "");
                }
            }
            return;

            // Unlike case 6, forward mode is not checked, so outside selection mode the document
            // always opens.
            case 7: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage chatMessage = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(chatMessage);
                    recyclerView.notifyListItemChanged(chatMessage);
                } else {
                    String messageText = Utility.decodeTags(chatMessage.toString());
                    AdvancedDocument fileVo = chatMessage.mfile;
                    recyclerView.openDocument(messageText, fileVo != null ? fileVo.name : "");
                }
            }
            return;

            // Cases 8 and 9 repeat the steps of case 2.
            case 8: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage chatMessage = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(chatMessage);
                    recyclerView.notifyListItemChanged(chatMessage);
                } else if (recyclerView.forwardMode) {
                    recyclerView.forwardMessage(chatMessage);
                }
            }
            return;

            case 9: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage message = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(message);
                    recyclerView.notifyListItemChanged(message);
                } else if (recyclerView.forwardMode) {
                    recyclerView.forwardMessage(message);
                }
            }
            return;

            default: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                // The tag is read only inside selection mode, so outside it no cast happens and
                // the click does nothing.
                if (recyclerView.selectionMode) {
                    EngageMMessage message = (EngageMMessage) view.getTag();
                    recyclerView.toggleSelection(message);
                    recyclerView.notifyListItemChanged(message);
                }
            }
            return;
        }
    }
}
