package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.databinding.LayoutTeamRecommendationsBinding

/**
 * The setup wizard's team step: open teams the user is not in yet, each with a check once joined.
 * Tapping a team not joined joins it (RuleFailedCallback marks it joined and sends the request
 * 126, whose answer makes the wizard call updateAdapter).
 */
class TeamRecommendationFragment : Fragment() {

    private var _binding: LayoutTeamRecommendationsBinding? = null
    val recommendedTeams = ArrayList<Project>()
    lateinit var gettingStartedActivity: GettingStartedActivity
    private val adapter = TeamAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        gettingStartedActivity = requireActivity() as GettingStartedActivity
        val binding = LayoutTeamRecommendationsBinding.inflate(inflater, container, false)
        _binding = binding
        recommendedTeams.clear()
        // Teams joined during this step stay listed, with their check.
        MATeamsCache.allProjects.filterTo(recommendedTeams) { !it.isMyGroup && !it.isSecret && !it.isArchived }
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** A join was answered: the rows show the teams' joined state again. */
    fun updateAdapter() {
        adapter.notifyDataSetChanged()
    }

    inner class TeamAdapter : RecyclerView.Adapter<TeamHolder>() {
        override fun getItemCount(): Int = recommendedTeams.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamHolder =
            TeamHolder(LayoutInflater.from(parent.context).inflate(R.layout.select_project_list_item, parent, false))

        override fun onBindViewHolder(holder: TeamHolder, position: Int) {
            val team = recommendedTeams[position]
            holder.name?.text = team.name
            holder.image?.setImageURI(team.profileImageUrl?.takeIf { it.isNotEmpty() })
            holder.check?.isChecked = team.isMyGroup
            holder.check?.isClickable = false
            holder.itemView.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION && !recommendedTeams[index].isMyGroup) {
                    RuleFailedCallback(this@TeamRecommendationFragment, 3).invoke(index)
                    notifyItemChanged(index)
                }
            }
        }
    }

    class TeamHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView? = view.findViewById(R.id.project_name)
        val image: SimpleDraweeView? = view.findViewById(R.id.project_img)
        val check: CheckBox? = view.findViewById(R.id.checkBox)
    }
}
