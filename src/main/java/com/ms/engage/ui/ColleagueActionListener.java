/*
 * Handles a choice in the colleague contact dialog: mode 0 dials a number, mode 1 starts an SMS,
 * and any other mode geocodes an address and opens it in a map app. In every mode, which 0 selects
 * work entries and which 1 selects home entries, and the dialog is dismissed afterwards. When
 * nothing usable is found, calling and SMS show a toast, while the map path posts a message to the
 * profile screen's handler.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Message;
import android.widget.Toast;

import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class ColleagueActionListener implements DialogInterface.OnClickListener
{
	public final int mode;
	public final ColleagueProfileHolder holder;
	
	public ColleagueActionListener(ColleagueProfileHolder holder, int mode)
	{
		this.mode = mode;
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Any which other than 0 or 1 matches no entry and ends in the not-available path.
		switch (mode) {
		case 0:
			String phone = "";
			
			// Every entry is scanned and a later non-blank match overwrites an earlier one, so
			// with two WORK numbers the second one is used.
			for(int i=0;i<holder.profileView.colleague.phone.size();i++) {
				String _phone = holder.profileView.colleague.phone.get(i).phoneNumber;
				String type = holder.profileView.colleague.phone.get(i).phoneType;
				
				if( (which == 0 && (type.equals("MOBILE_WORK") || type.equals("WORK")))
						&& (_phone!=null && _phone.trim().length()>0)) {
					phone = _phone;
				} else if((which == 1 && (type.equals("MOBILE_HOME") || type.equals("HOME")))
						&& (_phone!=null && _phone.trim().length()>0)) {
					phone = _phone;
				}
			}
			
			if(phone.trim().length()>0) {
				Utility.call(phone.trim(), (Activity)holder.profileView.activityRef.get());
			} else {
				MAToast.makeText((Context)holder.profileView.activityRef.get(), holder.profileView.getString(R$string.phone_not_available), Toast.LENGTH_SHORT);
			}
			dialog.dismiss();
			break;
		case 1:
			String phone1 = "";
			String mobile = "";
			
			for(int i=0;i<holder.profileView.colleague.phone.size();i++) {
				String _phone = holder.profileView.colleague.phone.get(i).phoneNumber;
				String type = holder.profileView.colleague.phone.get(i).phoneType;
				// Only MOBILE_WORK or MOBILE_HOME entries qualify here, and the last matching
				// entry wins; a null or blank number is caught by the check below.
				if(((which == 0 && type.equals("MOBILE_WORK")) || (which == 1 && type.equals("MOBILE_HOME")))) {
					mobile = _phone;
				}
			}
			
			if(mobile!=null && mobile.trim().length()>0) {
				// Only app type 0 fills the SMS body; other types send an empty string.
				if(EngageApp.getAppType() == 0) {
					phone1 = Utility.getAppSmsBodyName((Activity)holder.profileView.activityRef.get());
				}
				
				Utility.sendSMS(mobile, (Activity)holder.profileView.activityRef.get(), phone1);
			} else {
				MAToast.makeText((Context)holder.profileView.activityRef.get(), holder.profileView.getString(R$string.phone_not_available), Toast.LENGTH_SHORT);
			}
			dialog.dismiss();
			break;
		default:
			String address = "";
			// Label shown in the map query: the hdr_work string for which 0, and dashboard_title
			// for which 1.
			String location = holder.profileView.getString(R$string.hdr_work);
			
			if(which == 1) {
				location = holder.profileView.getString(R$string.dashboard_title);
			}
			
			// These stay 0.0 when geocoding finds nothing or throws, and the map then opens at
			// 0.0,0.0.
			String latitude = "0.0";

			String longitude = "0.0";
			for(int i=0;i<holder.profileView.colleague.address.size();i++) {
				String _address = holder.profileView.colleague.address.get(i).address;
				String type = holder.profileView.colleague.address.get(i).addressType;
				
				if((which == 0 && type.equals("WORK")) || (which == 1 && type.equals("HOME"))) {
					address = _address;
				}
			}
			
			if(address!=null && address.trim().length()>0) {

				Geocoder geocoder = new Geocoder((Context)holder.profileView.activityRef.get(), Locale.getDefault());
				try {
					List<Address> addresses;

					// Only the first result is used.
					addresses = geocoder.getFromLocationName(address, 1);

					if(addresses != null && !addresses.isEmpty()) {

						Address location_obt = addresses.get(0);
						latitude = "" + location_obt.getLatitude();
						longitude = "" + location_obt.getLongitude();;
					}

				}

				catch (IOException e) {
					e.printStackTrace();
				}

				if(latitude.trim().length() >0 && longitude.trim().length()>0) {

		        // Example: latitude 12.5, longitude 77.25 and label Work give geo:12.5,77.25?q=
		        // followed by the URI-encoded text 12.5,77.25(Work).
		        String uri = "geo:"+Double.parseDouble(latitude)+","+Double.parseDouble(longitude)+"?q="+Uri.encode(""+Double.parseDouble(latitude)+","+Double.parseDouble(longitude)+"("+location+")");

		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(Uri.parse(uri));
		        holder.profileView.startActivity(intent);

				}else {	
					
					// Message what -1 carries the not-available text in obj for the profile
					// screen's handler to show.
					Message msg2 = holder.profileView.mHandler.obtainMessage(-1, 0, 0, holder.profileView.getString(R$string.address_not_available));
					holder.profileView.mHandler.sendMessage(msg2);
				}
			}else {	
				
				Message msg1 = holder.profileView.mHandler.obtainMessage(-1, 0, 0, holder.profileView.getString(R$string.address_not_available));
				holder.profileView.mHandler.sendMessage(msg1);
			}
			
			dialog.dismiss();
			break;
		}
	}
}
