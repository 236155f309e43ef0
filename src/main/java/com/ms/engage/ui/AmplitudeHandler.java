/*
 * Feeds each amplitude value it receives into the message list's waveform view. On the same
 * message, it checks whether the row at currentAudioPosition is still on screen, and if not it
 * resets the audio flags, stops playback and redraws the audio views.
 */
package com.ms.engage.ui;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class AmplitudeHandler extends Handler
{
	public final MessageListRecyclerView view;
	
	public AmplitudeHandler(MessageListRecyclerView view)
	{
		this.view = view;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// msg.obj must be a Float, otherwise this cast throws.
		float amplitude = ((Float)msg.obj).floatValue();
		
		MessageListRecyclerView mmessageListView = view;
		
		if(mmessageListView.waveFormView != null) {
			mmessageListView.waveFormView.updateAmplitude(amplitude, true);
		}
		
		if(mmessageListView.recyclerView != null) {
			mmessageListView.layoutManager = (LinearLayoutManager) mmessageListView.recyclerView.getLayoutManager();
			int visibleFirst = mmessageListView.layoutManager.findFirstVisibleItemPosition();
			int visibleLast = mmessageListView.layoutManager.findLastVisibleItemPosition();
			// Example: with visible rows 4 to 9, a currentAudioPosition of 12 triggers the stop
			// below, while 7 does not.
			int lastAudioIndex = mmessageListView.currentAudioPosition;
			// Stop playback once the playing item scrolls out of view
			if(visibleLast < lastAudioIndex || visibleFirst > lastAudioIndex) {
				mmessageListView.resetAllAudioFlag();
				mmessageListView.stopAudioPlay(false);
				mmessageListView.refreshAudioViews();
			}
		}
		
		super.handleMessage(msg);
	}
}
