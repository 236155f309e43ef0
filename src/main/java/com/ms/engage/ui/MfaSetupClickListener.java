/*
 * On the dialog button, dismisses the dialog and sends the user to two-factor setup. It opens the
 * in-app MFALoginAuthentication screen when the isNativeOKTASetup resource is true and setupFlag
 * is set, and otherwise opens the configured setup link in a browser.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;

public final class MfaSetupClickListener implements DialogInterface.OnClickListener
{
	public final SingleSignOnWebView activity;
	public final boolean setupFlag;
	public final String responseData;
	
	public MfaSetupClickListener(SingleSignOnWebView activity, boolean setupFlag, String responseData)
	{
		this.activity = activity;
		this.setupFlag = setupFlag;
		this.responseData = responseData;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		
		if(activity._instance.get().getResources().getBoolean(AppResources.bool.isNativeOKTASetup) && setupFlag){
			Intent intent = new Intent(activity._instance.get(), MFALoginAuthentication.class);
			intent.putExtra("title", "Setup 2FA");
			intent.putExtra("tag", "THSetup2FAViaApiFrag");
			// The raw response text and oktaUrl are forwarded as extras.
			intent.putExtra("response", responseData);
			intent.putExtra("OKTA_URL", activity.oktaUrl);
			activity.isActivityPerformed = true;
			// The result comes back to this activity under request code 2023.
			activity.startActivityForResult(intent, 2023);
		}else{
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R$string.mfa_configration_link)));
			activity._instance.get().isActivityPerformed = true;
			activity.startActivity(i);
		}
	}
}
