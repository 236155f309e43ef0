/*
 * Shows the unread-only conversation list on top of MAChatListBaseFragment, and drives its loading
 * from Cache.unreadInboxRequestResponse. showUnreadMessages reads a sorted unread list and fills
 * the adapter when it has items. It then sends a request, offers a retry, shows the sent state or
 * shows the empty state, and finally calls the base method. onResume and a result with request
 * code 1001 both rerun it.
 */
package com.ms.engage.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;

public class MAChatListUnreadFragment extends MAChatListBaseFragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 reloads the unread list; the result code and data are passed to
        // the base class unchecked.
        if (requestCode == 1001) {
            showUnreadMessages();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the base onCreateView runs, so the unread filter label is in place while the
        // base view is built.
        currentFilter = getString(R.string.str_unread_only);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only once the view exists: it clears any typed filter, marks header 0 for the
        // unread list and reloads.
        if (getView() != null) {
            if (messangerFilterEdittext != null) {
                messangerFilterEdittext.setText("");
            }
            currentHeader = 0;

            showUnreadMessages();
        }
    }

    @Override
    public void showUnreadMessages() {
        MModelVector<MConversation> tempList = getSortedUnreadTempList();
        // A null or empty unread list leaves the adapter untouched.
        if(tempList !=null && tempList.size() > 0)
            setUpListAdapter(tempList);

        if (Cache.unreadInboxRequestResponse == -1) {
            // Unlike the full list, the empty label is hidden here only when no unread items exist
            // and the view is present.
            if((tempList == null || tempList.size() == 0) && getView() !=null)
                root.findViewById(R.id.messenger_empty_list_label).setVisibility(View.GONE);
            handleInvalidRequest(tempList);
            // The unread request takes the same 0 and "0" as the full one plus false.
            RequestUtility.sendOCGetUnreadConversationsRequest(_instance.get(), 0, getApplicationContext(), "0" , false, Cache.responseHandler);
        }
        else if (Cache.unreadInboxRequestResponse == 3) {
            // For 3 a listener is passed that resends the unread request and then switches to the
            // sent state.
            handleRequestFailure(tempList, v -> {
                RequestUtility.sendOCGetUnreadConversationsRequest(_instance.get(), 0, getApplicationContext(), "0" , false, Cache.responseHandler);
                handleRequestSent(tempList);
            });
        }
        else if (Cache.unreadInboxRequestResponse == 1) {
            handleRequestSent(tempList);
        }
        else if (Cache.unreadInboxRequestResponse == 2) {
            // For 2 the unread empty state shows only when nothing was loaded; other values add
            // nothing before the base call.
            if (tempList == null || tempList.size() == 0) {
                handleEmptyUnreadConvList();
            }
        }
        super.showUnreadMessages();
    }
}
