/*
 * Collects the details for creating or editing a team in a form: name, description, profile
 * picture, permission, default membership and, for "PRJ" teams, start and completion dates. The
 * host AddEditTeamScreen supplies the team kind (whichTeam), an existing project to prefill from,
 * its handler and the result callbacks this fragment falls back to. Picking a photo runs camera
 * (205) or gallery (3), then crop (9). A message with code -169 is then posted to the host's
 * mHandler, which queues an upload naming this fragment as listener. onUploadFileHandled shows the
 * returned URL or posts -183 with an error. getData turns the form into an ordered string list
 * after validate checks the name and dates.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.datetimepicker.SlideDateTimePicker;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.TextDrawable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class CreateTeamFragment extends Fragment implements View.OnClickListener, IFileUploadListener
{

	/**
	 * Weak reference to this fragment, created in onCreateView; click listeners and the upload
	 * transaction take the fragment through it, so it is null until the view has been created.
	 */
	public WeakReference<CreateTeamFragment> _instance;



	/** The Constant Tag. */
	public static final String Tag = "CreateTeamFragment";

	//UI
	public TextView teamNameCountView,teamDescriptionCountView;
	/**
	 * Cached host activity, filled lazily by getParentActivity and set again in onCreateView;
	 * getCropImageIntent and onRequestPermissionsResult read the field directly, so they rely on
	 * that having happened.
	 */
	protected AddEditTeamScreen parentActivity;
	public TextInputEditText teamNameEditText;
	public TextInputEditText teamDescriptionEditText;
	public SimpleDraweeView profileImageView;



	/**
	 * Camera or library chooser dialog; its two option rows get this fragment as click listener,
	 * and each option dismisses it before acting.
	 */
	public AppCompatDialog photoDialog;

	public TextView membershipView,permissionView;
	public TextView startDateView,completionDateView;
	public LinearLayout dateTimeViewLayout;
	/**
	 * The two limit dates are set only when an existing project already has that date; a non-null
	 * limit lets the matching picker go back to any date instead of the fragment's start time.
	 */
	public Date startDate,completionDate,startDateLimit,completionDateLimit;
	/**
	 * True from queuing the upload until onUploadFileHandled runs.
	 */
	public boolean isPhotoUploading;

	public View rootView;

	//Data
	public String imageName,imagePath;
	/**
	 * Target file for a camera capture; onActivityResult reads its path once the camera returns
	 * with code 205.
	 */
	public File imageFile;
	/**
	 * Index of the checked choice in whichever permission or membership dialog is open; both
	 * dialogs reuse it.
	 */
	public int selectedPermission=0;
	/**
	 * Cleared by getData and after prefilling from a project, set by each finished upload.
	 */
	public boolean isDirty = false;
	/**
	 * Reset in onCreateView; date pickers use it as the initial date when none is chosen and as
	 * the earliest selectable date when no limit exists.
	 */
	public long initialTime = System.currentTimeMillis();
	/**
	 * Set by the photo option rows so onRequestPermissionsResult knows whether to reopen the
	 * camera or the gallery after a grant.
	 */
	public boolean isCameraCapture = false;

	public CreateTeamFragment()
	{
	}

	/**
	 * Builds a fresh fragment on every call with no arguments; all state is set up later in
	 * onCreateView.
	 */
	public static CreateTeamFragment getInstance() 
	{
		return new CreateTeamFragment();
	}

	/**
	 * Resolves the host lazily and caches it; the cast assumes the fragment is hosted by
	 * AddEditTeamScreen.
	 */
	public final AddEditTeamScreen getParentActivity()
	{
		if(parentActivity == null) 
		{
			parentActivity = (AddEditTeamScreen) getActivity();
		}
		return parentActivity;
	}

	public final void openCamera() 
	{
		// Capture needs mounted external storage; otherwise only a header toast is shown.
		if (Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED)) 
		{
			try 
			{
				// Names the file by the current milliseconds, e.g. "IMG_1234.jpg", in the temp
				// docs folder so each capture gets its own file.
				imageFile = new File(FileUtility.getTempDocsFolder(getParentActivity()), "IMG_"+System.currentTimeMillis()+".jpg");
				Intent intent = Utility.getImageCaptureIntent(getParentActivity(), imageFile);
				// Flag on the host set before launching, as every launch in this fragment does.
				getParentActivity().isActivityPerformed = true;
				getParentActivity().startActivityForResult(intent, 205);
			} 
			catch (Exception e) 
			{
				MAToast.makeText(getParentActivity(),getString(R.string.url_app_not_available),
						Toast.LENGTH_SHORT);
			}
		} 
		else 
		{
			Utility.showHeaderToast(getParentActivity(), getString(R.string.sdcard_not_mounted_str),1);
		}
	}

	public Intent getCropImageIntent()
	{
		return new Intent(parentActivity, ImageCropActivity.class);
	}

	/**
	 * Returns seven strings in fixed order: name, description, image URL, permission code,
	 * membership code, start seconds, completion seconds; callers rely on these positions.
	 */
	public ArrayList<String> getData()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(teamNameEditText.getText().toString().trim());
		list.add(teamDescriptionEditText.getText().toString().trim());

		// The picture's tag holds its URL, set from the project or by a finished upload; with no
		// tag the entry is empty.
		if(profileImageView.getTag()!= null)
			list.add(profileImageView.getTag()+"");
		else list.add("");

		// Maps the shown permission text to a code: public text gives "P", private text gives "R"
		// and any other text gives "S".
		String permissionType = permissionView.getText().toString().equalsIgnoreCase(getString(R.string.public_txt)) ? "P" : permissionView.getText().toString()
				.equalsIgnoreCase(getString(R.string.str_team_private)) ? "R" : "S";
		list.add(permissionType);

		// Member text gives "M"; any other text, including the admin label, gives "A".
		String membershipType = membershipView.getText().toString().equalsIgnoreCase(getString(R.string.str_member)) ? "M" : "A";
		list.add(membershipType);

		// A date is sent only if its view does not read "not specified" and the Date is set,
		// converted to whole seconds, e.g. 90,500 ms becomes "90".
		if(startDateView.getText().equals(getString(R.string.not_specified)))
			list.add("");
		else list.add(startDate!=null ? (startDate.getTime()/1000)+"" : "");

		if(completionDateView.getText().equals(getString(R.string.not_specified)))
			list.add("");
		else list.add(completionDate!=null ? (completionDate.getTime()/1000)+"" : "");
		
		list.toString();
		// Reading the data marks the form as clean.
		isDirty = false;
		return list;
	}

	public final void openGallery(){
		String state = Environment.getExternalStorageState();
		// Gallery launch also needs mounted storage and otherwise shows the same toast as
		// openCamera.
		Intent data = new Intent();
		if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) 
		{
			Intent intent = new Intent(getParentActivity(), CustomGalleryActivity.class);
			// The gallery gets an image-only media type and an empty preselection, and reports
			// back under request code 3.
			intent.putExtra("mediatType", "image");
			intent.putExtra("selected_list", new ArrayList<String>());
			getParentActivity().isActivityPerformed = true;
			intent.setAction("mangoapps.ACTION_PICK");
			getParentActivity().startActivityForResult(intent, 3);

		}
		else 
		{
			Utility.showHeaderToast(getParentActivity(), getString(R.string.sdcard_not_mounted_str),1);
		}
	}

	/**
	 * Messages with what 2 and code -169 or -183 are handled here; every other message, including
	 * what 2 with other codes, which leaves the inner switch and falls into the outer default,
	 * goes to the host's handleUIParent.
	 */
	public void handleUI(Message msg)
	{
		int resultCode = msg.arg1;
		switch(msg.what)
		{
		case 2: // UI notification
			
			switch(resultCode) 
			{
			case -169: // image is ready to be uploaded
				try
				{
					// Keeps the upload URL up to and including its last "/", e.g. "a/b/upload"
					// becomes "a/b/"; with no "/" the prefix is empty.
					String uploadUrl = FileUtility.getUploadUrl().substring(0, FileUtility.getUploadUrl().lastIndexOf("/")+1);
					String conversationID = "";

					// 127.0.0.1:8080/fileupload?felix_id={1}&user_name={2}&get_response=true&upload_type=UTP&conversation_id={3}

					StringBuffer buffer = new StringBuffer(uploadUrl);
					buffer.append("fileupload?");
					buffer.append("felix_id=");
					buffer.append(Utility.getFelixID(getParentActivity()));
					buffer.append("&");
					buffer.append("user_name=");
					// The user's full name is URL-encoded as UTF-8; an
					// UnsupportedEncodingException skips the upload and leaves the progress bar
					// hidden.
					buffer.append(URLEncoder.encode(Engage.myFullName, "UTF-8"));
					buffer.append("&");
					buffer.append("get_response=");
					buffer.append("true");
					buffer.append("&");
					buffer.append("upload_type=");
					buffer.append("UTP");
					buffer.append("&");
					buffer.append("conversation_id=");
					buffer.append(conversationID);
					
					// Four-slot request: upload URL, local file path, a fixed marker string and
					// the file name, in that order.
					String[] fileUploadData = new String[4];

					fileUploadData[0] = buffer.toString();
					fileUploadData[1] = imagePath;// filePath
					fileUploadData[2] = "DEADBEEF";
					fileUploadData[3] = imageName;

					// Passes this fragment as the upload listener via the weak reference, so the
					// result comes back to onUploadFileHandled.
					UploadTransaction uploadTransaction = new UploadTransaction(32, fileUploadData, _instance.get(), null);
					TransactionQManager.getInstance().addUploadProfileToQueue(uploadTransaction);

					// Progress bar stays visible until onUploadFileHandled hides it.
					rootView.findViewById(R.id.pic_progress_bar).setVisibility(View.VISIBLE);
					isPhotoUploading = true;
				}
				catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				};
				return;
			case -183: // upload failed
				// msg.obj must be a String here; an empty message shows no toast.
				String errorMsg = (String) msg.obj;
				if(errorMsg.length() != 0)
				{
					Utility.showHeaderToast(getParentActivity(), errorMsg,0);
				}
				return;
			default:
				break;
			}
		default:
			getParentActivity().handleUIParent(msg);
		}
	}

	/**
	 * Request codes 205, 3 and 9 match those used by openCamera, openGallery and the crop launches
	 * below; any other code, and any result other than RESULT_OK, is handed to the host's
	 * onActivityParentResult.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		getParentActivity();
		switch(resultCode)
		{
		case Activity.RESULT_OK:
		{

			switch(requestCode)
			{
			case 205: // camera capture
			{
				if(imageFile != null)
				{
					try{

						// Failures while deleting the last captured image are only logged, so the
						// crop still starts.
						FileUtility.deleteLastCapturedImage(getParentActivity());
					}catch (Exception e) {
						e.printStackTrace();
					}
					imagePath = imageFile.getPath();
					// The name is the text after the last "/", e.g. ".../IMG_1234.jpg" gives
					// "IMG_1234.jpg".
					imageName = imagePath.substring(imagePath.lastIndexOf("/")+1);
					long size = imageFile.length();
					if(imagePath != null)
					{
						// Both camera and gallery results go through the crop screen with code 9
						// before any upload starts.
						Intent imgCropoIntent = getCropImageIntent();
						imgCropoIntent.putExtra("imagePath", imagePath);
						imgCropoIntent.putExtra("reqCode", 9);
						getParentActivity().startActivityForResult(imgCropoIntent, 9);
						getParentActivity().isActivityPerformed = true;
					}
					else {
						Utility.showHeaderToast(getParentActivity(), getString(R.string.file_not_accessible) ,0);
					}
				}
				break;
			}
			case 9: // image crop
			{
				// When crop returns data, its path and name replace the current ones; when it
				// returns none, the path chosen before cropping is uploaded instead.
				if(imageReturnedIntent !=null)
				{
					imagePath = imageReturnedIntent.getStringExtra("imagePath");
					String imageSize = imageReturnedIntent.getStringExtra("imageSize");
					imageName = imageReturnedIntent.getStringExtra("imageName");
					if(imagePath != null)
					{
						// Posts what 2 with code -169 to the host's handler, the message handleUI
						// turns into a queued upload.
						Message msg = getParentActivity().mHandler.obtainMessage(2, -169, -169, imagePath);
						getParentActivity().mHandler.sendMessage(msg);
					}
					else {
						Utility.showHeaderToast(getParentActivity(), getString(R.string.file_not_accessible) ,0);
					}
				}
				else if(imagePath != null) {
					Message msg = getParentActivity().mHandler.obtainMessage(2, -169, -169, imagePath);
					getParentActivity().mHandler.sendMessage(msg);
				}

				break;
			}
			case 3: // gallery pick
				if (imageReturnedIntent != null  && imageReturnedIntent.getSerializableExtra("updated_list") != null) {

					ArrayList<CustomGalleryItem> imageList = (ArrayList<CustomGalleryItem>) imageReturnedIntent
							.getSerializableExtra("updated_list");

					// Only the last item of the list is kept; an empty list leaves the previous
					// imagePath and imageName in place.
					for (CustomGalleryItem selectedImageData : imageList) {
						imagePath = selectedImageData.sdcardPath;
						imageName = selectedImageData.fileName;
					}

					if(imagePath != null)
					{
						Intent imgCropoIntent = getCropImageIntent();
						imgCropoIntent.putExtra("imagePath", imagePath);
						imgCropoIntent.putExtra("reqCode", 9);
						getParentActivity().startActivityForResult(imgCropoIntent, 9);
						getParentActivity().isActivityPerformed = true;
					}
					else {
						Utility.showHeaderToast(getParentActivity(), getString(R.string.file_not_accessible) ,0);
					}

				}else{
					Utility.showHeaderToast(getParentActivity(), getString(R.string.file_not_accessible) ,0);
				}

				break;

			default:
				getParentActivity().onActivityParentResult(requestCode, resultCode, imageReturnedIntent);
				break;
			}
			break;
		}

		default:
			getParentActivity().onActivityParentResult(requestCode, resultCode, imageReturnedIntent);
			break;
		}
		
	}

	@Override
	public void onClick(View v)
	{
		// Photo selection first checks Utility.canShowImage; when it fails an alert is shown and
		// no chooser opens.
		if(v.getId() == R.id.profile_img_view_layout)
		{

			if(!Utility.canShowImage(getParentActivity()))
			{
				UiUtility.showAlertDialog(getParentActivity(),getString(R.string.str_not_logged_into_box), getString(R.string.str_not_configured));
				return;
			}

			photoDialog = UiUtility.showTakePhotoLibraryDialog(getParentActivity(), false, "");
			// The chooser's option rows come back to this same onClick through their own view ids.
			photoDialog.findViewById(R.id.take_photo_layout).setOnClickListener(_instance.get());
			photoDialog.findViewById(R.id.choose_file_layout).setOnClickListener(_instance.get());
		}
		else if(v.getId() == R.id.permission_layout)
		{
			// Dialogs are built only while the hosting activity is not finishing.
			if(!((Activity) getContext()).isFinishing()){

				AlertDialog.Builder dialog = new AlertDialog.Builder(getParentActivity(), R.style.AppCompatAlertDialogStyle);
				dialog.setTitle(getString(R.string.permission));
				dialog.setIcon(0);

				dialog.setCancelable(true);

				// Preselects the dialog row from the current text: public 0, private 1, secret 2;
				// unknown text keeps the previous index.
				if(getString(R.string.public_txt).equalsIgnoreCase(permissionView.getText().toString())){
					selectedPermission = 0;
				}else if(getString(R.string.str_team_private).equalsIgnoreCase(permissionView.getText().toString())){
					selectedPermission = 1;
				}else if(getString(R.string.str_secret).equalsIgnoreCase(permissionView.getText().toString())){
					selectedPermission = 2;
				}

				String teamName = getParentActivity().teamLabel;

				// The secret row is offered when the edited project is already secret, or for
				// "GRP" and "PRJ" teams when the matching Engage creation flag is true; "DEP"
				// teams get department wording with two rows, all others two team rows.
				if(getParentActivity().project!=null){
					if((getParentActivity().project.isSecret) || (Engage.canCreateSecretGroup && getParentActivity().whichTeam.equalsIgnoreCase("GRP"))
							|| (Engage.canCreateSecretProject && getParentActivity().whichTeam.equalsIgnoreCase("PRJ"))) //if current project is already secret then user should be able to set it secret again
						dialog.setSingleChoiceItems(new CharSequence[]{KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.public_txt)+"</b><br><small>"+String.format(getString(R.string.str_create_team_public_permission), teamName)+"</small></br><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_team_private)+"</b><br><small>"+String.format(getString(R.string.str_create_team_private_permission), teamName)+"</br></small><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_secret)+"</b><br><small>"+String.format(getString(R.string.str_create_team_secret_permission), teamName,teamName,teamName)+"</small></br><br></br>")
						}, selectedPermission, new PermissionChoiceListener(this));
					else if(getParentActivity().whichTeam.equalsIgnoreCase("DEP"))
						dialog.setSingleChoiceItems(new CharSequence[]{KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.public_txt)+"</b><br><small>"+String.format(getString(R.string.str_create_department_public_permission), teamName,teamName)+"</small></br><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_team_private)+"</b><br><small>"+String.format(getString(R.string.str_create_department_private_permission), teamName,teamName)+"</br></small><br></br>")
						}, selectedPermission, new PermissionChoiceListener(this));
					else
						dialog.setSingleChoiceItems(new CharSequence[]{KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.public_txt)+"</b><br><small>"+String.format(getString(R.string.str_create_team_public_permission), teamName)+"</small></br><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_team_private)+"</b><br><small>"+String.format(getString(R.string.str_create_team_private_permission), teamName)+"</br></small><br></br>")
						}, selectedPermission, new PermissionChoiceListener(this));

				}else{
					// For a new team the same choice applies without the existing-secret case.
					if((Engage.canCreateSecretGroup && getParentActivity().whichTeam.equalsIgnoreCase("GRP"))
							|| (Engage.canCreateSecretProject && getParentActivity().whichTeam.equalsIgnoreCase("PRJ"))){
						dialog.setSingleChoiceItems(new CharSequence[]{KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.public_txt)+"</b><br><small>"+String.format(getString(R.string.str_create_team_public_permission), teamName)+"</small></br><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_team_private)+"</b><br><small>"+String.format(getString(R.string.str_create_team_private_permission), teamName)+"</br></small><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_secret)+"</b><br><small>"+String.format(getString(R.string.str_create_team_secret_permission), teamName,teamName,teamName)+"</small></br><br></br>")
						}, selectedPermission, new PermissionChoiceListener(this));
					}
					else if(getParentActivity().whichTeam.equalsIgnoreCase("DEP")){
						dialog.setSingleChoiceItems(new CharSequence[]{KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.public_txt)+"</b><br><small>"+String.format(getString(R.string.str_create_department_public_permission), teamName,teamName)+"</small></br><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_team_private)+"</b><br><small>"+String.format(getString(R.string.str_create_department_private_permission), teamName,teamName)+"</br></small><br></br>")
						}, selectedPermission, new PermissionChoiceListener(this));
					}

					else{
						dialog.setSingleChoiceItems(new CharSequence[]{KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.public_txt)+"</b><br><small>"+String.format(getString(R.string.str_create_team_public_permission), teamName)+"</small></br><br></br>")
								,KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_team_private)+"</b><br><small>"+String.format(getString(R.string.str_create_team_private_permission), teamName)+"</br></small><br></br>")
						}, selectedPermission, new PermissionChoiceListener(this));
					}
				}

				UiUtility.showThemeAlertDialog(dialog.create(),requireContext(),getString(R.string.permission));
			}
		}
		else if(v.getId() == R.id.membership_layout)
		{
			if(!((Activity) getContext()).isFinishing()){
				AlertDialog.Builder dialog = new AlertDialog.Builder(getParentActivity(),R.style.AppCompatAlertDialogStyle);
				dialog.setTitle(getString(R.string.str_default_membership));
				dialog.setIcon(0);

				dialog.setCancelable(true);

				// Member text preselects row 0, anything else row 1; RoleChoiceListener receives
				// the pick.
				if(getString(R.string.str_member).equalsIgnoreCase(membershipView.getText().toString())){
					selectedPermission = 0;
				}else{
					selectedPermission = 1;
				}
				String teamName = getParentActivity().teamLabel;

				dialog.setSingleChoiceItems(new CharSequence[]{
						KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_member)+"</b><br><small>"+String.format(getString(R.string.str_create_team_membership_member), teamName)+"</br></small><br></br>"),
						KUtility.INSTANCE.fromHtml("<b>"+getString(R.string.str_admin)+"</b><br><small>"+String.format(getString(R.string.str_create_team_membership_admin), teamName)+"</br></small><br></br>")
				}, selectedPermission, new RoleChoiceListener(this));
				UiUtility.showThemeAlertDialog(dialog.create(),requireContext(),getString(R.string.str_default_membership));
			}
		}else if(v.getId() == R.id.start_date_time_view_layout)
		{
			// Start picker: initial date is the chosen start or the fragment's start time; the
			// earliest date is unlimited if the project had a start date, else the fragment's
			// start time; Clear shows only when a date is displayed.
			new SlideDateTimePicker.Builder(getFragmentManager())
			.setListener(new StartDateTimeListener(this))
			.setInitialDate(startDate!=null ? startDate : new Date(initialTime))
			.setMinDate(startDateLimit!=null ? 0L : initialTime)
			.setShowClear(startDateView.getText().toString().equalsIgnoreCase(getString(R.string.not_specified))?false : true)
			.setShowDateOnly(true)
			.build()
			.show();
		}
		else if(v.getId() == R.id.completion_date_time_view_layout)
		{
			// Completion picker follows the same rules with the completion date and limit.
			new SlideDateTimePicker.Builder(getFragmentManager())
			.setListener(new TeamDateTimeListener(this))
			.setInitialDate(completionDate!=null ? completionDate : new Date(initialTime))
			.setMinDate(completionDateLimit!=null ? 0L : initialTime)
			.setShowClear(completionDateView.getText().toString().equalsIgnoreCase(getString(R.string.not_specified))? false : true)
			.setShowDateOnly(true)
			.build()
			.show();
		}
		else if(v.getId() == R.id.take_photo_layout)
		{
			if(photoDialog!= null && photoDialog.isShowing())
				photoDialog.dismiss();

			// Records the camera path before the permission check so a later grant reopens the
			// camera.
			isCameraCapture = true;
			if(PermissionUtil.checkCameraPermission(getParentActivity()))
				openCamera();
			else
				PermissionUtil.askCameraStatePermission(getParentActivity());
		}
		else if(v.getId() == R.id.choose_file_layout)
		{
			isCameraCapture = false;
			// The option row's tag carries a string resource id; only choose_photo_txt opens the
			// gallery, and an untagged row does nothing.
			int resId = -1;
			if(v.getTag()!=null)
				resId = (int) v.getTag();

			if(photoDialog!= null && photoDialog.isShowing())
				photoDialog.dismiss();

			if(resId == R.string.choose_photo_txt){

				if(PermissionUtil.checkStoragePermission(getParentActivity()))
					openGallery();
				else
					PermissionUtil.askStorageStatePermission(getParentActivity());
			}
		}
		else if(v.getId() == R.id.option_cancel)
		{
			if(photoDialog!= null && photoDialog.isShowing())
				photoDialog.dismiss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// The weak reference must exist before the listeners below are attached, since each gets
		// _instance.get().
		_instance = new WeakReference<>(this);

		rootView = inflater.inflate(R.layout.create_team_fragment_one, container, false);
		parentActivity = getParentActivity();
		initialTime = System.currentTimeMillis();
		teamNameEditText = rootView.findViewById(R.id.team_name);

		MAThemeUtil.INSTANCE.setThemeColorToTextInputLayout(requireContext(),(TextInputLayout) rootView.findViewById(R.id.team_name_layout));
		MAThemeUtil.INSTANCE.setThemeColorToTextInputLayout(requireContext(),(TextInputLayout) rootView.findViewById(R.id.team_description_layout));

		teamNameCountView = rootView.findViewById(R.id.team_name_count_view);
		// Counters start at the full allowance of 50 characters for the name and 2000 for the
		// description; the text watchers take over from there.
		teamNameCountView.setText(String.format(getString(R.string.str_char_left), String.valueOf(50)));
		teamDescriptionEditText = rootView.findViewById(R.id.team_description);
		teamDescriptionCountView = rootView.findViewById(R.id.team_description_count_view);
		teamDescriptionCountView.setText(String.format(getString(R.string.str_char_left), String.valueOf(2000)));
		teamNameEditText.addTextChangedListener(new TeamNameTextWatcher(this));
		teamDescriptionEditText.addTextChangedListener(new TeamDescriptionTextWatcher(this));
		profileImageView = rootView.findViewById(R.id.rounded_image);

		rootView.findViewById(R.id.profile_img_view_layout).setOnClickListener(_instance.get());
		permissionView = rootView.findViewById(R.id.permission_view);
		rootView.findViewById(R.id.permission_layout).setOnClickListener(_instance.get());
		membershipView = rootView.findViewById(R.id.membership_view);
		startDateView = rootView.findViewById(R.id.start_date_time_view);
		completionDateView = rootView.findViewById(R.id.completion_date_time_view);
		dateTimeViewLayout = rootView.findViewById(R.id.date_time_view_layout);
		// Date rows and their listeners exist only for "PRJ" teams; other kinds hide them and the
		// separator.
		if(getParentActivity().whichTeam.equalsIgnoreCase("PRJ"))
		{
			dateTimeViewLayout.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.start_date_time_view_layout).setOnClickListener(_instance.get());
			rootView.findViewById(R.id.completion_date_time_view_layout).setOnClickListener(_instance.get());
		}
		else
		{
			dateTimeViewLayout.setVisibility(View.GONE);
			rootView.findViewById(R.id.sep_view2).setVisibility(View.GONE);
		}
		// "DEP" teams hide the membership row, so its listener is never attached.
		if(getParentActivity().whichTeam.equalsIgnoreCase("DEP"))
			rootView.findViewById(R.id.membership_layout).setVisibility(View.GONE);
		else
		{
			rootView.findViewById(R.id.membership_layout).setOnClickListener(_instance.get());
			rootView.findViewById(R.id.membership_layout).setVisibility(View.VISIBLE);
		}
		
		// Editing an existing project fills every field from it; a new team keeps the layout
		// defaults.
		if(getParentActivity().project!=null)
		{
			teamNameEditText.setText(getParentActivity().project.name);
			teamDescriptionEditText.setText(getParentActivity().project.description);
			if(!getParentActivity().project.hasDefaultPhoto){
				String imageUrl = getParentActivity().project.profileImageUrl;
				String hdImageUrl = Utility.convertToHDImage(imageUrl);
				if(hdImageUrl != null){
					// Spaces in the HD URL are escaped, e.g. "my pic.jpg" becomes "my%20pic.jpg",
					// before Uri.parse.
					hdImageUrl = hdImageUrl.replaceAll(" ", "%20");
					profileImageView.setImageURI(Uri.parse(hdImageUrl));
				} else{
					profileImageView.setImageURI(Uri.EMPTY);
				}
			}
			else {
				profileImageView.setImageURI(Uri.EMPTY);
				// With a default photo, a text drawable built from "background:textColor:text",
				// e.g. "#336699:#FFFFFF:AB", becomes the placeholder; a short or badly colored
				// string throws and leaves no placeholder.
				if(getParentActivity().project.iconProperties != null && !getParentActivity().project.iconProperties.isEmpty()){
					try{
						// icon properties are "backgroundColor:textColor:text"
						String[] properties = getParentActivity().project.iconProperties.split(":");
						String bgColor = properties[0];
						String color = properties[1];
						String text = properties[2];
						Drawable drawable = TextDrawable.createDrawable(getParentActivity(),
								text, 60.0,Color.parseColor(color),
								150, Color.parseColor(bgColor));
						profileImageView.getHierarchy().setPlaceholderImage(drawable);
					}catch (Exception e) {
					}
				}
			}
			// The tag is set to the project's URL whatever photo is shown, so getData returns it
			// unless an upload replaces it.
			profileImageView.setTag(getParentActivity().project.profileImageUrl);
			if(getParentActivity().project.isSecret)
				permissionView.setText(getString(R.string.str_secret));
			else if(getParentActivity().project.isPrivate)
				permissionView.setText(getString(R.string.str_team_private));
			else
				permissionView.setText(getString(R.string.public_txt));
			if(getParentActivity().project.defalutMembership.equals("M"))
				membershipView.setText(R.string.str_member);
			else
				membershipView.setText(R.string.str_admin);

			if(getParentActivity().project.defalutMembership.equals("M"))
				membershipView.setText(R.string.str_member);
			else
				membershipView.setText(R.string.str_admin);

			if(getParentActivity().project.startDate!=null)
			{
				// Project dates are strings of epoch milliseconds; the same value also becomes the
				// picker's limit.
				startDate = new Date(Long.valueOf(getParentActivity().project.startDate));
				startDateLimit = new Date(Long.valueOf(getParentActivity().project.startDate));
				String date = TimeUtility.getFormatForEventDate(startDate.getTime());
				startDateView.setText(date);
			}
			
			if(getParentActivity().project.completionDate!=null)
			{
				completionDate = new Date(Long.valueOf(getParentActivity().project.completionDate));
				completionDateLimit = new Date(Long.valueOf(getParentActivity().project.completionDate));
				String date = TimeUtility.getFormatForEventDate(completionDate.getTime());
				completionDateView.setText(date);
			}
			
			// The form starts clean once the project's values are loaded.
			isDirty = false;
		}
		
		return rootView;
	}



	public MResponse cacheModified(MTransaction transaction) 
	{
		// Returns null whatever transaction is given.
		return null;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults)
	{
		// Stays false for any request code other than 1000 and for an empty permission list, so
		// nothing opens.
		boolean isPermissionGranted = false;
		switch (requestCode) 
		{
		case 1000:
		{
			// granted only when every requested permission passes
			for(String str : permissions)
			{
				// The first permission that shows a rationale, or that is denied without one
				// (which opens the settings dialog), stops the loop with no grant; only if all
				// pass is the flag true.
				if(ActivityCompat.shouldShowRequestPermissionRationale(parentActivity, str))
				{
					isPermissionGranted = false;
					break;
				}
				else if(ContextCompat.checkSelfPermission(parentActivity, str) !=  PackageManager.PERMISSION_GRANTED)
				{
					PermissionUtil.showPermissionDialogSetting(parentActivity, str, false);
					isPermissionGranted = false;
					break;
				}
				else
					isPermissionGranted = true;
			}
		}
		default:
			break;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults); 

		if(isPermissionGranted)
		{
			// After a grant, repeats the action chosen before the request, camera or gallery,
			// based on isCameraCapture.
			if(isCameraCapture)
				openCamera();
			else
				openGallery();
		}
	}

	/**
	 * Left empty; this fragment acts on upload results only in onUploadFileHandled.
	 */
	@Override
	public void OnUploadStarted(Object transaction, Object caller) {

	}

	@Override
	public void OnUploadSuccess(Object fileData) {

	}

	@Override
	public void OnUploadFailure(String reason) {

	}

	/**
	 * Hides the progress bar first whatever the outcome; results are processed only when retObj1
	 * is the string "hashtable".
	 */
	@Override
	public void onUploadFileHandled(Object retObj, Object retObj1) {
		rootView.findViewById(R.id.pic_progress_bar).setVisibility(View.GONE);
		try {
			String retObjType = (String) retObj1;
			if( retObjType != null && retObjType.equalsIgnoreCase("hashtable")) {
				Hashtable hashTab = (Hashtable) retObj;
				if(hashTab == null) {
					Message msg = getParentActivity().mHandler.obtainMessage(2, -183, -183, getString(R.string.img_upload_failed));
					getParentActivity().mHandler.sendMessage(msg);
				} else if(hashTab != null) {
					// The server reply is a JSON string under "extra_info"; an empty or missing
					// reply posts the -183 failure message.
					String responseString = (String) hashTab.get("extra_info");
					if(responseString != null && responseString.trim().length() > 0){
						JSONObject obj = new JSONObject(responseString);
						String errorMsg = getString(R.string.img_upload_failed);
						// Success needs an attached view and a profile_image_url value that is not
						// the error text; a missing key throws JSONException, which posts the
						// default failure message.
						if(getView()!=null && obj.getString(getString(R.string.profile_image_url)) != null && !obj.getString(getString(R.string.profile_image_url)).equalsIgnoreCase(getString(R.string.error_txt))){
							BitmapDrawable drawable = new BitmapDrawable(getResources(), Utility.getDrawableFromPath(imagePath));
							String url = obj.getString(getString(R.string.profile_image_url));
							profileImageView.setImageURI(Utility.convertToHDImage(url));
							profileImageView.setTag(url);
							// Only files under the temp folder path, such as camera captures, are
							// deleted after a successful upload.
							if(imagePath.contains(getString(R.string.sdcard_temp_folder_path)))
								FileUtility.deleteFile(requireContext(), imagePath);
						} else {
							try {
								// A server "errorMsg" replaces the default failure text when
								// present; if it is missing the default is kept.
								if(obj.getString("errorMsg") != null)
									errorMsg = obj.getString("errorMsg");
							} catch (Exception e) {
								e.printStackTrace();
							}
							Message msg = getParentActivity().mHandler.obtainMessage(2, -183, -183, errorMsg);
							getParentActivity().mHandler.sendMessage(msg);
						}
					} else {
						Message msg = getParentActivity().mHandler.obtainMessage(2, -183, -183, getString(R.string.img_upload_failed));
						getParentActivity().mHandler.sendMessage(msg);
					}
				}
			}
		} catch (JSONException e) {
			e.getMessage();
			Message msg = getParentActivity().mHandler.obtainMessage(2, -183, -183, getString(R.string.img_upload_failed));
			getParentActivity().mHandler.sendMessage(msg);
		}
		// Runs after every path except an exception other than JSONException, marking the upload
		// done and the form changed.
		isPhotoUploading = false;
		isDirty = true;
	}

	@Override
	public void OnUploadCancel() {

	}

	/**
	 * Returns false with a toast when the trimmed name is empty or the dates conflict; both dates
	 * unset passes.
	 */
	public boolean validate()
	{
		if(teamNameEditText.getText().toString().trim().length() == 0){
			teamNameEditText.requestFocus();
			MAToast.makeText(getParentActivity(), getString(R.string.str_enter_name), Toast.LENGTH_SHORT);
			return false;
		}
		else {
			String startTime = "";
			String endTime = "";
			if(startDateView.getText().equals(getString(R.string.not_specified)) || startDate == null){
				startTime = "";
			} else {
				// Dates count only when shown and set, converted to whole seconds as in getData.
				startTime = (startDate.getTime()/1000) + "";
			}

			if(completionDateView.getText().equals(getString(R.string.not_specified)) || completionDate == null){
				endTime = "";
			} else {
				endTime = (completionDate.getTime()/1000) + "";
			}

			if(startTime.isEmpty() && endTime.isEmpty()) return true;
			else {
				// An end before the start fails unless both views show the same text; the seconds
				// are compared as strings with compareTo.
				if(!endTime.isEmpty() && !completionDateView.getText().equals(startDateView.getText()) && endTime.compareTo(startTime) < 0)//check now startdate is greater than enddate
				{
					MAToast.makeText(getParentActivity(), getString(R.string.str_enddate_error), Toast.LENGTH_SHORT);
					return false;
				}else if(!endTime.isEmpty() && startTime.isEmpty())
				{
					MAToast.makeText(getParentActivity(), getString(R.string.str_startdate_error), Toast.LENGTH_SHORT);
					return false;
				}
			}
		}

		return true;
	}

}
