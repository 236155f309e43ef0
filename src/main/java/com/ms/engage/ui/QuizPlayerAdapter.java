/*
 * Lists quiz players in a RecyclerView with an optional trailing footer row that drives paging.
 * Player rows (view type 1) show the name and avatar and get a PlayerClickListener. While
 * footerVisible is true, the footer row (type 2) sits at index items.size(). Binding the footer
 * either switches it off, when every loaded row already fits on screen, or asks the load-more
 * listener for more. The hosting activity replaces rows with setData and hides the footer with
 * setFooter.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import java.util.ArrayList;

public class QuizPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public final Context context;
    /**
     * Holds its own copy of the players passed in, so changes to the caller's list appear only
     * after setData.
     */
    public final ArrayList items = new ArrayList<>();
    public final OnLoadMoreListener loadMoreListener;
    public final EmptyRecyclerView recyclerView;
    public boolean footerVisible = true;

    public QuizPlayerAdapter(Context context, ArrayList<EngageUser> appPlayers, OnLoadMoreListener loadMoreListener, EmptyRecyclerView recyclerView) {
        this.context = context;
        items.addAll(appPlayers);
        this.loadMoreListener = loadMoreListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return footerVisible?items.size()+1:items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Any position other than items.size() is a player row; only the extra footer slot gets
        // type 2.
        return items.size() != position ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder.getItemViewType() == 1)
        {
            final EngageUser user= (EngageUser) items.get(position);
            PlayerViewHolder playerHolder = (PlayerViewHolder) holder;

            playerHolder.nameText.setText(KUtility.INSTANCE.fromHtml(user.name));
            
            if(Utility.getPhotoShape(context) == 2)
            {
                RoundingParams roundingParams = playerHolder.profileImage.getHierarchy().getRoundingParams();
                if(roundingParams != null)
                {
                    roundingParams.setRoundAsCircle(true);
                    playerHolder.profileImage.getHierarchy().setRoundingParams(roundingParams);
                }
            }
            playerHolder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(context, user.name));
            // Spaces are encoded as %20 and the encoded URL is written back onto the user object,
            // so later binds reuse it. Blank or default photos fall back to the placeholder via
            // Uri.EMPTY.
            if(user.imageUrl!=null && user.imageUrl.trim().length()!=0 && !Utility.isDefaultPhoto(user.imageUrl))
                playerHolder.profileImage.setImageURI(Uri.parse(user.imageUrl = user.imageUrl.replaceAll(" ", "%20")));
            else
                playerHolder.profileImage.setImageURI(Uri.EMPTY);
            playerHolder.itemView.setOnClickListener(new PlayerClickListener(this, user));
        }
        else {
            final LinearLayoutManager layoutManager=(LinearLayoutManager) recyclerView.getLayoutManager();
            
            // With no players, the footer neither hides itself nor triggers paging.
            if(items.size() == 0) return;
           
            // All loaded rows are fully visible, for example last fully visible index 4 with 5
            // players, so the footer is switched off. The notify is posted 200 ms later instead of
            // being made during this bind.
            if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 >= items.size()) {
                footerVisible = false;     
                new Handler().postDelayed(new NotifyAdapterRunnable(this), 200);
            } else if (layoutManager.findLastVisibleItemPosition() + 1 == position) {

                if(loadMoreListener != null)
                    loadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == 1){
            return new PlayerViewHolder(this, LayoutInflater.from(context).inflate(R.layout.quiz_player_list, parent, false));
        }
        else{
            return new   FooterViewHolder2(this, LayoutInflater.from(context).inflate(R.layout.old_feeds_footer_layout, parent, false));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Does not notify; handleUI calls notifyDataSetChanged right after it.
     */
    public void setData(ArrayList<EngageUser> list)
    {
        items.clear();
        items.addAll(list);
    }

    public void setFooter(boolean visibility){
        footerVisible = visibility;
        notifyDataSetChanged();
    }
    
}
