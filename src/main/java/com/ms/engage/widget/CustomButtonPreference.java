/*
 * A settings Preference that inflates a layout holding an info text, a connect button and a logout
 * button, and fills them from its fields on each bind. Setters store the value and call
 * notifyChanged so the list rebinds the row, and the two text setters skip that when the value is
 * unchanged.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ms.engage.R;

public class CustomButtonPreference extends Preference {

	public View buttonView;
	public String infoText;
	public String buttonText;
	public String buttonTag;
	public String logoutButtonTag;
	/**
	 * Defaults to 0, which is View.VISIBLE, so the logout button shows until
	 * setLogoutButtonVisibility(false) is called.
	 */
	public int logoutButtonVisibility;

	public CustomButtonPreference(Context context) {
		super(context);
	}

	public CustomButtonPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomButtonPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onBindView(View view) {
		super.onBindView(view);

		View widgetFrame = view.findViewById(android.R.id.widget_frame);

		widgetFrame.setVisibility(View.VISIBLE);

		TextView syncText = (TextView) view.findViewById(R.id.sync_view);

		// A null infoText leaves the view as the layout has it, while an empty one hides it.
		if(syncText != null && infoText != null) {
			if (infoText.length() != 0) {
				syncText.setVisibility(View.VISIBLE);
				syncText.setText(infoText);
			}
			else {
				syncText.setVisibility(View.GONE);
			}
		}

		Button button = (Button) view.findViewById(R.id.connect_button);

		// With buttonText null, the connect button keeps its layout visibility and text, and no
		// tag is set.
		if (button != null && buttonText != null) {
			button.setVisibility(View.VISIBLE);
			button.setText(buttonText);

			if (buttonTag != null) {
				button.setTag(buttonTag);
			}
		}

		button = (Button) view.findViewById(R.id.logout_button);
		if (button != null) {
			button.setVisibility(logoutButtonVisibility);

			if (logoutButtonTag != null) {
				button.setTag(logoutButtonTag);
			}
		}
	}

	@Override
	public View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		buttonView = li.inflate(R.layout.preference_buttonview, parent, false);

		return buttonView;
	}

	public void setButtonTag(String tag) {
		buttonTag = tag;
		notifyChanged();
	}

	public void setButtonText(String text) {
		// Treats two nulls or two equal strings as no change, so no rebind is requested.
		if (text == null && buttonText == null || text != null && text.equals(buttonText)) {
			return;
		}
		else {
			buttonText = text;
			notifyChanged();
		}
	}
	
	public void setInfoText(String text) {
		if (text == null && infoText == null || text != null && text.equals(infoText)) {
			return;
		}
		else {
			infoText = text;
			notifyChanged();
		}
	}

	public void setLogoutButtonTag(String tag) {
		logoutButtonTag = tag;
		notifyChanged();
	}

	public void setLogoutButtonVisibility(boolean visible) {
		if (visible) {
			logoutButtonVisibility = View.VISIBLE;
		}
		else {
			logoutButtonVisibility = View.GONE;
		}
		notifyChanged();
	}
}
