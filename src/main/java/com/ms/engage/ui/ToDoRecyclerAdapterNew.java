package com.ms.engage.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.RelativePopupWindow;
import com.ms.engage.widget.menudrawer.ColorDrawable;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"FieldCanBeLocal"})
public class ToDoRecyclerAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TranslationCallBack
{
	// When true, header rows hide their share layout whatever the share type.
	public boolean							pendingOthers;
	public final StrikethroughSpan  		strikethroughSpan;
	// The activity supplies popups, the completed-on string and the density used for popupPadding.
	public final BaseActivity 		mActivity;
	public final View.OnClickListener 		clickListener;
	// The weak reference is resolved once in the constructor and the context is held strongly from
	// then on. Inflation, colours and most strings use it.
	public final Context 					context;
	// This is 40 dp in pixels, for example 120 px at density 3. It is used as the horizontal
	// offset and, negated, as the vertical offset of the info popup.
	public final int 						popupPadding;
	// Mode 1 hides all share controls on header rows. Mode 0 chooses str_visible_to_your_manager
	// for share type "1", and any other mode chooses str_visible_to_manager.
	public		  int 						mode;
	// When true, completed tasks are checked and grey but not struck through.
	public		  boolean 					isCompleteList;
	// These two values are the only view types getItemViewType reports.
	private final int TYPE_CHECK_LIST		=	2;
	private final int TYPE_LABEL			=	1;
	// This list is public and held by reference. setData replaces it without copying or notifying.
	public ArrayList<ToDoModel> 			itemList;
	// This listener is attached only after a row's check state has been restored, so binding never
	// fires it.
	public CompoundButton.OnCheckedChangeListener checkListener;
	// Each showInfoPopup call replaces this with a new popup.
	public RelativePopupWindow pw;

	public ToDoRecyclerAdapterNew(final ArrayList<ToDoModel> items, final WeakReference<Context> mActivity, final View.OnClickListener listener, final BaseActivity mActivity1)
	{
		strikethroughSpan	=	new StrikethroughSpan();
		itemList			=	items;
		Objects.toString(itemList);
		this.context		=	mActivity.get();
		this.clickListener	=	listener;
		this.mActivity		=	mActivity1;
		this.popupPadding	=	UiUtility.dpToPx(mActivity1, 40.0F);
	}

	public void setData(@NotNull ArrayList<ToDoModel> items)
	{
		itemList			=	items;
	}

	public void setMode(int mode)
	{
		this.mode 			= mode;
	}

	public void setListener(CompoundButton.OnCheckedChangeListener listener)
	{
		this.checkListener 		= listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		if(viewType == TYPE_LABEL)
			return new ToDoViewHolder(this, LayoutInflater.from(context).inflate(AppResources.layout.todos_list_row_layout, parent, false));
		else 
		{
			TaskViewHolder viewHolder;
			View view = LayoutInflater.from(context).inflate(AppResources.layout.todo_item_layout_new, parent, false);
			viewHolder = new TaskViewHolder(view);
			viewHolder.labelText  = view.findViewById(AppResources.ViewIds.todo_txt_item);
			viewHolder.detailText = view.findViewById(AppResources.ViewIds.category_txt);
			viewHolder.secondaryText = view.findViewById(AppResources.ViewIds.due_date_txt);
			viewHolder.selectBox  = view.findViewById(AppResources.ViewIds.todo_item);

			return viewHolder;
		}
	}

	public int getCount() 
	{
		return itemList.size();
	}

	public Object getItem(int position)
	{
		return itemList.get(position);
	}

	@Override
	public int getItemCount()
	{
		return itemList.size();
	}

	@Override
	public long getItemId(int position)
	{
		// The position is used as the id, so an id follows the slot, not the item.
		return position;
	}

	public void isPendingOthers(boolean others)
	{
		// Stores the flag that header binds read.
		this.pendingOthers 	= others;
	}

	@Override
	public int getItemViewType(int position) 
	{
		// Check for label
        return itemList.get(position) != null && itemList.get(position) instanceof ToDoItem.Priority ? TYPE_LABEL : TYPE_CHECK_LIST;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
	{
		if(holder.getItemViewType() == TYPE_CHECK_LIST) 
		{
			TaskViewHolder taskViewHolder = (TaskViewHolder)holder;
            ToDoItem item = (ToDoItem) itemList.get(position);
			holder.itemView.setOnClickListener(clickListener);
			holder.itemView.setTag(taskViewHolder.labelText);
			holder.itemView.setTag(holder);
			holder.itemView.findViewById(AppResources.ViewIds.todo_list_item_id).setTag(taskViewHolder.labelText);

			// INVISIBLE keeps the checkbox's space in the layout, so restricted and normal rows
			// stay aligned.
			boolean isRestricted = item.isRestrict;

			if(isRestricted)
				taskViewHolder.selectBox.setVisibility(View.INVISIBLE);
			else
				taskViewHolder.selectBox.setVisibility(View.VISIBLE);

			// The title source is chosen per bind. While an item is not flagged as translated and
			// translation is enabled, every bind sends another request, until onTranslationSuccess
			// sets the flag.
			String todoName 	 = item.title;

			if(item.isShowingTranslatedlText)
			{
				todoName = item.translatedName;
			}
			else
			{
				if(ConfigurationCache.googleTranslationEnabled)
				{
					TranslationUtility.getTranslationText(new TranslationModel(item, context, todoName,"", this));
				}
			}

			// The HTML is flattened to plain, trimmed text, set as SPANNABLE so a strikethrough
			// can be attached below.
			final String itemSpanned	=	KUtility.INSTANCE.fromHtml(todoName).toString().trim();
			taskViewHolder.labelText.setText(itemSpanned, TextView.BufferType.SPANNABLE);
			taskViewHolder.labelText.setTag(item.id);
			// The default colour is reapplied on every bind, so a recycled row loses any due-date
			// colour set for another item.
			taskViewHolder.secondaryText.setTextColor(ContextCompat.getColor(context, AppResources.color.msg_summary_color));

			// Preformatted dueDateReadable text takes precedence over the raw dueDate. A completed
			// item wraps it in str_completed_on_date. Otherwise it is shown as is and recoloured
			// only when duedateColor starts with '#', and other colour strings leave the default.
			if(item.dueDateReadable != null && !item.dueDateReadable.isEmpty())
			{
				if(item.isCompleted)
				{
					taskViewHolder.secondaryText.setText(String.format(mActivity.getString(R$string.str_completed_on_date), item.dueDateReadable));
				}
				else
				{
					taskViewHolder.secondaryText.setText(item.dueDateReadable);

					if(item.duedateColor != null && !item.duedateColor.isEmpty())
					{
						if(item.duedateColor.startsWith("#")) taskViewHolder.secondaryText.setTextColor(Color.parseColor(item.duedateColor));
					}
				}

				taskViewHolder.secondaryText.setVisibility(View.VISIBLE);
			}
			else
			{
				//show due date
				if(item.dueDate != 0L)
				{
					// Without readable text, a non-zero dueDate is formatted here, and zero hides
					// the line.
					String str_due_date = context.getString(R$string.str_due_date);
					String pastDue = item.activityStatus;

					//Past Due
					boolean isPastDue = (pastDue != null && !pastDue.isEmpty() && pastDue.equalsIgnoreCase("Past Due"));

					// An incomplete item whose day compares before today gets the date and any
					// suffix inside a red font tag, which fromHtml turns into colour. For example,
					// activityStatus "past due" in any letter case appends " (past due)" exactly
					// as stored.
					String dueDate;
					if(TimeUtility.compareDayWithCurrent(item.dueDate) < 0 && !item.isCompleted)
						dueDate = str_due_date + " : <font color=\"#ff0000\">" + TimeUtility.formatTimeOfByUserDate(item.dueDate) + (isPastDue ? (" (" + pastDue + ")") : "") + "</font>";
					else
						dueDate = str_due_date + " : " + TimeUtility.formatTimeOfByUserDate(item.dueDate) + (isPastDue ? (" (" + pastDue + ")") : "");

					taskViewHolder.secondaryText.setText(KUtility.INSTANCE.fromHtml(dueDate));
					taskViewHolder.secondaryText.setVisibility(View.VISIBLE);
				}
				else
				{
					taskViewHolder.secondaryText.setVisibility(View.GONE);
				}
			}

			String category = item.category;

			if((category != null && !category.isEmpty()))
			{
				String cat_txt = context.getString(R$string.str_category) + " : " + item.category;
				taskViewHolder.detailText.setText(KUtility.INSTANCE.fromHtml(cat_txt));

				// The category request reports to a CategoryTranslationCallBack bound to this
				// holder rather than to this adapter.
				if(ConfigurationCache.googleTranslationEnabled)
					TranslationUtility.getTranslationText(new TranslationModel(category, context, category, "", new CategoryTranslationCallBack(this, taskViewHolder)));

				taskViewHolder.detailText.setVisibility(View.VISIBLE);
			}
			else
			{
				taskViewHolder.detailText.setVisibility(View.GONE);
			}

			// The listener is detached before setChecked so restoring state on a recycled row does
			// not report a change.
			taskViewHolder.selectBox.setOnCheckedChangeListener(null);
			
			// A fresh SPANNABLE text was set above, so an incomplete row carries no leftover
			// strike.
			if(item.isCompleted)
			{
				if(!isCompleteList)
					((Spannable)(taskViewHolder.labelText.getText())).setSpan(strikethroughSpan, 0, itemSpanned.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

				taskViewHolder.selectBox.setChecked(true);
				taskViewHolder.labelText.setTextColor(context.getResources().getColor(AppResources.color.grey_about));
			}
			else
			{
				taskViewHolder.selectBox.setChecked(false);
				taskViewHolder.labelText.setTextColor(context.getResources().getColor(AppResources.color.black));
			}

			// Clickable titles take the hyperlink colour, overriding the grey or black just set.
			// Otherwise the colour is reapplied from the completion state, so a recycled row loses
			// a previous hyperlink colour.
			if(item.isClickable)
			{
				taskViewHolder.labelText.setOnClickListener(clickListener);
				taskViewHolder.labelText.setTextColor(context.getResources().getColor(AppResources.color.mt_hyperlink_color));
			}
			else 
			{
				taskViewHolder.labelText.setOnClickListener(null);
				taskViewHolder.labelText.setTextColor(context.getResources().getColor(item.isCompleted ? AppResources.color.grey_about : AppResources.color.black));
			}
			
			// The listener is reattached only after the state is set. The checkbox's tag is the
			// title view, whose own tag is the item id.
			taskViewHolder.selectBox.setOnCheckedChangeListener(checkListener);
			taskViewHolder.selectBox.setTag(taskViewHolder.labelText);
			MAThemeUtil.INSTANCE.setCheckBoxColor(taskViewHolder.selectBox);
		} 
		else 
		{
            ToDoItem.Priority label	=	((ToDoItem.Priority) itemList.get(position));
            ToDoViewHolder labelHolder = (ToDoViewHolder)holder;

			labelHolder.label.setText(label.name);
			
			// label.color must be a string that Color.parseColor accepts; this branch has no
			// fallback colour.
			int color = Color.parseColor(label.color);

            labelHolder.priorityImage.setBackgroundColor(color);

			if(mode == 1)
			{
				labelHolder.shareIcon.setVisibility(View.GONE);
				labelHolder.shareLayout.setVisibility(View.GONE);
			}
			else
			{
				labelHolder.shareIcon.setVisibility(View.VISIBLE);
				labelHolder.shareLayout.setVisibility(View.VISIBLE);
				// The icon's listener is cleared on every bind, and the shareLayout listener is
				// set per share type below.
				labelHolder.shareIcon.setOnClickListener(null);

				// With pendingOthers, only the layout is hidden; the icon stays visible.
				if(pendingOthers)
				{
					labelHolder.shareLayout.setVisibility(View.GONE);
				}
				else
				{
					// Code "0" builds a dispatching listener with code 17, "1" a listener carrying
					// a manager string id, "2" a share listener with flag 0, and "3" one with flag
					// 1 when users exist. Any other code changes neither the icon nor the
					// listener.
					switch (label.shareType)
					{
						case "0": //me-only
							labelHolder.shareIcon.setImageResource(AppResources.drawable.todo_me_only);
							labelHolder.shareLayout.setOnClickListener(new DispatchingClickListener(this, 17));
							break;
						case "1": //me+manager
                            // In mode 0 the your-manager wording is used, and in any other mode
                            // the plain manager wording.
                            final int managerText = (mode == 0 ? R$string.str_visible_to_your_manager : R$string.str_visible_to_manager);
							labelHolder.shareIcon.setImageResource(AppResources.drawable.todo_manager);
							labelHolder.shareLayout.setOnClickListener(new IndexedClickListener(this, managerText, 11));
							break;
						case "2":
							labelHolder.shareIcon.setImageResource(AppResources.drawable.todo_share);
							labelHolder.shareLayout.setOnClickListener(new ShareClickListener(this, label, 0));
							break;
						case "3": //specific user(s)
							// Code "3" with an empty shareUsersList hides the icon and layout,
							// blanks the icon image and drops its listener.
							if(label.shareUsersList.size() != 0)
							{
								labelHolder.shareLayout.setOnClickListener(new ShareClickListener(this, label, 1));
							}
							else
							{
								labelHolder.shareIcon.setVisibility(View.GONE);
								labelHolder.shareLayout.setVisibility(View.GONE);

								labelHolder.shareIcon.setImageResource(AppResources.drawable.black_drawable);
								labelHolder.shareIcon.setOnClickListener(null);
							}
							break;
						default:
							break;
					}
				}
			}
		}
	}

	public final void showInfoPopup(int str_id, View view)
	{
		final View infoView = LayoutInflater.from(mActivity).inflate(AppResources.layout.todo_info, null);

		int sdk = Build.VERSION.SDK_INT;
		if (sdk != Build.VERSION_CODES.LOLLIPOP && sdk != Build.VERSION_CODES.LOLLIPOP_MR1)
		{
			pw	=	new RelativePopupWindow(mActivity);
			pw.setContentView(infoView);
		}
		else
		{
			pw	=	new RelativePopupWindow(infoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}
		pw.setOutsideTouchable(true);

		TextView infoTxt = infoView.findViewById(AppResources.ViewIds.info);
		infoTxt.setText(str_id);
		// Dismissing the popup runs a listener built with this adapter and code 3.
		pw.setOnDismissListener(new PopupDismissListener(this, 3));
		pw.setBackgroundDrawable(new ColorDrawable());
		pw.showOnAnchor(view, 2, 1, popupPadding, -popupPadding);
	}

	@Override
	public void onTranslationSuccess(@NonNull TranslationModel translationModel)
	{
		try
		{
			if(translationModel != null && translationModel.getTranslationObject() instanceof ToDoItem)
			{
				ToDoItem item = (ToDoItem)translationModel.getTranslationObject();
				if(item != null)
				{
					item.isShowingTranslatedlText = true;
					notifyDataSetChanged();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// A failure changes nothing, so the item stays untranslated and the next bind requests it
	// again while translation is enabled.
	@Override
	public void onTranslationFailure(@NonNull TranslationModel translationModel)
	{
	}
}
