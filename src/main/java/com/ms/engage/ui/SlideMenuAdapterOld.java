package com.ms.engage.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.menudrawer.MenuDrawer;

import java.util.ArrayList;

import ms.imfusion.model.BaseGridModel;

/**
 * Drawer menu adapter that shows the profile row at position 0 and flattens each parent's children
 * into the list right after it, so one ListView holds both levels.
 */
public class SlideMenuAdapterOld extends BaseAdapter
{
	public final Activity activity;

	public final MenuDrawer menuDrawer;
	public final ArrayList<BaseGridModel> models;
	public final int indentPx;
	public final SharedPreferences prefs;
	/**
	 * Static, so the expanded parent is shared by every instance and survives the adapter being
	 * rebuilt. "-1" means no parent is expanded, the same value top-level models carry as
	 * modelParentID.
	 */
	public static String selParentID = "-1";
	public final boolean isServerVersion13_2;

	public SlideMenuAdapterOld(Activity activity,ArrayList<BaseGridModel> models,MenuDrawer drawer)
	{

		// Copies into a new list in parent-then-children order. The caller's list is never
		// changed, and a child's position always follows its parent's.
		this.models = new ArrayList<>();
		this.activity = activity;
		for (BaseGridModel baseGridModel : models)
		{
			this.models.add(baseGridModel);
			// Children are added only when hasChild is set. A non-empty childGridModels on a
			// parent without the flag is left out.
			if(baseGridModel.hasChild)
			{
				this.models.addAll(baseGridModel.childGridModels);
			}
		}
		prefs = PulsePreferencesUtility.INSTANCE.get(activity);
		menuDrawer				= drawer;
		indentPx				= UiUtility.dpToPx(activity, 35);
		UiUtility.dpToPx(activity, 5);
		// With nothing selected in the drawer, any remembered expanded parent is reset, so the
		// menu opens collapsed.
		if(MenuDrawer.getSelectedIndex() == -1)
			selParentID			= "-1";
		isServerVersion13_2		= Utility.isServerVersion13_2(activity);
	}

	public int getCount()
	{
		return models.size();
	}

	
	/**
	 * Returns null instead of throwing for a position past the end. A negative position is not
	 * guarded and still reaches models.get.
	 */
	public BaseGridModel getItem(int pos)
	{
		if(models != null
				&& pos < models.size()) {
			return models.get(pos);
		} else {
			return null;
		}
	}

	
	public long getItemId(int position)
	{
		// Clamps negative positions to 0, so the id is the position itself or 0.
		return Math.max(position, 0);
	}

	
	public int getViewTypeCount()
	{
		return 2;
	}

	
	/**
	 * Always type 0. The profile row and the menu rows therefore share one recycle pool, which is
	 * why getView checks the "profile" tag before reusing a view at position 0.
	 */
	public int getItemViewType(int position)
	{
		getItem(position);
		return 0;
	}
	
		
	
	public boolean areAllItemsEnabled()
	{
		return false;
	}

	
	/**
	 * Rows with no model cannot be clicked. This is why areAllItemsEnabled returns false.
	 */
	public boolean isEnabled(int position)
	{
		return getItem(position) != null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		BaseGridModel item = getItem(position);
		View rowview = convertView;
		if(item != null) {
			final BaseGridModel finalItem = item;
			// Position 0 is always the profile header, whatever model sits there.
			if(position == 0)
			{
				// A recycled view is reused only if it carries the "profile" tag. Any other view,
				// or one with no tag, could be a menu row and is inflated afresh.
				if(convertView == null)
				{
					rowview = activity.getLayoutInflater().inflate(AppResources.layout.slidemenu_profile_listitem, parent, false);
					rowview.setTag("profile");
				}
				else if(convertView.getTag() != null)
				{
					if(convertView.getTag().equals("profile")){
						rowview = convertView;
					}else
					{
						rowview = activity.getLayoutInflater().inflate(AppResources.layout.slidemenu_profile_listitem, parent, false);
						rowview.setTag("profile");
					}
				}
				else
				{
					rowview = activity.getLayoutInflater().inflate(AppResources.layout.slidemenu_profile_listitem, parent, false);
					rowview.setTag("profile");
				}
				rowview.getRootView().setBackgroundColor(ContextCompat.getColor(activity,AppResources.color.sliding_menu_list_item_bg_default));
				TextView label = rowview.findViewById(ViewIds.profile_menu_label);
				label.setText(Engage.myFullName);	

					rowview.setBackgroundResource(AppResources.color.lhs_profile_bg_color);

					rowview.setContentDescription(item.name);
				
				// Presence is shown only when the app type is not 7 and this chat is enabled. If
				// no "self_presence" value is stored, it falls back to "Online".
				if((EngageApp.getAppType() != 7) && AppManager.isMangoChat) {
					rowview.findViewById(ViewIds.presence_icon).setVisibility(View.VISIBLE);
					Drawable chatStatusIconDrawable = ContextCompat.getDrawable(activity,
							UiUtility.getUserChatStatusDrawableId(prefs.getString("self_presence", "Online"), Engage.myUser));
					((ImageView)rowview.findViewById(ViewIds.presence_icon)).setImageDrawable(chatStatusIconDrawable);
				}else {
					rowview.findViewById(ViewIds.presence_icon).setVisibility(View.GONE);
				}

				SimpleDraweeView imageView = rowview.findViewById(ViewIds.profile_menu_icon);
				imageView.setVisibility(View.VISIBLE);
				RoundingParams roundingParams;
				if(Engage.myUser != null)
				{
					// A photo shape of 2 turns on circular cropping. Nothing is changed when the
					// hierarchy has no rounding params yet.
					if(Utility.getPhotoShape(activity) == 2)
					{
						roundingParams = imageView.getHierarchy().getRoundingParams();
						if (roundingParams != null) {
							roundingParams.setRoundAsCircle(true);
							imageView.getHierarchy().setRoundingParams(roundingParams);
						}
					}
					imageView.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(activity,Engage.myUser));
					// An empty Uri clears any image left on a recycled view, so only the
					// placeholder made from the user's name shows.
					if(!Engage.myUser.hasDefaultPhoto) {
						String url = Engage.myUser.imageUrl;
						if (url != null) {
							ComposeModifierHelpers.setImageUriReplacing(url, " ", "%20",imageView);
						} else {
							imageView.setImageURI(Uri.EMPTY);
						}
					} else {
						imageView.setImageURI(Uri.EMPTY);
					}
						
					}
					else {

						GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
						String fullName = Engage.myFullName;
						if (fullName != null) {
							hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(activity, fullName));
						} else {
							hierarchy.setPlaceholderImage(ContextCompat.getDrawable(activity, AppResources.drawable.dash_profile));
						}

						imageView.setImageURI(Uri.EMPTY);

				}

					MAThemeUtil.INSTANCE.setTextViewColor(label, ContextCompat.getColor(activity,AppResources.color.menu_label_text_color));
				View divider = rowview.findViewById(ViewIds.divider);
				divider.setBackgroundColor(ContextCompat.getColor(activity, AppResources.color.slidingmenu_list_divider));

				// The custom status line depends on the 13.2 server check and is hidden for former
				// employees. The background set here overrides the one set just above for this
				// row.
				if(isServerVersion13_2 && !ConfigurationCache.isFormerEmployee)
				{
					rowview.findViewById(ViewIds.status).setVisibility(View.VISIBLE);
					if(Engage.customStatusModel != null)
					{
						((TextView)rowview.findViewById(ViewIds.status)).setText(Engage.customStatusModel.getDisplayStatus());
					}
					else
					{
						((TextView)rowview.findViewById(ViewIds.status)).setText(R$string.str_status_txt);
					}
					MAThemeUtil.INSTANCE.setTextViewColor(((TextView)rowview.findViewById(ViewIds.status)), ContextCompat.getColor(activity,AppResources.color.menu_label_text_color));
					if(activity.getResources().getBoolean(AppResources.bool.isMatthewsAsiaApp))
					{
						rowview.setBackgroundResource(AppResources.color.lhs_profile_bg_color);
					}
					else
					{
						rowview.setBackgroundColor(ContextCompat.getColor(activity, AppResources.color.sliding_menu_list_item_bg_default));
					}
					rowview.findViewById(ViewIds.profile_photo_progressbar).setVisibility(View.GONE);
				}else
				{
					rowview.findViewById(ViewIds.status).setVisibility(View.GONE);
					((TextView)rowview.findViewById(ViewIds.profile_menu_label)).setTextColor(
							activity.getResources().getColor(AppResources.color.menu_label_text_color));
				}
				rowview.findViewById(ViewIds.more_action).setVisibility(View.GONE);
				// The more-action button is hidden first and shown again only for Solr search on
				// servers before 16.0, so a recycled header never keeps a stale button.
				if(ConfigurationCache.isSolrBaseSearch && !ConfigurationCache.isFormerEmployee && (!Utility.isServerVersion16_0(activity)))
				{
				    rowview.findViewById(ViewIds.more_action).setVisibility(View.VISIBLE);
				    MAThemeUtil.INSTANCE.setTextViewColor(((TextView)rowview.findViewById(ViewIds.more_action)), ContextCompat.getColor(activity,AppResources.color.menu_label_text_color));
				    rowview.findViewById(ViewIds.more_action).setOnClickListener(new DispatchingClickListener(this, 9));
				}
				else
				{
				    rowview.findViewById(ViewIds.more_action).setVisibility(View.GONE);
				}
				
			}
			else
			{
				// Menu rows are always inflated and never recycled. Their layout params,
				// visibility and padding change per row, so reusing one could leak the hidden 1px
				// state.
				rowview = activity.getLayoutInflater().inflate(AppResources.layout.slidemenu_listitem, parent, false);
				rowview.setContentDescription(item.name);
				((RecyclerView)rowview.findViewById(ViewIds.subMenu)).setVisibility(View.GONE);
				if(item.hasChild && !(item.childGridModels.isEmpty()))
				{
					rowview.findViewById(ViewIds.dropIcon).setVisibility(View.VISIBLE);
					rowview.findViewById(ViewIds.subMenuIcon).setVisibility(View.VISIBLE);
					rowview.findViewById(ViewIds.hFivider).setVisibility(View.VISIBLE);
					MAThemeUtil.INSTANCE.setTextViewColor(((TextView)rowview.findViewById(ViewIds.subMenuIcon)),ContextCompat.getColor(activity,AppResources.color.sliding_drop_icon_color));
					// Action code 18 is tied to the expand/collapse icon. When the parent has no
					// actionClass of its own, the whole row toggles instead of opening a screen.
					ViewClickDispatcher messageDispatcher = new ViewClickDispatcher(this,18,rowview,finalItem);
					rowview.findViewById(ViewIds.subMenuIcon).setOnClickListener(messageDispatcher);
					if(finalItem.actionClass == null) {
						rowview.setOnClickListener(messageDispatcher);
						rowview.findViewById(ViewIds.hFivider).setVisibility(View.GONE);
					}
				}
				else
				{
					rowview.findViewById(ViewIds.dropIcon).setVisibility(View.GONE);
					rowview.findViewById(ViewIds.subMenuIcon).setVisibility(View.GONE);
					rowview.findViewById(ViewIds.hFivider).setVisibility(View.GONE);
				}
				// Up arrow for the expanded parent, down for the rest. The comparison ignores
				// case, unlike the child-visibility check below.
				if(selParentID.equalsIgnoreCase(finalItem.modelID))
				{
					((TextAwesome)rowview.findViewById(ViewIds.subMenuIcon)).setText(R$string.far_fa_angle_up);
				}
				else
				{
					((TextAwesome)rowview.findViewById(ViewIds.subMenuIcon)).setText(R$string.far_fa_angle_down);
				}
				
				// Non-"-1" parent ids mark child rows. They are tagged with their model so click
				// handling can find it.
				if(!finalItem.modelParentID.equals("-1"))
				{
					final RelativeLayout.LayoutParams params;
					rowview.setTag(ViewIds.info, finalItem);
					// An exact, case-sensitive match with the expanded parent is needed. Any other
					// child collapses and returns early, before its label, icon or selection state
					// are set.
					if(!selParentID.equals(finalItem.modelParentID))
					{
						// Child of a collapsed parent: shrink to a hidden 1px row
						AbsListView.LayoutParams aParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
						rowview.setLayoutParams(aParams);
						rowview.setVisibility(View.GONE);
						return rowview;
					}else
					{
						params =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

						rowview.setVisibility(View.VISIBLE);
					}
					
					// Visible children are indented 35dp (indentPx) to sit under their parent.
					// Top-level rows reset the padding to 0.
					rowview.setPadding(indentPx, 0 ,0, 0);
					rowview.setLayoutParams(params);
					rowview.setBackgroundResource(AppResources.drawable.slidingmenu_listitem_selector);
					MAThemeUtil.INSTANCE.setSlideMenuStateSelector(activity, rowview);
				}
				else
				{
					rowview.setPadding(0, 0, 0 ,0);
				}
				rowview.findViewById(ViewIds.presence_icon).setVisibility(View.GONE);
				final String modelID = item.id;
				String name = item.displayName;
				String countMessage;
				final TextView countView = rowview.findViewById(ViewIds.count);
				countView.setVisibility(View.GONE);
				final String icon = item.menuIcon;
				// Unread badges are skipped when the app type is 7. The count view was hidden
				// above, so rows with no matching id never show a badge.
				if(EngageApp.getAppType() != 7)
				{
					if(modelID.equalsIgnoreCase("Messages"))
					{
						if(Cache.feedUnreadCount > 0)
						{
							countView.setVisibility(View.VISIBLE);
							// Servers at 13.2 or later get a formatted number. Older ones only get
							// the "new" text.
							if(isServerVersion13_2)
							{
								countMessage = KUtility.INSTANCE.formattedCountString(activity, Cache.feedUnreadCount);
								countView.setText(countMessage);
							}
							else
							{
								countView.setText(R$string.str_new);
							}
						}
						else
						{
							countView.setVisibility(View.GONE);
						}
					}
					else if(modelID.equalsIgnoreCase("DirectMessage"))
					{
						if(Cache.dirMsgFeedCount > 0 ||  Cache.isDirectMessageNotificationAvailable)
						{
							countView.setVisibility(View.VISIBLE);
							if(isServerVersion13_2)
							{
								if(Cache.dirMsgFeedCount > 0)
								{
									countMessage = KUtility.INSTANCE.formattedCountString(activity, Cache.dirMsgFeedCount);
									
									((TextView)rowview.findViewById(ViewIds.count)).setText(countMessage);
								}
								else
								{
								    countView.setVisibility(View.GONE);
								}
							}
							else
							{
								((TextView)rowview.findViewById(ViewIds.count)).setText(R$string.str_new);
							}
						}
						else
						{
							countView.setVisibility(View.GONE);
						}
					}
					else if(modelID.equalsIgnoreCase("Chat"))
					{
						if((MAConversationCache.convUnreadCount > 0 ||  Cache.isUnreadConv))
						{
							countView.setVisibility(View.VISIBLE);
							if(isServerVersion13_2)
							{
								if(MAConversationCache.convUnreadCount > 0)
								{
									countMessage = KUtility.INSTANCE.formattedCountString(activity, MAConversationCache.convUnreadCount);
									((TextView)rowview.findViewById(ViewIds.count)).setText(countMessage);
								}
								else
								{
								    countView.setVisibility(View.GONE);
								}
							}
							else if(Cache.isUnreadConv)
							{
								((TextView)rowview.findViewById(ViewIds.count)).setText(R$string.str_new);
							}
						}
						else
						{
							// From server 16.0 on, the chat-notification flag alone never shows
							// the badge. On older servers it shows "new" with zero unread chats.
							if(Utility.isServerVersion16_0(activity)){
								countView.setVisibility(View.GONE);
							} else{
								if(MAConversationCache.convUnreadCount == 0 && ConfigurationCache.isNewChatNotification){
									((TextView)rowview.findViewById(ViewIds.count)).setText(R$string.str_new);
									countView.setVisibility(View.VISIBLE);
								}else{
									countView.setVisibility(View.GONE);
								}
							}
						}
					}

					// The unread colour is applied only to visible badges, and only on 13.2 or
					// later servers.
					if(isServerVersion13_2 && countView.getVisibility()==View.VISIBLE){
						MAThemeUtil.INSTANCE.setUnreadCountColor(activity,countView);
					}
				}

				// A non-zero string resource takes priority over the plain displayName.
				if(item.displayNameResID != 0){
					((TextView)rowview.findViewById(ViewIds.menu_label)).setText(item.displayNameResID);
				} else {
					((TextView)rowview.findViewById(ViewIds.menu_label)).setText(name);
				}
				final View divider = rowview.findViewById(ViewIds.divider);
				divider.setBackgroundColor(ContextCompat.getColor(activity, AppResources.color.slidingmenu_list_divider));
				MAThemeUtil.INSTANCE.createColorStateList(((TextView)rowview.findViewById(ViewIds.menu_label)),false);
				TextAwesome iconView = rowview.findViewById(ViewIds.menu_icon);
				// A non-zero drawable replaces the font icon. It is tinted with the normal label
				// colour here and retinted below if the row is selected.
				if(item.updateIconResourceId != 0) {
					((ImageView)rowview.findViewById(ViewIds.menu_drawable)).setImageResource(item.updateIconResourceId);
					rowview.findViewById(ViewIds.menu_drawable).setVisibility(View.VISIBLE);
					final ColorStateList csl = AppCompatResources.getColorStateList(activity,
							AppResources.color.menu_label_text_color);
					final Drawable drawable = DrawableCompat.wrap(((ImageView)rowview.findViewById(ViewIds.menu_drawable)).getDrawable());
					DrawableCompat.setTintList(drawable, csl);
					iconView.setVisibility(View.GONE);
				} else {
					iconView.setVisibility(View.VISIBLE);
					if(item.isOldFont == true){
						 // Old-font items get an empty font name. Others reset the view, and a
						 // brandFont extra switches it to the "fab" set.
						 iconView.setFont("");
					}else {
						iconView.init();
						if (item.intentData != null){
							boolean purpose = item.intentData.getBoolean("brandFont");
							if (purpose){
								iconView.setFont("fab");
							}
						}
					}
					iconView.setText(icon);
					MAThemeUtil.INSTANCE.createSlideIconColorStateList(iconView);
					iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
					rowview.findViewById(ViewIds.menu_drawable).setVisibility(View.GONE);
				}
			} 
		}
		if(rowview !=  null)
		{
			// Selection styling runs after the row is built, so it overrides the colours and
			// backgrounds set above. Collapsed children reach this point only through their early
			// return, never.
			final int selectedIndex = MenuDrawer.getSelectedIndex();
			if(position == selectedIndex) 
			{ 
	
				menuDrawer.setActiveView(rowview, position);
				// The header at position 0 is only marked active. Icon and label selection apply
				// to menu rows that have both views.
				if(position != 0 && rowview.findViewById(ViewIds.menu_label) != null && rowview.findViewById(ViewIds.menu_icon) != null)
				{ 
					if(item != null && item.updateIconResourceId != 0)
					{
						((ImageView)rowview.findViewById(ViewIds.menu_drawable)).setImageResource(item.updateIconResourceId);
						rowview.findViewById(ViewIds.menu_drawable).setVisibility(View.VISIBLE);
						final ColorStateList csl = AppCompatResources.getColorStateList(activity,
								AppResources.color.menu_icon_text_color_selected);
						final Drawable drawable = DrawableCompat.wrap(((ImageView)rowview.findViewById(ViewIds.menu_drawable)).getDrawable());
						DrawableCompat.setTintList(drawable, csl);
						rowview.findViewById(ViewIds.menu_icon).setVisibility(View.GONE);
					}
					else {
						rowview.findViewById(ViewIds.menu_drawable).setVisibility(View.GONE);
						rowview.findViewById(ViewIds.menu_label).setSelected(true);
						rowview.findViewById(ViewIds.menu_icon).setSelected(true);
						if(rowview.findViewById(ViewIds.count).getVisibility() == View.VISIBLE){
							rowview.findViewById(ViewIds.count).setSelected(true);
						}
					}
				}
			}
			else
			{
				// Rows with no actionClass get the selector on the row as well as on its main
				// view, so toggle-only parents still show press feedback.
				if(position != 0)
				{
					if(item != null && item.actionClass == null){
						rowview.setBackgroundResource(AppResources.drawable.slidingmenu_listitem_selector);
						MAThemeUtil.INSTANCE.setSlideMenuStateSelector(activity,rowview);
						rowview.findViewById(ViewIds.main).setBackgroundResource(AppResources.drawable.slidingmenu_listitem_selector);
						MAThemeUtil.INSTANCE.setSlideMenuStateSelector(activity,rowview.findViewById(ViewIds.main));
					} else{
						rowview.findViewById(ViewIds.main).setBackgroundResource(AppResources.drawable.slidingmenu_listitem_selector);
						MAThemeUtil.INSTANCE.setSlideMenuStateSelector(activity,rowview.findViewById(ViewIds.main));
					}
				}
				if(rowview.findViewById(ViewIds.menu_label) != null && rowview.findViewById(ViewIds.menu_icon) != null) {
					rowview.findViewById(ViewIds.menu_label).setSelected(false);
					rowview.findViewById(ViewIds.menu_icon).setSelected(false);
					if(rowview.findViewById(ViewIds.count).getVisibility() == View.VISIBLE){
						rowview.findViewById(ViewIds.count).setSelected(false);
					}
				}
			}
		}
		return rowview;
	}

	/**
	 * Replaces the items as given. Unlike the constructor, it does not flatten children, and it
	 * does not notify the list.
	 */
	public void updateItemList(ArrayList<BaseGridModel> list)
	{
		models.clear();
		models.addAll(list);
	}
	
}
