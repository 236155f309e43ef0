/*
 * Acknowledges a message from a tapped control in the message list and shows a pending state once
 * the request is handed to the list's acknowledgeMessage. The tapped view's tag carries the
 * message. The mode picks how the enclosing group is cast: 0 expects a CardView, and any other
 * value expects a LinearLayout.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.utils.Utility;

public final class AckClickListener implements View.OnClickListener {
	public final int mode;
	public final MessageListRecyclerView recyclerView;
	public final LinearLayout layout;
	public final ViewGroup group;
	public final ProgressBar progressBar;

	public AckClickListener(MessageListRecyclerView messageListRecyclerView, LinearLayout linearLayout,
			ViewGroup viewGroup, ProgressBar progressBar, int mode) {
		this.mode = mode;
		this.recyclerView = messageListRecyclerView;
		this.layout = linearLayout;
		this.group = viewGroup;
		this.progressBar = progressBar;
	}

	@Override
	public void onClick(View view) {
		// Both branches run the same steps and differ only in the cast of group, so a group of the
		// wrong type for the mode throws ClassCastException on the first qualifying tap.
		switch (mode) {
		case 0:
			EngageMMessage engageMMessage = (EngageMMessage) view.getTag();
			MessageListRecyclerView messageListRecyclerView = recyclerView;
			// Nothing happens offline or when the current user has already acknowledged the
			// message, so a repeat tap sends no second acknowledgement.
			if (Utility.isNetworkAvailable(messageListRecyclerView.context) && !engageMMessage.haveIAcked) {
				layout.setVisibility(View.GONE);
				CardView cardView = (CardView) group;
				cardView.setAlpha(0.5F);
				// Disabling the tapped view before the request stops further clicks from reaching
				// this listener while the acknowledgement is pending.
				view.setEnabled(false);
				progressBar.setVisibility(View.VISIBLE);
				Utility.hideKeyboard(messageListRecyclerView.activity);
				messageListRecyclerView.acknowledgeMessage(engageMMessage);
			}
			break;
		default:
			EngageMMessage engageMMessage1 = (EngageMMessage) view.getTag();
			MessageListRecyclerView messageListRecyclerView1 = recyclerView;
			if (Utility.isNetworkAvailable(messageListRecyclerView1.context) && !engageMMessage1.haveIAcked) {

				layout.setVisibility(View.GONE);
				LinearLayout linearLayout = (LinearLayout) group;
				linearLayout.setAlpha(0.5F);
				view.setEnabled(false);
				progressBar.setVisibility(View.VISIBLE);
				Utility.hideKeyboard(messageListRecyclerView1.activity);
				messageListRecyclerView1.acknowledgeMessage(engageMMessage1);
			}
		}
	}
}
