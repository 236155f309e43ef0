/*
 * Fills a list of bookmark categories, one row per string in the array, each row with an optional
 * icon and a radio button marking the preselected position. getView inflates each row once and
 * keeps its child views in a RadioOptionViews tag, which recycled rows reuse. Each row is then
 * styled by its category. The entry matching the localized unwatch string gets a subtitle layout
 * and no radio button; every other entry gets a plain title and a radio button. The selected
 * position is fixed at construction, so a different selection needs a new adapter.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;

public class BookmarkCategoryAdapter extends BaseAdapter {

    /**
     * Held softly; getView reads it on every call for inflation, string lookup and icon lookup.
     */
    public final SoftReference contextRef;
    public final int layoutResId;

    // The strings displayed on the rows
    public final String[] categories;
    /**
     * Index of the row whose radio button is checked; a value outside 0..length-1 leaves every row
     * unchecked.
     */
    public final int selectedPosition;

    public BookmarkCategoryAdapter(
            Context context, int rowLayoutId,
            String[] bookmarkCategories,
            int selectedPosition) {

        this.layoutResId = rowLayoutId;
        this.contextRef = new SoftReference<>(context);

        this.categories = bookmarkCategories;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return this.categories.length;
    }

    @Override
    public String getItem(int position) {
        return this.categories[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = (Context) this.contextRef.get();

        RadioOptionViews itemViews;

        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(this.layoutResId, parent, false);

            itemViews = new RadioOptionViews();
            itemViews.title = convertView.findViewById(AppResources.ViewIds.category_txt);
            itemViews.rowLayout = convertView.findViewById(AppResources.ViewIds.category_txt_layout);
            itemViews.radioButton = convertView.findViewById(AppResources.ViewIds.category_selection_btn);
            itemViews.subtitle = convertView.findViewById(AppResources.ViewIds.category_txt_title);
            itemViews.image = convertView.findViewById(AppResources.ViewIds.category_icon);

            // New layout params replace the icon's own, giving it a left margin of 12 converted by
            // Utility.convertPixelsToDP and vertical centring in its RelativeLayout parent; this
            // runs only when a row is first inflated.
            RelativeLayout.LayoutParams imageViewLayoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            imageViewLayoutParams.setMargins(Utility.convertPixelsToDP(12, context), 0, 0, 0);
            imageViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            itemViews.image.setLayoutParams(imageViewLayoutParams);

            convertView.setTag(itemViews);
        } else {
            itemViews = (RadioOptionViews) convertView.getTag();
        }

        // The match ignores case, so any casing of the localized unwatch string takes this branch.
        if (this.categories[position].equalsIgnoreCase(context.getString(R$string.str_unwatch))) {
            itemViews.title.setVisibility(View.GONE);
            // The layout is found by its own id, so it toggles itself. Every view is set in both
            // branches because a recycled row keeps the state of the category it showed before.
            itemViews.rowLayout.findViewById(
                    AppResources.ViewIds.category_txt_layout)
                    .setVisibility(View.VISIBLE);

            itemViews.subtitle.setText(this.categories[position]);
            itemViews.radioButton.setVisibility(View.GONE);

        } else {
            itemViews.title.setVisibility(View.VISIBLE);
            itemViews.rowLayout.findViewById(
                    AppResources.ViewIds.category_txt_layout)
                    .setVisibility(View.GONE);
            itemViews.title.setText(this.categories[position]);
            itemViews.radioButton.setVisibility(View.VISIBLE);
        }

        Drawable drawable = UiUtility.getImageForBookmarkCategory(context,
                this.categories[position]);


        // INVISIBLE rather than GONE keeps the icon's space in the layout when a category has no
        // image.
        if (null != drawable) {
            itemViews.image.setVisibility(View.VISIBLE);
            itemViews.image.setImageDrawable(drawable);
        } else {
            itemViews.image.setVisibility(View.INVISIBLE);
        }


        // Both states are set explicitly because a recycled radio button may still be checked from
        // another row.
        if (position == this.selectedPosition) {
            itemViews.radioButton.setChecked(true);
        } else {
            itemViews.radioButton.setChecked(false);
        }


        return convertView;
    }

}
