/*
 * Reacts to seek bar changes for one of two owners, chosen by type: 0 for a rating or seek bar
 * survey question, anything else for the share screen's media player. The target is cast to the
 * matching class on every change, so it has to fit the type. Touch start and stop do nothing for
 * either type.
 */
package com.ms.engage.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;

    public final Object target;
    
    public SeekBarChangeListener(Object target, int type) {
    	this.type = type;
    	this.target = target;
    }
    
    private void onSeekStarted(SeekBar seekBar) {}
    private void onSeekEnded(SeekBar seekBar) {}
    private void onSeekUpdated(SeekBar seekBar) {}
    private void onSeekReset(SeekBar seekBar) {}
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    	switch (this.type) {
		case 0:
			if (fromUser) {
				RatingAndSeekbarQuestionFragment ratingAndSeekbarQuestionFragment = (RatingAndSeekbarQuestionFragment) this.target;
				ratingAndSeekbarQuestionFragment.seekBar.getProgressDrawable().clearColorFilter();
				// The shown value is minLength plus progress, cut to an int: with minLength 1 and
				// progress 4 the sum is 5.0 and the text becomes "5".
				float item = Float.valueOf(ratingAndSeekbarQuestionFragment.question.minLength) + progress;
				String value = ((int)(item)) + "";
				ratingAndSeekbarQuestionFragment.selectedValueText.setText(value);
				ratingAndSeekbarQuestionFragment.isAnswered = true;
				if (!ratingAndSeekbarQuestionFragment.surveyActivity.isReadOnly) {
					// In an editable survey, answering the last question (index size - 1) enables
					// Submit, and answering any earlier one enables Next.
					if (ratingAndSeekbarQuestionFragment.surveyActivity.questionList.size() - 1 == ratingAndSeekbarQuestionFragment.questionIndex) {
						ratingAndSeekbarQuestionFragment.getParentActivity().submitBtnEnabledDisable(true);
					} else {
						ratingAndSeekbarQuestionFragment.getParentActivity().nextBtnEnabledDisable(true);
					}
				}
			}break;
		default:
			ShareScreen shareScreen = (ShareScreen) this.target;
        	// Changes from seek bars other than the active one are ignored; the tags are compared
        	// with !=, so only the same tag object counts as a match.
        	if(shareScreen.activeSeekBar != null && seekBar.getTag() != shareScreen.activeSeekBar.getTag())
        		return;
        	MediaPlayer mediaPlayer = shareScreen.mediaPlayer;
        	if (mediaPlayer != null && fromUser) 
        	{
        		// Only drags by the user seek, so progress set in code does not move playback;
        		// progress is used as the seekTo position in milliseconds.
        		mediaPlayer.seekTo(progress);
        	}
			break;
		}
    	
    }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		switch (this.type) {
		case 0:
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		switch (this.type) {
		case 0:
			break;
		default:
			break;
		}
	}
}
