/*
 * Turns Android text-change callbacks into actions on the owner. For one owner type it refreshes a
 * colleague picker's filter, for another it calls a chat list's update hook, and for the rest it
 * records edits on a real-time handler. Each edit is stored in the handler's shared fields as an
 * insertion "a" or a deletion "d", with a rising sequence number, the changed text and two
 * positions, and is then dispatched. A deletion is captured in beforeTextChanged, while the
 * removed text still exists, and an insertion in onTextChanged, once the new text is present. The
 * handler's lastOperation links the two callbacks.
 */
package app.search.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.invitecontacts.MASelectAddressbookColleaguesListScreen;
import com.ms.engage.invitecontacts.MASelectDomainColleaguesListScreen;
import com.ms.engage.invitecontacts.MASelectGoogleColleaguesListScreen;
import com.ms.engage.invitecontacts.MASelectLinkedinColleaguesListScreen;
import com.ms.engage.invitecontacts.SelectColleaguesScreen;
import com.ms.engage.ui.chat.MAChatListBaseFragment;
import com.ms.engage.utils.HyperRealTimeHandler;

/**
 * Routes one TextWatcher to one of several owners chosen by classId. afterTextChanged acts for
 * ids 2 and 3, and onTextChanged acts for ids 0 and 1. In beforeTextChanged and onTextChanged, any
 * id outside 0 to 3 treats the owner as a HyperRealTimeHandler.
 */
public final class MultiTextWatcher
    implements TextWatcher
{
    /**
     * Chooses the branch in each callback, and with it the type that listenerOwner is cast to; an
     * owner of the wrong type for its id fails with a ClassCastException on the first callback
     * that casts.
     */
    public final int classId;
    public final Object listenerOwner;

    public MultiTextWatcher(Object listenerOwner, int classId)
    {
        this.classId = classId;
        this.listenerOwner = listenerOwner;
    }

    private void ignoreEditableFirst(Editable editable)
    {
    }

    private void ignoreEditableSecond(Editable editable)
    {
    }

    private void ignoreEditableThird(Editable editable)
    {
    }

    private void ignoreChangeFirst(CharSequence charsequence, int i, int j, int k)
    {
    }

    private void ignoreChangeSecond(CharSequence charsequence, int i, int j, int k)
    {
    }

    private void ignoreChangeThird(CharSequence charsequence, int i, int j, int k)
    {
    }

    private void ignoreChangeFourth(CharSequence charsequence, int i, int j, int k)
    {
    }

    private void ignoreChangeFifth(CharSequence charsequence, int i, int j, int k)
    {
    }

    private void ignoreChangeSixth(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Id 0 and every id other than 1, 2 and 3 do nothing after a change.
        switch(classId) {
            default:
                return;

            case 2: // '\002'
                SelectColleaguesScreen selectColleaguesScreen = (SelectColleaguesScreen)listenerOwner;
                // The filter text is stored on the screen before the current tab's list is
                // refreshed.
                selectColleaguesScreen.filterText = ComposeModifierHelpers.textOf(selectColleaguesScreen.filterEditText);
                // Refresh the list shown in the currently selected tab
                Fragment fragment = selectColleaguesScreen.getSupportFragmentManager().findFragmentByTag(selectColleaguesScreen.tabHost.getCurrentTabTag());
                // findFragmentByTag can return null, and null fails every instanceof test, so then
                // nothing is refreshed.
                if(fragment instanceof MASelectDomainColleaguesListScreen) {
                    ((MASelectDomainColleaguesListScreen)fragment).refreshColleaguesView();
                } else
                if(fragment instanceof MASelectGoogleColleaguesListScreen) {
                    ((MASelectGoogleColleaguesListScreen)fragment).refreshColleaguesView();
                } else
                if(fragment instanceof MASelectLinkedinColleaguesListScreen) {
                    ((MASelectLinkedinColleaguesListScreen)fragment).refreshColleaguesView();
                } else
                if(fragment instanceof MASelectAddressbookColleaguesListScreen) {
                    ((MASelectAddressbookColleaguesListScreen)fragment).refreshColleaguesView();
                }
                return;

            case 1: // '\001'
                return;

            case 3: // '\003'
                ((MAChatListBaseFragment)listenerOwner).updateTextWatcher();
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        switch(classId) {
        default:
            // Text is about to be removed
            if(k < j)
            {
                HyperRealTimeHandler hyperrealtimehandler = (HyperRealTimeHandler)listenerOwner;
                // Here i is start, j the count being replaced and k the replacement length. A net
                // loss of exactly one character records the tail of the replaced range: deleting
                // the "o" of "hello" gives i=4, j=1, k=0, so the positions 4 and 5 and the text
                // "o"; replacing "cat" at 0 with two characters records "t" from 2 to 3.
                if(j - k == 1)
                {
                    hyperrealtimehandler.secondPosition = k + i;
                    hyperrealtimehandler.firstPosition = j + i;
                    hyperrealtimehandler.changedText = charsequence.subSequence(hyperrealtimehandler.secondPosition, hyperrealtimehandler.firstPosition).toString();
                    hyperrealtimehandler.lastOperation = "d";
                    hyperrealtimehandler.sequenceNumber = hyperrealtimehandler.sequenceNumber + 1;
                    // For deletions the payload is op, sequence, text, end (firstPosition), start
                    // (secondPosition); insertions fill the same slots with start, then end.
                    hyperrealtimehandler.data = (new String[] {
                        "d", String.valueOf(hyperrealtimehandler.sequenceNumber), hyperrealtimehandler.changedText, String.valueOf(hyperrealtimehandler.firstPosition), String.valueOf(hyperrealtimehandler.secondPosition)
                    });
                    // The data array must be filled in before this call, since the handler is
                    // passed with its fields as they stand.
                    HyperRealTimeHandler.dispatchChange(hyperrealtimehandler);
                    return;
                }
                // A larger deletion is recorded over the whole replaced range only when the
                // previous recorded operation was not a deletion. For example, i=2 and j=3 give
                // text from 2 to 5.
                if(!hyperrealtimehandler.lastOperation.equals("d"))
                {
                    hyperrealtimehandler.secondPosition = i;
                    hyperrealtimehandler.firstPosition = i + j;
                    hyperrealtimehandler.changedText = charsequence.subSequence(hyperrealtimehandler.secondPosition, hyperrealtimehandler.firstPosition).toString();
                    hyperrealtimehandler.lastOperation = "d";
                    hyperrealtimehandler.sequenceNumber = hyperrealtimehandler.sequenceNumber + 1;
                    hyperrealtimehandler.data = (new String[] {
                        "d", String.valueOf(hyperrealtimehandler.sequenceNumber), hyperrealtimehandler.changedText, String.valueOf(hyperrealtimehandler.firstPosition), String.valueOf(hyperrealtimehandler.secondPosition)
                    });
                    HyperRealTimeHandler.dispatchChange(hyperrealtimehandler);
                    return;
                }
            }
            return;

        // Ids 0 to 3 never reach the handler code before a change.
        case 0: // '\0'
        case 1: // '\001'
        case 2: // '\002'
        case 3: // '\003'
            return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        boolean flag;
        flag = false;
        // Only ids 2 and 3 are ignored here, so ids 0 and 1 also fall into the default branch and
        // cast the owner to HyperRealTimeHandler.
        switch(classId) {
        default:
            HyperRealTimeHandler hyperrealtimehandler = (HyperRealTimeHandler)listenerOwner;
            // After a recorded deletion, this callback belongs to that same edit, so it only
            // clears the marker and records nothing.
            if(!hyperrealtimehandler.lastOperation.equals("d"))
            {
                // Text was added
                if(j < k)
                {
                    // Here j is the replaced count and k the new count. A net gain of one
                    // character records the new tail: typing "x" at index 3 (i=3, j=0, k=1) gives
                    // positions 3 and 4 and text "x"; turning "ca" into "cat" at 0 gives "t" from
                    // 2 to 3.
                    if(k - j == 1)
                    {
                        hyperrealtimehandler.firstPosition = j + i;
                        hyperrealtimehandler.secondPosition = k + i;
                        hyperrealtimehandler.changedText = charsequence.subSequence(hyperrealtimehandler.firstPosition, hyperrealtimehandler.secondPosition).toString();
                        hyperrealtimehandler.lastOperation = "a";
                        hyperrealtimehandler.sequenceNumber = hyperrealtimehandler.sequenceNumber + 1;
                        hyperrealtimehandler.data = (new String[] {
                            "a", String.valueOf(hyperrealtimehandler.sequenceNumber), hyperrealtimehandler.changedText, String.valueOf(hyperrealtimehandler.firstPosition), String.valueOf(hyperrealtimehandler.secondPosition)
                        });
                        HyperRealTimeHandler.dispatchChange(hyperrealtimehandler);
                        return;
                    }
                    // Any other growth records the full new span. For example, pasting "abc" at
                    // index 5 gives positions 5 and 8.
                    hyperrealtimehandler.firstPosition = i;
                    hyperrealtimehandler.secondPosition = i + k;
                    hyperrealtimehandler.changedText = charsequence.subSequence(hyperrealtimehandler.firstPosition, hyperrealtimehandler.secondPosition).toString();
                    hyperrealtimehandler.lastOperation = "a";
                    hyperrealtimehandler.sequenceNumber = hyperrealtimehandler.sequenceNumber + 1;
                    hyperrealtimehandler.data = (new String[] {
                        "a", String.valueOf(hyperrealtimehandler.sequenceNumber), hyperrealtimehandler.changedText, String.valueOf(hyperrealtimehandler.firstPosition), String.valueOf(hyperrealtimehandler.secondPosition)
                    });
                    HyperRealTimeHandler.dispatchChange(hyperrealtimehandler);
                    return;
                }
            } else
            {
                // Clearing lets the next growing change be recorded as an insertion.
                hyperrealtimehandler.lastOperation = "";
            }
            return;

        case 2: // '\002'
        case 3: // '\003'
            return;
        }
    }
}
