package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Project
import com.ms.engage.databinding.ItemTeamLayoutBinding
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * Recommended teams, one row each with the team's name and a join chip. A tap on the chip hands
 * the row's position to [onJoinClick] and shows a spinner in the chip's place
 * (MultiActionClickListener2, mode 7).
 */
class TeamsRecommendationAdapter(
    private val context: Context,
    private val teams: List<Project>,
    val onJoinClick: (Int) -> Unit,
) : RecyclerView.Adapter<TeamsRecommendationAdapter.TeamViewHolder>() {

    class TeamViewHolder(val binding: ItemTeamLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder =
        TeamViewHolder(ItemTeamLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = teams.size

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.binding.projectName.text = teams[position].name
        holder.binding.progress.hide()
        holder.binding.joinChip.show()
        holder.binding.joinChip.setOnClickListener(MultiActionClickListener2(this, position, holder.binding, 7))
    }
}
