/*
 * Shows the Info tab of a colleague's profile inside a ColleagueProfileView host activity. That
 * covers the header (photo, name, presence, pronunciation icon), up to three summary fields, the
 * custom status, the follow button, gamification progress on older servers, and the profile
 * sections in one of three list adapters. onCreate copies the colleague from the host.
 * onCreateView then either binds at once or shows a spinner and sends one office-card request.
 * cacheModified turns that request's outcome into host handler messages shaped like those handleUI
 * reads: what 1, arg1 the request type, arg2 2 for success or 3 for failure. The section lists
 * depend on buildSectionVectors filling valueVectors and titleVectors before refreshAdapters reads
 * them.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.microsoft.intune.mam.client.media.MAMMediaPlayer;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.KeyValue;
import com.ms.engage.Cache.ProfileData;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.storage.ConfigurationPreferencesManager;
import com.ms.engage.ui.avatar.AvatarBottomSheet;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.NonScrollExpandableListView;
import com.ms.engage.widget.ProgressBarAnimation;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ColleagueInfoFragment extends Fragment implements View.OnClickListener {
	public static String TAG = "ColleagueInfoFragment";
	public RelativeLayout rootLayout;
	public NonScrollExpandableListView listView;
	public ColleagueInfoExpandableListAdapter expandableAdapter;
	public ColleagueInfoRecyclerAdapter recyclerAdapter;
	public ColleagueInfoRecyclerAdapterCard cardAdapter;
	public ColleagueProfileView profileView;

	/**
	 * Profile being shown; replaced with the host's colleague on successful responses, and checked
	 * for null before most UI work.
	 */
	public EngageUser colleague = null;
	public boolean isFromLink;
	public boolean isSelfProfile;
	/**
	 * Set true in onCreate and cleared in onCreateView once the request is sent, so a view
	 * recreated without a new onCreate does not send the request again; responses also clear it.
	 */
	public boolean needsOfficeCardRequest;
	/**
	 * Overwritten in onCreateView from the server version; it picks white or black header text,
	 * the card or plain recycler adapter, and whether the gamification bar or the banner is shown.
	 */
	public boolean isLatestServer = true;
	/**
	 * Set by onActivityResult for request 1515 and consumed once by bindProfileDetails to rebuild
	 * the display name from first and last name.
	 */
	public boolean needsNameRefresh = false;

	public boolean isAudioPlaying = false;
	public Timer timer = null;
	/**
	 * -1 means no audio entry is selected; stopAudio puts it back to -1.
	 */
	public int audioIndex = -1;
	public String pronunciationUrl = null;
	public EmptyRecyclerView recyclerView;
	/**
	 * Released and nulled by stopAudio, which onDestroy calls, so the player does not outlive the
	 * fragment.
	 */
	public MAMMediaPlayer mediaPlayer;

	/**
	 * Returns the response unchanged and does nothing if it is already handled. For failed
	 * requests of types 111, 426 and 437 it hides the spinner and posts arg2 3. It also posts any
	 * non-blank error text as what -1 with the text as the message object. For successful requests
	 * of those types it posts arg2 2. Other request types only produce the error-text message.
	 */
	public MResponse cacheModified(final MTransaction mtransaction, final MResponse mResponse) {
		if (!mResponse.isHandled) {
			if (mResponse.isError) {
				int requestType = mtransaction.requestType;
				if (mResponse.code != null && mResponse.code.trim().length() > 0) {
					// A "Not Specified" code, in any letter case, nulls the error text, so the
					// check further down posts no error message for it.
					if (mResponse.code.equalsIgnoreCase("Not Specified")) {
						mResponse.errorString = null;
					}
				}
				switch (requestType) {
					case 111:
					case 426:
					case 437: {
						needsOfficeCardRequest = false;
						rootLayout.findViewById(ViewIds.progress_large).setVisibility(View.GONE);
						// arg2 3 marks the failure case; handleUI then shows the list with
						// whatever data the colleague already has.
						Message msg = getProfileView().mHandler.obtainMessage(1, requestType, 3);
						getProfileView().mHandler.sendMessage(msg);
					}
				}
				String msg = mResponse.errorString;
				if (msg != null && msg.trim().length() > 0) {
					Message message = getProfileView().mHandler.obtainMessage(-1, 0, 0, msg);
					getProfileView().mHandler.sendMessage(message);
				}
			} else {
				int requestType = mtransaction.requestType;
				switch (requestType) {
					case 111:
					case 426:
					case 437: {
						@SuppressWarnings("unchecked")
						HashMap<String, Object> extraInfo = ((HashMap<String, Object>) mtransaction.extraInfo);
						// The flag is checked for null before unboxing, because unboxing a missing
						// entry would throw a NullPointerException.
						if (extraInfo.get("isFromLink") != null
								&& (boolean) extraInfo.get("isFromLink")) {
							if (getProfileView() != null) {
								colleague = getProfileView().colleague;
							}
						}
						needsOfficeCardRequest = false;
						if (getProfileView() != null) {
							// arg2 2 marks success; handleUI then rebuilds every section from the
							// host's colleague.
							Message msg = getProfileView().mHandler.obtainMessage(1, requestType, 2);
							getProfileView().mHandler.sendMessage(msg);
						}
					}
				}
			}
		}
		return mResponse;
	}

	/**
	 * Filled in pairs by buildSectionVectors, so both vectors always have the same length. A group
	 * whose key matches none of the eight known sections adds nothing, so entry i lines up with
	 * group i only while every earlier key is known.
	 */
	public final Vector valueVectors = new Vector<>();
	public final Vector titleVectors = new Vector<>();

	public final void  refreshAdapters() {
		// Picks the card or recycler layout when the stored server version is at least "12.4", and
		// the expandable list otherwise. The major and minor parts are compared numerically.
		// The default "0.0" always falls to the
		// expandable list.
		if(Utility.compareVersions(PulsePreferencesUtility.INSTANCE.get(profileView).getString("mangoapps_current_version", "0.0"), "12.4") >= 0) {
			// On new servers the card adapter is used; otherwise the plain recycler adapter is
			// used.
			if (isLatestServer) {
				// The card adapter is built from a copy of fullProfile, while later updates hand
				// it colleague.fullProfile itself.
				ArrayList<ProfileData> profileDataList = new ArrayList<>(colleague.fullProfile);
				if (cardAdapter == null) {
					// Editing is enabled only when the shown colleague's id equals the signed-in
					// user's id and editMode is on; for example, your own profile with editMode
					// false gives false.
					cardAdapter = new ColleagueInfoRecyclerAdapterCard(profileDataList, getProfileView(), colleague, colleague.id.equals(Utility.getFelixID(getContext())) && editMode,this);
					recyclerView.setAdapter(cardAdapter);
				} else {
					// The existing card adapter is updated in place and redrawn rather than
					// replaced.
					cardAdapter.setInEditMode(colleague.id.equals(Utility.getFelixID(getContext())) && editMode);
					cardAdapter.setFullProfile(colleague.fullProfile);
					cardAdapter.setSelf(colleague.id.equals(Utility.getFelixID(getContext())) && editMode);
					cardAdapter.notifyDataSetChanged();
				}
			} else {
				if (recyclerAdapter == null) {
					recyclerAdapter = new ColleagueInfoRecyclerAdapter(colleague.fullProfile, getProfileView(), colleague.id.equals(Utility.getFelixID(getContext())) && editMode);
					recyclerView.setAdapter(recyclerAdapter);
				} else {
					recyclerAdapter.setInEditMode(colleague.id.equals(Utility.getFelixID(getContext())) && editMode);
					// The plain recycler adapter is rebuilt and reattached on every refresh, so it
					// always carries the current profile and edit flag.
					recyclerAdapter = new ColleagueInfoRecyclerAdapter(colleague.fullProfile, getProfileView(), colleague.id.equals(Utility.getFelixID(getContext())) && editMode);
					recyclerView.setAdapter(recyclerAdapter);
				}
			}
			// Exactly one of the two lists is visible after each refresh.
			recyclerView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
		else{
			// The expandable adapter reads valueVectors and titleVectors, so buildSectionVectors
			// must run first or this shows stale sections; edit mode has no effect on this path.
			if (expandableAdapter == null) {
				expandableAdapter = new ColleagueInfoExpandableListAdapter(getProfileView(), profileView,valueVectors, colleague.colleagueInfoGroupsVector,titleVectors);
				listView.setAdapter(expandableAdapter);
			} else {
				expandableAdapter.setDataList(valueVectors, colleague.colleagueInfoGroupsVector,titleVectors);
				expandableAdapter.notifyDataSetChanged();
			}

			// Expands every group so each section appears opened on the non-scrolling expandable
			// list.
			for (int i = 0; i < colleague.colleagueInfoGroupsVector.size(); i++) {
				listView.expandGroup(i);
			}
			listView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 * Caches the host activity cast to ColleagueProfileView. The cast throws if the host is
	 * another activity type, and the result stays null while the fragment is detached and nothing
	 * was cached.
	 */
	public final ColleagueProfileView getProfileView() {
		if (profileView == null) {
			profileView = (ColleagueProfileView) getActivity();
		}
		return profileView;
	}

	/**
	 * The default is white on new servers and black otherwise. A banner color longer than three
	 * characters replaces it if Color.parseColor accepts it, for example "#FF0000" gives red. A
	 * parse exception is swallowed and the default is kept, and "#FFF" is skipped by the length
	 * test.
	 */
	public final int getHeaderColor() {
		int color = getResources().getColor(AppResources.color.white);

		if (!isLatestServer)
			color = getResources().getColor(AppResources.color.black);

		try {
			if (colleague != null) {
				if (colleague.bannerColor != null && !colleague.bannerColor.isEmpty()
						&& colleague.bannerColor.length() > 3)
					color = Color.parseColor(colleague.bannerColor);
			}
		} catch (Exception e) {
		}
		return color;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before onCreateView, so colleague, isFromLink and the request flag are ready when
		// the view is first built; the vectors are cleared of entries from an earlier instance
		// state.
		super.onCreate(savedInstanceState);
       
		profileView = getProfileView();
		colleague = profileView.colleague;
		isFromLink = profileView.isFromLink;
		needsOfficeCardRequest = true;
		valueVectors.clear();
		titleVectors.clear();
	}

	/**
	 * Only what 1 is handled, for request types 111, 426, 474 and 437. With arg2 2, the colleague
	 * is re-read from the host and everything is rebuilt in order: vectors, then header and
	 * fields, then adapters, then the host header. With arg2 3, only the spinner is hidden and the
	 * vectors are rebuilt from the current colleague.
	 */
	public void handleUI(Message msg) {
		switch (msg.what) {
			case 1:
				switch (msg.arg1) {
					case 111:
					case 426:
					case 474:
					case 437: {
						switch (msg.arg2) {
							case 2: {
								colleague = profileView.colleague;

								// This break only leaves the arg2 switch, so a null colleague
								// leaves the spinner showing.
								if (null == colleague)
									break;

								rootLayout.findViewById(ViewIds.progress_large).setVisibility(View.GONE);
								listView.setVisibility(View.VISIBLE);
								buildSectionVectors();
								bindProfileDetails();
								// Comes after buildSectionVectors because the expandable adapter
								// reads the vectors it fills.
								refreshAdapters();
								getProfileView().updateColleagueHeaderDetails();

								// For the signed-in user, the new image URL is also pushed to the
								// shared self-profile image.
								if(isSelfProfile)
									KUtility.INSTANCE.updatedSelfProfileImageUrl(requireContext(), colleague.imageUrl);
							}
							break;

							case 3: {
								if (colleague != null) {
									rootLayout.findViewById(ViewIds.progress_large).setVisibility(View.GONE);
									listView.setVisibility(View.VISIBLE);
									buildSectionVectors();
								}
							}
							break;
						}
					}
					break;
				}
				break;
		}
	}

	/**
	 * Walks the colleague's groups in order and appends each known section's value and title
	 * vectors to the fragment's vectors, holding the colleague's own Vector objects rather than
	 * copies. Both vectors are cleared first, so repeated calls do not duplicate sections.
	 */
	public final void buildSectionVectors() {
		valueVectors.clear();
		titleVectors.clear();

		for (int i = 0; i < colleague.colleagueInfoGroupsVector.size(); i++) {
			if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_OVERVIEW)) {
				valueVectors.add(colleague.overviewVector);
				titleVectors.add(colleague.titleOverviewVector);
			} else if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_CONTACT_DETAILS)) {
				valueVectors.add(colleague.contactDetailsVector);
				titleVectors.add(colleague.titleContactDetailsVector);
			} else if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_ADDITIONAL_INFO)) {
				valueVectors.add(colleague.additionalInfoVector);
				titleVectors.add(colleague.titleAdditionalInfoVector);
			} else if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_PROFESSIONAL_BIO)) {
				valueVectors.add(colleague.profBioVector);
				titleVectors.add(colleague.titleProfBioVector);
			} else if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_ABOUT_ME)) {
				valueVectors.add(colleague.aboutMeVector);
				titleVectors.add(colleague.titleAboutMeVector);
			}
			else if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_EXPERIENCE)) {
				valueVectors.add(colleague.experienceVector);
				titleVectors.add(colleague.titleExperienceVector);
			}
			else if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_EDUCATION)) {
				valueVectors.add(colleague.educationVector);
				titleVectors.add(colleague.titleEducationVector);
			}
			else if (colleague.colleagueInfoGroupsVector.get(i).getKey().equals(Constants.PROFILE_SECTION_PERSONAL_DETAILS)) {
				valueVectors.add(colleague.personalDetailsVector);
				titleVectors.add(colleague.titlePersonalDetailsVector);
			}

		}
	}

	/**
	 * Sets the photo scale type from the global avatar flag for the signed-in user, or from the
	 * colleague's own flag for others, then loads the URL.
	 */
	public void updateImageURL(String imgURL) {
		SimpleDraweeView imgProfilePic = (SimpleDraweeView) rootLayout.findViewById(ViewIds.profile_img);
		KUtility.INSTANCE.updateImageScaleType(isSelfProfile ? ConfigurationCache.isAvatarSet :colleague.isAvatarSet,imgProfilePic);
		imgProfilePic.setImageURI(imgURL);
		// The card adapter exists only after refreshAdapters has taken the card path, so this call
		// expects that path to have run.
		if (Cache.isAvailablePointsUpdated) {
			cardAdapter.updateAvailableGamificationPoints();
		}
	}

	/**
	 * Redraws photo, name, presence and pronunciation icon from the current colleague; it returns
	 * at once when there is none.
	 */
	public final void updateProfileHeader() {
		if(colleague == null)
			return;
		SimpleDraweeView imgProfilePic = (SimpleDraweeView) rootLayout.findViewById(ViewIds.profile_img);
		TextView nameTv = (TextView) rootLayout.findViewById(ViewIds.name);
		nameTv.setText(colleague.name);
		String imgURL = null;

		imgProfilePic.setVisibility(View.VISIBLE);

		// Photo shape 2 gives a circle when the hierarchy already has rounding params; without
		// them, new params with 5 dp corners are used instead. Either way a border contrasting the
		// theme color is applied.
		if(Utility.getPhotoShape(getProfileView()) == 2){
			// round photo shape: show the picture as a circle with a contrasting border

			RoundingParams roundingParams = imgProfilePic.getHierarchy()
					.getRoundingParams();
			if(roundingParams!=null) {
				roundingParams.setRoundAsCircle(true);
				imgProfilePic.getHierarchy().setRoundingParams(roundingParams);
			}
			else{
				roundingParams = new RoundingParams();
				roundingParams.setCornersRadius(UiUtility.dpToPx(requireContext(), 5));
			}

			roundingParams.setBorderColor(UiUtility.getContrastColor(ContextCompat.getColor(getProfileView(),AppResources.color.theme_color)));
			imgProfilePic.getHierarchy().setRoundingParams(roundingParams);
		}
		
		// The background color is picked once and stored on the colleague, so the placeholder
		// keeps the same color across redraws.
		if (colleague.bgColor == 0)
			colleague.bgColor = UiUtility.getNextColor();

		Drawable placeholderDraw = Cache.getDefaultDrawableFromUserName(getProfileView(), colleague, UiUtility.dpToPx(getProfileView(), 110));
		imgProfilePic.getHierarchy().setPlaceholderImage(placeholderDraw);
		KUtility.INSTANCE.updateImageScaleType(isSelfProfile ? ConfigurationCache.isAvatarSet :colleague.isAvatarSet,imgProfilePic);
		// Spaces are encoded before loading, for example "a b.png" becomes "a%20b.png". The
		// controller then replaces the one set by setImageURI, adding animation autoplay and
		// keeping the last image when loading fails.
		if (!colleague.hasDefaultPhoto && colleague.imageUrl != null) {
			imgURL = colleague.imageUrl.replaceAll(" ", "%20");

			imgProfilePic.setImageURI(Uri.parse(imgURL));
			DraweeController newController = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
					.setRetainImageOnFailure(true).setImageRequest(ImageRequest.fromUri(imgURL)).build();
			imgProfilePic.setController(newController);
		} else {
			// An empty URI clears any earlier image so the 110 dp name-based placeholder shows.
			imgProfilePic.setImageURI(Uri.EMPTY);
		}

		ImageView presenceStatusImageView = (ImageView) rootLayout.findViewById(ViewIds.presence_bottom_imageview);
		PulsePreferencesUtility.INSTANCE.get(profileView).getString("self_presence", "Offline");
		// On the self-profile screen, the presence icon depends only on AppManager.isMangoChat.
		// The camera overlay is tinted black and hidden when the can_upload_photo preference is
		// false; the preference defaults to true.
		if(isSelfProfile && getProfileView() instanceof SelfProfileView){
			if(AppManager.isMangoChat) {
				presenceStatusImageView.setVisibility(View.VISIBLE);
			}else {
				presenceStatusImageView.setVisibility(View.GONE);
			}
			presenceStatusImageView.setImageResource(UiUtility.getPresenceStatusIcon(colleague));
			
			final ImageView profileImage = rootLayout.findViewById(ViewIds.profile_image1);
			profileImage.setColorFilter(ContextCompat.getColor(requireContext(), AppResources.color.simple_black),PorterDuff.Mode.MULTIPLY);

			profileImage.setVisibility(View.VISIBLE);
		
			ConfigurationPreferencesManager.initializeInstance(requireContext());
			ConfigurationPreferencesManager configurationPreferencesManager = ConfigurationPreferencesManager.getInstance();
			if(configurationPreferencesManager.mPref.getBoolean("can_upload_photo", true))
				profileImage.setVisibility(View.VISIBLE);
			else
				profileImage.setVisibility(View.GONE);
		}else{

			// For other users, presence shows only when Utility.canShowPresence allows it and
			// AppManager.isMangoChat is set.
			if(Utility.canShowPresence(colleague)) {
				if (AppManager.isMangoChat) {
					presenceStatusImageView.setImageResource(UiUtility.getPresenceStatusIcon(colleague));
					presenceStatusImageView.setVisibility(View.VISIBLE);
				} else {
					presenceStatusImageView.setVisibility(View.GONE);
				}
			}
			else
				presenceStatusImageView.setVisibility(View.GONE);
			
			// If this is the signed-in user's id on a non-self screen, the icon image is still
			// refreshed without changing its visibility.
			if(Utility.getFelixID(getProfileView()).equalsIgnoreCase(colleague.id))
			{
				presenceStatusImageView.setImageResource(UiUtility.getPresenceStatusIcon(colleague));
			}
		}
	
		// Only the first "overview" section is examined. Its entries are scanned for a last_name
		// entry with a non-empty pronunciation URL; on a match the icon is shown, the URL kept and
		// the click listener set. Each earlier non-matching entry hides the icon. With no overview
		// section, the icon keeps its previous visibility.
		if(Utility.isServerVersion16_2(getContext())){
			for (ProfileData profileData : new ArrayList<>(colleague.fullProfile)) {
				if (!profileData.key.equalsIgnoreCase("overview")) continue;
				for (KeyValue keyValue : profileData.other) {

					if (keyValue != null && keyValue.key.equalsIgnoreCase("last_name") && keyValue.pronunciationUrl != null && !keyValue.pronunciationUrl.isEmpty()) {
						rootLayout.findViewById(ViewIds.audioIcon).setVisibility(View.VISIBLE);

						pronunciationUrl = keyValue.pronunciationUrl;
						rootLayout.findViewById(ViewIds.audioIcon).setOnClickListener(new ProfileActionListener(this, 2));
						return;
					}
					rootLayout.findViewById(ViewIds.audioIcon).setVisibility(View.GONE);
				}
				return;
			}
			return;
		}
		rootLayout.findViewById(ViewIds.audioIcon).setVisibility(View.GONE);
	}

	/**
	 * Privacy icons appear only on your own profile. Limited visibility wins with a lock icon
	 * (action 0); otherwise a private field with visibility enabled gets an eye-slash icon (action
	 * 1); any other field, and every field on other profiles, hides the icon.
	 */
	public final void setupVisibilityIcon(KeyValue keyValue, View containerView) {
		TextAwesome fieldPrivacy = containerView.findViewById(ViewIds.visibilityIcon);
		if(isSelfProfile){
			if(keyValue.limitedVisibility){
				fieldPrivacy.setText(getString(R.string.far_fa_user_lock));
				fieldPrivacy.setVisibility(View.VISIBLE);
				fieldPrivacy.setOnClickListener(new ProfileActionListener(this, 0));
			}
			else if (keyValue.visibilityEnabled && keyValue.isPrivate) {
				fieldPrivacy.setText(getString(R.string.far_fa_eye_slash));
				fieldPrivacy.setVisibility(View.VISIBLE);
				fieldPrivacy.setOnClickListener(new ProfileActionListener(this, 1));
			} else {
				fieldPrivacy.setVisibility(View.GONE);
			}
		}
		else
			fieldPrivacy.setVisibility(View.GONE);
	}
	
	/**
	 * Rebuilds the header and the summary rows. On new servers these come from the first profile
	 * section's entries, colored by the banner color when set. On old servers the gamification
	 * level bar is filled instead. Ends by refreshing status, the follow button and photo click
	 * handlers.
	 */
	@SuppressWarnings("unchecked")
	public final void bindProfileDetails() {
		// Set first because updateProfileHeader, setupVisibilityIcon, updateStatus and
		// updateFollowIcon all read isSelfProfile.
		isSelfProfile = Utility.getFelixID(getProfileView()).equalsIgnoreCase(colleague.id);
		updateProfileHeader();
		int userInfoColor = getResources().getColor(AppResources.color.white);
		if (!isLatestServer)
			userInfoColor = getResources().getColor(AppResources.color.black);

		TextView nameTv = (TextView) rootLayout.findViewById(ViewIds.name);
		nameTv.setTextColor(userInfoColor);

		LinearLayout first3LinearLayout = (LinearLayout) rootLayout.findViewById(ViewIds.first3Field);
		// Cleared so that rebinding does not add the summary rows twice.
		first3LinearLayout.removeAllViews();

		MAThemeUtil.INSTANCE.setViewBackgroundThemeColor(rootLayout.findViewById(ViewIds.profileLayout));

		if (colleague != null && isLatestServer) {
			
			if (profileView.getResources().getBoolean(AppResources.bool.isYMCAApp))
				rootLayout.findViewById(ViewIds.profileLayout).setBackgroundResource(AppResources.color.sliding_menu_list_item_bg_default);

			if (colleague.bannerUrl != null && !colleague.bannerUrl.isEmpty()) {
				SimpleDraweeView layoutBanner = (SimpleDraweeView) rootLayout.findViewById(ViewIds.layoutBanner);
				layoutBanner.setImageURI(colleague.bannerUrl);
			}

			if (colleague.bannerColor != null && !colleague.bannerColor.isEmpty()
					&& colleague.bannerColor.length() > 3) {
				try {
					userInfoColor = Color.parseColor(colleague.bannerColor);
				} catch (Exception e) {
				}
			}

			nameTv.setTextColor(userInfoColor);
			rootLayout.findViewById(ViewIds.collDevider).setBackgroundColor(userInfoColor);

            String firstName = null;
            String lastName = null;
			if (colleague.name != null) {
				String displayName = colleague.name;
				nameTv.setText(displayName);
			}

			if (this.colleague.fullProfile != null && !this.colleague.fullProfile.isEmpty()) {
				// Only the first profile section feeds the summary rows.
				List<KeyValue> attrValues = this.colleague.fullProfile.get(0).other;
				for (KeyValue keyValue : attrValues) {
					// First and last names are captured rather than shown; they are captured only
					// if they come before the loop stops at three rows.
					if (keyValue.key.equalsIgnoreCase("first_name")) {
						firstName = keyValue.value;
						continue;
					} else if (keyValue.key.equalsIgnoreCase("last_name")) {
						lastName = keyValue.value;
						continue;
					} else if (keyValue.isExperiance || keyValue.isAddress || keyValue.isEducation
							|| keyValue.key.equalsIgnoreCase("signature"))
						continue;
					
					if (keyValue.value != null && !keyValue.value.isEmpty()){
						boolean addField = false;
						
						LayoutInflater layoutInflater = LayoutInflater.from(getContext());
						View userField = layoutInflater.inflate(AppResources.layout.user_fields, null, false);
						TextView fieldValue = userField.findViewById(ViewIds.field);
						fieldValue.setMovementMethod(LinkMovementMethod.getInstance());
						fieldValue.setLinksClickable(true);
						fieldValue.setText(Utility.linkifyHtml(keyValue.value,KUtility.INSTANCE.getAllLinkFlag()));

						if(!keyValue.key.equalsIgnoreCase("email_id")) {
							// Every field except the email address goes through the translation
							// helper, with a callback bound to this row's text view.
							TranslationUtility.getTranslationText(new TranslationModel(keyValue.value, getContext(), keyValue.value, "", new GenericCallback(fieldValue, 1)));
						}

						fieldValue.setTextColor(userInfoColor);
						fieldValue.setLinkTextColor(userInfoColor);
						((TextAwesome)userField.findViewById(ViewIds.fieldIcon)).setTextColor(userInfoColor);
						userField.findViewById(ViewIds.fieldIcon).setVisibility(View.VISIBLE);
						if(keyValue.key.equalsIgnoreCase("email_id")){
							((TextAwesome)userField.findViewById(ViewIds.fieldIcon)).setText(getString(R.string.far_fa_envelope));
							addField = true;
						}else if(keyValue.key.equalsIgnoreCase("title")){
							((TextAwesome)userField.findViewById(ViewIds.fieldIcon)).setText(getString(R.string.far_fa_briefcase));
							addField = true;
						}else if(keyValue.key.equalsIgnoreCase("location") || keyValue.key.equalsIgnoreCase("office_location")){
							((TextAwesome)userField.findViewById(ViewIds.fieldIcon)).setText(getString(R.string.far_fa_map_marker_alt));
							addField = true;
						}else if(keyValue.key.equalsIgnoreCase("reportees")){
							// A reportee count of "0" leaves addField false, so no row is added.
							if(!keyValue.value.equals("0")) {
								((TextAwesome) userField.findViewById(ViewIds.fieldIcon)).setText(getString(R.string.far_fa_users));
								fieldValue.setText(Utility.linkifyHtml((keyValue.label + ": <b>") + keyValue.value + "</b>", KUtility.INSTANCE.getAllLinkFlag()));
								addField = true;
							}
						}
						else if(keyValue.key.equalsIgnoreCase("user_custom_status")){
							userField.findViewById(ViewIds.fieldIcon).setVisibility(View.GONE);
							if (!keyValue.value.isEmpty()) {
								addField = true;
								fieldValue.setText(keyValue.value);
							}
						}
						else if (keyValue.key.equalsIgnoreCase("manager") && keyValue.man_id != null && !keyValue.man_id.isEmpty()){
							userField.findViewById(ViewIds.fieldIcon).setVisibility(View.GONE);

							SpannableStringBuilder htmlSequence = new SpannableStringBuilder(KUtility.INSTANCE.fromHtml(keyValue.label + ": <b>" + keyValue.value + "</b>"));

							// The link span covers only the bolded manager name. For label
							// "Manager" the text reads "Manager: Name" and the span starts at
							// offset 9, the length of "Manager: ".
							htmlSequence.setSpan(new ClickableLinkSpan(0,this, keyValue),(keyValue.label + ": ").length(),htmlSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							fieldValue.setText(htmlSequence);
							addField = true;
						} else if (keyValue.key.equalsIgnoreCase("pronouns") && keyValue.value != null && !keyValue.value.isEmpty()){
							userField.findViewById(ViewIds.fieldIcon).setVisibility(View.GONE);
							fieldValue.setText(keyValue.value);
							addField = true;
						}
						else{
							userField.findViewById(ViewIds.fieldIcon).setVisibility(View.GONE);
							if(keyValue.type != null && keyValue.type.equals("date")) {
								if(!keyValue.value.equals("0")) {
									// Values that look like seconds are turned into milliseconds:
									// up to 10 characters, or up to 11 with a leading minus. For
									// example "1700000000" becomes "1700000000000". The value is
									// changed in place, so a later bind sees 13 characters and
									// does not append again.
									if ((keyValue.value.startsWith("-") && keyValue.value.length() <= 11)  || keyValue.value.length() <= 10)
										keyValue.value += "000";
									// If parsing or formatting fails, the row keeps the linkified
									// raw text set when the row was created.
									try {
										String date = TimeUtility.formatTimeOfByUserDateYear(Long.parseLong(keyValue.value));
										if(!keyValue.isShowYear)
											date = TimeUtility.formatTimeOfByUserDateWithoutYear(Long.parseLong(keyValue.value));
										fieldValue.setText(KUtility.INSTANCE.fromHtml(keyValue.label + ": <b>" + date + "</b>"));
									} catch (Exception e) {
										
									}
								}
							}else {
								fieldValue.setMovementMethod(LinkMovementMethod.getInstance());
								fieldValue.setLinksClickable(true);
								fieldValue.setLinkTextColor(userInfoColor);
								fieldValue.setText(Utility.linkifyHtml(keyValue.label + ":<b> " + keyValue.value + "</b>",KUtility.INSTANCE.getAllLinkFlag()));
								// Work phone fields get extra tel: links on top of the HTML links.
								if(keyValue.key.equalsIgnoreCase("work_landline")  || keyValue.key.equalsIgnoreCase("work_mobile") || keyValue.key.equalsIgnoreCase("work_fax")){
									Linkify.addLinks(fieldValue, Utility.getPhoneNumberPattern(), "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
								}
							}
							addField = true;
						}

						setupVisibilityIcon(keyValue, userField);
						if(addField)
							first3LinearLayout.addView(userField);
					}else if (keyValue.isValueList && !keyValue.valueList.isEmpty()) {
						
						// Typeahead user lists become rounded chips, one span per user with "~~"
						// removed. Users with a non-empty key get the theme color; the rest get
						// the header color. Taps go through ClickableMovementMethod.
						if(keyValue.type.equalsIgnoreCase("user_typeahead")) {
							SpannableStringBuilder sb2 = new SpannableStringBuilder();

							LayoutInflater layoutInflater = LayoutInflater.from(getContext());
							View userField = layoutInflater.inflate(AppResources.layout.user_fields, null, false);
							TextView fieldValue = userField.findViewById(ViewIds.field);
							fieldValue.setMovementMethod(ClickableMovementMethod.getInstance());

							RoundedCornersBackgroundSpan.Builder builder = new RoundedCornersBackgroundSpan.Builder(getContext())
									.setTextPadding(5f)
									.setTextAlignment(0)
									.setPartsSpacing(20f);
							for (KeyValue subValue : keyValue.valueList) {
								SpannableString clickableUserName = new SpannableString(subValue.value.replace("~~", ""));
								int color = (subValue.key != null && !subValue.key.isEmpty()) ? getResources().getColor(AppResources.color.theme_color) : userInfoColor;
								clickableUserName.setSpan(new ColleagueProfileLinkSpan( this,color, subValue), 0, clickableUserName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
								builder.addTextPart(clickableUserName);
							}

							fieldValue.setMovementMethod(ClickableMovementMethod.getInstance());
							fieldValue.setLinksClickable(true);
							fieldValue.setLinkTextColor(userInfoColor);
							fieldValue.setText(builder.build());

							setupVisibilityIcon(keyValue, userField);
							first3LinearLayout.addView(userField);

						}else if(!keyValue.key.equalsIgnoreCase("social_media_handles")){
							LayoutInflater layoutInflater = LayoutInflater.from(getContext());
							View userField = layoutInflater.inflate(AppResources.layout.user_fields, null, false);
							TextView fieldValue = userField.findViewById(ViewIds.field);

							fieldValue.setTextColor(userInfoColor);
							fieldValue.setLinkTextColor(userInfoColor);
							fieldValue.setMovementMethod(LinkMovementMethod.getInstance());
							fieldValue.setLinksClickable(true);
							ArrayList<String> valueList = new ArrayList<>();
							for (KeyValue subValue : keyValue.valueList){
								valueList.add(subValue.value);
							}
							// Other value lists are joined with commas, for example values A and B
							// give "Label: A,B"; social media handles are not shown here.
							fieldValue.setText(Utility.linkifyHtml((KUtility.INSTANCE.fromHtml(keyValue.label + ": <b>" + TextUtils.join(",", valueList))).toString() + "</b>",KUtility.INSTANCE.getAllLinkFlag()));
							setupVisibilityIcon(keyValue, userField);
							first3LinearLayout.addView(userField);
						}
					}
				
					// Stops after three rows. Entries skipped by continue never reach this check,
					// but entries with no value or list do.
					if (first3LinearLayout.getChildCount() == 3)
						break;
						
				}
			}

			// Runs once after the profile edit result: the name becomes "first last", for example
			// "Ana" and "Ruiz" give "Ana Ruiz", on both the colleague and the global user, then
			// the flag is cleared.
			if(isSelfProfile && needsNameRefresh && firstName != null && lastName != null
					&& colleague != null && Engage.myUser != null)
			{
				String name1 = firstName + " " + lastName;
				if(colleague != null)
					colleague.name = name1;

				if(Engage.myUser != null)
					Engage.myUser.name = name1;
					
				nameTv.setText(name1);
				needsNameRefresh = false;
			}
		}
		updateStatus();
		// false redraws the button without asking the host to toggle following.
		updateFollowIcon(false);

		if (!isLatestServer) {
			if (!AppManager.isGamification || Engage.isGuestUser){
				rootLayout.findViewById(ViewIds.level_layout).setVisibility(View.GONE);
				rootLayout.findViewById(ViewIds.progressbar_layout).setVisibility(View.GONE);
			}else {
				String curLevel = getString(R.string.str_level) + " " + colleague.currentLevel;
				String score = colleague.currentPoints + "/" + colleague.pointsToClearNextLevel + " ";
				String totalScore = getString(R.string.lbl_total_points) + " " + colleague.TotalPoints;

				((TextView) rootLayout.findViewById(ViewIds.current_level)).setText(curLevel);
				((TextView) rootLayout.findViewById(ViewIds.total_score)).setText(score);
				((TextView) rootLayout.findViewById(ViewIds.total_score)).setTextColor(userInfoColor);
				((TextView) rootLayout.findViewById(ViewIds.total_points)).setText(totalScore);
	
				ProgressBar progressbar = (ProgressBar) rootLayout.findViewById(ViewIds.horizontal_progressbar);
				// The percentage is points over the next-level target, with points capped at the
				// target. For example 150 of 200 gives 75, and the bar animates to 75 over 1000
				// ms. 250 of 200 is capped to 100. A zero target gives NaN, which fails the range
				// test, so the progress is set to 0.
				if (colleague.currentPoints != null && colleague.pointsToClearNextLevel != null
					&& colleague.currentPoints.length() > 0 && colleague.pointsToClearNextLevel.length() > 0) {
					Double currPoints = (double) Integer.parseInt(colleague.currentPoints);
					Double pointsToReachNextLevel = (double) Integer.parseInt(colleague.pointsToClearNextLevel);
					if (currPoints > pointsToReachNextLevel) {
						currPoints = pointsToReachNextLevel;
					}
					Double percentagePoints = (currPoints / pointsToReachNextLevel) * 100;
					// At the last level the bar is forced full and the score text hidden.
					if(colleague.isLastLevel){
						percentagePoints = 100.0;
						rootLayout.findViewById(ViewIds.total_score).setVisibility(View.GONE);
					}

					if (percentagePoints > 0 && percentagePoints <= 100) {
						ProgressBarAnimation anim = new ProgressBarAnimation(progressbar, progressbar.getProgress(),
								percentagePoints.intValue());
						anim.setDuration(1000);
						progressbar.startAnimation(anim);
					} else {
						progressbar.setProgress(0);
					}
				} else {
					((TextView) rootLayout.findViewById(ViewIds.total_score)).setText("");
				}
			
				rootLayout.findViewById(ViewIds.profileLayout).setBackgroundColor(getResources().getColor(AppResources.color.feed_list_bg));
				rootLayout.findViewById(ViewIds.level_layout).setVisibility(View.VISIBLE);
				
				// Tints only the progress layer of the bar's layer drawable with the theme color.
				ClipDrawable d = (ClipDrawable) ((LayerDrawable) progressbar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
				d.setColorFilter(ContextCompat.getColor(getProfileView(),AppResources.color.theme_color),PorterDuff.Mode.SRC_IN);
	
				rootLayout.findViewById(ViewIds.progressbar_layout).setVisibility(View.VISIBLE);
				rootLayout.findViewById(ViewIds.layoutBanner).setVisibility(View.GONE);
			}

		} else {
			rootLayout.findViewById(ViewIds.level_layout).setVisibility(View.GONE);
			rootLayout.findViewById(ViewIds.progressbar_layout).setVisibility(View.GONE);
			rootLayout.findViewById(ViewIds.layoutBanner).setVisibility(View.VISIBLE);
		}
		// Both the photo and its frame route to onClick, which tells them apart by view id.
		rootLayout.findViewById(ViewIds.profile_img).setOnClickListener(this);
		rootLayout.findViewById(ViewIds.flProfileImage).setOnClickListener(this);
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The recycler starts hidden, and isLatestServer is fixed here, before any bind, so later
		// binds all use this value.
		rootLayout = (RelativeLayout) inflater.inflate(AppResources.layout.colleague_info_layout, container, false);
		listView = rootLayout.findViewById(ViewIds.expandable_list);
		recyclerView = rootLayout.findViewById(ViewIds.expandable_list_recycler);
		recyclerView.setVisibility(View.GONE);
		UiUtility.setRecyclerDecoration(recyclerView, -1, getProfileView(),null);
		ViewCompat.setNestedScrollingEnabled(listView, true);
		MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) rootLayout.findViewById(ViewIds.pic_progress_bar));
		isLatestServer = Utility.isServerVersionLatest(getProfileView());

		if (colleague != null) {
			// With details already loaded, the fragment binds at once; otherwise it shows a
			// theme-tinted spinner until handleUI receives the response.
			if (colleague.isDetailsAvailable ) {
				rootLayout.findViewById(ViewIds.progress_large).setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				buildSectionVectors();
				refreshAdapters();
				bindProfileDetails();
			} else {
				rootLayout.findViewById(ViewIds.progress_large).setVisibility(View.VISIBLE);
				ProgressBar progressBar = rootLayout.findViewById(ViewIds.progress_loader);
				progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getProfileView(),AppResources.color.theme_color),PorterDuff.Mode.MULTIPLY);
				listView.setVisibility(View.GONE);
			}

			// The request is sent once per onCreate, marked on the colleague, and uses the older
			// endpoint or the V2 endpoint depending on the server version; responses go to
			// Cache.responseHandler.
			if (needsOfficeCardRequest) {
				
				needsOfficeCardRequest = false;
				colleague.officeCardRequestSent = 1;

				if (!isLatestServer) {
					RequestUtility.sendOfficeCardRequest(getProfileView(), colleague.id, isFromLink, true, Cache.responseHandler, getProfileView());
				}
				else {
					RequestUtility.sendOfficeCardRequestNewV2(getProfileView(), colleague.id, isFromLink, true, Cache.responseHandler, getProfileView());
					}
			}
		}
		return rootLayout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The card adapter is dropped and any playing pronunciation audio is stopped and released.
		cardAdapter = null;
		stopAudio();
	}

	@Override
	public void onResume() {
		super.onResume();

		if(getView() != null && colleague != null){
			// Audio state is reset and the header redrawn only when the view and colleague exist.
			// The host's current tab becomes the position of the Info title, which is -1 if that
			// title is missing.
			isAudioPlaying = false;
			updateProfileHeader();
		}
		profileView.currentTabIndex = profileView.tabTitleList.indexOf(getString(R.string.info_str));
	}

	/**
	 * bindProfileDetails does not read the section vectors, so it can run before them;
	 * refreshAdapters must still follow buildSectionVectors.
	 */
	public void refreshColleagueInfo() {
		rootLayout.findViewById(ViewIds.progress_large).setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		bindProfileDetails();
		buildSectionVectors();
		refreshAdapters();
	}

	/**
	 * A push update only touches status and header; sections are not rebuilt.
	 */
	public void updateUIonPush() {
		updateStatus();
		updateProfileHeader();	}

	/**
	 * Hidden for your own profile, for guest viewers, and for colleagues whose user type is
	 * missing or "G". needUpdate is true only from a click, which asks the host to follow or
	 * unfollow before the label is redrawn from IAmFollowing ("Y" shows unfollow).
	 */
	public void updateFollowIcon(boolean needUpdate) {
		int color = getHeaderColor();
		TextView followIcon = (TextView) rootLayout.findViewById(ViewIds.followIcon);

		if (isSelfProfile || Engage.isGuestUser || colleague.userType == null || colleague.userType.equalsIgnoreCase("G")) {
			followIcon.setVisibility(View.GONE);
		} else {
			followIcon.setVisibility(View.VISIBLE);
			followIcon.setOnClickListener(this);
			if (needUpdate) {
				getProfileView().handleFollowUnfollow();
			}

			if (colleague.IAmFollowing != null && colleague.IAmFollowing.equals("Y")) {
				followIcon.setText(getString(R.string.un_follow_txt));
				followIcon.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(getContext()));
				followIcon.setBackground(getResources().getDrawable(AppResources.drawable.white_rect_border_less));
			} else {
				followIcon.setText(getString(R.string.follow_txt));
				followIcon.setTextColor(color);
				followIcon.setBackground(getResources().getDrawable(AppResources.drawable.white_outline_bg));
			}
		}
	}

	public void showPicProgressBar(boolean isShow) {
		rootLayout.findViewById(ViewIds.pic_progress_bar).setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
	
	public void updateStatus() {
		// Starts from the header color but forces black on older servers, even when a banner color
		// is set.
		int userInfoColor = getHeaderColor();
		if (!isLatestServer)
			userInfoColor = getResources().getColor(AppResources.color.black);

		TextView statusTxt = (TextView) rootLayout.findViewById(ViewIds.status);
		TextView statusiconTxt = (TextView) rootLayout.findViewById(ViewIds.statusIcon);

		statusTxt.setTextColor(userInfoColor);
		statusTxt.setHintTextColor(userInfoColor);
		statusiconTxt.setTextColor(userInfoColor);

		// App type 7 or a 13.2 server hides the status, its icon and the divider, and returns
		// before any text is set.
		if (EngageApp.getAppType() == 7 || Utility.isServerVersion13_2(getProfileView())) {
			statusiconTxt.setVisibility(View.GONE);
			statusTxt.setVisibility(View.GONE);
			rootLayout.findViewById(ViewIds.collDevider).setVisibility(View.GONE);
			return;
		}

		statusTxt.setVisibility(View.VISIBLE);
		statusTxt.setText(colleague.customStatus);

		// Only your own profile shows the status edit icon and makes the status text open the
		// status screen.
		if (isSelfProfile) {
			statusiconTxt.setVisibility(View.VISIBLE);
			statusTxt.setOnClickListener(this);
		} else {
			statusTxt.setHint( "");
			statusiconTxt.setVisibility(View.GONE);
		}
	}

	/**
	 * Toggles edit mode, showing or hiding the edit button and photo frame, then refreshes the
	 * adapters so the card or recycler list picks up the new edit flag. Returns the new state.
	 */
	public boolean setEditMode() {
		if(editMode){
			editMode = false;
			rootLayout.findViewById(ViewIds.edit).setVisibility(View.GONE);
			rootLayout.findViewById(ViewIds.flProfileImage).setVisibility(View.GONE);
		}else {
			rootLayout.findViewById(ViewIds.flProfileImage).setVisibility(View.VISIBLE);
			rootLayout.findViewById(ViewIds.edit).setVisibility(View.VISIBLE);
			rootLayout.findViewById(ViewIds.edit).setOnClickListener(new ClickDispatcher(this, 3));
			editMode = true;
		}
		refreshAdapters();
		return editMode;
	}
	
	/**
	 * Defaults to false; read by refreshAdapters for the card and recycler adapters.
	 */
	public boolean editMode;

	/**
	 * Resets playback state and releases the player. The player is nulled, so repeated calls skip
	 * the release.
	 */
	public final void stopAudio(){
		isAudioPlaying = false;
		audioIndex = -1;

		if(mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Request 1515 with a live view rebuilds everything and refreshes the name. Any other request
	 * code, or 1515 without a view, only refreshes the status.
	 */
	public void onActivityResult(final int requestCode, int resultCode, Intent result) {
		if(requestCode == 1515 && getView() != null){
			needsNameRefresh = true;
			refreshColleagueInfo();
		}
		else {
			updateStatus();
		}
		super.onActivityResult(requestCode, resultCode, result);
	}

	/**
	 * Shares a single lazily created instance. Only CustomSpan instances react to touches; the
	 * superclass handler is never called, so other spans in such text get no taps.
	 */
	public static class ClickableMovementMethod extends LinkMovementMethod {
		public static ClickableMovementMethod instance;

		public static ClickableMovementMethod getInstance() {
			if (instance == null)
				instance = new ClickableMovementMethod();
			return instance;
		}

		/**
		 * Maps the touch to a text offset by removing padding and adding scroll: x 40 with left
		 * padding 10 and no scroll gives x 30. It then finds the line for y and the offset on that
		 * line for x.
		 */
		public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();

				x -= widget.getTotalPaddingLeft();
				y -= widget.getTotalPaddingTop();

				x += widget.getScrollX();
				y += widget.getScrollY();

				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);

				CustomSpan[] urlSpans = buffer.getSpans(off, off, CustomSpan.class);
				if (urlSpans.length != 0) {
					// DOWN highlights the span's range as a selection and UP fires its onClick.
					// Both consume the event, while a touch outside any span clears the selection
					// and is not consumed.
					if (action == MotionEvent.ACTION_UP) {
						urlSpans[0].onClick(widget);
					} else if (action == MotionEvent.ACTION_DOWN) {
						Selection.setSelection(buffer, buffer.getSpanStart(urlSpans[0]), buffer.getSpanEnd(urlSpans[0]));
					}
					return true;
				} else {
					Selection.removeSelection(buffer);
					return false;
				}
			}
			// Other actions such as MOVE and CANCEL are neither consumed nor change the selection.
			return false;
		}
	}

	/**
	 * A text color span that ClickableMovementMethod can click. It is an inner class, so each
	 * instance keeps a reference to this fragment.
	 */
	public abstract class CustomSpan extends ForegroundColorSpan {
		public CustomSpan(int i) {
			super(i);
		}

		public CustomSpan(Parcel src) {
			super(src);
		}

		public abstract void onClick(View widget);
	}

	public class ClickableRoundedBackgroundSpan extends CustomSpan {

		public ClickableRoundedBackgroundSpan(int i) {
			super(i);
		}

		@Override
		public void onClick(View widget) {
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The status screen is started through the host activity with request code 300, so its
		// result is delivered to the host.
		if (id == ViewIds.status || id == ViewIds.statusIcon) {
			getProfileView().markActivityAsPerformed();
			Intent updateStatusIntent = new Intent(getProfileView(), CustomStatusListScreen.class);
			getProfileView().startActivityForResult(updateStatusIntent, 300);
		} else if (id == ViewIds.followIcon) {
			updateFollowIcon(true);
		} else if (id == ViewIds.tweeterBtn || id == ViewIds.facebookBtn || id == ViewIds.snapBtn
				|| id == ViewIds.instagramBtn) {
			// The tag holds the handle's address, which URLUtil.guessUrl turns into a full URL. If
			// no app can open it, the exception is printed and the click is ignored.
			String url = URLUtil.guessUrl(((String)v.getTag()).trim());
			try
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				getProfileView().isActivityPerformed = true;
				getProfileView().startActivity(intent);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		} else if (id == ViewIds.flProfileImage) {
			// Another user's photo opens a photo dialog. For your own profile, the change-photo
			// dialog opens only when uploads are allowed and no such dialog is already showing.
			// When images cannot be shown, an alert appears instead.
			if(colleague != null && !isSelfProfile) {
				Dialog profilePicDialog = UiUtility.getProfilePicDialog(profileView, colleague);
				profilePicDialog.setCanceledOnTouchOutside(true);
				profilePicDialog.show();
			}
			else if(Utility.canShowImage(getProfileView())){
				if(getProfileView().canUploadPhoto && isSelfProfile && getProfileView() instanceof SelfProfileView && (((SelfProfileView) getProfileView()).subMenuDialog==null || !((SelfProfileView) getProfileView()).subMenuDialog.isShowing())){
					((SelfProfileView) getProfileView()).subMenuDialog = UiUtility.showTakePhotoLibraryDialog(getProfileView(),true,getString(R.string.str_change_profile_photo));
				}
			}
			else
				UiUtility.showAlertDialog(getProfileView(), getString(R.string.str_not_logged_into_box), getString(R.string.str_not_configured));
		} else if (id == ViewIds.profile_img) {
			FragmentManager fm = getProfileView().getSupportFragmentManager();
			AvatarBottomSheet frag = (AvatarBottomSheet) fm.findFragmentByTag("AvatarBottomSheet");
			// At most one avatar sheet is shown at a time, found by tag. Its companion flags are
			// set before show so the sheet knows whether it shows your own avatar or the
			// colleague's.
			if(frag == null || !frag.isVisible()) {
				DialogFragment avatarBottomSheet = new AvatarBottomSheet();
				AvatarBottomSheet.Companion.setFromBottomMenu(false);
				if (colleague != null && !isSelfProfile) {
					AvatarBottomSheet.Companion.setSelfProfile(false);
					AvatarBottomSheet.Companion.setOtherUser(colleague);
				} else {
					AvatarBottomSheet.Companion.setSelfProfile(true);
				}
				avatarBottomSheet.show(fm, "AvatarBottomSheet");
			}
		}
	}
}
