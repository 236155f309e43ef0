/*
 * Backs a list of Post items shown as a hierarchy path. The first row is a root entry with the
 * wikis icon, and each later row shows a post name next to an arrow image. Rows reuse their
 * inflated views through a ListItemViews holder stored as the view's tag. The root row's label
 * depends on the view mode and on the project.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.Post;
import com.ms.engage.Cache.PostPageBaseModel;
import com.ms.engage.Cache.Project;
import com.ms.engage.AppResources;
import com.ms.engage.EngageApp;
import com.ms.engage.R$string;
import com.ms.engage.widget.TextAwesome;

import java.util.ArrayList;

public class WikiHierarchyAdapter extends BaseAdapter
{
    public final ArrayList posts;
    public final Project project;
    public final LayoutInflater inflater;
    /**
     * Application context taken from the app's base instance, used for the inflater and for the
     * string and color lookups.
     */
    public final Context context = EngageApp.baseAppIntsance.get().getApplicationContext();
    public final int viewMode;

    public WikiHierarchyAdapter(ArrayList<Post> task_list, Project project, int viewMode)
    {
        this.posts = task_list;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.project = project;
        this.viewMode = viewMode;
    }

    public int getCount()
    {
        return this.posts.size();
    }

    @Override
    public Post getItem(int position) {
        return (Post)posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    public View getView(int paramInt, View convertView, ViewGroup paramViewGroup)
    {
        View localView;
        ListItemViews localListItemViews;
        // On a row's first use, inflate it and cache its three child views in the tag, so recycled
        // rows skip the findViewById calls.
        if (convertView == null)
        {
            localListItemViews = new ListItemViews();
            localView = inflater.inflate(AppResources.layout.intranet_subpages_list_item, paramViewGroup, false);
            localListItemViews.label = (TextView) localView.findViewById(AppResources.ViewIds.title);
            localListItemViews.icon = (TextAwesome)localView.findViewById(AppResources.ViewIds.icon);
            localListItemViews.image = (ImageView) localView.findViewById(AppResources.ViewIds.logo);
            localView.setTag(localListItemViews);
        }
        else
        {
            localView = convertView;
            localListItemViews = (ListItemViews)convertView.getTag();
        }

        PostPageBaseModel model = (Post) posts.get(paramInt);
        // Every row hides the TextAwesome icon and shows the image, so a recycled row never keeps
        // another row's visibility.
        localListItemViews.icon.setVisibility(View.GONE);
        localListItemViews.image.setVisibility(View.VISIBLE);
        localListItemViews.label.setTextColor(ContextCompat.getColorStateList(context, AppResources.color.event_text_color_selector));

        // The root label starts as the wikis string, and view mode 1 swaps in the first post's
        // name. Then any mode except 3 with a non-empty project name overrides both. For example,
        // mode 1 with a project name shows the project name, while mode 3 with a project name
        // shows the wikis string.
        if(paramInt == 0)
        {
            String text = context.getString(R$string.str_wikis);

            if (viewMode == 1) {
                text = model.name;
            }

            if(viewMode != 3 && project != null && project.name != null && !project.name.isEmpty()) {
                text = project.name;
            }

            localListItemViews.label.setText(text);
            localListItemViews.image.setImageResource(AppResources.drawable.wikis_icon);
        }
        else
        {
            localListItemViews.label.setText(model.name);
            localListItemViews.image.setImageResource(AppResources.drawable.hierarchy_arrow);
        }

        return localView;
    }
}
