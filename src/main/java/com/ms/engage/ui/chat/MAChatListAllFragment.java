/*
 * Shows the full conversation list on top of MAChatListBaseFragment, and drives its loading from a
 * request-state value shared in Cache. showMessages reads a sorted list and fills the adapter when
 * the list has items. It then branches on Cache.inboxRequestResponse to send a request, offer a
 * retry, show the sent state or show the empty state. Last, it hands over to the base class.
 * onResume and a result with request code 1001 both rerun it.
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

public class MAChatListAllFragment extends MAChatListBaseFragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 reloads the list; the result code and data are not checked before
        // the base class gets them.
        if (requestCode == 1001) {
            showMessages();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the base onCreateView runs, so the value is already in place while the base
        // view is built.
        currentFilter = getString(R.string.all);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only once the view exists: it clears any typed filter, marks header 1 for this list
        // and reloads.
        if (getView() != null) {
            if (messangerFilterEdittext != null) {
                messangerFilterEdittext.setText("");
            }
            currentHeader = 1;
            showMessages();
        }
    }

    @Override
    public void showMessages() {
        MModelVector<MConversation> tempList = getSortedReadTempList();

        // A null or empty list leaves the adapter as it was.
        if(tempList !=null && tempList.size() > 0)
            setUpListAdapter(tempList);

        // For -1 the empty label is always hidden, and a conversations request is sent with the
        // arguments 0 and "0".
        if (Cache.inboxRequestResponse == -1) {
            root.findViewById(R.id.messenger_empty_list_label).setVisibility(View.GONE);
            if (tempList != null && tempList.size() != 0 && adapter != null) {
                adapter.notifyDataSetChanged();
            }

            handleInvalidRequest(tempList);
            RequestUtility.sendOCGetConversationsRequest(_instance.get(), 0, getApplicationContext(), "0", Cache.responseHandler);
        }
        else if (Cache.inboxRequestResponse == 3) {
            // For 3 a listener is passed that resends the same request and then switches to the
            // sent state.
            handleRequestFailure(tempList , v -> {
                RequestUtility.sendOCGetConversationsRequest(_instance.get(), 0, getApplicationContext(), "0", Cache.responseHandler);
                handleRequestSent(tempList);
            });
        }
        else if (Cache.inboxRequestResponse == 1) {
            handleRequestSent(tempList);
        }
        else if (Cache.inboxRequestResponse == 2) {
            // For 2 the empty state shows only when nothing was loaded; any other value adds
            // nothing before the base call.
            if (tempList == null || tempList.size() == 0) {
                handleEmptyConvList();
            }
        }
        super.showMessages();
    }
}
