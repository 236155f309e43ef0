/*
 * Renders option rows whose items are string resource ids. getView turns each id into display
 * text, swapping in configurable labels for tasks, colleagues, questions and the inbox, and
 * applies per-option styling. Optional modes read at bind time come from the setters: a checkmark
 * at selPosition, font icons for some location options, and a switch state for link sharing. The
 * showMuteDuration mode adds a "paused until" line under every row but the last. Each row's
 * untagged view tag ends up holding its option id, while the holder and original background live
 * under keyed tags.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextAwesome;

import org.jetbrains.annotations.NotNull;

public class  MoreOptionsAdapter extends ArrayAdapter<Integer>{
	public final Context context ;
    public final int[] options;
	public final LayoutInflater inflater;
	public final int horizontalPadding;
	public final int verticalPadding;
	/**
	 * 14 dp converted to pixels and rounded. For example, density 2.0 gives (int)(28 + 0.5) = 28.
	 */
	public final int paddingPx;
	/**
	 * A value of -1 leaves the rows' compound drawables untouched; any other value puts the
	 * checkmark on that position only.
	 */
	public Integer selPosition = -1;
	/**
	 * Values of -1 and 0 both mean no custom color, and 0 also centers the text.
	 */
	public final int textColorResId;
	public boolean showIcon = false, switchIconState = false;
	public boolean showMuteDuration;

	public MoreOptionsAdapter(Context context, int[] resource, int textColorResId) {
		super(context, AppResources.layout.more_option_list_item);
		this.context = context;
		this.options = resource;
		this.textColorResId = textColorResId;
		paddingPx = (int)(14.0f * context.getResources().getDisplayMetrics().density + 0.5f);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		horizontalPadding = Utility.convertPixelsToDP(20, context);
		verticalPadding = Utility.convertPixelsToDP(15, context);
	}

	public MoreOptionsAdapter(Context context, int[] resource, int textColorResId, boolean showMuteDuration) {
		this(context, resource, textColorResId);
		this.showMuteDuration = showMuteDuration;
	}
	
	

	public int getCount(){
		return options.length;
	}
	
	public Integer getItem(int position){
		return options[position];
	}
	
	
	public View getView(int position, View convertView, @NotNull ViewGroup parent){
		MoreOptionsViewHolder holder;		
		if (convertView == null){
			// Passing the parent with attachToRoot false keeps the parent's layout params without
			// adding the view twice.
			convertView = inflater.inflate(AppResources.layout.mute_option_list_item, parent, false);
			holder = new MoreOptionsViewHolder();
			holder.optionText = convertView.findViewById(AppResources.ViewIds.option_item);
			holder.fontIcon = convertView.findViewById(AppResources.ViewIds.icon);
			holder.summaryText = convertView.findViewById(AppResources.ViewIds.summary_item);
			holder.switchButton = convertView.findViewById(AppResources.ViewIds.switch_btn);

			MAThemeUtil mathemeUtil = MAThemeUtil.INSTANCE;
			mathemeUtil.setSwitchColor(holder.switchButton);

			holder.optionText.setBackgroundTintList(mathemeUtil.getLastBtnColorState(ContextCompat.getColor(context,AppResources.color.theme_color),ContextCompat.getColor(context,AppResources.color.theme_color)));

			// Keyed tags are used because the plain tag is overwritten with the option id further
			// down. The inflated background is saved so each bind can restore it.
			convertView.setTag(R$string.fa_tag, holder);
			convertView.setTag(R$string.cancel_txt, convertView.getBackground());
		}
		else
			holder = (MoreOptionsViewHolder) convertView.getTag(R$string.fa_tag);
		
		// Color and background are reset on every bind, because a recycled row may still carry
		// delete or cancel styling.
		holder.optionText.setTextColor(context.getResources().getColor(AppResources.color.black));
		convertView.setBackground((Drawable) convertView.getTag(R$string.cancel_txt));
		
		String str = context.getResources().getString(options[position]);
		if(options[position] == R$string.str_pages) {
			str = context.getString(R$string.str_pages);
		}else if(options[position] == R$string.str_delete){
			holder.optionText.setTextColor(context.getResources().getColor(AppResources.color.delete_txt_color));
		} else if(options[position] == R$string.str_tasks){
			str = TaskCache.taskNamePlural;
		}else if(options[position] == R$string.str_invite){
			// The resource text is followed by a space and ConfigurationCache.ColleaguePluralName.
			str = com.ms.engage.ui.oktaAuth.OktaAuthHelper.builderOf(str, " ").append(ConfigurationCache.ColleaguePluralName).toString();
		}else if(options[position] == R$string.invite_colleague_str){
			str = ConfigurationCache.InviteColleagueLable;
		}else if(options[position] == R$string.cancel_txt){
			holder.optionText.setTextColor(context.getResources().getColor(AppResources.color.white));
			// This background is restored to the row's original one on each bind.
			convertView.setBackgroundColor(context.getResources().getColor(AppResources.color.cancel_txt_bg_color));
		}else if(options[position] == R$string.str_add_a_task){
			str = context.getResources().getString(R$string.menu_add_as_task).concat(" ").concat(TaskCache.taskNameSingular);
		}else if(options[position] == R$string.view_task){
			str = String.format(context.getResources().getString(R$string.str_format_view), TaskCache.taskNameSingular);
		}else if(options[position] == R$string.str_all_questions){
			str = String.format(context.getResources().getString(R$string.str_all_questions), ConfigurationCache.QuestionLabel);
		}else if(options[position] == R$string.str_answered_questions){
			str = String.format(context.getResources().getString(R$string.str_answered_questions), ConfigurationCache.QuestionLabel);
		}else if(options[position] == R$string.str_unanswered_questions){
			str = String.format(context.getResources().getString(R$string.str_unanswered_questions), ConfigurationCache.QuestionLabel);
		}else if(options[position] == R$string.str_pinned_questions){
			str = String.format(context.getResources().getString(R$string.str_pinned_questions), ConfigurationCache.QuestionLabel);
		}
		
		// These checks stand outside the else-if chain, so they run for every option after it.
		if(options[position] ==R$string.send_direct_messages )
		{
			str =Utility.getDirectMessageName(context);
		}
        if(options[position] == R$string.str_news_setting_title_format) {
            str = String.format(context.getResources().getString(options[position]), ConfigurationCache.InboxLabel);
		}
		// Only the link-sharing row shows the switch, checked from switchIconState; recycled rows
		// hide it again.
		if (options[position] == R$string.str_link_sharing) {
			holder.switchButton.setVisibility(View.VISIBLE);
			holder.switchButton.setChecked(switchIconState);
		} else {
			holder.switchButton.setVisibility(View.GONE);
		}
		// Custom colors left-align the text. The padding set here is replaced by the setPadding
		// call that follows for every row.
		if(textColorResId != -1 && textColorResId != 0){
			holder.optionText.setTextColor(context.getResources().getColorStateList(textColorResId));
			holder.optionText.setPadding(paddingPx, paddingPx, 0, paddingPx);
			holder.optionText.setGravity(Gravity.START);
		}else if(textColorResId == 0){
			holder.optionText.setGravity(Gravity.CENTER);
		}
        // Applied to every row last, so it wins over earlier padding. With icons on, the start
        // padding drops to 10 px.
        holder.optionText.setPadding(showIcon ? 10 : horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        holder.optionText.setText(str);
		// Click handlers can read the chosen option's resource id from this tag.
		convertView.setTag(options[position]);
		
		if(selPosition != -1){
			if(selPosition == position){
				holder.optionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.checkmark, 0);
			}else{
				holder.optionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		}
		
		// Only the holidays, people-at-location and location-group options get an icon; the rest
		// hide it even in icon mode.
		if(showIcon){
			TextAwesome mFontIcon = holder.fontIcon;
			int resId = options[position];
			
			mFontIcon.setVisibility(View.VISIBLE);
			if(resId == R$string.str_view_holidays){
				mFontIcon.setText(R$string.far_fa_calendar);
			}else if(resId == R$string.str_view_ppl_at_location){
				mFontIcon.setText(R$string.far_fa_user);
			}else if(resId == R$string.str_go_to_location_grp){
				mFontIcon.setText(R$string.far_fa_users);
			}else {
				mFontIcon.setVisibility(View.GONE);
			}
		}else{
			holder.fontIcon.setVisibility(View.GONE);
		}

		// Set after the custom-color block, so the grey overrides textColorResId for this option.
		if(options[position] == R$string.str_join_request_sent){
			holder.optionText.setTextColor(context.getResources().getColor(AppResources.color.grey));
		}

		// In mute mode, rows 0–5 map to 30 minutes, 1 hour, 8 hours, 24 hours, 7 days and 0. For
		// example, row 1 shows the formatted time of now plus 3,600,000 ms. An interval of 0
		// leaves the time blank, and the last row gets no summary.
		if(showMuteDuration){
			MAThemeUtil.INSTANCE.setTextViewThemeColor(holder.optionText);

			holder.optionText.setGravity(Gravity.CENTER);

			if(position !=  options.length - 1){
				holder.summaryText.setVisibility(View.VISIBLE);
				long timeInterval = -1L;
				switch (position) {
					case 0:	 timeInterval = 30 *60 * 1000l; break;
					case 1:	 timeInterval = 1*60*60*1000; break;
					case 2:	 timeInterval = 8*60*60*1000; break;
					case 3:	 timeInterval = 24*60*60*1000; break;
					case 4:	 timeInterval = 7*24*60*60*1000; break;
					case 5:	 timeInterval = 0; break;
				}

				holder.summaryText.setText(String.format(context.getString(R$string.str_notif_paused_until_format), timeInterval ==0 ? "" : TimeUtility.formatTimeForMuteNotification(TimeUtility.formatTimeForMute(System.currentTimeMillis() + timeInterval), "" + TimeUtility.getTimeZoneOffset())));
			} else {
				holder.summaryText.setVisibility(View.GONE);
			}
		} else {
			holder.summaryText.setVisibility(View.GONE);
		}
		
		return convertView;

	}

	/**
	 * Read in getView only, so the checkmark moves on the next bind.
	 */
	public void setSelPosition(Integer position){
		selPosition = position;
	}

	/**
	 * Shows the icon column and narrows the start padding on the next bind.
	 */
	public void setShowIcon(boolean isShow){
		showIcon = isShow;
	}

	/**
	 * Sets the checked state given to the link-sharing switch.
	 */
	public void setSwitchIconState(boolean isShow){
		switchIconState = isShow;
	}
}
