/*
 * An edit text that shows a clear icon as its right compound drawable while it is focused, enabled
 * and holding text, and empties itself when that icon is tapped. It registers itself as its own
 * touch, focus and text listener. The overridden setOnTouchListener and setOnFocusChangeListener
 * only store the caller's listeners, so this class can forward events to them after its own
 * handling.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ms.engage.R;

public class CustomClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

	public interface CustomTouchListener {
		void onEditTextChanged(String value);
		void didClearText(View v);
	}

	public Drawable clearIcon;
	public CustomTouchListener touchListener;
	public OnTouchListener userTouchListener;
	public OnFocusChangeListener userFocusListener;

	public CustomClearEditText(Context context) {
		super(context);
		initClearIcon();
	}

	public CustomClearEditText(Context context, AttributeSet attr) {
		super(context, attr);
		initClearIcon();
	}

	public CustomClearEditText(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		initClearIcon();
	}

	/**
	 * Uses a right drawable from XML if one is present, else the default cross. Bounds must be set
	 * here because setCompoundDrawables does not size drawables itself.
	 */
	public final void initClearIcon() {
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.cross_clear);
		}
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);

		super.setOnTouchListener(this);
		super.setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	/**
	 * Losing focus or being disabled hides the icon; the caller's focus listener still runs after
	 * that.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			if (v.isEnabled()) {
				setClearIconVisible(!TextUtils.isEmpty(getText()));
			} else {
				setClearIconVisible(false);
			}

		} else {
			setClearIconVisible(false);
		}
		if (userFocusListener != null) {
			userFocusListener.onFocusChange(v, hasFocus);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only edits made while focused toggle the icon and notify, so a programmatic setText on
		// an unfocused field stays silent.
		if (isFocused()) {
			setClearIconVisible(!TextUtils.isEmpty(s));

			if(touchListener!=null)
				touchListener.onEditTextChanged(s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (getCompoundDrawables()[2] != null) {

			// The hit zone is the strip right of width minus right padding minus icon width: a
			// 600px view with 20px padding and a 48px icon takes touches past x 532. Every event
			// there is consumed, but only ACTION_UP clears, and setText triggers onTextChanged
			// before didClearText.
			boolean tappedX = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth());
			if (tappedX) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					setText("");

					if(touchListener!=null)
						touchListener.didClearText(v);
				}
				return true;
			}
		}
		// Touches outside the icon, or any touch while the icon is hidden, fall through to the
		// caller's listener.
		if (userTouchListener != null) {
			return userTouchListener.onTouch(v, event);
		}
		return false;
	}

	public void setClearIconVisible(boolean visible) {
		Drawable x = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], x, getCompoundDrawables()[3]);
	}

	@Override
	public void setOnTouchListener(OnTouchListener l) {
		userTouchListener = l;
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener f) {
		userFocusListener = f;
	}

	public void setListener(CustomTouchListener listener)
	{
		touchListener=listener;
	}
}
