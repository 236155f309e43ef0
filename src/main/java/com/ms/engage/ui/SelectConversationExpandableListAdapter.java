/*
 * Backs an ExpandableListView of selectable rows, holding people (objectType 0, EngageUser) and
 * teams (objectType 1, Project) in up to four groups of MModel. The caller passes a vector of
 * groups plus their labels. getGroupView draws each group label. getChildView reuses or inflates a
 * row, sets its checkbox from the shared Cache selection maps, then fills the name, the status or
 * email line and the avatar, with processView loading pictures through Fresco. UserFilter rebuilds
 * filtered groups from the unfiltered groups field, and publishResults swaps them into activeList;
 * searchText, shared by the filter and row binding, drives the underline on each name.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.microsoft.intune.mam.client.widget.MAMTextView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Vector;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.model.MModel;

/**
 * Keeps two references to the group data: activeList, which the view methods read and the filter
 * replaces, and groups, the vector given at construction that every filter pass starts from.
 */
public class SelectConversationExpandableListAdapter extends BaseExpandableListAdapter implements Filterable {
    public static final String TAG = "SelectConversationExpandableListAdapter";
    /**
     * tabName decides per-row behaviour: "teamTab" and "conversationTab" show checkboxes, and
     * "tab2" changes avatar handling in processView. selfPresence is read once from preferences;
     * while it is "Offline", each colleague in the presence branch gets the offline bullet
     * whatever their own presence is.
     */
    public final String tabName, selfPresence;
    public final boolean isServer13_2;
    /**
     * The context is held softly and the activity weakly, so the adapter does not keep them alive;
     * methods call get() on them without a null check.
     */
    public final SoftReference<Context> contextRef;
    public final WeakReference<Activity> activityRef;
    public final int layoutResId;
    /**
     * The trimmed, lower-cased query of the last filter pass, or empty when no query is active;
     * setNameWithHighlight underlines it in each bound name.
     */
    public String searchText = "";
    /**
     * The groups currently shown, indexed by group position, with each inner vector holding that
     * group's rows; publishResults replaces the whole vector.
     */
    public Vector<Vector<MModel>> activeList;
    public UserFilter userFilter;
    /**
     * currentView and holder are adapter fields rather than locals, so binding state carries
     * between getChildView calls; setNameWithHighlight writes through holder and works only after
     * getChildView has pointed holder at the current row.
     */
    public View currentView;
    public ViewHolder holder;
    /**
     * The same vector object the constructor received, so in-place edits to activeList's inner
     * vectors reach it only while activeList still points at it, that is, before any non-empty
     * filter result is published.
     */
    public final Vector groups;
    /**
     * Indexed like the groups; getGroupView shows an empty label when this list is shorter than
     * the groups.
     */
    public final ArrayList groupLabels;
    public ICacheModifiedListener cacheModifiedListener;
    /**
     * searchWithSpace is read by UserFilter, where word-prefix matching runs only while it is
     * false. emailHidden is set once in the constructor and hides the email line wherever no
     * status text replaces it.
     */
    public boolean searchWithSpace = false, emailHidden = false;

    /**
     * The list is stored as both activeList and groups, so the caller's vector becomes the
     * unfiltered source. The decode options force static images, so animated avatars show as a
     * single frame. selfPresence and the server check are read once here, so later preference
     * changes do not reach this adapter.
     */
    public SelectConversationExpandableListAdapter(Activity actvity, Context adept, int layoutResourceId, Vector<Vector<MModel>> list, ArrayList<String> _groupLabels, String tabName) {
        contextRef = new SoftReference<>(adept);
        layoutResId = layoutResourceId;
        activeList = list;
        groups = activeList;
        this.groupLabels = _groupLabels;
        this.activityRef = new WeakReference<>(actvity);
        this.tabName = tabName;
        emailHidden = !Engage.emailProfileSubfieldEnabled;
        ImageDecodeOptionsBuilder builder = new ImageDecodeOptionsBuilder();
        builder.setForceStaticImage(true);
        decodeOptions = new ImageDecodeOptions(builder);
        selfPresence = PulsePreferencesUtility.INSTANCE.get(contextRef.get()).getString("self_presence", "Offline");
        isServer13_2 = Utility.isServerVersion13_2(contextRef.get());
    }

    @Override
    public MModel getChild(int groupPosition, int childPosition) {
        MModel result = null;
        if (!activeList.isEmpty() && groupPosition < activeList.size()) {
            Vector<MModel> user_list = activeList.get(groupPosition);
            if (!user_list.isEmpty() && user_list.size() > childPosition) {
                result = user_list.get(childPosition);
            }
        }
        return result;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any exception, such as a group position past the end of activeList, is caught and
        // reported as zero children.
        try {
            return activeList.get(groupPosition).size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Built in the constructor with static-image forcing and shared by every request that
     * loadImage builds.
     */
    public final ImageDecodeOptions decodeOptions;
    /**
     * Underlines only the first case-insensitive occurrence of the trimmed query in the name; the
     * filter's indexList positions are not read here. Example: name "Ann Lee" with searchText
     * "lee" gives index 4 and an underline over 4 to 7.
     */
    public final void setNameWithHighlight(String name, MModel user) {
        SpannableString string = new SpannableString(name);
        if (searchText != null && searchText.length() > 0) {
            int index = name.toLowerCase().indexOf(searchText.trim().toLowerCase());
            // The length check keeps the span end inside the string; searchText is stored trimmed
            // by the filter, so its length matches the trimmed text that was searched for.
            if (index != -1 && name.length() >= (index + searchText.length())) {
                string.setSpan(new UnderlineSpan(), index, index + searchText.length(), 0);
            }
        } else {
            // With no active query, the row's match positions from an earlier search are dropped.
            user.indexList = null;
        }
        holder.name.setText(string);
    }
    /**
     * Spaces are percent-encoded before parsing, so "a b.png" becomes "a%20b.png". The controller
     * keeps the last image on failure and never plays animations, in line with the static decode
     * options.
     */
    public final void loadImage(SimpleDraweeView imageView, String imagePath) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imagePath.replaceAll(" ", "%20")))
                .setImageDecodeOptions(decodeOptions)
                .setLocalThumbnailPreviewsEnabled(true)
                .build();
        DraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setRetainImageOnFailure(true)
                        .setAutoPlayAnimations(false)
                        .build();
        imageView.setController(controller);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // Binds one row in three phases: get a view and holder, set the checkbox from the shared
        // selection maps, then fill text and avatar by objectType, where 0 is cast to EngageUser
        // and 1 to Project.
        currentView = view;
        MModel user = getChild(groupPosition, childPosition);
        int layoutResourceId = layoutResId;
        // A fresh inflation sets up the holder and checkbox. On this path the checkbox is shown
        // only on the team tab, while the re-inflation path below also shows it on the
        // conversation tab; the conversation-tab binding further down sets it visible for both
        // object types anyway.
        if (currentView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activityRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            currentView = layoutInflater.inflate(layoutResourceId, parent, false);
            holder.title = currentView.findViewById(R.id.checkbox_btn);
            MAThemeUtil.INSTANCE.setCheckBoxColor(holder.title);
            if (tabName != null && tabName.equalsIgnoreCase("teamTab")) {
                holder.title.setTag(user);
                holder.title.setVisibility(View.VISIBLE);
            } else {
                holder.title.setVisibility(View.GONE);
            }

            holder.img = currentView.findViewById(R.id.contact_item_image);
            holder.name = currentView.findViewById(R.id.contact_name);
            holder.bottomImageView = currentView.findViewById(R.id.bottom_imageview);
            holder.emailView = currentView.findViewById(R.id.contact_item_about_txt);
            holder.additionalInfoView = currentView.findViewById(R.id.additional_info_about_item);
            holder.dashView = currentView.findViewById(R.id.dashLayout);

            // The holder is stored as the view tag, so a recycled view can give it back without
            // repeating the findViewById lookups.
            currentView.setTag(holder);

            holder = (ViewHolder) currentView.getTag();

            // A null row returns the bare inflated view, before any data is bound.
            if (user == null) {
                return currentView;
            }
        } else {
            try {
                // Re-inflate when the recycled view is not of the expected layout type
                RelativeLayout relativeLayout = (RelativeLayout) view;
            } catch (Throwable e) {
                // The failed cast lands here, and the row is rebuilt exactly as in the null-view
                // case, including the early return for a null row.
                e.printStackTrace();

                LayoutInflater layoutInflater = (LayoutInflater) activityRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                holder = new ViewHolder();
                currentView = layoutInflater.inflate(layoutResourceId, parent, false);
                holder.title = currentView.findViewById(R.id.checkbox_btn);
                MAThemeUtil.INSTANCE.setCheckBoxColor(holder.title);
                if (tabName != null && (tabName.equalsIgnoreCase("teamTab")
                        || tabName.equalsIgnoreCase("conversationTab"))) {
                    holder.title.setTag(user);
                    holder.title.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setVisibility(View.GONE);
                }

                holder.img = currentView.findViewById(R.id.contact_item_image);
                holder.name = currentView.findViewById(R.id.contact_name);
                holder.bottomImageView = currentView.findViewById(R.id.bottom_imageview);
                holder.emailView = currentView.findViewById(R.id.contact_item_about_txt);
                holder.additionalInfoView = currentView.findViewById(R.id.additional_info_about_item);
                holder.dashView = currentView.findViewById(R.id.dashLayout);

                currentView.setTag(holder);

                holder = (ViewHolder) currentView.getTag();

                if (user == null) {
                    return currentView;
                }
            }
            // The recycled checkbox may still carry an earlier row's model as its tag, so the tag
            // is pointed at this row's model on every bind.
            holder = (ViewHolder) currentView.getTag();
            holder.title.setTag(user);
        }

        // Checkbox state is worked out on every bind, from Cache.selectedComposeUsers keyed by
        // email id or Cache.selectedProjects keyed by project id, so a recycled view never keeps
        // an earlier row's tick.
        if (tabName.equals("teamTab")) {
            holder.title.setChecked(Cache.selectedComposeUsers.get(((EngageUser) user).emailId) != null);
        } else if (tabName.equalsIgnoreCase("conversationTab")){
            if(user != null) {
                if (user.objectType == 0) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setChecked(Cache.selectedComposeUsers.get(((EngageUser) user).emailId) != null);
                } else if (user.objectType == 1) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setChecked((Cache.selectedProjects.get(((Project) user).id) != null));
                }
            }
        }
        if (user != null) {
            if (user.objectType == 0) {
                EngageUser actualUser = (EngageUser) user;
                // Display fields come from the colleagues cache. A user missing from the cache
                // falls back to the row model itself.
                EngageUser colleague = MAColleaguesCache.getColleague(actualUser.id);
                if (colleague == null) colleague = actualUser;
                if (colleague != null) {
                    String name = colleague.name;
                    String mail = colleague.emailId;
                    String additionalInfo = colleague.additionalInfo;

                    // The additional info text and its dash separator are always shown or hidden
                    // together.
                    if ((additionalInfo == null) || (additionalInfo.isEmpty())) {
                        holder.additionalInfoView.setVisibility(View.GONE);
                        holder.dashView.setVisibility(View.GONE);
                    } else {
                        holder.additionalInfoView.setText(colleague.additionalInfo);
                        holder.additionalInfoView.setVisibility(View.VISIBLE);
                        holder.dashView.setVisibility(View.VISIBLE);
                    }
                    // processView looks the model up again by position rather than taking the
                    // colleague resolved above, so the avatar comes from the row model, not the
                    // cached colleague.
                    processView(holder.img, groupPosition, childPosition);

                    String type = colleague.userType;
                    // One particular userType gets a fixed contact icon in place of a presence
                    // bullet, with the email line shown.
                    if (type != null && type.equals("Google")) {
                        //if user is google contact
                        holder.bottomImageView.setImageResource(R.drawable.google_contact_icon);
                        holder.bottomImageView.setVisibility(View.VISIBLE);
                        holder.emailView.setVisibility(View.VISIBLE);

                    } else {
                        // Colleagues found in the everyone list or in the search results get a
                        // presence bullet; any other colleague has the bullet hidden and the
                        // cached email written into the line.
                        if (MAColleaguesCache.everyone.contains(colleague) || MAColleaguesCache.searchColleaguesList.contains(colleague)) {
                            holder.bottomImageView.setVisibility(View.VISIBLE);
                            String presenceValue = colleague.presenceStr;

                            holder.bottomImageView.setVisibility(View.VISIBLE);

                            // Unless the viewer's own presence is "Offline", the icon comes from
                            // UiUtility; a presence text of "On mobile" or "Online on mobile"
                            // swaps in the mobile bullet and also sets presence to 3 on the cached
                            // colleague model.
                            if (!selfPresence.equalsIgnoreCase("Offline")) {
                                holder.bottomImageView.setImageResource(UiUtility.getPresenceStatusIcon(colleague));
                                if (presenceValue.length() != 0 && (presenceValue.equalsIgnoreCase("On mobile")
                                        || presenceValue.equalsIgnoreCase("Online on mobile"))) {
                                    holder.bottomImageView.setImageResource(R.drawable.onmobile_bullet);
                                    colleague.presence = 3;
                                }
                            } else {
                                holder.bottomImageView.setImageResource(R.drawable.offline_bullet);
                            }
                            if (emailHidden) {
                                holder.emailView.setVisibility(View.GONE);
                            } else {
                                holder.emailView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (emailHidden) {
                                holder.emailView.setVisibility(View.GONE);
                            } else {
                                holder.emailView.setVisibility(View.VISIBLE);
                                holder.emailView.setText(mail);
                            }
                            holder.bottomImageView.setVisibility(View.GONE);
                        }
                    }
                    // When the server passes the 13.2 check, colleagues with a non-null userType
                    // other than "Addressbook" show their custom status instead of the email.
                    // Address-book users, users with a null type and older servers go to the
                    // email-line branches below.
                    if (isServer13_2) {
                        if (type != null && !type.equals("Addressbook")) {
                            String statusMsg = colleague.customStatus;
                            if (colleague.customStatusModel != null) {
                                // Joins the display status with, for do-not-disturb, a separator
                                // and the localized until text, plus a formatted expiry when the
                                // expiry time is nonzero. Example: status "Busy" without DND gives
                                // "Busy " with a trailing space.
                                statusMsg = colleague.customStatusModel.getDisplayStatus() + " " + (colleague.customStatusModel.isDND() ? "| " + contextRef.get().getString(R.string.str_do_not_distrub_until) + (colleague.customStatusModel.getStatusExpireTime() != 0 ? " " + String.format(contextRef.get().getString(R.string.str_until_format), TimeUtility.getAckFormatTime(colleague.customStatusModel.getStatusExpireTime())) : "") : "");
                            }
                            // The grey colour marks a status line. When there is no status text,
                            // the next branch overrides it with the email colour and shows the
                            // address instead.
                            holder.emailView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.grey_about));

                            if (statusMsg == null || statusMsg.isEmpty()) {
                                holder.emailView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.pull_to_refresh));

                                // user with no status
                                if (actualUser.serverEmailId != null) {
                                    // A serverEmailId that is not a valid email address is shown
                                    // as it is; a valid one, or none at all, gives way to the
                                    // colleague's cached email.
                                    if (!Utility.isValidEmail(actualUser.serverEmailId))
                                        holder.emailView.setText(actualUser.serverEmailId);
                                    else {
                                        holder.emailView.setText(mail);
                                    }
                                } else {
                                    holder.emailView.setText(mail);
                                }

                                if (emailHidden) {
                                    holder.emailView.setVisibility(View.GONE);
                                } else {
                                    holder.emailView.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A status line stays visible even when emailHidden is set; only
                                // the email form of the line honours that flag.
                                holder.emailView.setVisibility(View.VISIBLE);
                                holder.emailView.setText(statusMsg);
                            }
                        } else {
                            holder.emailView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.pull_to_refresh));
                            if (actualUser.serverEmailId != null) {
                                if (Utility.isValidEmail(actualUser.serverEmailId))
                                    holder.emailView.setText(mail);
                                else {
                                    holder.emailView.setText(actualUser.serverEmailId);
                                }
                            } else {
                                holder.emailView.setText(mail);
                            }

                            if (emailHidden) {
                                holder.emailView.setVisibility(View.GONE);
                            } else {
                                holder.emailView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        holder.emailView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.pull_to_refresh));
                        if (actualUser.serverEmailId != null) {
                            if (Utility.isValidEmail(actualUser.serverEmailId))
                                holder.emailView.setText(mail);
                            else {
                                holder.emailView.setText(actualUser.serverEmailId);
                            }
                        } else {
                            holder.emailView.setText(mail);
                        }
                        if (emailHidden) {
                            holder.emailView.setVisibility(View.GONE);
                        } else {
                            holder.emailView.setVisibility(View.VISIBLE);
                        }

                    }
                    // The name is set last, through the shared holder field, which getChildView
                    // pointed at this row above.
                    setNameWithHighlight(name, user);
                }
            } else if (user.objectType == 1) {
                // Teams take their name from MATeamsCache, falling back to the row model, and hide
                // the email, presence, additional info and dash views.
                Project project = (Project) user;
                Project team = MATeamsCache.getTeam(project.id);
                if (team == null) team = (Project) user;
                String name = team.name;
                holder.emailView.setVisibility(View.GONE);
                holder.bottomImageView.setVisibility(View.GONE);
                holder.additionalInfoView.setVisibility(View.GONE);
                holder.dashView.setVisibility(View.GONE);
                processView(holder.img, groupPosition, childPosition);
                setNameWithHighlight(name, user);
            }else {
                // Rows of any other objectType get no text or avatar binding; only their match
                // positions are cleared.
                user.indexList = null;
            }
        }
        return currentView;
    }

    @Override
    public Vector<MModel> getGroup(int groupPosition) {
        return activeList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return activeList.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids come from the row model, so they follow the data across changes.
        MModel child = getChild(groupPosition, childPosition);
        // A null child falls back to its position as the id.
        return child != null ? child.hashCode() : childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public void setCacheModifiedListener(ICacheModifiedListener _cacheModifiedListener) {
        cacheModifiedListener = _cacheModifiedListener;
    }

    /**
     * Builds a 40dp-high, single-line label that is indented 40dp from the start, vertically
     * centred and ellipsized at the end.
     */
    public TextView getGenericView() {
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, Utility.convertSizeInDP(contextRef.get(), 40));
        TextView textView = new MAMTextView(contextRef.get());
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setPadding(Utility.convertSizeInDP(contextRef.get(), 40), 0, 0, 0);
        return textView;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) contextRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.group_view_layout, null);
        }

        TextView groupTextView = convertView
                .findViewById(R.id.group_label);

        try {
            groupTextView.setText((CharSequence) groupLabels.get(groupPosition));
        } catch (IndexOutOfBoundsException ex) {
            groupTextView.setText("");
        }

        ImageView imageView = convertView.findViewById(R.id.group_refresh);
        imageView.setVisibility(View.GONE);
        return convertView;
    }

    public void setExpandableList(ExpandableListView expandableListView) {
    }

    /**
     * Caches the row's child views. title is the selection checkbox, whose tag holds the row's
     * model.
     */
    public class ViewHolder {
        public CheckBox title;
        public SimpleDraweeView img;
        public TextView name, emailView, additionalInfoView, dashView;
        public ImageView bottomImageView;
    }

    /**
     * Sets the placeholder drawn from the user or team name, then loads the photo URL unless it is
     * blank or the model has a default photo; in those cases the empty URI leaves the placeholder
     * showing. Photo shape 2 turns on circular rounding, but only when the hierarchy already has
     * rounding params.
     */
    public void processView(SimpleDraweeView imageButton, int groupPosition, int childPosition) {
        if (imageButton != null) {

            MModel user = getChild(groupPosition, childPosition);
            imageButton.setVisibility(View.VISIBLE);
            if (user != null) {
                if (user.objectType == 0) {
                    EngageUser actualUser = (EngageUser) user;
                    String imageUrl = actualUser.imageUrl;
                    if (Utility.getPhotoShape(contextRef.get()) == 2) {
                        RoundingParams cornerParams = imageButton.getHierarchy().getRoundingParams();
                        if (cornerParams != null) {
                            cornerParams.setRoundAsCircle(true);
                            imageButton.getHierarchy().setRoundingParams(cornerParams);
                        }
                    }
                    // On "tab2", or for address-book users, the default-photo flag is not checked,
                    // and a URL ending in "/photo" is cut back to keep the trailing slash, so
                    // "x/u/12/photo" becomes "x/u/12/".
                    if (tabName != null && (tabName.equals("tab2") || (actualUser.userType != null && actualUser.userType.equals("Addressbook")))) {
                        imageButton.setVisibility(View.VISIBLE);
                        imageButton.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), actualUser));

                        if (imageUrl == null || imageUrl.trim().length() == 0) {
                            imageButton.setImageURI(Uri.EMPTY);
                        } else {

                            if (imageUrl.endsWith("/photo"))
                                imageUrl = imageUrl.substring(0, imageUrl.lastIndexOf("/photo") + 1);

                            loadImage(imageButton, imageUrl);

                        }
                        // Returning here skips the general placeholder and load branch below.
                        return;
                    }

                    imageButton.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(contextRef.get(), actualUser));

                    if (imageUrl == null || imageUrl.trim().length() == 0) {
                        imageButton.setImageURI(Uri.EMPTY);
                    } else {
                        if (!actualUser.hasDefaultPhoto) {
                            loadImage(imageButton, imageUrl);
                        } else {
                            imageButton.setImageURI(Uri.EMPTY);
                        }
                    }
                } else if (user.objectType == 1) {
                    user = (Project) user;
                    String imageUrl = ((Project) user).profileImageUrl;
                    if (Utility.getPhotoShape(contextRef.get()) == 2) {
                        RoundingParams cornerParams = imageButton.getHierarchy().getRoundingParams();
                        if (cornerParams != null) {
                            cornerParams.setRoundAsCircle(true);
                            imageButton.getHierarchy().setRoundingParams(cornerParams);
                        }
                    }

                    imageButton.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromConvName(contextRef.get(), (Project) user));

                    if (imageUrl == null || imageUrl.trim().length() == 0) {
                        imageButton.setImageURI(Uri.EMPTY);
                    } else {
                        if (!((Project) user).hasDefaultPhoto) {
                            loadImage(imageButton, imageUrl);
                        } else {
                            imageButton.setImageURI(Uri.EMPTY);
                        }
                    }
                }else {
                    imageButton.setImageURI(Uri.EMPTY);
                }
            } else {
                imageButton.setImageURI(Uri.EMPTY);
            }
        }
    }

    /**
     * Replaces group 0's contents in place and invalidates the data set. Because it edits an inner
     * vector of activeList, the change also reaches groups only while no filtered result is
     * active.
     */
    public void setUserList(ArrayList<EngageUser> list) {
        if(activeList.size() > 0)
            activeList.get(0).clear();
        activeList.get(0).addAll(list);
        this.notifyDataSetInvalidated();
    }

    public void setSearchWithSpace(boolean setSearchWithSpace) {
        this.searchWithSpace = setSearchWithSpace;
    }

    /**
     * Does the same for group 1 but sends no notification, so the list redraws only when something
     * else notifies it.
     */
    public void setTeamList(ArrayList<Project> list) {
        if (activeList.size() > 1)
            activeList.get(1).clear();
        activeList.get(1).addAll(list);
    }

    public void includeAdhocTeamsInSearch(boolean includeAdhocTeamsInSearch) {
        // no-op
    }


    @Override
    public UserFilter getFilter() {
        if (userFilter == null) {
            userFilter = new UserFilter();
        }
        return userFilter;
    }

    /**
     * Follows the android.widget.Filter contract: performFiltering runs on a worker thread and
     * publishResults on the UI thread, so searchText and each model's indexList are written off
     * the UI thread.
     */
    public class UserFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence queryText) {
            // The query is trimmed and lower-cased before matching. An empty or null query
            // restores the unfiltered groups and clears every model's match positions.
            String query;
            if (queryText == null) query = "";
            else query = queryText.toString().trim().toLowerCase();
            FilterResults results = new FilterResults();
            if (TextUtils.isEmpty(query)) {
                searchText = "";
                // Returning groups itself makes publishResults point activeList back at the
                // constructor's vector, so later setUserList edits reach the source data again.
                results.values = groups;
                results.count = groups.size();
                for (int i = 0; i < groups.size(); i++) {
                    for (MModel user : (Vector<MModel>) groups.get(i)) {
                        user.indexList = null;
                    }
                }
                return results;
            } else {
                // A users group is always present, and for two, three or four source groups the
                // matching empty groups follow in the same order, so group positions stay aligned
                // with their labels even when a group has no matches.
                Vector<MModel> users = new Vector<>();
                Vector<MModel> teams = new Vector<>();
                Vector<MModel> threads = new Vector<>();
                Vector<MModel> streams = new Vector<>();
                Vector<Vector<MModel>> vectorGroups = new Vector<>();
                vectorGroups.add(users);
                int listSize = groups.size();
                if (listSize == 2)
                    vectorGroups.add(teams);
                else if (listSize == 3) {
                    vectorGroups.add(teams);
                    vectorGroups.add(threads);
                } else if (listSize == 4) {
                    vectorGroups.add(teams);
                    vectorGroups.add(threads);
                    vectorGroups.add(streams);
                }
                for (int i = 0; i < listSize; i++) {
                    Vector<MModel> list = (Vector<MModel>) groups.get(i);
                    if (!list.isEmpty()) {
                        for (int j = 0; j < list.size(); j++) {
                            MModel user = list.get(j);
                            user.indexList = null;
                            // Matching is per word: the lower-cased name is split on single
                            // spaces, and a row matches when any word starts with the query.
                            // Example: query "le" matches "Ann Lee" through the word "lee" but not
                            // "Alex".
                            String textToCompare = user.getName().toLowerCase();
                            if (!searchWithSpace) {
                                String[] subStrings = textToCompare.split(" ");
                                for (int k = 0; k < subStrings.length; k++) {
                                    if (subStrings[k].startsWith(query) || subStrings[k].equalsIgnoreCase(query)) {
                                        String searchString = subStrings[k];
                                        int index = textToCompare.indexOf(searchString, 0);
                                        if (user.indexList == null) {
                                            // When the first occurrence sits inside another word,
                                            // the loop moves on to the next occurrence that
                                            // follows a space. Example: "fleet lee" with query
                                            // "le" first finds "lee" at 1, inside "fleet", then
                                            // settles on 6.
                                            if (index > 0 && textToCompare.charAt(index - 1) != ' ') {
                                                int tempIndex = 0;
                                                do {
                                                    tempIndex = index + 1;
                                                    index = textToCompare.indexOf(searchString, tempIndex);
                                                } while (textToCompare.charAt(index - 1) != ' ');
                                            } else if (index < 0) {
                                                index = 0;
                                            }
                                        } else {
                                            // For a second or later matching word, the search
                                            // resumes after the last recorded offset. Example:
                                            // "ann annie" with query "an" records 0 for "ann",
                                            // then finds "annie" at 4, where a space comes before
                                            // it, giving [0, 4].
                                            index = (Integer) user.indexList.get(user.indexList.size() - 1);
                                            if (index > 0) {
                                                int tempIndex = 0;
                                                do {
                                                    tempIndex = index + 1;
                                                    index = textToCompare.indexOf(searchString, tempIndex);
                                                } while (textToCompare.charAt(index - 1) != ' ');
                                            } else {
                                                index = textToCompare.indexOf(searchString, 1);
                                                if (textToCompare.charAt(index - 1) != ' ') {
                                                    int tempIndex = 1;
                                                    do {
                                                        tempIndex = index + 1;
                                                        index = textToCompare.indexOf(searchString, tempIndex);
                                                    } while (textToCompare.charAt(index - 1) != ' ');
                                                }
                                            }
                                        }
                                        if (user.indexList == null)
                                            user.indexList = new ArrayList<>();
                                        // indexList ends up holding the start offset in the name
                                        // of each matching word, in word order.
                                        user.indexList.add(index);

                                        // The source group index picks the target list. Group 0
                                        // goes to users, group 1 to teams, group 2 to threads and
                                        // group 3 to streams.
                                        if (i == 0) {  //User
                                            // The contains checks keep a row from being added once
                                            // for every matching word in its name.
                                            if (!users.contains(user))
                                                users.add(user);
                                        } else if (i == 1) { // Teams
                                            if (!teams.contains(user))
                                                teams.add(user);
                                        } else if (i == 2) {
                                            if (!threads.contains(user))
                                                threads.add(user);
                                        } else {
                                            if (!streams.contains(user))
                                                streams.add(user);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // searchText is stored trimmed for setNameWithHighlight; results.count holds the
                // number of groups, not the number of rows.
                searchText = query.trim();
                results.values = vectorGroups;
                results.count = vectorGroups.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults result) {
            // When values is null the current groups stay in place, and notifyDataSetChanged
            // redraws the list either way.
            if (result.values != null) activeList = (Vector<Vector<MModel>>) result.values;
            notifyDataSetChanged();
            if (activeList.size() > 0) {
            }
        }
    }
}
