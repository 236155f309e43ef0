/*
 * Binds Project teams into rows inflated from the layout passed in, with each row's views looked
 * up once in TeamHolder. Two lists are kept: allTeams as the source and teams as what is shown;
 * setData resets both, while the filter replaces only teams. The click listener is chosen at each
 * bind from the kind of host activity, which is held weakly.
 */
package com.ms.engage.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import ms.imfusion.comm.ICacheModifiedListener
import java.lang.ref.WeakReference

/**
 * Teams to pick from (share with teams, choose a team): name, picture and a check for the ones
 * chosen (Cache.selectedProjects). A tap goes to the host: the team share screen gets the team
 * (DispatchClickListener 7), the team chooser the position (IndexedClickListener 9). The list can
 * be filtered by name.
 */
class SelectProjectRecyclerAdapter(
    activity: Activity,
    private val itemLayout: Int,
    teams: List<Project>,
    val mode: Int
) : RecyclerView.Adapter<SelectProjectRecyclerAdapter.TeamHolder>(), Filterable {

    /**
     * Weak, so row listeners do not keep a closed screen alive; once it is collected, a bind
     * treats the host as not SelectProjects.
     */
    val activityRef = WeakReference(activity)
    /** The same host, under the name the team share screen reads it by. */
    val activityReference = activityRef
    var cacheListener: ICacheModifiedListener? = null
    /**
     * Copies, so later changes to the caller's list do not reach the adapter.
     */
    private var allTeams: List<Project> = ArrayList(teams)
    var teams: List<Project> = ArrayList(teams)
        private set

    fun setCacheModifiedListener(listener: ICacheModifiedListener?) {
        cacheListener = listener
    }

    fun setData(list: List<Project>) {
        allTeams = ArrayList(list)
        teams = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * The position is in the filtered teams, not in allTeams.
     */
    fun getItem(position: Int): Project = teams[position]

    override fun getItemCount(): Int = teams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamHolder =
        TeamHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: TeamHolder, position: Int) {
        val team = teams[position]
        // A view missing from the given layout is found as null and skipped by the safe calls.
        holder.name?.text = team.name
        holder.image?.setImageURI(team.profileImageUrl?.takeIf { it.isNotEmpty() })
        holder.check?.isChecked = Cache.selectedProjects.containsKey(team.id)
        val host = activityRef.get()
        holder.itemView.setOnClickListener(
            if (host is SelectProjects) IndexedClickListener(this, position, 9)
            else DispatchClickListener(7, this, team)
        )
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim()?.lowercase() ?: ""
            // An empty query gives back allTeams itself; any other keeps the names containing it
            // in any case, e.g. "des" keeps "Design" and "Web Desk".
            val matches = if (query.isEmpty()) allTeams else allTeams.filter { (it.name ?: "").lowercase().contains(query) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            teams = (results?.values as? List<Project>) ?: allTeams
            notifyDataSetChanged()
        }
    }

    class TeamHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView? = view.findViewById(R.id.project_name)
        val image: SimpleDraweeView? = view.findViewById(R.id.project_img)
        val check: CheckBox? = view.findViewById(R.id.checkBox)
    }
}
