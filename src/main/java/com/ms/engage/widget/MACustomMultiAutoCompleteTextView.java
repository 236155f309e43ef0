/*
 * Turns picked users or projects into chips inside a multi-line auto-complete field. Each chip is
 * an ImageSpan that draws the name from an inflated TextView, plus a ClickableSpan over the same
 * range that holds the picked object. Which setAdapter overload ran sets the mode. User mode uses
 * UserPickerAdapter and Cache.selectedComposeUsers, keyed by email; project mode uses
 * ProjectPickerAdapter and Cache.selectedProjects, keyed by id. A pick flows through
 * handleItemClick, then addChip, then addOrCheckSpannable, then setSpannableText, which recomputes
 * lastChipIndex and clears the mode's map once no chip is left. Tapping a chip runs onTouchEvent,
 * the gesture detector, onSingleTapUp and getSpanAt, then opens a delete dialog; deleteSpan
 * removes the chip. The text watcher is detached around these programmatic edits.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import com.microsoft.intune.mam.client.support.v7.widget.MAMAppCompatMultiAutoCompleteTextView;

import com.microsoft.intune.mam.client.app.MAMAlertDialogBuilder;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.ui.ProjectPickerAdapter;
import com.ms.engage.ui.UserPickerAdapter;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MACustomMultiAutoCompleteTextView extends MAMAppCompatMultiAutoCompleteTextView implements GestureDetector.OnGestureListener {

	/**
	 * Context kept from construction, used for inflating chip views, reading resources and
	 * building dialogs.
	 */
	public Context context;
	public boolean isCharaterAdded = true;
	/**
	 * When true, addChip takes the whole text length as the chip end instead of the selection end;
	 * resetFlags sets it back to false.
	 */
	public boolean isContactAddedFromDb = false;
	/** Set while a typed line break is being stripped, so that edit is not handled as a deletion. */
	public boolean unusedFlag = false;
	/**
	 * Guard against re-entry. addChip builds a chip only while this is false, deleteSpan holds it
	 * true during a removal, and addOrCheckSpannable and resetFlags clear it.
	 */
	public boolean isTextAdditionInProgress = false;
	/**
	 * replaceText sets this to false before a suggestion replaces the token; resetFlags, run by
	 * every setSpannableText, sets it back to true.
	 */
	public boolean checkValidation = true;
	/**
	 * True only while deleteSpan is rebuilding the text.
	 */
	public boolean isTextDeletedFromTouch = false;
	public  GestureDetector gestureDetector;
	public LayoutInflater layoutInflater;
	public int beforeChangeIndex = 0;
	public int afterChangeIndex = 0;
	/**
	 * addChip builds a chip only when the new text is longer than this length.
	 */
	public int stringLength = 0;
	public String pendingText = "";
	/**
	 * Character count that the chips take up, recomputed by setSpannableText as the sum of each
	 * trimmed chip name plus one separator. handleItemClick cuts the typed query from this index
	 * onward.
	 */
	public int lastChipIndex = 0;
	/**
	 * Start index of the most recent chip, set when a chip span is added and recomputed after a
	 * delete.
	 */
	public int lastChipStart = 0;
	public boolean isTokenizerReset = false;
	
	/**
	 * Full user list passed to Utility.getUsers whenever the adapter list is refreshed.
	 */
	public ArrayList<EngageUser> userList = new ArrayList<EngageUser>();
    public ArrayList<Project> projectList = new ArrayList<>();
    /**
     * Picks the span class, adapter cast and selection map used by nearly every method, so it must
     * match the adapter that was set.
     */
    public boolean isProjectMode = false ;
	public boolean isDirectMessage=false;
    public boolean isFromInvite=false;

	public boolean isAllowSpace = false;
	/**
	 * Zero, used as the suggestion threshold, as the lowest index in loops, and as defaultValue-1
	 * for the "no layout" offset.
	 */
	public static final int defaultValue = 0;

	/**
	 * Whether the keyboard return key shows "next" (true) or "done" (false).
	 * **/
	public boolean isShowNextInIme = true;
	public boolean fromAddMember = false;


	/**
	 * Marker span that ties a chip's text range to its EngageUser. onClick is empty because taps
	 * are handled in onSingleTapUp. Color value 0 and no underline keep the span from styling the
	 * text, so only the ImageSpan drawing shows.
	 */
	public class UserClickableSpan extends ClickableSpan
	{
		public final EngageUser user;
		public UserClickableSpan(EngageUser user)
		{
			super();
			this.user = user;
		}

		@Override
		public void onClick(View arg0)
		{
		}
		@Override
		public void updateDrawState(TextPaint ds)
		{
			ds.setColor(0);
			ds.setUnderlineText(false);
		}
	}

	/**
	 * Project counterpart of UserClickableSpan, read by the project-mode branches of the deletion,
	 * tap and selection code.
	 */
	public class ProjectClickableSpan extends ClickableSpan
	{
		public final Project project;
		public ProjectClickableSpan(Project project)
		{
			super();
			this.project = project;
		}

		@Override
		public void onClick(View arg0)
		{
		}
		@Override
		public void updateDrawState(TextPaint ds)
		{
			ds.setColor(0);
			ds.setUnderlineText(false);
		}
	}


    /**
     * Tokenizer in which spaces, not commas, end a token, so a query starts after the last space.
     */
    public class CustomCommaTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            // Scans forward to the first space at or after the cursor. For "ab cd" with cursor 1
            // it returns 2, and it returns the length when no space follows.
            int i = cursor;
            int len = text.length();

            while(i < len) {
                if(text.charAt(i) == ' ')
                    return i;
                else
                    i++;
            }
            return len;
        }

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Walks back to just after the previous space, then skips forward over spaces up to
            // the cursor. For "ab cd" with cursor 5 it returns 3.
            int i = cursor;

            while(i > 0 && text.charAt(i - 1) != ' ') {
                i--;
            }
            while(i < cursor && text.charAt(i) == ' ') {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // Counts back over trailing spaces to see whether the token already ends in one.
            int i = text.length();
            while(i > 0 && text.charAt(i - 1) == ' ') {
                i--;
            }
            if(i > 0 && text.charAt(i - 1) == ' ') {
                return text.subSequence(0, text.length() - 1);
            }
            // Appends one space; for spanned input it copies every span onto the new
            // SpannableString so a chip survives the replacement. "Ann" becomes "Ann ".
            if(text instanceof Spanned) {
                SpannableString sp = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                return sp;
            }
            else {
                return text + " ";
            }
        }
    }

	public <T extends ListAdapter & Filterable> void setAdapter(T t,ArrayList<EngageUser> a)
	{
		// Switches to user mode before the adapter is set; the list is kept for later refreshes of
		// the adapter.
		isProjectMode = false;
		super.setAdapter(t);
		userList = a;
	}

    public <T extends ListAdapter & Filterable> void setAdapter(T t,ArrayList<Project> pList, boolean isProject)
    {
        // Stores the project list and enters project mode, in which the adapter is cast to
        // ProjectPickerAdapter.
        super.setAdapter(t);
        projectList = pList;
        isProjectMode = true;
    }

	public MACustomMultiAutoCompleteTextView(Context context) {
		super(context);
		init(context);
	}

	public MACustomMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	public MACustomMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Shared setup for all three constructors. It registers the single textWatcher, installs the
	 * space tokenizer, and sets an email-style multi-line input type with no suggestions.
	 */
	public void init(Context context) {
		this.context = context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.addTextChangedListener(textWatcher);
		/*set the threshhold of user search Characters in order to display the result*/
		this.setThreshold(defaultValue);

		/*setting the tokenizer only for any number of possible space between two contact elements*/
		setTokenizer(new CustomCommaTokenizer());

		setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.setSingleLine(false);
		// IME_FLAG_NO_ENTER_ACTION is removed again in onMAMCreateInputConnection; onKeyDown
		// swallows Enter, so no line break is typed.
		this.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		this.setHorizontallyScrolling(false);
		// This view is its own gesture listener; onTouchEvent feeds events to this detector.
		this.gestureDetector = new GestureDetector(context,this);
		this.setOnItemClickListener(new MultiAutoCompleteItemClickListener(this));
        this.setOnLongClickListener(new AlwaysConsumeLongClickListener(0));
	}

	@Override
	public void onFocusChanged(boolean focused, int direction,
								  Rect previouslyFocusedRect) {

		// A null text runs addOrCheckSpannable in check-only mode on the current text. When the
		// trimmed text is empty, both selection maps are cleared and the adapter list is
		// refreshed.
		addOrCheckSpannable(null, defaultValue, null);
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	/**
	 * Removes one chip and its trailing character, and drops its name from the selection map.
	 * Example: in "Ann Bob " with the Ann span on [0,3), it removes [0,4) and leaves "Bob ".
	 */
	public static void deleteSpan(MACustomMultiAutoCompleteTextView textView, ClickableSpan span)
	{
		int start = (textView).getSpannable().getSpanStart(span);
		int end = (textView).getSpannable().getSpanEnd(span);
		textView.isTextDeletedFromTouch = true;
		textView.isTextAdditionInProgress = true;
		SpannableStringBuilder b = new SpannableStringBuilder((textView).getText());
		if(textView.isProjectMode)
			textView.deleteFromHashMap(((ProjectClickableSpan)span).project.name);
		else
			textView.deleteFromHashMap(((UserClickableSpan)span).user.name);

		boolean deleteTrailingSpace = true;
		// subSequence throws when end+1 is past the text, so a chip at the very end is removed
		// without a following character.
		try {
			b.subSequence(Math.min( start, end + 1), Math.max(start, end + 1)).toString();
		} catch (Exception e) {
			deleteTrailingSpace = false;
		}
		b.replace(Math.min( start, deleteTrailingSpace?end + 1:end),Math.max( start, deleteTrailingSpace?end + 1:end), "");
		// The watcher is detached so the rebuilt text is not processed as user typing.
		textView.removeTextChangedListener(textView.textWatcher);
		textView.setSpannableText(b);
		textView.addTextChangedListener(textView.textWatcher);

		if(textView.isProjectMode)
		{
			ProjectClickableSpan[] objArray = b.getSpans(0,b.length(), ProjectClickableSpan.class);
			if(objArray.length>0)
			{
				ProjectClickableSpan lastSpan = objArray[objArray.length-1];
				// Start of the last span found, taken as trimmed length minus name length. For
				// "Bob " that is 3 - 3 = 0.
				textView.lastChipStart = b.toString().trim().length()-lastSpan.project.name.length();
			}
		}
		else
		{
			UserClickableSpan[] objArray = b.getSpans(0,b.length(), UserClickableSpan.class);
			if(objArray.length>0)
			{
				UserClickableSpan lastSpan = objArray[objArray.length-1];
				textView.lastChipStart = b.toString().trim().length()-lastSpan.user.name.length();
			}
		}

		textView.isTextDeletedFromTouch = false;
		textView.isTextAdditionInProgress = false;
	}

	/**
	 * One shared instance so the same object can be removed and added back around programmatic
	 * edits.
	 */
	public final ChipTextWatcher textWatcher = new ChipTextWatcher(this);

	/**
	 * Set the span of the added string.
	 * @param text text is the complete text which need to be set, or null to check the current text
	 * @param endUser  endUser is the index where the user name ends
	 * @param objUser  objUser is the EngageUser or Project shown by the chip
	 * 
	 */
	@SuppressWarnings({ "unused", "ResultOfMethodCallIgnored" })
	public void addOrCheckSpannable(CharSequence text,int endUser,Object objUser)
	{
		Project objPro = null;
		EngageUser objUser_ = null;
		String complText;
		int endIndex;
		boolean checkOnly;

		if(objUser instanceof EngageUser) {
			objUser_ = (EngageUser) objUser;

		}else if(objUser instanceof Project) {
			objPro = (Project) objUser;
		}

		// Check-only mode reads the live text and caret, using an end of at least 1 so the
		// backward scan has a range.
		if(text == null)
		{
			text = getText();
			endIndex = getSelectionEnd();
			if(endIndex < 1)
			{
				endIndex = 1;
			}

			complText = getText().toString();
			if(TextUtils.isEmpty(complText.trim()))
			{
                Cache.selectedComposeUsers.clear();
                Cache.selectedProjects.clear();
                updateQuickContactList();
				return;
			}
			checkOnly = true;
		}
		else
		{
			complText = text.toString();
			// Chip mode drops the trailing space that addChip appended. With "Ann " and endUser 4,
			// endIndex becomes 3.
			endIndex = endUser - 1;
			checkOnly = false;
		}

		int startIndex = defaultValue;
		// Scans back from before endIndex for a comma; startIndex stays 0 when none is found.
		int count = endIndex-1;
		while(count >= 0)
		{
			if(complText.charAt(count) == ',')
			{
				startIndex = count;
				break;
			}
			count--;
		}

		SpannableStringBuilder spannable = new SpannableStringBuilder(text);
		boolean insertFlag=false;
		boolean canAddSpan=false;
		ClickableSpan spans[] = null;
		// When the caret is not at the end, only spans before startIndex count; otherwise every
		// span in the text counts.
		if(getSelectionEnd() < complText.length())
		{
			canAddSpan = true;
		}
		spans = spannable.getSpans(0, canAddSpan?startIndex:spannable.length(), ClickableSpan.class);
		if(spans.length>0)
		{
			// The new chip starts after the furthest span end. A non-comma character there gets a
			// space inserted into the builder, which shifts both indices by one and sets
			// insertFlag.
			startIndex = 0;
			for (int index = 0; index <spans.length; index++)
			{

				int index2=	spannable.getSpanEnd(spans[index]);
				if(startIndex<index2)
				{
					startIndex=index2;
				}
			}

			if(startIndex<complText.length())
			{
				char ch=	complText.charAt(startIndex);
				if(ch != ',')
				{
					spannable.insert(startIndex, " ");
					startIndex=startIndex + 1;
					endIndex=endIndex + 1;
					insertFlag = true;
				}
				else
				{
					startIndex=startIndex + 1 ;
				}

			}
		}
		if(endIndex > -1 && startIndex > -1)
		{
			// Check-only mode returns before setSpannableText, so the view's text is left
			// unchanged.
			if(checkOnly)
			{
				ClickableSpan[] objArray=null;
				if(insertFlag)
				{
					objArray = spannable.getSpans(startIndex-1, endIndex-1, ClickableSpan.class);
				}
				else
				{
					objArray = spannable.getSpans(startIndex, endIndex, ClickableSpan.class);
				}
				if(objArray.length<=0 && endIndex > startIndex)
				{
					spannable.replace(startIndex,  endIndex, " ");
				}
				return;
			}
			else
			{
				int lastIndexValue =startIndex-1;

				// For a first chip "Ann ", lastIndexValue is -1 and endIndex 3, so the gap is 4
				// and temp is substring(0,3), "Ann". The spans then cover [0,3).
				if(Math.abs(lastIndexValue - endIndex) > 1)
				{
					String temp ="";
					if(insertFlag)
					{
						temp = complText.substring(lastIndexValue, endIndex-1);
					}
					else if(canAddSpan)
					{
						temp = complText;
					}
					else
					{
						temp = complText.substring(startIndex, endIndex);
					}
					if(temp.trim().length() ==0)
					{
						// Whitespace-only input collapses to a single space.
						spannable.replace(startIndex, endIndex+1, " ");
					}
					else
					{
						if(temp.charAt(temp.length()-1) == ' ' && lastIndexValue >=0 && endIndex-1 >= 0)
						{
							temp = complText.substring(lastIndexValue, endIndex-1);
						}
						// A user becomes a chip only with a valid email or a non-empty id; a
						// project needs a non-null name. Otherwise the range is removed from the
						// builder.
						if(objUser instanceof EngageUser && ((objUser_.emailId != null && Utility.isValidEmail(objUser_.emailId)) || (objUser_.id != null && objUser_.id.length() !=0)))
						{

								BitmapDrawable bitmapDrawable = createChipDrawable(temp);
							bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());

							ImageSpan imageSpan = new ImageSpan(bitmapDrawable);
							// The image and clickable spans share [startIndex,endIndex), so
							// getSpanAt and deleteSpan find the object behind each drawn chip.
							spannable.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							// LinkMovementMethod makes the ClickableSpan interactive in the text
							// view.
							setMovementMethod(LinkMovementMethod.getInstance());
							lastChipStart = startIndex;

							spannable.setSpan(new UserClickableSpan(objUser_), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						else if(objUser instanceof Project && objPro.name!=null)
						{
							BitmapDrawable bitmapDrawable = createChipDrawable(temp);
							bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());

							ImageSpan imageSpan = new ImageSpan(bitmapDrawable);
							spannable.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							setMovementMethod(LinkMovementMethod.getInstance());
							lastChipStart = startIndex;

							spannable.setSpan(new ProjectClickableSpan(objPro), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						else
						{
							getText().toString().replace(temp, "");
							spannable.replace(startIndex, endIndex, "");
						}
					}
				}

			}
			setSpannableText(spannable);
			isTextAdditionInProgress = false;
		}
	}

	/**
	 * Renders the chip text into a drawable; the colors depend on direct message mode and app type.
	 */
	public final BitmapDrawable createChipDrawable(String text)
	{
		// The inflated layout must have a GradientDrawable background, because the branches below
		// cast it to set the fill color.
		TextView chipView = (TextView) layoutInflater.inflate(AppResources.layout.textview, null);
		chipView.setText(text);
		if(isDirectMessage)
		{
			chipView.setTextColor(context.getResources().getColor(AppResources.color.white));
			chipView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					context.getResources().getDrawable(AppResources.drawable.close_coworker), null);
			((GradientDrawable) chipView.getBackground()).setColor(context.getResources().getColor(AppResources.color.chip_bg_color));
		}
		else if(EngageApp.getAppType() == 6)
		{
			chipView.setTextColor(context.getResources().getColor(AppResources.color.black));
			chipView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					context.getResources().getDrawable(AppResources.drawable.close_coworker), null);
			((GradientDrawable) chipView.getBackground()).setColor(context.getResources().getColor(AppResources.color.white));
		}
		else
		{
			chipView.setTextColor(context.getResources().getColor(AppResources.color.white));
			chipView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					context.getResources().getDrawable(AppResources.drawable.close_coworker), null);
			((GradientDrawable) chipView.getBackground()).setColor(context.getResources().getColor(AppResources.color.chip_bg_color));
		}
		// The styled TextView, with its close icon on the right, is rendered to a bitmap that
		// becomes the ImageSpan drawable.
		return (BitmapDrawable) FileUtility.extractBitmapFromTextView(context.getResources(), chipView);
	}

	@SuppressWarnings("unused")
	public final void filterAdapter(String str) 
	{
		// Casts the adapter by mode and runs its contactFilter when one exists. Passing "" resets
		// the suggestion list after a pick or deletion.
		if(isProjectMode)
		{
			if(getAdapter() !=null && ((ProjectPickerAdapter)getAdapter()).contactFilter!= null)
				((ProjectPickerAdapter)getAdapter()).contactFilter.filter(str);
		}
		else{
			if(getAdapter() !=null && ((UserPickerAdapter)getAdapter()).contactFilter != null)
				((UserPickerAdapter)getAdapter()).contactFilter.filter(str);
		}
	}

	public EngageUser getColleagueFromEmailID(String email)
	{
		// Looks up the colleague through MAColleaguesCache by email.
		MAColleaguesCache.getInstance();
		return MAColleaguesCache.getColleagueFromEmailID(email);
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
						   float velocityY)
	{
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
		// A long press opens the same delete dialog as a tap.
		onSingleTapUp(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(final MotionEvent e)
	{
		// Returns false for empty text, so no dialog is shown.
		if (getText().toString().trim() == null || getText().toString().length() == defaultValue) {
			return false;
		}
		// The result is -1 when there is no layout yet. getSpanAt then finds nothing unless a span
		// starts at index 0, and the charAt call below is skipped because offset < 0.
		int offset = getOffsetForPosition(MACustomMultiAutoCompleteTextView.this,e.getX(),e.getY());

		CharSequence text = this.getText();
		int end = text.length();
		// end becomes the index just past the last non-space character, so taps on trailing blanks
		// are not moved back onto a chip.
		for (int j = end - 1; j >= defaultValue; j--) {
			if (text.charAt(j) == ' ') {
				end--;
			} else {
				break;
			}
		}
		if (offset < end) {
			// Step back over spaces that do not belong to a chip
			CharSequence currentText = this.getText();
			while (offset >= defaultValue && currentText.charAt(offset) == ' ' && getSpanAt(offset) == null) {
				offset--;
			}
		}

		{
			// getSpanAt matches inclusive bounds, so a tap just after a chip still selects it. The
			// method returns true whether or not a chip was hit.
			final ClickableSpan span = getSpanAt(offset);
			if (span != null) {
				String[] options = {"Delete"};
				MAMAlertDialogBuilder builder = new MAMAlertDialogBuilder(context);
				if (isProjectMode)
					builder.setTitle(((ProjectClickableSpan) span).project.name);
				else
					builder.setTitle(((UserClickableSpan) span).user.name);

				// The cancel listener is set before create(), so the shown dialog gets it.
				builder.setItems(options, new DeleteItemListener(MACustomMultiAutoCompleteTextView.this, span));
				builder.setOnCancelListener(new CancelListener(MACustomMultiAutoCompleteTextView.this));
				android.app.AlertDialog dialog = builder.create();
				dialog.show();
			}
			return true;
		}
	}

	public final ClickableSpan getSpanAt(int x){

		// Linear scan over every ClickableSpan with inclusive start and end. When two chips share
		// a boundary, the first one in the returned array wins.
		ClickableSpan[] spans = getSpannable().getSpans(0,getText().length(), ClickableSpan.class);
		for(int i=0;i<spans.length;i++){
			ClickableSpan span = spans[i];
			int start = getSpannable().getSpanStart(span);
			int end = getSpannable().getSpanEnd(span);
			if(x >= start && x <= end){
				return span;
			}
		}
		return null;
	}

	/**
	 * Set the text as a Spannable
	 * @param spannableText spannableText is the Spannable text which is going to be displayed
	 * 
	 */
	public void setSpannableText(Spannable spannableText) {
		// Flags are reset before setText, so the watcher callbacks that setText triggers see
		// cleared state.
		resetFlags();
		this.setText(spannableText);
		this.setCursorVisible(true);
		// Whitespace-only text becomes empty, and the caret then goes to the end.
		if(TextUtils.isEmpty(this.getText().toString().trim()))
		{
			this.setText("");
		}
		this.setSelection(this.getText().toString().length());

		if(isProjectMode)
		{
			ProjectClickableSpan[] objArray = spannableText.getSpans(0,spannableText.length(), ProjectClickableSpan.class);
			int index = 0;
			lastChipIndex = 0;
			// Example: chips "Ann" and "Bob" give (3+1)+(3+1) = 8. Spans are read from
			// spannableText, not from the view's copy.
			while(index<objArray.length )
			{
				ProjectClickableSpan span = objArray[index];
				lastChipIndex = span.project.name.toString().trim().length()+lastChipIndex;
				lastChipIndex = lastChipIndex + 1;

				index++;
			}

			if(objArray.length == 0)
			{
				lastChipIndex = 0;
				if(spannableText.length() == 0)
				{
					this.setSelection(lastChipIndex);
				}
				// No project chip left means no project stays selected.
				Cache.selectedProjects.clear();
				updateQuickContactList();
			}
		}
		else
		{
			UserClickableSpan[] objArray = spannableText.getSpans(0,spannableText.length(), UserClickableSpan.class);
			int index = 0;
			lastChipIndex = 0;
			while(index<objArray.length )
			{
				UserClickableSpan span = objArray[index];
				lastChipIndex = span.user.name.toString().trim().length()+lastChipIndex;
				lastChipIndex = lastChipIndex + 1;

				index++;
			}

			if(objArray.length == 0)
			{
				lastChipIndex = 0;
				if(spannableText.length() == 0)
				{
					this.setSelection(lastChipIndex);
				}
				// User mode clears the compose-user map.
				Cache.selectedComposeUsers.clear();
				updateQuickContactList();
			}
		}
	}

	/**
	 * This function is called as soon as the contacts are added from chips
	 * 
	 */
	public void handleItemClick(int position)
	{
		if(isProjectMode)
		{
			// The watcher stays detached for the whole pick, so the map updates and chip insertion
			// are not processed as typing.
			MACustomMultiAutoCompleteTextView.this.removeTextChangedListener(textWatcher);
			Project project = (Project) this.getAdapter().getItem(position);
			// The project is recorded first. If its name is a valid email, or another project was
			// already selected, it is removed again and no chip is added, so at most one project
			// chip is added this way.
			addSelectedComposeProject(project);

			if(Utility.isValidEmail(project.name) || Cache.selectedProjects.size() > 1)
			{
				Cache.selectedProjects.remove(project.id);
				updateQuickContactList();
				filterAdapter("");
			}
			else
			{
				addChip(project.name+" ",project);
			}
			if(((ProjectPickerAdapter)getAdapter()).contactFilter !=null)
				((ProjectPickerAdapter)getAdapter()).contactFilter.isFilteringON = false;
			updateQuickContactList();
			MACustomMultiAutoCompleteTextView.this.addTextChangedListener(textWatcher);
		}
		else
		{
			MACustomMultiAutoCompleteTextView.this.removeTextChangedListener(textWatcher);
			EngageUser user = (EngageUser) this.getAdapter().getItem(position);
			// Cuts the typed query after the chips. With lastChipIndex 4 and text "Ann bo", range
			// [4,6) is removed and "Ann " remains.
			if((MACustomMultiAutoCompleteTextView.this.getText().toString().trim().length()-lastChipIndex)>0)
			{
				Editable b =	MACustomMultiAutoCompleteTextView.this.getText().replace(lastChipIndex,MACustomMultiAutoCompleteTextView.this.getText().toString().length(),"");
				setSpannableText(new SpannableStringBuilder(b));
			}
			addSelectedComposeUser(user);
			// A user whose name is a valid email and who has no id is only stored in the map; no
			// chip is drawn.
			if(!Utility.isValidEmail(user.name) || (user.id!= null && user.id.length() !=0))
			  addChip(user.name+" ",user);
			filterAdapter("");
			if(((UserPickerAdapter)getAdapter()).contactFilter !=null)
				((UserPickerAdapter)getAdapter()).contactFilter.isFilteringON = false;
			updateQuickContactList();
			MACustomMultiAutoCompleteTextView.this.addTextChangedListener(textWatcher);
		}


	}

	/**
	 * This function sets the flags for item selected
	 * 
	 */
	public void resetFlags()
	{
		// Runs at the start of every setSpannableText.
		isContactAddedFromDb = false;
		isTextAdditionInProgress = false;
		checkValidation = true;
	}

	public void addSelectedComposeUser(EngageUser user)
	{
		// Keyed by email, so two picks with the same email keep only the later name.
		Cache.selectedComposeUsers.put(user.emailId, user.name);
	}

	public void addSelectedComposeProject(Project project)
	{
		Cache.selectedProjects.put(project.id, project.name);
	}

	public HashMap<String,String> getSeletcedUserHashMap(){
		if(this.isProjectMode)
			return Cache.selectedProjects;
		else return Cache.selectedComposeUsers;
	}

	public void deleteFromHashMap(String deleteStr){

		// Iterates a clone so entries can be removed from the live map during the loop. Every
		// entry whose value equals the trimmed name is removed, including duplicates.
		HashMap<String, String> selectedContacts = (HashMap<String, String>)getSeletcedUserHashMap().clone();
		Set<Map.Entry<String, String>> toSet = selectedContacts.entrySet();
		for (Iterator<Map.Entry<String, String>> i = toSet.iterator(); i.hasNext();) {
			Map.Entry<String, String> entry = i.next();
			if(deleteStr.trim().equals(entry.getValue()))
			{
				removeSelectedComposeUser(entry.getKey());
			}	
		}
		// The adapter is cast by mode.
		if(isProjectMode)
		{
			if(((ProjectPickerAdapter)getAdapter()).contactFilter != null)
				((ProjectPickerAdapter)getAdapter()).contactFilter.isFilteringON = false;
		}
		else if(((UserPickerAdapter)getAdapter()).contactFilter != null)
			((UserPickerAdapter)getAdapter()).contactFilter.isFilteringON = false;
		updateQuickContactList();
		filterAdapter("");
		updateQuickContactList();
		MACustomMultiAutoCompleteTextView.this.setCursorVisible(true);
		MACustomMultiAutoCompleteTextView.this.setSelection(MACustomMultiAutoCompleteTextView.this.getText().length());
	}

	public void removeSelectedComposeUser(String addString)
	{
		if(isProjectMode)
			Cache.selectedProjects.remove(addString);
		else
			Cache.selectedComposeUsers.remove(addString);
	}

	/**
	 *Refresh the contacts list from chip deletion
	 */
	 public void updateQuickContactList()
	{
		if(isProjectMode)
		{
			// The adapter list is rebuilt by Utility from the full list, presumably leaving out
			// selected entries, each time the selection changes.
			ArrayList<Project> x = Utility.getProject(projectList);
			if(getAdapter()!=null )
				((ProjectPickerAdapter)getAdapter()).setContactList((ArrayList<Project>) x);
		}
		else {
			ArrayList<EngageUser> x = Utility.getUsers(userList);
			if(getAdapter()!=null )
				((UserPickerAdapter)getAdapter()).setContactList((ArrayList<EngageUser>) x);
		}
	}

	public void updateTokenizer()
	{
		setTokenizer(new CustomCommaTokenizer());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Enter is consumed and never reaches the editor, so the multi-line input type never
		// receives a line break.
		if(keyCode == KeyEvent.KEYCODE_ENTER)
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}

	public void showUnauthorizeToInviteDialog(int response, int request) {

		AlertDialog.Builder mBuilder;
		String message = context.getString(R.string.error_not_authorized_to_invite);
		// Access level "M" selects the moderation wording. The dialog cannot be cancelled, and its
		// only button passes response and request to InviteOkListener.
		if(Engage.inviteOtherEmployeesAccess.equalsIgnoreCase("M"))
			message = context.getString(R.string.error_not_authorized_to_invite_moderate);
		mBuilder = new AlertDialog.Builder(context,AppResources.style.customMaterialDialogNoTiitle);
		mBuilder.setMessage(message);

		mBuilder.setCancelable(false);
		mBuilder.setPositiveButton(context.getString(R.string.ok), new InviteOkListener(MACustomMultiAutoCompleteTextView.this,response,request));

		AlertDialog alertDialog = mBuilder.create();
		UiUtility.showThemeAlertDialog(alertDialog,context,null);
	}

	public void addColleaguesToMaster(EngageUser user)
	{
		MAColleaguesCache.getInstance();
		MAColleaguesCache.addColleaguetoMaster(user);
	}


	public void setIsDirectMessage(boolean isFromDM) {
		this.isDirectMessage=isFromDM;
	}

	public void updateFromInviteFlag(boolean isFromInvite) {
	    this.isFromInvite=isFromInvite;
    }
	public String addChip(CharSequence text,EngageUser user)
	{
		// Appends to a copy and sets it, which puts the caret at the end, then builds the chip
		// only when the text grew past stringLength and is not blank.
		Editable text2 = MACustomMultiAutoCompleteTextView.this.getText();
		SpannableStringBuilder b = new SpannableStringBuilder(text2);

		b.append(text);

		setSpannableText(b);
		text2 = b;
		String dataNew = text2.toString().toString();

		if((!isTextAdditionInProgress))
		{
			if((stringLength < dataNew.length()) && !TextUtils.isEmpty(dataNew.trim()))
			{
				// Uses the caret as the chip end, or the full length when the contact came from
				// the database or the caret is at 0. Callers append a trailing space, so the space
				// check below normally passes.
				int endLength = isContactAddedFromDb ? dataNew.length() : getSelectionEnd() ;

				if(getSelectionEnd() <= 0)
				{
					endLength = dataNew.length();
				}

				if(endLength < 1)
				{
					endLength = 1;
				}

				// Only text whose character before endLength is a space gets a chip.
				String str = Character.toString(dataNew.charAt(endLength-1));
				if(str.equals(" "))
				{
					isTextAdditionInProgress = true;
					Editable text23 = MACustomMultiAutoCompleteTextView.this.getText();
					// isTextAdditionInProgress is held true around the chip build and the map
					// update so nested edits skip chip creation.
					addOrCheckSpannable(text23,endLength, user);
					addSelectedComposeUser(user);
					isTextAdditionInProgress = false;
				}
			}
		}
		return dataNew;
	}

	public String addChip(CharSequence text,Project project)
	{
		// Same sequence as the user overload, but it stores the project under its id.
		Editable text2 = MACustomMultiAutoCompleteTextView.this.getText();
		SpannableStringBuilder b = new SpannableStringBuilder(text2);

		b.append(text);

		setSpannableText(b);
		text2 = b;
		String dataNew = text2.toString().toString();

		if((!isTextAdditionInProgress))
		{
			if((stringLength < dataNew.length()) && !TextUtils.isEmpty(dataNew.trim()))
			{
				int endLength = isContactAddedFromDb ? dataNew.length() : getSelectionEnd() ;

				if(getSelectionEnd() <= 0)
				{
					endLength = dataNew.length();
				}

				if(endLength < 1)
				{
					endLength = 1;
				}

				String str = Character.toString(dataNew.charAt(endLength-1));
				if(str.equals(" "))
				{
					isTextAdditionInProgress = true;
					Editable text23 = MACustomMultiAutoCompleteTextView.this.getText();
					addOrCheckSpannable(text23,endLength, project);
					addSelectedComposeProject(project);
					isTextAdditionInProgress = false;
				}
			}
		}
		return dataNew;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch first takes focus so the keyboard and caret follow.
		if(!this.isFocused()){
			this.requestFocus();
		}

		if(this.getText().toString().trim() != null || this.getText().toString().trim().length() != 0){
			gestureDetector.onTouchEvent(event);
		}
		// Returns false without calling super, so the base view's cursor and selection handling
		// does not run. The caret is forced to the trimmed length instead, 3 for "Ann ".
		MACustomMultiAutoCompleteTextView.this.setCursorVisible(true);
		MACustomMultiAutoCompleteTextView.this.setSelection(getText().toString().trim().length());
		return false;
	}

	public ArrayList<EngageUser> getSelectedUsers()
	{
		ArrayList<EngageUser> newList = new ArrayList<EngageUser>();
		// contactLength adds each name length plus one separator. When there is more than one
		// chip, one more character is added.
		UserClickableSpan[] objArray = getSpannable().getSpans(0,getText().length(), UserClickableSpan.class);
		int contactLength = 0;
		for(int index=0;index<objArray.length;index++)
		{
			UserClickableSpan span = objArray[index];
			contactLength =contactLength+span.user.name.toString().length();
			contactLength = contactLength + 1;
			newList.add(span.user);
		}

		/*add invited contact also*/
		if(objArray.length > 1)
			contactLength = contactLength+1;
		if(contactLength != getText().toString().trim().length())
		{
			if(contactLength < getText().toString().length())
			{
				String inv_contact = getText().toString().substring(contactLength);
				inv_contact = inv_contact.trim(); //Removing white lines if any from string
				// Keeps only the last space-separated word of the leftover text.
				if(inv_contact.contains(" ")){
					inv_contact = inv_contact.substring(inv_contact.lastIndexOf(" "));
					inv_contact = inv_contact.trim();
				}
				if(Utility.isValidEmail(inv_contact)){
					// A temporary offline, out-of-network user gets a fresh id from the
					// post-decremented Constants.tempColleagueId; only a valid email is accepted.
					EngageUser user = new EngageUser(""+ Constants.tempColleagueId--, inv_contact);
					user.emailId = inv_contact;
					user.presence = 2;
					user.presenceStr = "Offline";
					user.isOutOfNetwork=true;
					user.userType = "";
					newList.add(user);
				}
			}
		}
		return newList;
	}

	public ArrayList<Project> getSelectedProject()
	{
		ArrayList<Project> newList = new ArrayList<>();
		// Collects the project from each ProjectClickableSpan in the order the span query returns
		// them.
		ProjectClickableSpan[] objArray = getSpannable().getSpans(0,getText().length(), ProjectClickableSpan.class);
		int contactLength = 0;
		for(int index=0;index<objArray.length;index++)
		{
			ProjectClickableSpan span = objArray[index];
			contactLength =contactLength+span.project.name.toString().length();
			contactLength = contactLength + 1;
			newList.add(span.project);
		}
		return newList;
	}


    /**
     * use this method to clear all contacts selected
     */
    public void clearAll(){

		// ClickableSpan and ImageSpan both derive from CharacterStyle, so this removes every chip
		// span before the text is emptied. The watcher stays attached during setText.
		Object[] spans = getText().getSpans(0, getText().length(),
				Object.class);
		for (Object span : spans) {
			if (span instanceof CharacterStyle) {
				getSpannable().removeSpan(span);
			}
		}
		setText("");
    }

    /**
     * Controls the keyboard return key.
     *
     *### True - return key feature would be "next"
     *### False - return key feature would be "done".
     */
    public void showNextinIME(boolean showNext){
		isShowNextInIme = showNext;
	}

	@Override
	public InputConnection onMAMCreateInputConnection(EditorInfo editorInfo) {
		final InputConnection inputConnection = super.onMAMCreateInputConnection(editorInfo);

		// The test is bitwise, so any action value that shares a bit with IME_ACTION_NEXT has its
		// action bits replaced by NEXT or DONE, following isShowNextInIme.
		int action = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;

		if ((action & EditorInfo.IME_ACTION_NEXT) != 0)
		{
			editorInfo.imeOptions = editorInfo.imeOptions ^ action;
			if (isShowNextInIme)
			{
				editorInfo.imeOptions |= EditorInfo.IME_ACTION_NEXT;
			}
			else
			{
				editorInfo.imeOptions |= EditorInfo.IME_ACTION_DONE;
			}
		}
		// Clears the flag set in init so the keyboard shows the chosen action key instead of
		// suppressing it.
		if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0)
		{
			editorInfo.imeOptions = editorInfo.imeOptions & ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
		}

		return inputConnection;
	}

	@Override
	public void onSelectionChanged(int selStart, int selEnd) {

		if(this.getText().toString().trim() == null && this.getText().toString().trim().length() == 0){
			return;
		}

		// Caret at 0 is moved to the end only when user chips exist; project chips are not checked
		// here.
		if(selStart == 0 && selEnd == 0)
		{
			if(getSpannable().getSpans(0,getText().length(), UserClickableSpan.class).length > 0){
				setCursorVisible(true);
				setSelection(getText().length());
			}
		}

		else if((selStart!=0&&selStart<getText().length())&&(selEnd!=0&&selEnd<getText().length()))
		{
			setCursorVisible(true);
			setSelection(getText().length());
		}
	}

    public Spannable getSpannable()
    {
		// The text of this editable view is an Editable, which implements Spannable.
		return (Spannable)getText();
	}

    public Spannable setSpannable(String s)
    {
		return (Spannable)getText();
	}

    @Override
	public void replaceText(CharSequence text) {
		// Marks the replacement as coming from a chosen suggestion before the base class rewrites
		// the current token.
		checkValidation = false;
		super.replaceText(text);
	}

	public int getOffsetForPosition(TextView text, float x, float y)
	{
		if (text.getLayout() == null)
		{
			// Returns -1 when there is no layout yet.
			return defaultValue-1;
		}
		// Clamps y into the padded content area and adds the scroll offset. A touch below the view
		// maps to the last content pixel row, and so to the last line.
		y = Math.max(0.0f, y - text.getTotalPaddingTop());
		y = Math.min(text.getHeight() - text.getTotalPaddingBottom() - 1, y);
		y += text.getScrollY();
		final int line = text.getLayout().getLineForVertical((int) y);
		// x is clamped the same way before the layout turns the line and x position into a
		// character offset.
		x = Math.max(0.0f, x - text.getTotalPaddingLeft());
		x = Math.min(text.getWidth() - text.getTotalPaddingRight() - 1, x);
		x += text.getScrollX();
		return text.getLayout().getOffsetForHorizontal(line, x);
	}

}
