package com.ms.engage.model;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.handler.TransactionQManager;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Small helpers the screens share: text from resources used as format patterns, press feedback on
 * touched views (the view fades to the first value, from the second), intent extras built from
 * text, cursor column checks, layout sizes for images, and reaching an object through the
 * reference a screen keeps to it.
 */
public final class TextFormatter {

	/** How long the press feedback fade lasts, in milliseconds. */
	private static final long PRESS_FEEDBACK_MS = 100L;

	private TextFormatter() {
	}

	private static String checked(String value, String name) {
		if (value == null) {
			throw new NullPointerException(name + " must not be null");
		}
		return value;
	}

	/** A resource text used as a format pattern, as given. */
	public static String StringFormat(String pattern) {
		return checked(pattern, "pattern");
	}

	public static String formatText(String text) {
		return checked(text, "text");
	}

	public static String prepareText(String text) {
		return checked(text, "text");
	}

	public static String toSearchHint(String pattern) {
		return checked(pattern, "pattern");
	}

	public static String toFormatPattern(String pattern) {
		return checked(pattern, "pattern");
	}

	/** Fades the view to alpha {@code to} from {@code from} (press feedback). */
	public static void animateAlpha(float to, float from, View view) {
		AlphaAnimation animation = new AlphaAnimation(from, to);
		animation.setDuration(PRESS_FEEDBACK_MS);
		animation.setFillAfter(true);
		view.startAnimation(animation);
	}

	public static int animateAlphaAndGetId(float to, float from, View view) {
		animateAlpha(to, from, view);
		return view.getId();
	}

	public static void animateTouch(float to, float from, View view) {
		animateAlpha(to, from, view);
	}

	public static int animateTouchAndGetId(float to, float from, View view) {
		return animateAlphaAndGetId(to, from, view);
	}

	public static void animateView(float to, float from, View view) {
		animateAlpha(to, from, view);
	}

	public static int animateViewAndGetId(float to, float from, View view) {
		return animateAlphaAndGetId(to, from, view);
	}

	public static void applyPressFeedback(float to, float from, View view) {
		animateAlpha(to, from, view);
	}

	public static int applyPressFeedbackForId(float to, float from, View view) {
		return animateAlphaAndGetId(to, from, view);
	}

	public static void applyPressScale(float to, float from, View view) {
		animateAlpha(to, from, view);
	}

	public static int applyPressScaleAndGetId(float to, float from, View view) {
		return animateAlphaAndGetId(to, from, view);
	}

	public static int touchedViewId(float to, float from, View view) {
		return animateAlphaAndGetId(to, from, view);
	}

	/** The touched view's id, after checking the view and the event are there. */
	public static int viewId(View view, String viewName, MotionEvent event, String eventName) {
		if (view == null) throw new NullPointerException(viewName + " must not be null");
		if (event == null) throw new NullPointerException(eventName + " must not be null");
		return view.getId();
	}

	public static int checkedViewId(View view, String viewName, MotionEvent event, String eventName) {
		return viewId(view, viewName, event, eventName);
	}

	/** Checks the arguments a navigation destination's content receives. */
	public static void checkComposableArgs(Number changed, Object receiver, String receiverName, Object entry, String entryName) {
		if (receiver == null) throw new NullPointerException(receiverName + " must not be null");
		if (entry == null) throw new NullPointerException(entryName + " must not be null");
	}

	public static void checkNotNullParameters(Number changed, Object receiver, String receiverName, Object entry, String entryName) {
		checkComposableArgs(changed, receiver, receiverName, entry, entryName);
	}

	/** Adds the count (as text) to the reaction counts and puts the counts under the key. */
	public static void addCountAndPutExtra(int count, ArrayList<String> counts, Intent intent, String key, ArrayList<String> extra) {
		counts.add(String.valueOf(count));
		intent.putStringArrayListExtra(key, extra);
	}

	/** Puts the builder's text followed by the value under the key. */
	public static void appendAndPutExtra(StringBuilder prefix, String value, Intent intent, String key) {
		intent.putExtra(key, prefix.append(value).toString());
	}

	public static void putAppendedExtra(StringBuilder prefix, String value, Intent intent, String key) {
		appendAndPutExtra(prefix, value, intent, key);
	}

	public static void buildAndPutUrl(StringBuilder prefix, String value, Intent intent, String key) {
		appendAndPutExtra(prefix, value, intent, key);
	}

	/**
	 * Puts the url (the builder's text followed by the value) under the key, for an activity started
	 * from the application context, so the intent starts a new task.
	 */
	public static void putUrlIntoIntent(StringBuilder prefix, String value, Intent intent, String key) {
		intent.putExtra(key, prefix.append(value).toString());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public static boolean isActionViewIntent(String intentName, Intent intent, String action) {
		if (intent == null) throw new NullPointerException(intentName + " must not be null");
		return action.equals(intent.getAction());
	}

	public static boolean isIntentAction(String intentName, Intent intent, String action) {
		return isActionViewIntent(intentName, intent, action);
	}

	/** Whether the cursor's column holds exactly this text. */
	public static boolean isColumnEqual(Cursor cursor, String column, String value) {
		int index = cursor.getColumnIndex(column);
		return index != -1 && value.equals(cursor.getString(index));
	}

	/** Whether the cursor's column holds this text, ignoring case. */
	public static boolean isColumnValue(Cursor cursor, String column, String value) {
		int index = cursor.getColumnIndex(column);
		return index != -1 && value.equalsIgnoreCase(cursor.getString(index));
	}

	public static String lowerCaseChecked(String value, String name, String message) {
		return checked(value, name).toLowerCase(Locale.getDefault());
	}

	public static String toLowerCaseChecked(String value, String name, String message) {
		return lowerCaseChecked(value, name, message);
	}

	/** Shows the pattern filled with the first count arguments. */
	public static void format(Object[] args, int count, String pattern, String message, TextView view) {
		view.setText(String.format(checked(pattern, "pattern"), Arrays.copyOf(args, count)));
	}

	public static void setFormattedText(Object[] args, int count, String pattern, String message, TextView view) {
		format(args, count, pattern, message, view);
	}

	/** Shows the builder's text followed by the suffix, read as HTML. */
	public static void setHtmlText(StringBuilder text, String suffix, Object htmlHelper, TextView view) {
		view.setText(Html.fromHtml(text.append(suffix).toString(), Html.FROM_HTML_MODE_LEGACY));
	}

	public static String intToString(int value) {
		return String.valueOf(value);
	}

	public static String formatNumber(int value) {
		return String.valueOf(value);
	}

	/** A file size as a count of bytes in text; anything unreadable counts as "0". */
	public static String parseSize(String size) {
		if (size == null) {
			return "0";
		}
		try {
			return String.valueOf(Long.parseLong(size.trim()));
		} catch (NumberFormatException e) {
			return "0";
		}
	}

	/** The time zone as the server reads it, from an offset such as "+05:30". */
	public static String formatTimeZoneOffset(String offset) {
		return "GMT" + (offset != null ? offset : "+00:00");
	}

	/** The text typed in the layout's field, or "" when it has none. */
	public static String getInputText(TextInputLayout layout) {
		EditText editText = layout.getEditText();
		return editText != null && editText.getText() != null ? editText.getText().toString() : "";
	}

	public static String getText(TextInputLayout layout) {
		return getInputText(layout);
	}

	/** The queue manager that shows an attachment's upload or download progress. */
	public static TransactionQManager getProgressHandler(int viewId, View progressView) {
		return TransactionQManager.getInstance();
	}

	/** Keeps the image's aspect ratio on the view and gives its layout params to adjust. */
	public static ViewGroup.LayoutParams applyImageDimensions(int width, int height, View view) {
		if (height > 0 && view instanceof SimpleDraweeView) {
			((SimpleDraweeView) view).setAspectRatio((float) width / height);
		}
		return view.getLayoutParams();
	}

	/** The view's layout params set to the given size. */
	public static ViewGroup.LayoutParams sizedLayoutParams(int width, int height, View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(width, height);
		} else {
			params.width = width;
			params.height = height;
		}
		return params;
	}

	public static Object dereference(Object holder) {
		return referent(holder);
	}

	public static Object getReferent(Object holder) {
		return referent(holder);
	}

	public static Object contextOf(Object holder) {
		Object target = referent(holder);
		return target instanceof Context ? target : holder;
	}

	public static Object resolve(Object holder) {
		return referent(holder);
	}

	/** The calendar screen the companion keeps a reference to. */
	public static Object getCalendarActivity(Object companion) {
		return referent(companion);
	}

	/** The reminder screen the companion keeps a reference to. */
	public static Object getReminderActivity(Object companion) {
		return referent(companion);
	}

	/**
	 * What a holder points to: the referent of a reference, the instance a screen's companion
	 * keeps (through its getInstance()), or the holder itself.
	 */
	private static Object referent(Object holder) {
		if (holder == null) {
			return null;
		}
		if (holder instanceof Reference) {
			return ((Reference<?>) holder).get();
		}
		if (holder instanceof Context) {
			return holder;
		}
		try {
			Method getInstance = holder.getClass().getMethod("getInstance");
			Object instance = getInstance.invoke(holder);
			return instance != null && instance.getClass() == holder.getClass() ? instance : referent(instance);
		} catch (ReflectiveOperationException e) {
			return holder;
		}
	}
}
