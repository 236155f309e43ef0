/*
 * Shows the device's photo albums so the user can pick one. init sets up the toolbar and list,
 * shows a progress bar, reads the preselected "bucketID" extra and sends mHandler a message that
 * handleUI matches. handleUI sorts each album's photos in reverse order while holding a lock on
 * Cache.albumsSorted, then hides the progress bar and installs an AlbumAdapter that marks the
 * preselected bucket. Tapping an album row stores its bucket id in Cache.albumsLastSelected and
 * finishes with RESULT_OK, returning the id as "bucketID".
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class AlbumActivity extends EngageBaseActivity implements View.OnClickListener {


	public RelativeLayout progressBar;

	public MAToolBar toolbar;
	public EmptyRecyclerView albumList;
	/**
	 * Set before super.onMAMCreate, so init and the adapter can obtain the activity through it.
	 */
	protected WeakReference<AlbumActivity> activityRef;

	@Override
	public void onMAMCreate(Bundle savedInstanceState) {

		activityRef = new WeakReference<>(this);

		super.onMAMCreate(savedInstanceState);
		setContentView(AppResources.layout.activity_album);
		init();

	}

	public int bucketId;

	public void init() {
		Toolbar apptoolbar = (Toolbar) findViewById(AppResources.ViewIds.headerBar);
		toolbar = new MAToolBar(activityRef.get(), apptoolbar);
		toolbar.removeAllActionViews();
		toolbar.setActivityName(
				getString(R.string.album), activityRef.get(),
				true);
		toolbar.setTitleTextColor(AppResources.color.header_bar_title_txt_color);
		toolbar.setTitleToCentre();

		albumList = findViewById(AppResources.ViewIds.albumList);
		albumList.setEmptyView(findViewById(AppResources.ViewIds.empty_list_txt));
		albumList.setLayoutManager(new LinearLayoutManager(activityRef.get()));
		progressBar = findViewById(AppResources.ViewIds.progress_bar);
		progressBar.setVisibility(View.VISIBLE);
		albumList.setVisibility(View.GONE);
		// what 2 with arg1 -132 is the exact pair handleUI checks before building the list.
		Message message = mHandler.obtainMessage(2, -132, -132);

		mHandler.sendMessage(message);
		Bundle b = getIntent().getExtras();
		if (b != null) {
			// Defaults to -1 when the extra is missing.
			bucketId = b.getInt("bucketID", -1);
		}
	}

	@Override
	public void onClick(View v) {

		// Album rows carry their bucket id as the tag set by AlbumAdapter; a row without a tag is
		// ignored, and other views go to the base class.
		if (v.getId() == AppResources.ViewIds.albumParent) {
			if (v.getTag() != null) {
				int selectedBucketId = (Integer) v.getTag();
				Cache.albumsLastSelected = (selectedBucketId);
				Intent i = new Intent();
				isActivityPerformed = true;
				i.putExtra("bucketID", selectedBucketId);
				setResult(RESULT_OK, i);
				finish();
				overridePendingTransition(0, AppResources.anim.activity_slide_out_to_top_fast);
			}
		} else {
			super.onClick(v);
		}

	}


	@Override
	public void handleUI(Message msg) {

		if (msg.what == 2) {
			if (msg.arg1 == -132) {

				if (Cache.albumsSorted != null && !Cache.albumsSorted.isEmpty()) {
					try {
						synchronized (Cache.albumsSorted) {
							for (CustomGalleryActivity.AlbumEntry entry : Cache.albumsSorted) {
								if (entry != null) {
									if(entry.photos!=null && !entry.photos.isEmpty()){
										if(entry.photos.size()>=2){
											// Lists of two or more photos are put in reverse
											// natural order; shorter lists are left alone.
											Collections.sort(entry.photos, Collections.reverseOrder());
										}
									}

								}
							}
						}
					} catch (Exception e) {
						// A failure while sorting is swallowed, and the list is still shown.
						e.getMessage();
					}	 
				}


				progressBar.setVisibility(View.GONE);
				albumList.setVisibility(View.VISIBLE);
				AlbumAdapter adapter = new AlbumAdapter(activityRef.get(), activityRef.get(),
						bucketId);
				albumList.setAdapter(adapter);

			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Back from the toolbar finishes without setting a result, using the same
				// slide-out animation as a selection.
				isActivityPerformed = true;
				finish();
				overridePendingTransition(0, AppResources.anim.activity_slide_out_to_top_fast);
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
