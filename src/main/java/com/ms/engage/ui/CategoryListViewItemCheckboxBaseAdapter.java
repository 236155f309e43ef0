/*
 * Backs the category chooser's list. Each row shows a category's text, a checkbox ticked when its
 * id equals the selected id read from Cache, and a right arrow when it has children. Taps on a row
 * go to ViewClickDispatcher, and taps on an arrow go to MultiActionClickListener4. setData swaps
 * the rows in place. The context must be a CategoryChooserView, because the constructor casts it
 * to read fromPost and whichTeam.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R$string;
import com.ms.engage.model.FilterTeamCategory;
import com.ms.engage.utils.MAThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryListViewItemCheckboxBaseAdapter extends BaseAdapter {

    public static final int DEFAULT_SELECTION = 0;

    public final Context context;
    /**
     * Holds the list passed in rather than a copy, so setData clears and refills that same list.
     */
    public final List categories;
    /**
     * Set in getView when the row whose id matches selectedCategoryId is bound. It stays null
     * until that row has been drawn and is never reset by other rows.
     */
    public FilterTeamCategory selectedCategory ;
    /**
     * For posts, only the part before the first comma is kept. It stays null when whichTeam
     * matches no branch, and then no row is ticked.
     */
    public String selectedCategoryId ;
    @SuppressWarnings("unchecked")
    public CategoryListViewItemCheckboxBaseAdapter(Context context, List<FilterTeamCategory> projectLists) {
        this.context = context;
        this.categories = projectLists;

        if(((CategoryChooserView)context).fromPost) {
            selectedCategoryId = Cache.selectedPostCategoryID;
            if(selectedCategoryId.contains(","))
                selectedCategoryId=selectedCategoryId.substring(0,selectedCategoryId.indexOf(","));
        } else if( ((CategoryChooserView)context).whichTeam != null && ((CategoryChooserView)context).whichTeam.equalsIgnoreCase("GRP")) {
            selectedCategoryId = Cache.selectedGroupCategoryID;
        }else if( ((CategoryChooserView)context).whichTeam != null && ((CategoryChooserView)context).whichTeam.equalsIgnoreCase("PRJ")) {
            selectedCategoryId = Cache.selectedProjectCategoryID;
        }
        else if( ((CategoryChooserView)context).whichTeam != null && ((CategoryChooserView)context).whichTeam.equalsIgnoreCase("DEP")) {
            selectedCategoryId = Cache.selectedDepartmentCategoryID;

        }
    }

    @Override
    public int getCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return categories != null ? categories.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids do not survive a data change.
        return position;
    }

    public FilterTeamCategory getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * Takes the view holder from a recycled row's tag, or makes a new one and stores it on a newly
     * inflated row. It then looks up every child view again and rebinds it on each call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        List<FilterTeamCategory> categories = CategoryListViewItemCheckboxBaseAdapter.this.categories;
        final FilterTeamCategory categoryLObj = categories.get(position);
        final Context context      = CategoryListViewItemCheckboxBaseAdapter.this.context;
        final CategoryListViewItemViewHolder viewHolder    =
        convertView != null
                ? (CategoryListViewItemViewHolder) convertView.getTag()
                : new CategoryListViewItemViewHolder();

        if( convertView == null ) {
            convertView          = View.inflate( context, AppResources.layout.categorylistitem,null  );

            convertView.setTag( viewHolder );
        }

        viewHolder.itemTextView  = convertView.findViewById( ViewIds.list_view_item_text );

        viewHolder.itemCheckbox = (CheckBox)convertView.findViewById(ViewIds.list_view_item_checkbox);
        MAThemeUtil.INSTANCE.setCheckBoxColor(viewHolder.itemCheckbox);

        viewHolder.itemImageView = convertView.findViewById( ViewIds.list_view_right_arrow );

        viewHolder.subCategory=convertView.findViewById(ViewIds.childCount);

        // Only rows with children get a clickable arrow. The sub-category count text is filled in
        // but stays GONE in both cases.
        if( categoryLObj.childrenList.size() > 0) {

            viewHolder.itemImageView.setVisibility( View.VISIBLE );
            viewHolder.subCategory.setVisibility(View.GONE);
            viewHolder.subCategory.setText(String.format(context.getString(R$string.sub_categories), categoryLObj.childrenList.size() + ""));
            viewHolder.itemImageView.setOnClickListener(new MultiActionClickListener4(0, this, categoryLObj));

        }
        else
        {
            viewHolder.itemImageView.setVisibility( View.GONE );
            viewHolder.subCategory.setVisibility(View.GONE);
        }

        convertView
        .setOnClickListener(new ViewClickDispatcher(this, 0, viewHolder, categoryLObj));

        // The tick follows the id read at construction. Binding the matching row also records it
        // as selectedCategory, which the done button reads.
        if( selectedCategoryId != null && selectedCategoryId.equals( categoryLObj.id)) {
            viewHolder.itemCheckbox.setChecked( true );
            selectedCategory=categoryLObj;
        }
        else {
            viewHolder.itemCheckbox.setChecked( false );
        }

        FilterTeamCategory item = categories.get(position);
        viewHolder.itemTextView.setText( item.getItemText() );

        return convertView;
    }
    /**
     * Copies the given elements into the backing list and redraws, so later changes to the
     * argument do not show.
     */
    @SuppressWarnings("unchecked")
    public void setData(ArrayList<FilterTeamCategory> data) {
        categories.clear();
        categories.addAll(data);
        notifyDataSetChanged();
    }
}
