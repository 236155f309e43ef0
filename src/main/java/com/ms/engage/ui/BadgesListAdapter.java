/*
 * Feeds a RecyclerView with one row per badge of a colleague, showing each badge's title, created
 * date and image. The constructor and setData copy the colleague's badges into the adapter's own
 * Vector, so later changes to the colleague's vector appear only after setData and a notify call.
 * onCreateViewHolder inflates the row layout through the softly held context. onBindViewHolder
 * fills a BadgeViewHolder and hands the row's image view to displayImage. After clear, the list is
 * null and getItemCount reports 0.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Badge;
import com.ms.engage.Cache.EngageUser;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Vector;

public class BadgesListAdapter extends RecyclerView.Adapter<BadgeViewHolder> {

    public final int layoutResId;
    /**
     * Held softly so the adapter does not keep the context alive; get() can return null once the
     * context is reclaimed, and both inflation and the placeholder lookup go through it.
     */
    public SoftReference contextRef;
    public WeakReference activityRef;
    public Vector badges = new Vector<>();

    public BadgesListAdapter(
            Activity activity, Context context, int rowLayoutId, EngageUser colleague) {
        this.layoutResId = rowLayoutId;

        this.contextRef = new SoftReference<>(context);
        this.activityRef = new WeakReference<>(activity);
        // The elements are copied rather than the vector shared, so the clear in setData never
        // empties colleague.badges itself.
        badges.addAll(colleague.badges);
    }

    public void clear() {
        contextRef.clear();
        contextRef = null;
        badges.clear();
        badges = null;
        activityRef.clear();
        activityRef = null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Badge getItem(int position) {
        return (Badge) badges.get(position);
    }

    @Override
    public int getItemCount() {
        return badges != null && 0 < badges.size() ? badges.size() : 0;
    }

    public void setData(EngageUser colleague) {
        this.badges.clear();
        this.badges.addAll(colleague.badges);
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder holder, int position) {
        Badge get = getItem(position);
        String subt = get.title;

        String rightText = get.createdDate;
        holder.badgeName.setText(subt);
        holder.badgeDate.setText(rightText);

        SimpleDraweeView imgView = holder.itemView.findViewById(AppResources.ViewIds.badge_view);
        Badge badge = getItem(position);
        displayImage(imgView, badge);
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((Context) contextRef.get())
                .inflate(layoutResId, parent, false);
        return new BadgeViewHolder(view);
    }

    private void displayImage(SimpleDraweeView imgView, Badge rowItem) {
        imgView.setVisibility(View.VISIBLE);

        String avatar = rowItem.imgUrl;
        if (avatar != null) {
            try {
                imgView.getHierarchy().setPlaceholderImage(
                        ContextCompat.getDrawable(((Context) contextRef.get()), AppResources.drawable.award));
                // Spaces are percent-encoded before parsing, so "a b.png" becomes "a%20b.png"; no
                // other character is changed.
                String imgUrl = avatar.replaceAll(" ", "%20");
                imgView.setImageURI(Uri.parse(imgUrl));
            } catch (Exception e) {
                imgView.getHierarchy().setPlaceholderImage(
                        ContextCompat.getDrawable(((Context) contextRef.get()), AppResources.drawable.award));
                imgView.setImageURI(Uri.EMPTY);
            }
        } else {
            imgView.getHierarchy().setPlaceholderImage(
                    ContextCompat.getDrawable(((Context) contextRef.get()), AppResources.drawable.award));
            imgView.setImageURI(Uri.EMPTY);
        }
    }
}
