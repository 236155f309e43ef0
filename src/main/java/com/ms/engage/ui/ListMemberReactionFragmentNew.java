/*
 * Shows the users who gave one reaction type to a feed item or comment, one fragment per reaction
 * tab, with the host activity cast to ListMemberReactionListView. onCreateView finds the views and
 * calls initializeValues, which reads the arguments and may request the list; onFragmentVisible
 * also requests it. sendRequest serves the list from Cache.allLikeList when it is filled and
 * otherwise sends request type 122. The reply reaches cacheModified, which lets the host handle it
 * first and then posts to uiHandler; handleUI reads the cache again and calls showReactionList,
 * which builds a ReactionAdapter and reports the count to the host.
 */
package com.ms.engage.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.AppResources.layout;
import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.handler.MangoUIHandler;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.recycler.EmptyRecyclerView;
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ListMemberReactionFragmentNew extends Fragment implements ICacheModifiedListener, IUIHandlerListener, ListMemberReactionListView.FragmentVisibilityListener {
    public LinearLayout loadingIndicator;
    public String feedId;
    public String commentId;
    public String parentCommentId;
    /**
     * Tab key such as "liked_list", from the "reaction_type_fragment" argument; it indexes
     * Cache.allLikeList and is mapped to a request name by getReactionTypeConstant.
     */
    public String reactionType;

    public TextView emptyText, emptyIcon;
    public OnReactionListLoadedListener listLoadedListener;

    public MangoUIHandler uiHandler;
    /**
     * Reused between requests: sendRequest clears it and refills it from the cache, and it may be
     * handed to the adapter directly.
     */
    public final ArrayList members = new ArrayList();
    public EmptyRecyclerView recyclerView;
    public boolean isPost;
    public int fragmentPos;

    public boolean isNewVersion;

    /**
     * Maps a tab key to the reaction name the request sends, e.g. "liked_list" to "Like"; an
     * unknown key gives null, which makes sendRequest finish the host. A null key throws from the
     * string switch.
     */
    public static String getReactionTypeConstant(String key) {
        switch (key) {
            case "support_list":
                return "Support";
            case "done_list":
                return "Done";
            case "haha_list":
                return "Haha";
            case "heart_list":
                return "Heart";
            case "insightful_list":
                return "Insightful";
            case "liked_list":
                return "Like";
            case "wow_list":
                return "Wow";
            case "yay_list":
                return "Yay";
            case "superlike_list":
                return "SuperLike";
            case "taking_a_look_list":
                return "TakingALook";
            case "sad_list":
                return "Sad";
            case "thumbs_down_list":
                return "ThumbsDown";
            default:
                return null;
        }
    }

    /**
     * Inverse of getReactionTypeConstant, e.g. "Like" to "liked_list"; unknown names give null.
     */
    public static String getReactionTypeRequest(String key) {
        switch (key) {
            case "Support":
                return "support_list";
            case "Done":
                return "done_list";
            case "Haha":
                return "haha_list";
            case "Heart":
                return "heart_list";
            case "Insightful":
                return "insightful_list";
            case "Wow":
                return "wow_list";
            case "Yay":
                return "yay_list";
            case "Like":
                return "liked_list";
            case "SuperLike":
                return "superlike_list";
            case "TakingALook":
                return "taking_a_look_list";
            case "Sad":
                return "sad_list";
            case "ThumbsDown":
                return "thumbs_down_list";
            default:
                return null;
        }
    }

    @Override
    public MResponse cacheModified(MTransaction paramMTransaction) {

        // A detached fragment has no activity, so nothing is done and null is returned.
        if (getActivity() != null) {
            MResponse mResponse = ((ListMemberReactionListView) getActivity()).cacheModified(paramMTransaction);
            int i = paramMTransaction.requestType;
            // The fragment acts only on transactions the host left unhandled.
            if (!mResponse.isHandled) {
                if (mResponse.isError) {
                    String str = mResponse.errorString;
                    // Posts what=1, arg1=request type, arg2=4 and the error text; handleUI ignores
                    // these fields and reads the cache either way.
                    Message msg = uiHandler.obtainMessage(1, i, 4, str);
                    uiHandler.sendMessage(msg);
                } else {

                    // Request type 122 is the one sendRequest sends; the other three types are
                    // handled the same way here.
                    if (i == 122 || i == 320 || i == 348 || i == 359) {
                        HashMap data = null;

                        if (paramMTransaction.mResponse.response.get("data") != null) {
                            data = (HashMap) (paramMTransaction.mResponse.response.get("data"));
                        }

                        // Non-empty data only signals handleUI, which reads the list from
                        // Cache.allLikeList rather than from this response.
                        if (data != null && data.size() > 0) {
                            Message msg = uiHandler.obtainMessage(1, 3, 3);
                            uiHandler.sendMessage(msg);
                        } else {
                            ((ListMemberReactionListView) getActivity()).isActivityPerformed = true;
                            // Empty data shows the empty state, marks the host as acted on and
                            // shows a toast.
                            showReactionList(new ArrayList<>());
                            MAToast.makeText(requireContext(), getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * Builds a fresh adapter and layout manager on every call. The empty icon and text are shown
     * only for an empty list, while the loader is always hidden and the list shown.
     */
    public final void showReactionList(List reactionList) {
        if (reactionList.isEmpty()) {
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyIcon.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }

        loadingIndicator.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        ReactionAdapter adapter = new ReactionAdapter(reactionList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);


        // The host hears the count only while this fragment still has a view; e.g. three users at
        // position 1 give onReactionListloaded(1, 3).
        if (listLoadedListener != null && getView() != null) {
            listLoadedListener.onReactionListloaded(fragmentPos, reactionList.size());
        }
    }

    @Override
    public void handleUI(Message message) {

        // The message is not read. A filled cache entry is shown, an entry that exists but is
        // empty changes nothing, and a missing entry shows the empty text and hides the list.
        if (Cache.allLikeList.get(reactionType) != null) {
            if (!Cache.allLikeList.get(reactionType).isEmpty()) {
                showReactionList(Cache.allLikeList.get(reactionType));
            }
        } else {
            loadingIndicator.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * Needs non-null arguments and the views found in onCreateView, since it sets text on
     * emptyText; the host must implement OnReactionListLoadedListener or the cast fails.
     */
    public void initializeValues() {

        SharedPreferences preferences = PulsePreferencesUtility.INSTANCE.get(getContext());
        final String serverVersion = preferences.getString("mangoapps_current_version", "0.0");

        // Compared by number: "12.92" and later count as new. The default "0.0" counts as old.
        isNewVersion = Utility.compareVersions(serverVersion, "12.92") > -1;

        Bundle argBundle = getArguments();
        feedId = argBundle.getString("feedId");
        commentId = argBundle.getString("commentId");
        parentCommentId = argBundle.getString("parentCommentId");
        argBundle.getInt("from", 0);

        // Without the key, isPost keeps its default false.
        if (argBundle.containsKey("isPost")) {
            isPost = argBundle.getBoolean("isPost");
        }

        uiHandler = new MangoUIHandler(getActivity(), this);
        reactionType = argBundle.getString("reaction_type_fragment");
        fragmentPos = argBundle.getInt("fragment_pos");
        listLoadedListener = (OnReactionListLoadedListener) getActivity();

        emptyText.setText(String.format(getString(R.string.str_format_no_available), getString(R.string.str_reactions)));
        Feed feed = FeedsCache.getInstance().getFeed(feedId);
        if (feed != null) {
            if (feed.category != null && (feed.category.equalsIgnoreCase("I") || feed.category.equalsIgnoreCase("S"))) {
                sendRequest();
            }
        }
        recyclerView.setEmptyView(emptyText);
        emptyText.setText(String.format(getString(R.string.str_format_no_available), getString(R.string.str_reactions)));
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        View view = pInflater.inflate(layout.fragment_like_list_member_reaction, pContainer, false);
        recyclerView = view.findViewById(ViewIds.fragment_reaction_list);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        loadingIndicator = view.findViewById(ViewIds.loading_indicator);
        emptyText = view.findViewById(ViewIds.empty_list_text);
        emptyIcon = view.findViewById(ViewIds.emptyIcon);
        initializeValues();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible() {
        // sendRequest touches emptyText and loadingIndicator, so it runs only once the view
        // exists.
        if (getView() != null) {
            sendRequest();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void sendRequest() {
        emptyText.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.VISIBLE);

        members.clear();
        // A cached, non-empty list for this tab is shown straight away without a network request.
        if (Cache.allLikeList.get(reactionType) != null && Cache.allLikeList.get(reactionType).size() != 0) {
            members.addAll(Cache.allLikeList.get(reactionType));
        }

        if (members == null || members.size() == 0) {
            HashMap hashMap = new HashMap();
            hashMap.put("feedID", feedId);
            // Sent as the text "true" or "false".
            hashMap.put("isPost", "" + isPost);
            hashMap.put("Server_version", isNewVersion ? "yes" : "no");

            if (commentId != null) {
                hashMap.put("commentID", commentId);
            }
            if(parentCommentId != null){
                hashMap.put("parentCommentID", parentCommentId);
            } else {
                // With no parent comment, "-1" is sent in its place.
                hashMap.put("parentCommentID", "-1");
            }


            String reactionTypeConstant = getReactionTypeConstant(reactionType);
            // E.g. "heart_list" sends "Heart" with request type 122; the reply comes back through
            // cacheModified.
            if (reactionTypeConstant != null) {
                RequestUtility.sendLikeMembersRequest(this, feedId, commentId, 122, hashMap, reactionTypeConstant);
            } else {
                ((ListMemberReactionListView) getActivity()).isActivityPerformed = true;
                ((ListMemberReactionListView) getActivity()).finish();
            }
        } else {
            showReactionList(members);
        }


    }

    /**
     * Each row shows one EngageUser's name and photo from the list given to the constructor.
     */
    public class ReactionAdapter extends RecyclerView.Adapter<ReactionAdapter.ViewHolder> {
        public final List items;
        /** The rows' users: the same list as items. */
        public final List users;
        /** The fragment that shows this list. */
        public final Fragment fragment = ListMemberReactionFragmentNew.this;

        public ReactionAdapter(List userList) {
            // Both fields hold the very list passed in, with no copy made.
            items = userList;
            users = userList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /** The adapter this row belongs to. */
            public final ReactionAdapter parentAdapter = ReactionAdapter.this;
            public final SimpleDraweeView photo;
            public final TextView nameText;

            public ViewHolder(View v) {
                super(v);
                nameText = v.findViewById(ViewIds.msg_txt);
                photo = v.findViewById(ViewIds.profile_img);

                // Each row view gets a ListenerCallback holding this holder.
                v.setOnClickListener(new ListenerCallback(this, 16));
            }
        }

        @Override
        public ReactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layout.colleague_item_basic, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReactionAdapter.ViewHolder holder, int position) {
            holder.nameText.setText(((EngageUser) items.get(position)).name);
            EngageUser user = ((EngageUser) items.get(position));
            if (user != null) {
                holder.photo.setVisibility(View.VISIBLE);

                // When getPhotoShape returns 2, the existing rounding params are switched to a
                // circle; if the hierarchy has none, nothing changes.
                if (Utility.getPhotoShape(getActivity()) == 2) {
                    RoundingParams roundingParams = holder.photo.getHierarchy().getRoundingParams();
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        holder.photo.getHierarchy().setRoundingParams(roundingParams);
                    }
                }

                // The placeholder is drawn from the user's name and shows until a photo loads, or
                // alone when there is no photo.
                holder.photo.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromUserName(getContext(), user));

                if (!user.hasDefaultPhoto) {
                    String imageUrl = user.imageUrl;
                    if (imageUrl != null) {
                        // Loads the URL with spaces encoded as %20
                        ComposeModifierHelpers.setImageUriWithReplace(imageUrl, " ", "%20", holder.photo);
                    } else {
                        // Uri.EMPTY clears the image, so a recycled row does not keep a photo
                        // bound for an earlier user.
                        holder.photo.setImageURI(Uri.EMPTY);
                    }
                } else {
                    holder.photo.setImageURI(Uri.EMPTY);
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public void showToast() {
        MAToast.makeText(getActivity(),"Toaster",Toast.LENGTH_SHORT);
    }
}
