/*
 * Backs a list or autocomplete that suggests either people or teams, and leaves out any whose id
 * is already in selectedUsersIds. updateOriginalList builds userList from the recent and cached
 * data and copies it into originalList. MyFilter matches typed text against that copy and replaces
 * userList with the matches. When fewer than three match, it sends a server search with
 * cacheModifiedListener. updateSearchResult rebuilds userList from the colleague or project search
 * lists in the caches. getView draws each row as a loader row, a title row or an entry row,
 * reusing views through Holder.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.Cache.RecentCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MentionMultiAutoCompleteTextView

import java.util.Locale
import java.util.Vector

import ms.imfusion.collection.MModelVector
import ms.imfusion.comm.ICacheModifiedListener

/**
 * isPeopleModel picks people or teams for every method. filterString goes to the cache filters and
 * to the project search request. forAssistant leaves the local team list empty. isFromPost is only
 * passed on to the project search request.
 */
class TeamPeopleSelector
(
    var myContext: Context, val resource: Int,
    val cacheModifiedListener: ICacheModifiedListener,
    val onClickListener: View.OnClickListener,
    val isPeopleModel: Boolean,
    var filterString: String?,
    val forAssistant: Boolean
    , var isFromPost: Boolean = false
) : ArrayAdapter<MentionModel>(myContext, resource), Filterable {
    // The default is replaced in init. Only the value 2 makes getView round the photo into a
    // circle.
    private var photoShape = 2
    // A single instance, returned by every getFilter call.
    val myFilter: MyFilter = MyFilter()

    // The rows on screen: getCount and getItem read this list. publishResults swaps in the
    // filter's result list rather than copying into this one.
    var userList = ArrayList<MentionModel>()
    // The snapshot that performFiltering searches. Only updateOriginalList refreshes it, so search
    // results and re-added items are not part of it.
    var originalList = ArrayList<MentionModel>()

    // Holds both user and project ids. Adding appends even if the id is already there, and removal
    // drops one occurrence.
    val selectedUsersIds: ArrayList<String> = ArrayList()
    // Set after construction, so the list built in init always used false. updateOriginalList must
    // run again for a new value to affect the local team list.
    var isForCCTeam = false

    // Runs after the property initializers above, so the lists and selectedUsersIds already exist
    // when updateOriginalList fills them.
    init {
        photoShape = Utility.getPhotoShape(myContext)
        updateOriginalList()
    }

    // Any obj that is not an EngageUser is cast to Project, so another type fails here. The
    // rebuild hides the chosen item but does not call notifyDataSetChanged.
    fun addSelectedMentionModelId(mentionModel: MentionModel) {
        if (mentionModel.obj is EngageUser) {
            selectedUsersIds.add((mentionModel.obj as EngageUser).id)
        } else {
            selectedUsersIds.add((mentionModel.obj as Project).id)
        }
        updateOriginalList()
    }

    override fun getCount(): Int {
        return userList.size
    }

    override fun getFilter(): Filter {
        return myFilter
    }

    override fun getItem(position: Int): MentionModel? {
        return userList[position]
    }

    // New rows inflate the layout and store their views in a Holder tag. Recycled rows reuse that
    // Holder, which is why every branch below resets visibility and padding.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: Holder
        if (convertView == null) {
            convertView = LayoutInflater.from(myContext)
                .inflate(resource, null)
            holder = Holder()
            holder.mentionLayout =
                convertView.findViewById(R.id.mention_layout_id)
            holder.loaderLayout =
                convertView.findViewById(R.id.loader_layout)
            holder.name =
                convertView.findViewById(R.id.contact_name)
            holder.guestText =
                convertView.findViewById(R.id.guest_text)
            holder.profileImgView =
                convertView.findViewById(R.id.contact_item_image)
            holder.presenceView =
                convertView.findViewById(R.id.presence_bottom_imageview)
            convertView.tag = holder
        } else {
            holder = convertView.tag as Holder
        }
        val item = getItem(position)
        // A "-100" name marks the loading row
        if (item!!.name == "-100") {
            // The loader row hides the name, guest label, photo and presence icon and shows only
            // the loader layout.
            holder.mentionLayout.setBackgroundResource(R.drawable.mt_header_transparent)
            holder.loaderLayout.visibility = View.VISIBLE
            holder.guestText.visibility = View.GONE
            holder.name.visibility = View.GONE
            holder.profileImgView.visibility = View.GONE
            holder.presenceView.visibility = View.GONE
        } else if (item.isTitleView) {
            holder.mentionLayout.setBackgroundResource(R.color.main_menu_list_divider_bg)
            holder.loaderLayout.visibility = View.GONE
            holder.guestText.visibility = View.GONE
            holder.name.visibility = View.VISIBLE
            holder.name.setPaddingRelative(10, 10, 10, 10)
            holder.name.text = item.name
            holder.profileImgView.visibility = View.GONE
            holder.presenceView.visibility = View.GONE
        } else {
            holder.mentionLayout.setBackgroundResource(R.drawable.custom_selector)
            holder.loaderLayout.visibility = View.GONE
            holder.name.visibility = View.VISIBLE
            // Reset the padding because this view may have been a title row before it was
            // recycled.
            holder.name.setPaddingRelative(0, 0, 0, 0)
            holder.name.text = item.name
            if (item.isGuestUser) holder.guestText.visibility =
                View.VISIBLE else holder.guestText.visibility = View.GONE
            holder.profileImgView.visibility = View.VISIBLE
            if (photoShape == 2) {
                // The rounding params are changed and then set back on the hierarchy. If there are
                // none, the photo is left as it is.
                val roundingParams = holder.profileImgView.hierarchy.roundingParams
                if (roundingParams != null) {
                    roundingParams.setRoundAsCircle(true)
                    holder.profileImgView.hierarchy.setRoundingParams(roundingParams)
                }
            }
            if (item.obj is EngageUser) {
                // The presence icon comes from the colleague cache entry with the same id, not
                // from item.obj itself.
                if (Utility.canShowPresence(item.obj as EngageUser)) {
                    holder.presenceView.visibility = View.VISIBLE
                    holder.presenceView.setImageResource(
                        UiUtility.getPresenceStatusIcon(
                            MAColleaguesCache.getColleague((item.obj as EngageUser).id)
                        )
                    )
                } else holder.presenceView.visibility = View.GONE
                holder.profileImgView.hierarchy.setPlaceholderImage(
                    Cache.getDefaultDrawableFromUserName(
                        myContext,
                        item.obj as EngageUser?
                    )
                )
            } else {
                holder.presenceView.visibility = View.GONE
                holder.profileImgView.hierarchy.setPlaceholderImage(
                    Cache.getDefaultDrawableFromConvName(
                        myContext,
                        item.obj as Project
                    )
                )
            }
            // hasDefaultPhoto wins over imageUrl, so a row with both set never loads the URL.
            if (item.hasDefaultPhoto) {
                holder.profileImgView.setImageURI("")
            } else {
                if (item.imageUrl != null) {
                    // Only spaces are encoded: "my photo.png" becomes "my%20photo.png" and other
                    // characters stay as they are.
                    val imageUrl = item.imageUrl!!.replace(" ", "%20")
                    holder.profileImgView.setImageURI(imageUrl)
                } else holder.profileImgView.setImageURI("")
            }
        }
        // Set on every bind, so a recycled row never keeps the model of its earlier position.
        holder.mentionLayout.tag = item
        return convertView!!
    }

    // The model goes back onto the end of userList without notifyDataSetChanged and without
    // touching originalList. The filter finds it again only after updateOriginalList runs.
    fun removeSelectedMentionModel(mentionModel: MentionModel) {
        if (mentionModel.obj is EngageUser) {
            selectedUsersIds.remove((mentionModel.obj as EngageUser).id)
        } else {
            selectedUsersIds.remove((mentionModel.obj as Project).id)
        }
        userList.add(mentionModel)
    }

    fun updateOriginalList() {
        userList.clear()
        if (isPeopleModel) {
            val peopleList =
                MModelVector<EngageUser>()
            // Recent people come first, then colleagues who are not yet listed.
            for (user in RecentCache.getRecentlyAccessedPeople()) {
                peopleList.add(user)
            }
            // Fill up with colleagues until MAX_SIZE entries are reached
            var count = peopleList.size
            for (user in MAColleaguesCache.colleaguesList) {
                if (!peopleList.contains(user)) {
                    peopleList.add(user)
                    // count starts at the number of recent people and grows only when a colleague
                    // is added. With 35 recent people, at most five colleagues are added before
                    // the loop stops.
                    if (++count == MAX_SIZE) {
                        break
                    }
                }
            }
            // filterString is applied after the cap, so fewer than MAX_SIZE people can remain.
            val mentionModels: ArrayList<MentionModel> =
                MentionMultiAutoCompleteTextView.getCollegueMentionModel(
                    MAColleaguesCache.filterPeopleForCompose(peopleList, filterString)
                )
            val temp = java.util.ArrayList<MentionModel>()
            for (c in mentionModels) {
                // Leaves out selected users and the Engage.felixId account.
                if (!selectedUsersIds.contains((c.obj as EngageUser).id) && (c.obj as EngageUser).id != Engage.felixId) temp.add(
                    c
                )
            }
            userList.addAll(temp)
        } else {
            val projectList =
                MModelVector<Project>()
            val projectFiltered: java.util.ArrayList<Project> =
                java.util.ArrayList<Project>()
            // With forAssistant, projectFiltered stays empty, so teams can come only from
            // updateSearchResult.
            if (!forAssistant) {
                var count: Int
                val favoriteTeams = RecentCache.getRecentlyAccessedTeam().size
                count = favoriteTeams
                val notFavoriteTeams = java.util.ArrayList<Project>()
                val favoriteTeamsTemp = java.util.ArrayList<Project>()
                // count starts at the recent-team count and grows for every project scanned,
                // recent ones too. With 10 recent teams, at most 30 projects from MATeamsCache are
                // checked.
                for (project in MATeamsCache.projects) {
                    if (!RecentCache.getRecentlyAccessedTeam().contains(project)) {
                        if (project.isPinned) {
                            favoriteTeamsTemp.add(project)
                        } else notFavoriteTeams.add(project)
                    }
                    if (++count == MAX_SIZE) {
                        break
                    }
                }
                // The final order is recent teams in cache order, then pinned teams, then the
                // rest, each of the last two groups sorted by sortTeamsByUpdateAt.
                MATeamsCache.sortTeamsByUpdateAt(favoriteTeamsTemp)
                MATeamsCache.sortTeamsByUpdateAt(notFavoriteTeams)
                projectFiltered.addAll(RecentCache.getRecentlyAccessedTeam())
                projectFiltered.addAll(favoriteTeamsTemp)
                projectFiltered.addAll(notFavoriteTeams)
            }
            // projectList goes in empty and is read right after this call as the source of the
            // team mention models.
            MATeamsCache.filterProjectByModule(
                projectFiltered,
                projectList,
                filterString,
                isForCCTeam
            )
            val mentionModels: ArrayList<MentionModel> =
                MentionMultiAutoCompleteTextView.getTeamsMentionModel(
                    Vector(projectList), myContext
                )
            val temp = java.util.ArrayList<MentionModel>()
            for (c in mentionModels) {
                if (!selectedUsersIds.contains((c.obj as Project).id)) temp.add(c)
            }
            userList.addAll(temp)
        }
        // A separate copy, so replacing or changing userList later leaves the filter's source
        // alone.
        originalList.clear()
        originalList.addAll(userList)
    }

    // Replaces the shown rows with the cache search lists, minus selected ids and, for people,
    // Engage.felixId. originalList is left alone, so the next filter pass searches the local list
    // again.
    fun updateSearchResult() {
        userList.clear()
        if (isPeopleModel) {
            val mentionModels: ArrayList<MentionModel> =
                MentionMultiAutoCompleteTextView.getCollegueMentionModel(
                    MAColleaguesCache.filterPeopleForCompose(
                        MAColleaguesCache.searchColleaguesList,
                        filterString
                    )
                )
            val temp =
                java.util.ArrayList<MentionModel>()
            for (c in mentionModels) {
                if (!selectedUsersIds.contains((c.obj as EngageUser).id) && (c.obj as EngageUser).id
                    != Engage.felixId
                ) temp.add(
                    c
                )
            }
            userList.addAll(temp)
        } else {
            val mentionModels: ArrayList<MentionModel> =
                MentionMultiAutoCompleteTextView.getTeamsMentionModel(
                    Vector(MATeamsCache.searchProjectsList), myContext
                )
            val temp = java.util.ArrayList<MentionModel>()
            for (c in mentionModels) {
                if (!selectedUsersIds.contains((c.obj as Project).id)) temp.add(c)
            }
            userList.addAll(temp)
        }
        notifyDataSetChanged()
    }

    inner class MyFilter : Filter() {
        var myConstraint = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            myConstraint = constraint.toString()
            var suggest =
                java.util.ArrayList<MentionModel>()
            if ((constraint != null) && (constraint.length != 0)) {
                for (listValue in originalList) {
                    if (listValue.name
                            .lowercase(Locale.getDefault())
                            .lowercase(Locale.getDefault())
                            .contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) suggest.add(listValue)
                }
            }
            val results = FilterResults()
            results.values = suggest
            results.count = suggest.size
            return results
        }

        /**
         * userList now refers to the results list itself, so later edits to userList change that
         * list.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if ((results == null) || (results.values == null)) return
            userList = results.values as ArrayList<MentionModel>
            notifyDataSetChanged()
            // Few local matches: ask the server for more
            if (results.count < 3) {
                // An empty constraint sends no request. For example, two local matches for "jo"
                // trigger a search, while clearing the text does not.
                if ((constraint == null) || (constraint.isEmpty())) {
                } else if (isPeopleModel) {
                    // !isPeopleModel is always false in this branch.
                    RequestUtility.sendSearchColleagueRequestforToField(
                        constraint.toString(),
                        cacheModifiedListener, myContext, !isPeopleModel, ""
                    )
                } else {
                    RequestUtility.sendSearchProjectRequestForCompose(
                        constraint.toString(), cacheModifiedListener, myContext, filterString,
                        isForCCTeam, forAssistant, isFromPost
                    )
                }
            }
        }
    }

    // Caches the views of one row so a recycled row skips the findViewById lookups.
    inner class Holder {
        lateinit var mentionLayout: LinearLayout
        lateinit var name: TextView
        lateinit var guestText: TextView
        lateinit var profileImgView: SimpleDraweeView
        lateinit var presenceView: ImageView
        lateinit var loaderLayout: RelativeLayout
    }

    companion object {
        /**
         * Limits how many people are collected and how many team entries are scanned in
         * updateOriginalList.
         */
        const val MAX_SIZE = 40
    }
}
