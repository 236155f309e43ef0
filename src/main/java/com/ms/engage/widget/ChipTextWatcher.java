/*
 * Keeps the chips of a MACustomMultiAutoCompleteTextView in step with what the user types.
 * beforeTextChanged stores the cursor start and the full text before each edit. onTextChanged
 * filters the suggestion adapter, and when a space ends the text it turns the last word into a
 * chip: a known colleague, or a new out-of-network contact for an unknown email address. If the
 * word is not used, it is cleared or replaced by a space. afterTextChanged removes a trailing
 * newline and, when the text got shorter, deletes the chip whose name matches the removed word.
 * All three callbacks share state stored in fields of the view, and each rewrite of the text is
 * done with the view's registered textWatcher detached so that it does not run these callbacks
 * again.
 */
package com.ms.engage.widget;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Engage;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.Utility;

import ms.imfusion.model.MUser;

/**
 * A {@link TextWatcher} that turns the text typed into a
 * {@link MACustomMultiAutoCompleteTextView} into chips and removes
 * chips whose text was deleted.
 */
public final class ChipTextWatcher implements TextWatcher {
    /**
     * The view whose text, cursor and chip state all three callbacks read and change.
     */
    public final MACustomMultiAutoCompleteTextView autoCompleteView;

    public ChipTextWatcher(MACustomMultiAutoCompleteTextView autoCompleteView) {
        super();
        this.autoCompleteView = autoCompleteView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A trailing "\n" from the Enter key is removed. Example: "Ann \n" has length 5, so the
        // range 4..5 holds "\n" and is replaced with "", leaving "Ann ". unusedFlag marks this
        // edit so the deletion check below is skipped.
        int editLength = editable.length();
        if (editLength != 0) {
            CharSequence str = editable.subSequence(editLength - 1, editLength);
            String string = str.toString();
            if (string.equals("\n")) {
                autoCompleteView.unusedFlag = true;
                // Detaching the watcher around the replace keeps the removal of the newline from
                // firing these callbacks again.
                autoCompleteView.removeTextChangedListener(autoCompleteView.textWatcher);
                editable.replace(editLength - 1, editLength, "");
                autoCompleteView.addTextChangedListener(autoCompleteView.textWatcher);
            } else {
                autoCompleteView.unusedFlag = false;
            }
        } else {
            autoCompleteView.unusedFlag = false;
        }

        autoCompleteView.afterChangeIndex = autoCompleteView.getSelectionEnd();

        // The deletion check runs only for edits that did not just strip a newline and were not a
        // deletion made by touch.
        if (!autoCompleteView.unusedFlag && !autoCompleteView.isTextDeletedFromTouch) {
            // text got shorter: check whether the name of a chip was deleted
            if(autoCompleteView.getText().toString().length() < autoCompleteView.pendingText.length()){
                // While onTextChanged is inserting a chip, its own text replacement must not be
                // treated as a user deletion.
                if(!autoCompleteView.isTextAdditionInProgress) {
                    String textAddedByUser;
                    try {
                        // The removed word is taken from the text before the edit, from
                        // lastChipStart up to the cursor position recorded before the edit.
                        // Example: pendingText "Ann Bob", lastChipStart 4, beforeChangeIndex 7
                        // gives "Bob". With no chip start (-1) the whole previous text is used.
                        // Indexes out of range throw, and the fallback "" ends the method at the
                        // blank check.
                        if (autoCompleteView.lastChipStart != -1)
                            textAddedByUser = autoCompleteView.pendingText.substring(autoCompleteView.lastChipStart, autoCompleteView.beforeChangeIndex);
                        else
                            textAddedByUser = autoCompleteView.pendingText;
                    } catch (Exception e) {
                        e.printStackTrace();
                        textAddedByUser = "";
                    }
                    if (textAddedByUser.trim().length() == 0)
                        textAddedByUser = textAddedByUser.replace(" ", "");

                    // A blank word matches no chip name, so nothing is deleted.
                    if (TextUtils.isEmpty(textAddedByUser.trim()))
                        return;
                    int selectionIndex = autoCompleteView.getSelectionEnd();
                    if (selectionIndex != -1) {
                        // Only the text before the cursor is searched for spans. If no chip
                        // matches, this prefix becomes the new text.
                        SpannableStringBuilder spannable = new SpannableStringBuilder(autoCompleteView.getText().subSequence(0, selectionIndex));
                        // In project mode the word is compared with project names, otherwise with
                        // user names. The comparison ignores case, and only the first matching
                        // span is deleted before returning.
                        if (autoCompleteView.isProjectMode) {
                            MACustomMultiAutoCompleteTextView.ProjectClickableSpan[] links = spannable.getSpans(0, spannable.length(), MACustomMultiAutoCompleteTextView.ProjectClickableSpan.class);
                            if (links.length > 0) {
                                for (MACustomMultiAutoCompleteTextView.ProjectClickableSpan link:links) {
                                    if(textAddedByUser.trim().equalsIgnoreCase(link.project.name)) {
                                        MACustomMultiAutoCompleteTextView.deleteSpan(autoCompleteView, link);
                                        return;
                                    }
                                }
                            }

                        } else {
                            MACustomMultiAutoCompleteTextView.UserClickableSpan[] links = spannable.getSpans(0, spannable.length(), MACustomMultiAutoCompleteTextView.UserClickableSpan.class);
                            if (links.length > 0) {
                                for (MACustomMultiAutoCompleteTextView.UserClickableSpan link: links) {
                                    if(textAddedByUser.trim().equalsIgnoreCase(link.user.name)) {
                                        MACustomMultiAutoCompleteTextView.deleteSpan(autoCompleteView, link);
                                        return;
                                    }
                                }
                            }
                        }

                        // No chip matched the removed word, so the text is reset to the part
                        // before the cursor, dropping anything after it. Errors while doing this
                        // are ignored.
                        try {
                            autoCompleteView.removeTextChangedListener(autoCompleteView.textWatcher);
                            autoCompleteView.setSpannableText(spannable);
                            autoCompleteView.addTextChangedListener(autoCompleteView.textWatcher);
                        }catch(Exception ignored){}
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot used by afterTextChanged to tell that the text shrank and to cut out the
        // removed word.
        autoCompleteView.beforeChangeIndex = autoCompleteView.getSelectionStart();
        autoCompleteView.pendingText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // isTextAdded decides whether a finished word may become a chip. When isAllowSpace is on,
        // spaces belong to the word, and only a trailing "/" ends it. Every "/" is then turned
        // into a space and isTextAdded stays true. Without the trailing "/", isTextAdded becomes
        // false. When isAllowSpace is off, isTextAdded stays true.
        boolean isTextAdded=true;
        //handle user specified filter criteria
        String pendingChipText=s.toString();
        if(pendingChipText.endsWith("/") && autoCompleteView.isAllowSpace){
            pendingChipText=pendingChipText.replace("/"," ");
            isTextAdded=true;
        }
        else if(autoCompleteView.isAllowSpace)
            isTextAdded=false;

        // Acts only when the text is longer than stringLength, is not blank, and no chip insertion
        // is in progress.
        if (!autoCompleteView.isTextAdditionInProgress && autoCompleteView.stringLength < pendingChipText.length() && !TextUtils.isEmpty(pendingChipText.trim())) {
            // The edit point is the end of the text right after a contact was inserted from the
            // database, otherwise the cursor end. It is raised to at least 1 so that
            // charAt(changePoint - 1) stays in range. Example: a cursor at 0 becomes 1, which
            // reads the first character.
            int changePoint;
            if(autoCompleteView.isContactAddedFromDb)
                changePoint = pendingChipText.length();
            else
                changePoint = autoCompleteView.getSelectionEnd();

            changePoint = (changePoint < 1) ? 1 : changePoint;
            String substring = Character.toString(pendingChipText.charAt(changePoint - 1));
            // When adding members, the adapter is filtered with everything typed after the last
            // chip. That is "" when lastChipIndex is at or past the end, and the whole text when
            // there is no chip. Otherwise it gets only the single character before the edit point.
            if(autoCompleteView.fromAddMember) {
                if(autoCompleteView.lastChipIndex != -1){
                    if(autoCompleteView.lastChipIndex < pendingChipText.length())
                        autoCompleteView.filterAdapter(pendingChipText.substring(autoCompleteView.lastChipIndex));
                    else
                        autoCompleteView.filterAdapter("");
                }else
                    autoCompleteView.filterAdapter(pendingChipText);
            }else
                autoCompleteView.filterAdapter(substring);
            // A space typed at the edit point, at the end of the text, marks the end of a word.
            if (substring.equals(" ") && pendingChipText.endsWith(" ")) {

                // Continues when a chip already exists, or when the view's text still equals this
                // callback's text.
                if (autoCompleteView.lastChipIndex != -1 || (autoCompleteView.getText().toString().equals(pendingChipText))) {

                    String lastChipString = pendingChipText;
                    if (autoCompleteView.lastChipIndex != -1 && autoCompleteView.lastChipIndex < pendingChipText.length()) {
                        lastChipString = pendingChipText.substring(autoCompleteView.lastChipIndex);
                        String trimmedChipString = lastChipString.trim();
                        if (trimmedChipString.contains(" ")) {
                            lastChipString = trimmedChipString.substring(trimmedChipString.lastIndexOf(" "));
                            lastChipString = lastChipString.trim();
                        }

                    }

                    //Text added by user checking here
                    if (!autoCompleteView.isDirectMessage && !autoCompleteView.isProjectMode && isTextAdded) {
                        // The email path runs only outside direct-message and project modes.
                        // isTextAdditionInProgress is set so the edits below are not taken as user
                        // typing.
                        if (Utility.isValidEmail(lastChipString)) {
                            autoCompleteView.isTextAdditionInProgress = true;
                            MUser user = autoCompleteView.getColleagueFromEmailID(lastChipString.trim());
                            if (user == null) {
                                // An unknown address in invite mode, for a non-admin whose
                                // inviteOtherEmployeesAccess is not "A", shows a dialog with the
                                // word's range instead of creating a chip.
                                if (autoCompleteView.isFromInvite && !Engage.isAdmin && !Engage.inviteOtherEmployeesAccess.equalsIgnoreCase("A")) {
                                    autoCompleteView.showUnauthorizeToInviteDialog(autoCompleteView.lastChipIndex, changePoint);
                                } else {
                                    // The temporary id is the current tempColleagueId, which is
                                    // then decremented so the next contact made here gets a lower
                                    // one. The email is used as the name, and the contact is
                                    // marked offline and out of network.
                                    EngageUser newUser = new EngageUser("" + Constants.tempColleagueId--, lastChipString.trim());
                                    newUser.emailId = lastChipString.trim();
                                    newUser.presence = 2;
                                    newUser.presenceStr = "Offline";
                                    newUser.isOutOfNetwork = true;
                                    newUser.userType = "";
                                    try {
                                        // Past the last chip, the word from lastChipIndex to the
                                        // edit point is replaced by the name plus a space. When
                                        // the edit point equals lastChipIndex, the one character
                                        // before it is removed unless the whole text is just this
                                        // word. In both cases the edit point is recomputed
                                        // afterwards.
                                        if (changePoint > autoCompleteView.lastChipIndex) {
                                            SpannableStringBuilder builder;
                                            Editable etext = autoCompleteView.getText().replace(autoCompleteView.lastChipIndex, changePoint, newUser.name + " ");
                                            builder = new SpannableStringBuilder(etext);
                                            autoCompleteView.setSpannableText(builder);
                                            if(autoCompleteView.isContactAddedFromDb)
                                                changePoint = pendingChipText.length();
                                            else
                                                changePoint = autoCompleteView.getSelectionEnd();
                                            changePoint = (changePoint < 1) ? 1 : changePoint;

                                        } else if (changePoint == autoCompleteView.lastChipIndex) {
                                            if (!autoCompleteView.getText().toString().trim().equals(lastChipString.trim())) {
                                                SpannableStringBuilder builder;
                                                Editable etext = autoCompleteView.getText().replace(autoCompleteView.lastChipIndex - 1, changePoint, "");
                                                builder = new SpannableStringBuilder(etext);
                                                autoCompleteView.setSpannableText(builder);

                                                if(autoCompleteView.isContactAddedFromDb)
                                                    changePoint = pendingChipText.length();
                                                else
                                                    changePoint = autoCompleteView.getSelectionEnd();
                                                changePoint = (changePoint < 1) ? 1 : changePoint;
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // The contact is added to the master list before
                                    // addOrCheckSpannable builds its chip at the edit point.
                                    // Errors are ignored.
                                    autoCompleteView.addColleaguesToMaster(newUser);
                                    try {
                                        autoCompleteView.addOrCheckSpannable(s, changePoint, newUser);
                                    } catch (Exception ignored) {
                                    }
                                }
                            } else {
                                autoCompleteView.removeTextChangedListener(autoCompleteView.textWatcher);
                                SpannableStringBuilder builder;
                                if (changePoint > autoCompleteView.lastChipIndex) {
                                    CharSequence etext = autoCompleteView.getText().replace(Math.max(autoCompleteView.lastChipIndex, 0), changePoint, user.name + " ");
                                    builder = new SpannableStringBuilder(etext);
                                    autoCompleteView.setSpannableText(builder);
                                    autoCompleteView.isContactAddedFromDb = true;
                                    changePoint = etext.length();
                                    changePoint = (changePoint < 1) ? 1 : changePoint;
                                } else if (changePoint == autoCompleteView.lastChipIndex) {
                                    CharSequence etext = autoCompleteView.getText().replace(autoCompleteView.lastChipIndex - 1, changePoint, "");
                                    builder = new SpannableStringBuilder(etext);
                                    autoCompleteView.setSpannableText(builder);
                                    autoCompleteView.isContactAddedFromDb = true;
                                    changePoint = etext.length();
                                    changePoint = (changePoint < 1) ? 1 : changePoint;
                                }

                                try {
                                    autoCompleteView.addOrCheckSpannable(s, changePoint, user);
                                } catch (Exception ignored) {
                                }
                                // The flag is cleared and the watcher reattached only after the
                                // chip span has been added.
                                autoCompleteView.isContactAddedFromDb = false;
                                autoCompleteView.addTextChangedListener(autoCompleteView.textWatcher);
                            }
                        } else {

                            // A word that is not an email address is not kept. With no chip, the
                            // field and the selected compose users are cleared and the quick
                            // contact list is refreshed. Otherwise the word after the last chip is
                            // replaced by one space.
                            if (autoCompleteView.lastChipIndex == -1) {
                                autoCompleteView.setText("");
                                Cache.selectedComposeUsers.clear();
                                autoCompleteView.updateQuickContactList();
                            } else if (autoCompleteView.lastChipIndex < autoCompleteView.getText().length() && changePoint > autoCompleteView.lastChipIndex) {
                                autoCompleteView.removeTextChangedListener(autoCompleteView.textWatcher);
                                SpannableStringBuilder builder;
                                Editable etext = autoCompleteView.getText().replace(autoCompleteView.lastChipIndex, changePoint, " ");
                                builder = new SpannableStringBuilder(etext);
                                autoCompleteView.setSpannableText(builder);
                                autoCompleteView.addTextChangedListener(autoCompleteView.textWatcher);
                            }
                        }
                    } else {
                        // Direct messages, project mode, or isTextAdded false: the same clearing
                        // happens when there is no chip. Otherwise, only when isTextAdded is true,
                        // the word is replaced by a space, with isTextAdditionInProgress set
                        // around the rewrite.
                        if (autoCompleteView.lastChipIndex == -1) {
                            autoCompleteView.setText("");
                            Cache.selectedComposeUsers.clear();
                            autoCompleteView.updateQuickContactList();
                        }else if (isTextAdded && autoCompleteView.lastChipIndex < autoCompleteView.getText().length() && changePoint > autoCompleteView.lastChipIndex) {
                            autoCompleteView.isTextAdditionInProgress = true;
                            autoCompleteView.removeTextChangedListener(autoCompleteView.textWatcher);
                            SpannableStringBuilder builder;
                            Editable etext = autoCompleteView.getText().replace(autoCompleteView.lastChipIndex, changePoint, " ");
                            builder = new SpannableStringBuilder(etext);
                            autoCompleteView.setSpannableText(builder);
                            autoCompleteView.addTextChangedListener(autoCompleteView.textWatcher);
                            autoCompleteView.isTextAdditionInProgress = false;

                        }
                    }
                }

            }
        }

    }

}
