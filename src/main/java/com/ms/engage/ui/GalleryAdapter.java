/*
 * Backs a grid of local gallery files. dataList holds every item shown, selectedItems holds the
 * picked ones, and each item's isSeleted flag mirrors that membership so getView can draw the
 * shadow and check mark. Callers fill the list with addAll or setSelection, and changeSelection
 * toggles one tapped item, updating its flag, the count and the visible row in place without a
 * full refresh. With multiSelectEnabled, each new pick also starts a DownloadAsyncTask that
 * decodes a scaled thumbnail into Cache.attachmentDrawable, and an unpick removes the cached entry
 * found by the item's path. The selectable flag switches rows between pick mode and plain display.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomDrawable;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.TextAwesome;

import java.io.Serializable;
import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter{
	public final Context context;
	/**
	 * Set through setMultiplePick; when true, rows show the check icon and tapping an already
	 * picked item unpicks it, and when false, changeSelection only ever adds.
	 */
	public boolean selectable;
	public final ArrayList<CustomGalleryItem> dataList = new ArrayList<>();
	public final LayoutInflater inflater;
	public final boolean multiSelectEnabled;
	public View.OnClickListener deleteClickListener;
	public final ArrayList<CustomGalleryItem> selectedItems = new ArrayList<>();
	/**
	 * Pixel sizes converted from 5, 9 and 6 dp in the constructor and passed to KUtility to lay
	 * out each row's video play icon.
	 */
	public int  marginSmall = 0, marginLarge =0, marginMedium =0;
	/**
	 * Net number of picks made through changeSelection, clamped at zero on unpick; setSelection
	 * and getSelectedClear leave it unchanged.
	 */
	public int count = 0;

	public GalleryAdapter(Context context, boolean multiSelectEnabled) {
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.multiSelectEnabled = multiSelectEnabled;
		marginSmall = UiUtility.dpToPx(context, 5);
		marginLarge = UiUtility.dpToPx(context, 9);
		marginMedium = UiUtility.dpToPx(context, 6);

	}
	public GalleryAdapter(Context context, View.OnClickListener deleteClickListener, boolean multiSelectEnabled) {
		this(context, multiSelectEnabled);
		this.deleteClickListener = deleteClickListener;
	}	
	@Override
	public int getCount() {
		return dataList.size();
	}
	public ArrayList<CustomGalleryItem> getDataList() {
		return dataList;
	}	
	/**
	 * Replaces the whole list; if files is null the clear has already run, the exception is
	 * logged, and the now empty list is still announced by notifyDataSetChanged.
	 */
	public void addAll(ArrayList<CustomGalleryItem> files) {		
		ArrayList<CustomGalleryItem> items = dataList;
		try {
			items.clear();
			items.addAll(files);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}
	public void setMultiplePick(boolean isMultiSelect) {
		this.selectable = isMultiSelect;
	}
	public void clear() {
		dataList.clear();	
		notifyDataSetChanged();
	}
	/**
	 * Empties the list without notifyDataSetChanged, so the grid keeps its old rows until the
	 * caller triggers a refresh.
	 */
	public void clearList() {
		dataList.clear();	
	}
	public void clearCache() {
	}
	@Override
	public CustomGalleryItem getItem(int position) {
		return dataList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Rows are inflated once and reused through the ViewHolder stored in the tag; later
			// calls only rebind.
			convertView = inflater.inflate(R.layout.gallery_item, null);
			holder = new ViewHolder();
			holder.image = convertView.findViewById(R.id.imgQueue);
			holder.checkIcon= convertView.findViewById(R.id.imgQueueMultiSelected);
			holder.playIcon = convertView.findViewById(R.id.play_image);
			KUtility.INSTANCE.setVideoPlayIcon(holder.playIcon, marginSmall, marginLarge, marginMedium);

			holder.fileNameView = convertView.findViewById(R.id.filename);
			holder.deleteButton = convertView.findViewById(R.id.deleteSelected);
			holder.shadowView = convertView.findViewById(R.id.img_shadow);

			holder.checkIcon.setBackgroundResource(0);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		// The delete button stays hidden in both modes; only the check icon depends on selectable.
		if(selectable) {
			holder.checkIcon.setVisibility(View.VISIBLE);
			holder.deleteButton.setVisibility(View.GONE);
		}
		else {
			holder.checkIcon.setVisibility(View.GONE);
			holder.deleteButton.setVisibility(View.GONE);
		}		
		// The image tag carries the row position so click handlers can find the item behind a
		// tapped view.
		holder.image.setTag(position);
		// Attach the delete click listener when one was given
				final ArrayList<CustomGalleryItem> data = dataList;
		
		if(deleteClickListener != null) {
			holder.deleteButton.setOnClickListener(deleteClickListener);
			// The delete button is tagged with the item itself, so the shared deleteClickListener
			// can tell which entry to remove.
			holder.deleteButton.setTag(data.get(position));
		}
		// Any binding failure, such as a position past the end of dataList, is logged and the row
		// is returned partly bound rather than crashing the grid.
		try
		{
			String imageType = data.get(position).mimeType;
			if (imageType != null) {
				if(imageType.startsWith("video")){
					holder.playIcon.setVisibility(View.VISIBLE);
				}else{
					holder.playIcon.setVisibility(View.GONE);
				}
				// Both branches hide the file name; the else branch still fills in the text.
				if((selectable && imageType.startsWith("video")) || imageType.startsWith("image")) {
					holder.fileNameView.setVisibility(View.GONE);
				} else {
					holder.fileNameView.setVisibility(View.GONE);
					holder.fileNameView.setText(data.get(position).fileName);
				}
				if( selectable) {
					holder.fileNameView.setSingleLine(false);
					holder.fileNameView.setMaxLines(2);
					holder.fileNameView.setEllipsize(TextUtils.TruncateAt.END);
				} else {
					holder.fileNameView.setSingleLine(true);
					holder.fileNameView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
				}
			}
			String urll = "file://"+data.get(position).sdcardPath;
			holder.image.setImageURI(Uri.parse(urll));
			// In pick mode the check icon tracks the flag; outside it only the shadow shows a
			// selected item.
			if( selectable) {
				if(data.get(position).isSeleted) {
					holder.shadowView.setVisibility(View.VISIBLE);
					holder.checkIcon.setImageResource(R.drawable.check_icon);
				} else {
					holder.shadowView.setVisibility(View.GONE);
					holder.checkIcon.setImageResource(0);
				}
			} else {
				if(data.get(position).isSeleted) {
					holder.shadowView.setVisibility(View.VISIBLE);
				} else {
					holder.shadowView.setVisibility(View.GONE);
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
	/**
	 * v must be a row view created by getView, since its tag is read back as a ViewHolder to
	 * redraw the row directly.
	 */
	public void changeSelection(View v, int position) {
		if(multiSelectEnabled) {
			if(selectable) {
				if(dataList.get(position).isSeleted) {
					int index = selectedItems.indexOf(dataList.get(position));
					// Looks up the thumbnail cached for this path so the unpick also drops it from
					// Cache.attachmentDrawable.
					int cachedIndex = new CustomDrawable().getIndexOfPath(selectedItems.get(index).sdcardPath);
					if(cachedIndex != -1){
						Cache.attachmentDrawable.remove(cachedIndex);
					}
					
					if(index < selectedItems.size()){	
						selectedItems.remove(index);	
					}	
					dataList.get(position).isSeleted = false;
					count--;
					if(count<0){
						count = 0;
					}
				} else {
					// Caps picks at 10: the tenth is accepted, the eleventh only shows the
					// gallery_selection_error toast.
					if(getSelected().size() < 10) {
						selectedItems.add(dataList.get(position));
						// The task receives the new list size as its index, so the third pick is
						// cached with index 3.
						new DownloadAsyncTask().execute(selectedItems.size(), dataList.get(position).sdcardPath,dataList.get(position).mimeType);
						dataList.get(position).isSeleted = true;
					count++;
					} else {
						int resId = R.string.gallery_selection_error;
						MAToast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
					}
					
				}
			} else {
				// Outside pick mode each tap appends again, so tapping the same item twice adds it
				// twice and starts two thumbnail tasks.
				selectedItems.add(dataList.get(position));
				new DownloadAsyncTask().execute(selectedItems.size(), dataList.get(position).sdcardPath,dataList.get(position).mimeType);
				dataList.get(position).isSeleted = true;
				count++;
			}
			if(dataList.get(position).isSeleted) {
				((ViewHolder)v.getTag()).shadowView.setVisibility(View.VISIBLE);
				((ViewHolder)v.getTag()).checkIcon.setImageResource(R.drawable.check_icon);
			}
			else {
				((ViewHolder)v.getTag()).shadowView.setVisibility(View.GONE);
				((ViewHolder)v.getTag()).checkIcon.setImageResource(0);
			}
		} else {
			// Without multi-select the same toggling runs, but there is no 10-item cap and no
			// thumbnail is cached.
			if(selectable) {
				if(dataList.get(position).isSeleted) {
					int index = selectedItems.indexOf(dataList.get(position));
					dataList.get(position).isSeleted = false;
					count--;
					if(count<0){
						count = 0;
					}
					if(index < selectedItems.size()){	
						selectedItems.remove(index);	
					}	
				} else {
					dataList.get(position).isSeleted = true;
					count++;
					selectedItems.add(dataList.get(position));
				}			
			} else {
				selectedItems.add(dataList.get(position));
				dataList.get(position).isSeleted = true;
				count++;
			}
			((ViewHolder)v.getTag()).checkIcon.setSelected(dataList.get(position).isSeleted);
			ViewHolder tag = (ViewHolder)v.getTag();
			if( selectable) {
				if(dataList.get(position).isSeleted){
					tag.shadowView.setVisibility(View.VISIBLE);
					tag.checkIcon.setImageResource(R.drawable.check_icon);
				} else{
					tag.shadowView.setVisibility(View.GONE);
					tag.checkIcon.setImageResource(0);
				}	
			} else {
				if(dataList.get(position).isSeleted) {
					tag.shadowView.setVisibility(View.VISIBLE);
				} else {
					tag.shadowView.setVisibility(View.GONE);
				}
			}
		}
	}
	/**
	 * Returns the mime type of the first item as the type of the whole list, or null when the list
	 * is empty.
	 */
	public String getMimeType() {
		if(dataList != null && dataList.size() > 0){
			return dataList.get(0).mimeType;
		}else{
			return null;
		}
	 };
	public class ViewHolder{
		public SimpleDraweeView image;		
		public ImageView checkIcon;
		public ImageView deleteButton;
		public TextView fileNameView;
		public TextAwesome playIcon;
		public ImageView shadowView;
	}
	public ArrayList<CustomGalleryItem> getSelected() {
		return selectedItems;
	}
	/**
	 * Rebuilds selection from the given list, marking every dataList entry whose id matches
	 * case-insensitively; entries with a null id join selectedItems but flag no row.
	 */
	public void setSelection(final ArrayList<CustomGalleryItem> selectedItems) {
		getSelectedClear();
		this.selectedItems.addAll(selectedItems);
		for(CustomGalleryItem selectedobj: selectedItems){
			if(selectedobj != null && selectedobj.id != null){
				for(CustomGalleryItem obj: dataList){
					if(obj != null && obj.id != null && obj.id.equalsIgnoreCase(selectedobj.id)){
						obj.isSeleted= true;
					}
				}
			}
		}		
		notifyDataSetChanged();
	}
	/**
	 * Clears every flag in dataList and empties selectedItems, leaving count untouched.
	 */
	public void getSelectedClear() {
		ArrayList<CustomGalleryItem> list = dataList;
		for (CustomGalleryItem element : list) {
			if(element != null){
				element.isSeleted = false;
			}
		}
		selectedItems.clear();
	}
	/*
	 * 	Decodes a scaled thumbnail of the selected file and adds it to the attachment cache.
	 */

	public class DownloadAsyncTask extends AsyncTask<Object,Void, Void> implements Serializable {

		/**
		 * Only the adapter creates these tasks, from changeSelection.
		 */
		private DownloadAsyncTask(){}
		@Override
		public Void doInBackground(Object... params) {
			int indexId = (Integer) params[0];
			String filePath = (String) params[1];
			final String mimeType = (String) params[2];
		try{	
				Bitmap bm1 = null;
				BitmapDrawable bd = null;
				if(mimeType.startsWith("video")){
					Bitmap thumnail = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
					// The thumbnail is bounded by chat_image_max_width on both sides before
					// wrapping it as a drawable.
					Bitmap newBitmap1 = FileUtility.createScaledBitmap(thumnail, (int)context.getResources().getDimension(R.dimen.chat_image_max_width), (int)context.getResources().getDimension(R.dimen.chat_image_max_width));
					bd = new BitmapDrawable(context.getResources(),newBitmap1);
					if(thumnail != null){
						// The full-size source is recycled once the scaled copy exists.
						thumnail.recycle();
					}
				}else{
					bm1 = FileUtility.decodeFile(filePath , (int)context.getResources().getDimension(R.dimen.chat_image_max_width), (int)context.getResources().getDimension(R.dimen.chat_image_max_width));
					Bitmap newBitmap1 = FileUtility.createScaledBitmap(bm1, (int)context.getResources().getDimension(R.dimen.chat_image_max_width), (int)context.getResources().getDimension(R.dimen.chat_image_max_width));
					bd = new BitmapDrawable(context.getResources(),newBitmap1);
					if(bm1 != null){
						bm1.recycle();

					}
				}
				// Runs on the background thread, so the cache entry can appear after the row
				// already shows as picked.
				Cache.attachmentDrawable.add(new CustomDrawable(indexId, bd, filePath));
			}catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

}
