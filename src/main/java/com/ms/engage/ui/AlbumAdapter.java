/*
 * Binds each entry of Cache.albumsSorted to a row showing its photo count, bucket name and an
 * 80x80 resized Fresco thumbnail of the cover photo. The row's album parent view is tagged with
 * the entry's bucket id, which AlbumActivity reads on click. A check icon appears only on the row
 * whose bucket id equals selectedBucketId.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
	public final Context context;
	public final View.OnClickListener clickListener;
	public final int selectedBucketId;

	public AlbumAdapter(Context context, View.OnClickListener clickListener, int selectedBucketId) {
		this.context = context;
		this.clickListener = clickListener;
		this.selectedBucketId = selectedBucketId;
	}

	@Override
	public int getItemCount() {
		// The count is read live from the shared cache list, so it reflects whatever that list
		// holds at bind time.
		return Cache.albumsSorted.size();
	}

	@Override
	public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new AlbumViewHolder(this, LayoutInflater.from(context).inflate(AppResources.layout.album_tem, parent, false));
	}

	@Override
	public void onBindViewHolder(AlbumViewHolder holder, int position) {
		CustomGalleryActivity.AlbumEntry entry = Cache.albumsSorted.get(position);
		if (entry != null) {
			holder.albumCount.setText(String.valueOf(entry.photos.size()));
			holder.albumName.setText(entry.bucketName);
			String fullPath = entry.coverPhoto.sdcardPath;
			
			if(fullPath!=null &&!fullPath.isEmpty() && !fullPath.startsWith("file://")){
				fullPath = "file://" + fullPath;
			}

			ImageRequest imageRequest = ImageRequestBuilder
					.newBuilderWithSource(Uri.parse(fullPath))
					.setResizeOptions(new ResizeOptions(80, 80))
					.build();

			PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
					.setImageRequest(imageRequest);

			// Passing the holder's old controller lets a recycled row switch images with its
			// existing controller.
			holder.albumImage.setController(controllerBuilder.setOldController(holder.albumImage.getController())
					.build());

			holder.albumParent.setTag(entry.bucketId);
			// Visibility is set in both directions because rows are recycled and would otherwise
			// keep a previous row's check.
			if (selectedBucketId == entry.bucketId) {
				holder.checkIcon.setVisibility(View.VISIBLE);
			} else {
				holder.checkIcon.setVisibility(View.GONE);
			}

		}

	}
}
