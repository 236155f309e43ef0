/*
 * Supplies the rows of a list of compose options, where each option is a string shown with a
 * font-icon glyph picked by matching that string against localized resource text. The constructor
 * takes the option strings and one click listener. That listener is attached to each row's
 * container, title and left icon, and the title and icon carry the option string as their tag.
 * getView inflates or reuses a row, chooses the glyph, replaces the title text for three options,
 * and shows a second icon only for the two assistant options. setData replaces the list contents
 * in place and does not call notifyDataSetChanged itself.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextAwesome;

import java.util.ArrayList;

public class ComposeAdapter extends BaseAdapter {
	public final Context context;
	/**
	 * Holds the option strings and is never null after construction; it may be the very list
	 * object the caller passed in.
	 */
	public ArrayList items;
	public final LayoutInflater inflater;
	public final View.OnClickListener clickListener;

	public ComposeAdapter(Context context, ArrayList<String> items, View.OnClickListener clickListener) {
		// The context must be an Activity, since the cast throws ClassCastException for any other
		// Context.
		this.inflater = ((Activity) context).getLayoutInflater();
		this.items = items;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		if (items == null) {
			this.items = new ArrayList<String>();
		}
		this.context = context;
		this.clickListener = clickListener;
	}

	/**
	 * Any one of the three branding flags selects the branded path, which either tints
	 * compose_item_bg or hands the icon to Utility.setComposeBtnColor. Otherwise the icon gets a
	 * plain background color only when useDifferentComposeBGListColor is set; with that flag false
	 * the view keeps its layout background.
	 */
	public final void styleIconBackground(TextAwesome imageView) {
		Context ctx = context;
		if (ctx.getResources().getBoolean(R.bool.isPortalApp) || ctx.getResources().getBoolean(R.bool.isMangoApp)
				|| ctx.getResources().getBoolean(R.bool.useDomainLevelBranding)) {
			if (ctx.getResources().getBoolean(R.bool.useDifferentComposeIConBGColor)) {
				Drawable background = ContextCompat.getDrawable(ctx, R.drawable.compose_item_bg);
				int mutedColor = ContextCompat.getColor(ctx, R.color.compose_option_bg_color);
				// SRC_IN keeps the drawable's shape and alpha but paints every visible pixel in
				// the muted color.
				background.setColorFilter(new PorterDuffColorFilter(mutedColor, PorterDuff.Mode.SRC_IN));
				imageView.setBackground(background);
			} else {
				Utility.setComposeBtnColor(ctx, imageView);
			}
		} else {
            if (ctx.getResources().getBoolean(R.bool.useDifferentComposeBGListColor)) {
                int bgColor = ContextCompat.getColor(ctx, R.color.compose_icon_list_bg_color);
                MAThemeUtil.INSTANCE.setViewBackgroundColor(imageView, bgColor);
            }
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		QuizItemViewHolder holder;
		// Listener wiring and background styling run only when a row is first inflated; recycled
		// rows are found through the holder kept in the view tag.
		if (view == null) {
			holder = new QuizItemViewHolder();
			// Passing the parent with attachToRoot false applies the parent's layout params while
			// leaving the ListView to attach the row.
			view = inflater.inflate(R.layout.compose_item, parent, false);
			holder.container = (RelativeLayout) view.findViewById(R.id.compose_item_container);
			holder.titleView = (TextView) view.findViewById(R.id.compose_title);
			holder.titleView.setOnClickListener(clickListener);
			holder.titleView.setTag(items.get(position));
			holder.leftIcon = (TextAwesome) view.findViewById(R.id.compose_image);
			holder.rightIcon = (TextAwesome) view.findViewById(R.id.compose_image_assistant);
			styleIconBackground(holder.leftIcon);
			holder.leftIcon.setOnClickListener(clickListener);
			holder.leftIcon.setTag(items.get(position));
			holder.container.setOnClickListener(clickListener);
			view.setTag(holder);
		} else {
			holder = (QuizItemViewHolder) view.getTag();
		}

		// Each entry must be a non-null String, since the equals calls below would throw on null.
		String item = (String) items.get(position);
		holder.container.setVisibility(View.VISIBLE);
		holder.leftIcon.setVisibility(View.VISIBLE);
		holder.titleView.setVisibility(View.VISIBLE);

		String optionToDisplay = (String) items.get(position);
		// The question-circle glyph stays as the default when no branch below matches.
		int icon = R.string.far_fa_question_circle;
		// Matching uses the current locale's resource text, so the items must have been built from
		// these same string resources.
		if (item.equals(context.getString(R.string.str_ask_a_question))) {
			icon = R.string.far_fa_question_circle;
		} else if (item.equals(context.getString(R.string.post_an_idea))) {
			icon = R.string.far_fa_lightbulb;
		} else if (item.equals(context.getString(R.string.send_direct_messages))) {
			icon = R.string.far_fa_envelope;
		} else if (item.equals(context.getString(R.string.start_chat))) {
			icon = R.string.far_fa_comments;
		} else {
			// The task label is built at runtime: the str_create_a text goes in through
			// appendResourceString with a space separator, and the singular task name from
			// TaskCache is then appended before comparing.
			StringBuilder builder = new StringBuilder();
			ComposeModifierHelpers.appendResourceString(context, R.string.str_create_a, builder, " ");
			if (item.equals(builder.append(TaskCache.taskNameSingular).toString())) {
				icon = R.string.far_fa_tasks;
			} else if (item.equals(context.getString(R.string.str_create_a_poll))) {
				icon = R.string.far_fa_chart_bar;
			} else if (item.equals(context.getString(R.string.share_an_update))) {
				icon = R.string.far_fa_newspaper;
			} else if (item.equals(context.getString(R.string.str_write_a_post))) {
				icon = R.string.far_fa_quote_left;
			} else if (item.equals(context.getString(R.string.str_update_team))) {
				icon = R.string.far_fa_users;
			} else if (item.equals(context.getString(R.string.str_post_photo_video))) {
				icon = R.string.far_fa_file_upload;
			} else if (item.equals(context.getString(R.string.str_give_an_award))) {
				icon = R.string.far_fa_trophy;
			} else if (item.equals(context.getString(R.string.str_plan_an_event))) {
				icon = R.string.far_fa_calendar_check;
			} else if (item.equals(context.getString(R.string.str_greeting))) {
				icon = R.string.far_fa_gift_card;
			} else if (item.equals(context.getString(R.string.str_more))) {
				icon = R.string.far_fa_arrow_alt_circle_up;
			} else if (item.equals(context.getString(R.string.start_an_idea_compaign))) {
				icon = R.string.far_fa_lightbulb_exclamation;
			} else if (item.equals(context.getString(R.string.create_a_wiki))) {
				icon = R.string.far_fa_file_word;
			} else if (item.equals(context.getString(R.string.create_a_wiki))) {
				icon = R.string.far_fa_file_word;
			} else if (item.equals(context.getString(R.string.str_set_reminder))) {
				icon = R.string.far_fa_alarm_clock;
			} else if (item.equals(context.getString(R.string.create_a_note))) {
				icon = R.string.far_fa_pencil_alt;
			} else if (item.equals(context.getString(R.string.add_a_todo))) {
				icon = R.string.far_fa_list;
			} else if (item.equals(context.getString(R.string.add_to_media_lib))) {
				icon = R.string.far_fa_image;
			} else if (item.equals(context.getString(R.string.str_post_as_assistant))) {
				icon = R.string.far_fa_square_quote;
			} else if (item.equals(context.getString(R.string.str_update_as_assistant))) {
				icon = R.string.far_fa_newspaper;
			} else if (item.equalsIgnoreCase(ConfigurationCache.AIHelperText)) {
				icon = R.string.far_fa_message_bot;
			} else if (item.startsWith(context.getString(R.string.str_more))) {
				icon = R.string.far_fa_arrow_alt_circle_up;
			}
		}

		// setText(int) loads the glyph string resource, and TextAwesome draws it as an icon.
		holder.leftIcon.setText(icon);

		// The title first shows the raw option, and only the title text is replaced below for
		// three options. The tags keep the raw string, so the click listener sees the resource
		// text and not the display text.
		holder.titleView.setText(optionToDisplay);
		holder.leftIcon.setTag(optionToDisplay);
		holder.titleView.setTag(optionToDisplay);
		if (optionToDisplay.equalsIgnoreCase(context.getString(R.string.send_direct_messages))) {
			holder.titleView.setText(Utility.getDirectMessageName(context));
		} else if (optionToDisplay.equalsIgnoreCase(context.getString(R.string.str_greeting))) {
			holder.titleView.setText(context.getString(R.string.send_a_greeting));
		} else if (optionToDisplay.equalsIgnoreCase(context.getString(R.string.add_to_media_lib))) {
			// add_to_per is used as a format string that receives the configured media gallery
			// label.
			holder.titleView.setText(String.format(
					context.getString(R.string.add_to_per), ConfigurationCache.mediaGalleryLabel));
		}

		// Rows are recycled, so a row rotated 180 degrees for "post as assistant" must be reset
		// before it is reused for another option.
		holder.leftIcon.setRotation(0);
		if (items.get(position).equals(context.getString(R.string.str_post_as_assistant))
				|| items.get(position).equals(context.getString(R.string.str_update_as_assistant))) {
			styleIconBackground(holder.rightIcon);
			holder.rightIcon.setVisibility(View.VISIBLE);

			if (items.get(position).equals(context.getString(R.string.str_post_as_assistant))) {
				holder.leftIcon.setRotation(180);
			}
		} else {
			// Rows are recycled, so the right icon is hidden explicitly for every other option.
			holder.rightIcon.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * Both a null list and the adapter's own list are skipped. Clearing items when list is items
	 * would empty both before addAll, leaving the list empty. Because the constructor keeps the
	 * caller's original list, clear() also empties that list.
	 */
	public void setData(ArrayList<String> list) {
		if (list != null && list != items) {
			if (items == null)
				items = new ArrayList<String>();
			items.clear();
			items.addAll(list);
		}
	}

}
