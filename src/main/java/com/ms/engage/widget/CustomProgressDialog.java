/*
 * A modal, centered progress dialog that cannot be cancelled. It inflates a caller-given layout,
 * recolors that layout's spinner with the theme color, and shows "Sharing X of Y" text. The layout
 * must contain both the pull_to_refresh_progress and txtProgress views, since both are used
 * without checks.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.app.MAMDialog;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

public class CustomProgressDialog extends MAMDialog {

	public CustomProgressDialog(Context context, int layout) {
		super(context, AppResources.style.CustomProgressDialog);
		GradientDrawable progressDrawable;
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;
		getWindow().setAttributes(lp);
		setTitle(null);
		// Not cancelable and with no cancel listener, the dialog stays up until code dismisses it;
		// back presses do not close it.
		setCancelable(false);
		setOnCancelListener(null);
		setContentView(layout);

		ProgressBar review = findViewById(AppResources.ViewIds.pull_to_refresh_progress);

		// The progress drawable resource must be a RotateDrawable wrapping a GradientDrawable, or
		// these casts throw ClassCastException.
		RotateDrawable rotateDrawable = (RotateDrawable) ContextCompat.getDrawable(context, AppResources.drawable.progress);
		progressDrawable = (GradientDrawable) rotateDrawable.getDrawable();
		// A sweep gradient from the theme color to translucent draws a fading arc, which the
		// RotateDrawable turns to show progress.
		progressDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);

		int progressColor = MAThemeUtil.INSTANCE.getThemeColor(getContext());
		int backgroundColor = ContextCompat.getColor(getContext(), AppResources.color.translucent_100);
		int[] colors = {progressColor, backgroundColor};
		progressDrawable.setColors(colors);
		review.setIndeterminateDrawable(rotateDrawable);
		progressText = findViewById(AppResources.ViewIds.txtProgress);
	}

	public void setProgress(String done, String total) {
			
		// The arguments are joined as given, so setProgress("2", "5") shows "Sharing 2 of 5".
		String string = "Sharing "+ done +" of "+ total;

		progressText.setText(string);
	}

	public final TextView progressText;

	@Override
	public void show() {
		super.show();
	}
}
