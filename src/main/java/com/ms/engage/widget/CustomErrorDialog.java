/*
 * Shows error messages in a separate Dialog that it creates and holds in the dialog field, while
 * this MAMDialog itself is used only as the context for the app name. Each showDialog variant
 * first dismisses any dialog it still holds, then builds a new one from custom_dialog, so at most
 * one is open through this object. The first two variants show a title and plain message with a
 * close control routed to onClick. The third shows an HTML message with clickable links and an OK
 * action.
 */
package com.ms.engage.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microsoft.intune.mam.client.app.MAMDialog;
import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.UiUtility;

public class CustomErrorDialog extends MAMDialog implements View.OnClickListener
{
	public final Context context;
	public Dialog dialog;
	
	@Override
	public void onClick(View view)
	{
		// Both the close button and the layout around it dismiss. Clearing the field lets
		// getDialog report that nothing is showing.
		int id =view.getId();
		if(R.id.btnClose==id||R.id.close_btn_layout==id)
		{
			if (dialog != null)
			{
				dialog.dismiss();
				dialog=null;
			}
		}

	}

	public Dialog getDialog() {
		return dialog;
	}

	public CustomErrorDialog(Context context)
    {
        super(context);
        this.context = context;
        setContentView(R.layout.custom_dialog);
    }
    
    /**
     * The context parameter is ignored; the constructor's context is used instead. Like the
     * other variants, any dialog already open is dismissed first.
     */
    public void showDialog(Context context,String message) 
    {
    	if(dialog != null)
    	{
    		dialog.dismiss();
    		dialog=null;
    	}
    	
    	// Uses the constructor's context, which is cast to Activity below, so that context must be
    	// an Activity; the dialog is shown only while that activity is alive.
    	dialog = new Dialog(this.context,R.style.customMaterialDialogNoTiitle);
    	dialog.setCancelable(false);
    	dialog.setContentView(R.layout.custom_dialog);
		
    	TextView title = dialog.findViewById(R.id.error_title);
    	title.setText(KUtility.INSTANCE.getAppName(getContext()));
    	
    	final TextView msg = dialog.findViewById(R.id.error_msg);
    	msg.setText(message);
    	
    	View closeBtn = dialog.findViewById(R.id.btnClose);
		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnClickListener(this);
		
		LinearLayout closeBtnLayout = dialog.findViewById(R.id.close_btn_layout);
		closeBtnLayout.setVisibility(View.VISIBLE);
		closeBtnLayout.setOnClickListener(this);
    	
		if(UiUtility.isActivityAlive((Activity)this.context))
			dialog.show();
    }
    
    public void showDialog(String message, boolean cancelable)
    {
    	if(dialog != null)
    	{
    		dialog.dismiss();
    		dialog=null;
    	}
    	
    	dialog = new Dialog(this.context, R.style.customMaterialDialogNoTiitle);
		// Same layout and close handling as the variant above, but the caller decides whether back
		// presses or outside touches dismiss it.
		dialog.setCancelable(cancelable);
		dialog.setContentView(R.layout.custom_dialog);
    	
    	TextView title = dialog.findViewById(R.id.error_title);
    	title.setText(KUtility.INSTANCE.getAppName(getContext()));
    	
    	TextView msg = dialog.findViewById(R.id.error_msg);
    	msg.setText(message);  
    	
    	View closeBtn = dialog.findViewById(R.id.btnClose);
		closeBtn.setVisibility(View.VISIBLE);
		closeBtn.setOnClickListener(this);
		
		LinearLayout closeBtnLayout = dialog.findViewById(R.id.close_btn_layout);
		closeBtnLayout.setVisibility(View.VISIBLE);
		closeBtnLayout.setOnClickListener(this);
		
		if(UiUtility.isActivityAlive((Activity)this.context))
			dialog.show();
    }

  
    public void showDialog(String message, Activity activity, String positiveButton, boolean finishActivity, boolean popFragment) {
    	if(dialog != null)
    	{
    		dialog.dismiss();
    		dialog=null;
    	}
    	
    	// Built on the passed activity rather than the stored context, and shown without an alive
    	// check. The title area and close row are hidden in favour of formMessageLayout.
    	dialog = new Dialog(activity, R.style.customMaterialDialogNoTiitle);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.custom_dialog);
		
		View dialog_layout = dialog.findViewById(R.id.dialog_layout);
		dialog_layout.setVisibility(View.GONE);
		dialog_layout = dialog.findViewById(R.id.close_btn_layout);
		dialog_layout.setVisibility(View.GONE);
		dialog_layout = dialog.findViewById(R.id.formMessageLayout);
		dialog_layout.setVisibility(View.VISIBLE);
		
		TextView okTextView = dialog.findViewById(R.id.okTextView);
		// ErrorDialogOkListener receives the button text and the finish and pop flags, so what OK
		// does is decided there.
		okTextView.setOnClickListener(new ErrorDialogOkListener(this, positiveButton, activity, finishActivity, popFragment));
		MAThemeUtil.INSTANCE.setTextViewThemeColor(okTextView);
		
		TextView richEditorView = dialog.findViewById(R.id.richEditorView);
		richEditorView.setLinksClickable(true);
		richEditorView.setMovementMethod(LinkMovementMethod.getInstance());
		// The message is parsed as HTML, and LinkMovementMethod makes its links respond to taps.
		richEditorView.setText(KUtility.INSTANCE.fromHtml(message));
		
		dialog.show();
    }
}
