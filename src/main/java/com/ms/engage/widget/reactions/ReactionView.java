/*
 * FrameLayout that inflates a row of six emoticons, each with an image, a title label and a
 * container, filled in list order from the given emoticons. A single touch listener on the row
 * maps the touch point to an emoticon index. On down or move it shrinks every other emoticon and
 * enlarges the touched one, and on release it reports that emoticon to the
 * SelectedReactionListener. Enlarging runs through the shared animatorSet field, which
 * shrinkEmoticon cancels first, and ReactionAnimatorListener shows the chosen label when a grow
 * ends. SizeAnimatorListener writes each animated size into a view's layout params.
 */
package com.ms.engage.widget.reactions;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.engage.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReactionView extends FrameLayout {

	/**
	 * The listener to handle the click event for a given Reaction from the list
	 */
	public interface SelectedReactionListener {
		void onSelectReaction(String action,Emoticon emoticon);
	}
	
	public View rootView;
	
	/**
	 * Parallel lists filled by init in emoticon order, so index i in each one refers to
	 * emoticons.get(i); the touch listener and ReactionAnimatorListener look up views by that
	 * index.
	 */
	public final ArrayList<LinearLayout> containerViews = new ArrayList<>();
	public final ArrayList<ImageView> imageViews = new ArrayList<>();
	public final ArrayList<TextView> labelViews = new ArrayList<TextView>();
	
	public ImageView emoticonOneImage;
	public ImageView emoticonTwoImage;
	public ImageView emoticonThreeImage;
	public ImageView emoticonFourImage;
	public ImageView emoticonFiveImage;
	public ImageView emoticonSixImage;
	
	/**
	 * Needs at least six entries, because init reads indexes 0 to 5 with get; only those six are
	 * used.
	 */
	public final List<Emoticon> emoticons;
	public final SelectedReactionListener listener;
	public LinearLayout emoticonOneContainer;
	public LinearLayout emoticonTwoContainer;
	public LinearLayout emoticonThreeContainer;
	public LinearLayout emoticonFourContainer;
	public LinearLayout emoticonFiveContainer;
	public static final int DEFAULT_VALUE = 0;
	public LinearLayout emoticonSixContainer;
	
	public TextView emoticonOneLabel;
	public TextView emoticonTwoLabel;
	public TextView emoticonThreeLabel;
	public TextView emoticonFourLabel;
	public TextView emoticonFiveLabel;
	public TextView emoticonSixLabel;
	
	public final Context context;
	
	/**
	 * Base image size, read in init from the first image's layout params; enlargeEmoticon grows
	 * from it and shrinkEmoticon returns to it.
	 */
	public int emoticonHeight;
	public int  emoticonWidth;
	
	/**
	 * Holds the most recent enlarge animation so that the next shrink can cancel it;
	 * enlargeEmoticon replaces it each time.
	 */
	public AnimatorSet animatorSet = new AnimatorSet();
	/**
	 * Off by default; setVibration turns on the 50 ms buzz in enlargeEmoticon.
	 */
	public boolean vibrationEnabled = false;
	
	public Vibrator vibrator;
	public final int selectedIndex;
	
	/**
	 * init runs inside the constructor, so emoticons and listener are assigned before it because
	 * init reads both.
	 */
	public ReactionView(Context context, List<Emoticon> emoticons, SelectedReactionListener listener, int selectedIndex) {
		super(context);
		this.context = context;
		this.selectedIndex = selectedIndex;
		this.emoticons = emoticons;
		this.listener = listener;
		
		init();
	}
	
	/**
	 * Tests whether (x, y), given in the coordinates of the view's parent, lies within the view's
	 * position from getX/getY plus its width and height. Edges count as inside: a 100x100 view at
	 * x=20, y=0 contains (120, 50) but not (121, 50).
	 */
	public static boolean isPointInView(View view,int x, int y){
		boolean pointInView = false;
		int left = (int) view.getX();
        int top = (int) view.getY();
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
 
        if (x >= left) {
            if (x <= right) {
                if (y >= top) {
                    if (y <= bottom) {
                        pointInView = true;
                    }
                }
            }
        }
        return pointInView;
	}
	
	/**
	 * Cancels any running enlarge, hides the label at index and animates the view back to the base
	 * size over 50 ms. The touch listener calls it for every untouched emoticon on each down or
	 * move event. Modes 2 and 3 reach the same height and width branches in SizeAnimatorListener
	 * as ANIMATE_HEIGHT and ANIMATE_WIDTH.
	 */
	public final void shrinkEmoticon(int index, View emoticon) {
		animatorSet.cancel();
		labelViews.get(index).setVisibility(View.GONE);
		
		// Starts from the view's current size, so a view already at base size stays at base size.
		ValueAnimator animatorHeight = ValueAnimator.ofInt(emoticon.getLayoutParams().height, emoticonHeight);
		ValueAnimator animatorWidth = ValueAnimator.ofInt(emoticon.getLayoutParams().width, emoticonWidth);

		animatorHeight.setDuration(50);
		animatorWidth.setDuration(50);
		
		animatorHeight.addUpdateListener(new SizeAnimatorListener(emoticon, 2));
		animatorWidth.addUpdateListener(new SizeAnimatorListener(emoticon, 3));
		
		AnimatorSet animation = new AnimatorSet();
		animation.playTogether(animatorHeight, animatorWidth);
		animation.start();
	}
	
	public class EmoticonListSizeExceededException extends Exception {
		public EmoticonListSizeExceededException(int maxLength) {
            super("The emoticons list should not be greater than " + maxLength + " emoticons");
        }
    }
	
	/**
	 * Grows the view from the base size to 85 pixels larger in each dimension over 50 ms, so a
	 * 120x120 image animates to 205x205. It always starts from the base size, so every move event
	 * over the same emoticon restarts the grow from there.
	 */
	public final void enlargeEmoticon(int index, View emoticon) {
		if(vibrationEnabled){
			// vibrate takes a duration in milliseconds; vibrator is assigned at the end of init.
			vibrator.vibrate(50);
		}
		
		ValueAnimator animatorHeight = ValueAnimator.ofInt(emoticonHeight, emoticonHeight + 85);
		ValueAnimator animatorWidth = ValueAnimator.ofInt(emoticonWidth, emoticonWidth + 85);

		animatorHeight.setDuration(50);
		animatorWidth.setDuration(50);
		
		animatorHeight.addUpdateListener(new SizeAnimatorListener(emoticon, SizeAnimatorListener.ANIMATE_HEIGHT));
		animatorWidth.addUpdateListener(new SizeAnimatorListener(emoticon, SizeAnimatorListener.ANIMATE_WIDTH));

		animatorSet = new AnimatorSet();
		animatorSet.playTogether(animatorHeight, animatorWidth);
		// The listener gets this index, so the label for this emoticon is shown once the grow
		// ends.
		animatorSet.addListener(new ReactionAnimatorListener(this, index));
		animatorSet.start();
	}

	/**
	 * Initialization
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void init() {
		// Inflates the layout into this view, then binds six images, labels and containers by id
		// and fills them from emoticons 0 to 5.
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(AppResources.layout.reaction_view_custom, this, true);
		emoticonOneImage = view.findViewById(AppResources.id.emoticon_one_img);
		emoticonTwoImage = findViewById(AppResources.id.emoticon_two_img);
		emoticonThreeImage = findViewById(AppResources.id.emoticon_three_img);
		emoticonFourImage = findViewById(AppResources.id.emoticon_four_img);
		emoticonFiveImage = findViewById(AppResources.id.emoticon_five_img);
		emoticonSixImage = findViewById(AppResources.id.emoticon_six_img);

		emoticonOneImage.setImageResource(emoticons.get(0).getDrawable());
		emoticonTwoImage.setImageResource(emoticons.get(1).getDrawable());
		emoticonThreeImage.setImageResource(emoticons.get(2).getDrawable());
		emoticonFourImage.setImageResource(emoticons.get(3).getDrawable());
		emoticonFiveImage.setImageResource(emoticons.get(4).getDrawable());
		emoticonSixImage.setImageResource(emoticons.get(5).getDrawable());

		// Insertion order fixes the index that the touch loop reports, so the images must be added
		// in emoticon order.
		imageViews.add(emoticonOneImage);
		imageViews.add(emoticonTwoImage);
		imageViews.add(emoticonThreeImage);
		imageViews.add(emoticonFourImage);
		imageViews.add(emoticonFiveImage);
		imageViews.add(emoticonSixImage);
		
		emoticonOneLabel = view.findViewById(AppResources.id.emoticon_one_label);
		emoticonTwoLabel = view.findViewById(AppResources.id.emoticon_two_label);
		emoticonThreeLabel = view.findViewById(AppResources.id.emoticon_three_label);
		emoticonFourLabel = view.findViewById(AppResources.id.emoticon_four_label);
		emoticonFiveLabel = view.findViewById(AppResources.id.emoticon_five_label);
		emoticonSixLabel = view.findViewById(AppResources.id.emoticon_six_label);
		
		emoticonOneLabel.setText(emoticons.get(0).getTitle());
		emoticonTwoLabel.setText(emoticons.get(1).getTitle());
		emoticonThreeLabel.setText(emoticons.get(2).getTitle());
		emoticonFourLabel.setText(emoticons.get(3).getTitle());
		emoticonFiveLabel.setText(emoticons.get(4).getTitle());
		emoticonSixLabel.setText(emoticons.get(5).getTitle());

		labelViews.add(emoticonOneLabel);
		labelViews.add(emoticonTwoLabel);
		labelViews.add(emoticonThreeLabel);
		labelViews.add(emoticonFourLabel);
		labelViews.add(emoticonFiveLabel);
		labelViews.add(emoticonSixLabel);
		
		emoticonOneContainer = findViewById(AppResources.id.emoticon_one_container);
		emoticonTwoContainer = findViewById(AppResources.id.emoticon_two_container);
		emoticonThreeContainer = findViewById(AppResources.id.emoticon_three_container);
		emoticonFourContainer = findViewById(AppResources.id.emoticon_four_container);
		emoticonFiveContainer = findViewById(AppResources.id.emoticon_five_container);
		emoticonSixContainer = findViewById(AppResources.id.emoticon_six_container);
		
		containerViews.add(emoticonOneContainer);
		containerViews.add(emoticonTwoContainer);
		containerViews.add(emoticonThreeContainer);
		containerViews.add(emoticonFourContainer);
		containerViews.add(emoticonFiveContainer);
		containerViews.add(emoticonSixContainer);

		// All six emoticons are resized to and from this size taken from the first image, and it
		// is read before any animation has changed the params.
		emoticonHeight = emoticonOneImage.getLayoutParams().height;
		emoticonWidth = emoticonOneImage.getLayoutParams().width;

		LinearLayout lay = (LinearLayout)view.findViewById(AppResources.id.container_emoticons);

		// Returning true for every event keeps this container receiving the move and up events
		// that follow a down.
		lay.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Find the emoticon under the touch point
				int index = -1;
				int X = (int) event.getX();
				int Y = (int) event.getY();
				// Counts loop passes, so index ends up as the image's position in imageViews.
				int cnt = -1;
				// The touch point is relative to the container. It is moved into the coordinates of
				// each image's parent before comparing with the image's own getX/getY.
				for(ImageView imageView : imageViews){
					cnt++;
					int pointX = X;
					int pointY = Y;
					// Walks up from the image's parent to the container, subtracting each
					// ancestor's position. For example, a touch at (150, 40) on an image inside a
					// wrapper at x=100 gives (50, 40).
					for (ViewParent parent = imageView.getParent(); parent != view && parent instanceof View; parent = parent.getParent()) {
						pointX -= (int) ((View) parent).getX();
						pointY -= (int) ((View) parent).getY();
					}
					// The first image that contains the point wins.
					if(isPointInView(imageView, pointX, pointY)){
						index = cnt;
						break;
					}
				}
				// Other actions, such as cancel, change nothing.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
		            // With no emoticon under the finger, index is -1 and all six are shrunk.
		            for (int i = 0; i < imageViews.size(); i++) {
		            	if (i != index) {
		            		shrinkEmoticon(i, imageViews.get(i));
		            	}
		            }
		            if (index != -1) {
		            	enlargeEmoticon(index, imageViews.get(index));
		            }
					break;
				case MotionEvent.ACTION_UP:
					// Releasing outside every emoticon selects nothing. The action string passed
					// is the emoticon's title, which the listeners match.
					if (index != -1) {
						listener.onSelectReaction(emoticons.get(index).getTitle(),emoticons.get(index));
					}
					break;
				}
				return true;
			}
		});
		// Fetched last; enlargeEmoticon only uses it while vibration is enabled.
		vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	/**
	 * Class to define the Emoticon emoticon
	 */
	public static class Emoticon {
		/**
		 * Used as the label text and as the action string passed on selection.
		 */
		public String title;
		public int drawable;
		/**
		 * Drawable resource set as the label background when this emoticon finishes enlarging.
		 */
		public int titleBackground;
		/**
		 * Stored and returned as given; no code in this class reads it.
		 */
		public Map actionMap;

		public Emoticon(String title, int drawable, int titleBackground) {
			this.title = title;
			this.drawable = drawable;
			this.titleBackground = titleBackground;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public int getDrawable() {
			return drawable;
		}

		public void setDrawable(int drawable) {
			this.drawable = drawable;
		}

		public int getTitleBackground() {
			return titleBackground;
		}

		public void setTitleBackground(int titleBackground) {
			this.titleBackground = titleBackground;
		}

		public void setActionMap(Map actionMap) {
			this.actionMap = actionMap;
		}

		public Map getActionMap() {
			return actionMap;
		}
	}

	/**
	 * Takes effect on the next enlarge, because enlargeEmoticon reads the flag each time.
	 */
	public void setVibration(boolean vibrationEnabled){
		this.vibrationEnabled = vibrationEnabled;
	}
}
