/*
 * Routes a click to one of eight actions chosen by type. The actions are toggling a swatch in a
 * ColorPickerView, toggling bullet or numbered list formatting in a rich-text editor, forwarding a
 * dialog action button, opening a downloaded attachment, unmuting a chat conversation, logging
 * out, and opening the app's system settings page. The owner and argument fields have no fixed
 * type; each case casts them to what it needs, so a listener built with objects that do not match
 * its type throws ClassCastException on click. Any type outside 0 to 7 falls through the switch
 * and does nothing.
 */
package app.richtext.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.chinalwb.are.Util;
import com.chinalwb.are.colorpicker.ColorPickerListener;
import com.chinalwb.are.colorpicker.ColorPickerView;
import com.chinalwb.are.colorpicker.ColorView;
import com.chinalwb.are.spans.ListBulletSpan;
import com.chinalwb.are.spans.ListNumberSpan;
import com.chinalwb.are.styles.ARE_ListNumber;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListBullet;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListNumber;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_ListBullet;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_ListNumber;
import com.ms.engage.Cache.Cache;
import com.ms.engage.runnable.DownloadFileRunnable;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.chat.MAChatListBaseFragment;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.util.Iterator;

import ms.imfusion.model.MConversation;

/**
 * Shared click listener; the type selects which action runs on the two
 * held objects.
 */
public final class ToolbarActionClickListener implements View.OnClickListener {
    /**
     * Its class depends on type, for example a ColorPickerView, a list style, a WhichButton, a
     * DownloadFileRunnable, a chat fragment, an Activity or a dialog.
     */
    public final Object owner;

    public final Object argument;
    public final int type;

    public ToolbarActionClickListener(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Tapping an unchecked swatch clears every other checked ColorView in the picker's
                // container, checks this one and reports its color. Tapping the already checked
                // swatch unchecks it and reports the picker's e value instead.
                ColorView colorView = (ColorView) this.argument;
                boolean checked = colorView.getChecked();
                ColorPickerView colorPickerView = (ColorPickerView) this.owner;
                if (!checked) {
                    int childCount = colorPickerView.a.getChildCount();
                    // Children that are not ColorView instances are skipped.
                    for (int index = 0; index < childCount; index++) {
                        View childAt = colorPickerView.a.getChildAt(index);
                        if (childAt instanceof ColorView) {
                            ColorView colorView2 = (ColorView) childAt;
                            if (colorView2.getChecked()) {
                                colorView2.setChecked(false);
                            }
                        }
                    }
                    colorView.setChecked(true);
                    ColorPickerListener colorPickerListener = colorPickerView.c;
                    if (colorPickerListener != null) {
                        colorPickerListener.onPickColor(colorView.getColor());
                        return;
                    }
                    return;
                } else if (colorPickerView.c != null) {
                    colorView.setChecked(false);
                    colorPickerView.c.onPickColor(colorPickerView.e);
                    return;
                } else {
                    return;
                }
            case 1:
                // Flips the bullet style's checked state. Turning it on switches off the
                // numbered-list tool item so both list buttons are not shown active at once.
                // Turning it off clears the button background held in argument.
                ARE_Style_ListBullet bulletStyle = (ARE_Style_ListBullet) this.owner;
                boolean wasChecked = bulletStyle.isChecked;
                bulletStyle.isChecked = !wasChecked;
                if (!wasChecked) {
                    // Stops at the first ListNumber tool item found; a toolbar without one is left
                    // unchanged.
                    Iterator<IARE_ToolItem> iterator = bulletStyle.mEditText.getmToolbar().getToolItems().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        IARE_ToolItem item = iterator.next();
                        if (item instanceof ARE_ToolItem_ListNumber) {
                            ((ARE_Style_ListNumber) item.getStyle()).isChecked = false;
                            item.getToolItemUpdater().onCheckStatusUpdate(false);
                            break;
                        }
                    }
                } else {
                    ((ImageView) this.argument).setBackgroundColor(0);
                }
                ARE_Style_ListBullet bulletStyle2 = (ARE_Style_ListBullet) this.owner;
                // Rich text is enabled before the current line's bounds and spans are read.
                bulletStyle2.mEditText.setRichTextEnabled(true);
                EditText editText = bulletStyle2.getEditText();
                int currentCursorLine = Util.getCurrentCursorLine(editText);
                int thisLineStart = Util.getThisLineStart(editText, currentCursorLine);
                int thisLineEnd = Util.getThisLineEnd(editText, currentCursorLine);
                Editable text2 = editText.getText();
                // Numbered spans inside the selection take priority: they are converted to bullets
                // instead of the current line being toggled.
                ListNumberSpan[] listNumberSpanArr = (ListNumberSpan[]) text2.getSpans(editText.getSelectionStart(), editText.getSelectionEnd(), ListNumberSpan.class);
                if (listNumberSpanArr == null || listNumberSpanArr.length <= 0) {
                    // With no list span in the selection, a bullet already on the current line is
                    // removed (toggle off); otherwise a new bullet item is started.
                    ListBulletSpan[] listBulletSpanArr = (ListBulletSpan[]) text2.getSpans(thisLineStart, thisLineEnd, ListBulletSpan.class);
                    if (listBulletSpanArr == null || listBulletSpanArr.length == 0) {
                        // The range just before this line's start covers the end of the previous
                        // line. Example: in "ab\ncd" with the cursor on line two, the line starts
                        // at 3 and the query covers 1 to 2. A bullet span over 0 to 3 ends in
                        // '\n', so it is re-set to 0 to 2 before b() runs.
                        ListBulletSpan[] listBulletSpanArr2 = (ListBulletSpan[]) text2.getSpans(thisLineStart - 2, thisLineStart - 1, ListBulletSpan.class);
                        if (listBulletSpanArr2 != null && listBulletSpanArr2.length > 0) {
                            ListBulletSpan listBulletSpan = listBulletSpanArr2[listBulletSpanArr2.length - 1];
                            if (listBulletSpan != null) {
                                int spanStart = text2.getSpanStart(listBulletSpan);
                                int spanEnd = text2.getSpanEnd(listBulletSpan) - 1;
                                if (text2.charAt(spanEnd) == '\n') {
                                    text2.removeSpan(listBulletSpan);
                                    text2.setSpan(listBulletSpan, spanStart, spanEnd, 18);
                                }
                                bulletStyle2.b();
                                return;
                            }
                            return;
                        }
                        bulletStyle2.b();
                        return;
                    }
                    // Only the first bullet span found on the line is removed.
                    text2.removeSpan(listBulletSpanArr[0]);
                    return;
                } else if (listNumberSpanArr.length != 0) {
                    // Turn the selected numbered items into bullet items
                    int spanEnd2 = text2.getSpanEnd(listNumberSpanArr[listNumberSpanArr.length - 1]);
                    // The insert point is clamped to the last character index. For example, text
                    // of length 10 with a span ending at 10 gives 9. Inserting and then deleting a
                    // zero-width space there leaves the content unchanged, and renumbering then
                    // runs from just after that point with 0 as the base number.
                    int length = text2.length();
                    int insertAt = spanEnd2;
                    if (spanEnd2 >= length - 1) {
                        insertAt = text2.length() - 1;
                    }
                    text2.insert(insertAt, "\u200b");
                    text2.delete(insertAt, insertAt + 1);
                    ARE_ListNumber.reNumberBehindListItemSpans(insertAt + 1, text2, 0);
                    // Each numbered span is replaced by a new ListBulletSpan over exactly the same
                    // range.
                    for (ListNumberSpan listNumberSpan : listNumberSpanArr) {
                        int spanStart2 = text2.getSpanStart(listNumberSpan);
                        int spanEnd3 = text2.getSpanEnd(listNumberSpan);
                        text2.removeSpan(listNumberSpan);
                        text2.setSpan(new ListBulletSpan(), spanStart2, spanEnd3, 18);
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                // Mirrors the bullet case: turning numbering on switches off the bullet tool item,
                // and turning it off clears the button background in argument.
                ARE_Style_ListNumber numberStyle = (ARE_Style_ListNumber) this.owner;
                boolean wasChecked2 = numberStyle.isChecked;
                numberStyle.isChecked = !wasChecked2;
                if (!wasChecked2) {
                    Iterator<IARE_ToolItem> iterator2 = numberStyle.mEditText.getmToolbar().getToolItems().iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        IARE_ToolItem item2 = iterator2.next();
                        if (item2 instanceof ARE_ToolItem_ListBullet) {
                            ((ARE_Style_ListBullet) item2.getStyle()).isChecked = false;
                            item2.getToolItemUpdater().onCheckStatusUpdate(false);
                            break;
                        }
                    }
                } else {
                    ((ImageView) this.argument).setBackgroundColor(0);
                }
                ARE_Style_ListNumber numberStyle2 = (ARE_Style_ListNumber) this.owner;
                numberStyle2.mEditText.setRichTextEnabled(true);
                EditText editText2 = numberStyle2.getEditText();
                int currentCursorLine2 = Util.getCurrentCursorLine(editText2);
                int thisLineStart2 = Util.getThisLineStart(editText2, currentCursorLine2);
                int thisLineEnd2 = Util.getThisLineEnd(editText2, currentCursorLine2);
                Editable text3 = editText2.getText();
                // Bullets in the selection are converted to numbered items by the style; only
                // without them is the current line toggled.
                ListBulletSpan[] listBulletSpanArr3 = (ListBulletSpan[]) text3.getSpans(editText2.getSelectionStart(), editText2.getSelectionEnd(), ListBulletSpan.class);
                if (listBulletSpanArr3 != null && listBulletSpanArr3.length > 0) {
                    numberStyle2.changeListBulletSpanToListNumberSpan(text3, listBulletSpanArr3);
                } else {
                    ListNumberSpan[] listNumberSpanArr2 = (ListNumberSpan[]) text3.getSpans(thisLineStart2, thisLineEnd2, ListNumberSpan.class);
                    if (listNumberSpanArr2 == null || listNumberSpanArr2.length == 0) {
                        // Continue numbering from the item on the previous line, if any
                        int nextNumber = 1;
                        // If the previous line ends with a numbered item whose span includes its
                        // newline, that span is trimmed to stop before the newline. The new item
                        // then takes the previous number plus one: a previous item numbered 3
                        // makes a(4) run and renumbering use base 4. Without a previous item, a(1)
                        // runs.
                        ListNumberSpan[] listNumberSpanArr3 = (ListNumberSpan[]) text3.getSpans(thisLineStart2 - 2, thisLineStart2 - 1, ListNumberSpan.class);
                        if (listNumberSpanArr3 == null || listNumberSpanArr3.length <= 0) {
                            numberStyle2.a(1);
                        } else {
                            ListNumberSpan listNumberSpan2 = listNumberSpanArr3[listNumberSpanArr3.length - 1];
                            if (listNumberSpan2 != null) {
                                int spanStart3 = text3.getSpanStart(listNumberSpan2);
                                int spanEnd4 = text3.getSpanEnd(listNumberSpan2) - 1;
                                if (text3.charAt(spanEnd4) == '\n') {
                                    text3.removeSpan(listNumberSpan2);
                                    text3.setSpan(listNumberSpan2, spanStart3, spanEnd4, 18);
                                }
                                nextNumber = listNumberSpan2.getNumber() + 1;
                                numberStyle2.a(nextNumber);
                            }
                        }
                        // Renumbering starts at the end of the current line, using the number the
                        // new item received as its base.
                        ARE_Style_ListNumber.reNumberBehindListItemSpans(thisLineEnd2, text3, nextNumber);
                    } else {
                        // The current line already has a number: its first span is removed (toggle
                        // off). The same clamped zero-width insert and delete as in the bullet
                        // case follows. Renumbering here starts at the insert point itself rather
                        // than one past it.
                        ListNumberSpan listNumberSpan3 = listNumberSpanArr2[0];
                        int spanEnd5 = text3.getSpanEnd(listNumberSpan3);
                        int length2 = text3.length();
                        int insertAt2 = spanEnd5;
                        if (spanEnd5 >= length2 - 1) {
                            insertAt2 = text3.length() - 1;
                        }
                        text3.removeSpan(listNumberSpan3);
                        text3.insert(insertAt2, "\u200b");
                        text3.delete(insertAt2, insertAt2 + 1);
                        ARE_Style_ListNumber.reNumberBehindListItemSpans(insertAt2, text3, 0);
                    }
                }
                return;
            case 3:
                ((DialogActionButtonLayout) this.argument).getDialog().onActionButtonClicked$core((WhichButton) this.owner);
                return;
            case 4:
                // The shared download dialog is cancelled first. The String in argument is then
                // opened with the format taken from the downloaded file's name extension and its
                // stored content type.
                DownloadFileRunnable.downloadDialog.cancel();
                DownloadFileRunnable downloadFileRunnable = (DownloadFileRunnable) this.owner;
                FileUtility.openAttachmentWithFileFormat((String) this.argument, FileUtility.getExtentionOfFile(downloadFileRunnable.mFile.name), downloadFileRunnable.context, 0, null, downloadFileRunnable.mFile.contentType);
                return;
            case 5:
                // Unmute proceeds only with a network connection. The conversation is marked
                // unmuted and the list refreshed before the request is sent. The mute dialog is
                // dismissed on both paths.
                if (Utility.isNetworkAvailable(MAChatListBaseFragment._instance.get())) {
                    MConversation mConversation = (MConversation) this.argument;
                    mConversation.isMute = false;
                    ((MAChatListBaseFragment) this.owner).notifyAdapterChanged();
                    RequestUtility.sendUnmuteConversationRequest(mConversation.id, MAChatListBaseFragment._instance.get(), Cache.responseHandler);
                }
                ((MAChatListBaseFragment) this.owner).muteDialog.dismiss();
                return;
            case 6:
                ((AppCompatDialog) this.argument).cancel();
                try {
                    Activity activity = (Activity) this.owner;
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).isActivityPerformed = true;
                    }
                    Utility.logOutPulse(view.getContext());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                // Targets the system app-details settings screen for this package through a
                // "package:" URI. The dialog in owner is dismissed before the Context in argument
                // starts the activity.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = (Context) this.argument;
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                ((AppCompatDialog) this.owner).dismiss();
                context.startActivity(intent);
                return;
        }
    }

    /**
     * Performs the same field assignments as the other constructor, with the object arguments
     * taken in the opposite order. The boolean only gives this overload a distinct signature.
     */
    public ToolbarActionClickListener(Object argument, int type, Object owner, boolean swapped) {
        this.type = type;
        this.argument = argument;
        this.owner = owner;
    }
}
