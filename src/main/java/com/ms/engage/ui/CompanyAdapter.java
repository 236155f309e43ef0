/*
 * Shows company pages as tiles in a RecyclerView, each with a tinted gradient or a fixed
 * background and either an icon or the page's own tile image. listMode selects the data: 1 reads
 * companyList, 2 reads feedList, and any other mode reports zero items. The first constructor
 * takes companyList as given, the second copies the feed list, and setData and setFeedList replace
 * the data and notify the view. Binding reads each item as a CompanyInfoModel, the type held by
 * companyList.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Feed;
import com.ms.engage.model.CompanyInfoModel;
import com.ms.engage.ui.company.CompanyInfoActivity;
import com.ms.engage.utils.UiUtility;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyViewHolder> {
    /**
     * Raw SoftReference to the activity, cast back to a Context whenever a tile is bound.
     */
    public final SoftReference activityRef;

    public int listMode = 0;
    public ArrayList<CompanyInfoModel> companyList;
    public ArrayList<Feed> feedList;
    public LayoutInflater inflater;
    public final int itemLayoutRes ;
    /**
     * Flags read from boolean resources in the first constructor only; after the second
     * constructor both stay false.
     */
    public boolean isSuperDrugApp, isWatson;
    public CompanyAdapter(CompanyInfoActivity companyInfoActivity, ArrayList<CompanyInfoModel> companyList,int itemLayoutRes, View.OnClickListener onClickListener, int listMode) {
        activityRef =  new SoftReference(companyInfoActivity);
        this.companyList = companyList;
        this.listMode = listMode;
        this.itemLayoutRes = itemLayoutRes;
        inflater = (LayoutInflater) ((CompanyInfoActivity)(activityRef.get())).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isSuperDrugApp = companyInfoActivity.getResources().getBoolean(AppResources.bool.isSuperDrugApp);
        isWatson = companyInfoActivity.getResources().getBoolean(AppResources.bool.isWatson);
    }

    /**
     * This constructor does not set companyList, so only the feed paths can be used after it.
     */
    public CompanyAdapter(Activity activity, CompanyInfoActivity context, int itemLayoutRes, ArrayList<Feed> list, Handler newsFeedhandler, int listMode) {
        activityRef = new SoftReference(context);
        if(list != null)
            feedList = new ArrayList<Feed>(list);
        else
            feedList = new ArrayList<Feed>();
        this.listMode = listMode;
        this.itemLayoutRes = itemLayoutRes;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Mode 1 indexes companyList; every other mode indexes feedList.
     */
    public Object getItem(int position) {
        if(listMode == 1){
            return companyList.get(position);
        }else{
            return feedList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if(listMode == 1){
            if(companyList.size() >0){
                return companyList.size();
            }
        }else if (listMode == 2){
            if(feedList.size() >0){
                return feedList.size();
            }
        }
        return 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up at
     * the next bind.
     */
    public void setData(ArrayList<CompanyInfoModel> pageList) {
        this.companyList = pageList;
        notifyDataSetChanged();
    }
    /**
     * Clears and refills the existing feedList, which must already be non-null; the second
     * constructor guarantees that.
     */
    public void setFeedList(ArrayList<Feed> newlist) {
        feedList.clear();
        feedList.addAll(newlist);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, int position) {
        CompanyInfoModel info = (CompanyInfoModel) getItem(position);

        holder.titleView.setVisibility(View.VISIBLE);
        String name = info.tileName;
        if(name == null){
            name = info.name;
        }
        holder.titleView.setText(name);

        // A coverColor of -1 means no color has been chosen yet. The next color from
        // UiUtility.getNextCompanyPageColor is stored back on the model, so the tile keeps the
        // same color on later binds.
        int pageColor = info.coverColor;
        if(pageColor == -1){
            pageColor = UiUtility.getNextCompanyPageColor();
            info.coverColor = pageColor;
        }

        Drawable newDrawable = ContextCompat.getDrawable((Context)activityRef.get(),AppResources.drawable.tile_gradient_1);
        // SRC_IN keeps the gradient's shape, and every drawn pixel takes the page color.
        newDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor((Context) activityRef.get(), UiUtility.getCompanyInfoColor(pageColor)), PorterDuff.Mode.SRC_IN));


        String type = info.pageType;
        // System pages of type D or S get the dashboard icon and news pages get the news icon.
        // Other pages get their tile image, falling back to the subpages icon when the URL is null
        // or empty. Every branch sets both imageView and categoryIcon visibility because holders
        // are recycled.
        if(type != null && info.isSystem && (type.equals("D") || info.pageType.equals("S"))){
            // When this flag is set, a fixed background replaces the tinted gradient; each branch
            // uses a different one.
            if (isSuperDrugApp) {
                holder.topLayout.setBackgroundResource(AppResources.drawable.pink_bg);
            } else {
                holder.topLayout.setBackground(newDrawable);
            }
            holder.categoryIcon.setVisibility(View.VISIBLE);
            ((ImageView) holder.categoryIcon).setImageResource(AppResources.drawable.dashboard_icon);
            holder.imageView.setImageURI(Uri.EMPTY);
            holder.imageView.setVisibility(View.GONE);
        }
        else if(info.isNewsPage){
            if (isSuperDrugApp) {
                holder.topLayout.setBackgroundResource(AppResources.drawable.blue_bg);
            }else if (isWatson) {
                holder.topLayout.setBackgroundResource(AppResources.color.theme_color);
            } else {
                holder.topLayout.setBackground(newDrawable);
            }
            holder.categoryIcon.setVisibility(View.VISIBLE);
            ((ImageView) holder.categoryIcon).setImageResource(AppResources.drawable.company_news);
            holder.imageView.setImageURI(Uri.EMPTY);
            holder.imageView.setVisibility(View.GONE);

        }else{
            String imageUrl = info.tileImgUrl;

            if (isSuperDrugApp) {
                holder.topLayout.setBackgroundResource(AppResources.drawable.purple_bg);
            } else {
                holder.topLayout.setBackground(newDrawable);
            }

            if(imageUrl != null && !imageUrl.isEmpty()){
                holder.imageView.setImageURI(Uri.parse(imageUrl));
                holder.categoryIcon.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
            }else{
                holder.imageView.setImageURI(Uri.EMPTY);
                holder.imageView.setVisibility(View.GONE);
                ((ImageView) holder.categoryIcon).setImageResource(AppResources.drawable.subpages);
                holder.categoryIcon.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflater does not apply the item layout's root layout attributes
        // against a parent.
        View viewItem = inflater.inflate(itemLayoutRes, null);
        return new CompanyViewHolder(this,viewItem);
    }
}
