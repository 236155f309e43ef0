/*
 * Shows a join prompt for a project: a description text and a join button whose clicks go to the
 * hosting activity when it implements JoinActionListener. onCreateView inflates the binding and,
 * inside the view lifecycle, calls updateUi. updateUi colours the button and builds the message
 * from the project's own description, or else from a format string chosen by privacy, teamType and
 * join flags. It then hides the button, or swaps it for a pending-request summary taken from
 * Cache.jointReqTeamList. project has to be assigned before the view reaches CREATED for any text
 * to appear.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.databinding.ProjectJoinFragmentBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide

import kotlinx.coroutines.launch

class ProjectJoinFragment : Fragment() {

    /**
     * Backing field for binding; it is non-null only while the fragment has a view, so binding
     * throws from !! at any other time.
     */
    private var _binding: ProjectJoinFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!
    /**
     * Assigned from outside the fragment; updateUi and the click handler test isInitialized
     * instead of reading it directly.
     */
    lateinit var project: Project

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = ProjectJoinFragmentBinding.inflate(inflater, container, false)

        // The collector follows the fragment view's lifecycle, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                updateUi()
            }
        }

        return binding.root

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; a later call to updateUi before the
        // next onCreateView would throw.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads only project and the configured singular names, writes only views, and may hide
     * compose controls in the host activity, so it can be called again after project changes.
     */
    fun updateUi() {
        binding.joinBtn.setTextColor(MAThemeUtil.getButtonTextColor(requireContext()))
        binding.joinBtn.backgroundTintList =
            MAThemeUtil.setBtnColorStateList(
                requireContext(),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.compose_final_action_color
                ),
                ContextCompat.getColor(requireContext(), R.color.grey)
            )

        binding.joinBtn.setOnClickListener {
            // Reading an unassigned lateinit property throws, so a click before project is set is
            // ignored.
            if (!::project.isInitialized) return@setOnClickListener
            (requireActivity() as? JoinActionListener)?.onJoinClick(
                project
            )
        }

        // The click listener and button colours are set before this check, so they apply even when
        // project was never assigned; a click then does nothing until project is assigned.
        if (!::project.isInitialized) {
            return
        }
        // desc is a val with no initial value, so every branch below must assign it exactly once
        // before the final assignment to joinTxt.
        val desc: String
        val descString = project.description
        // A non-empty description is shown as is and skips all generated messages, including the
        // compose-hiding step for private projects.
        if (descString != null && descString.isNotEmpty()) {
            desc = descString
        } else if (project.isPrivate) {
            if (project.teamType == 1) {
                // Special or closed projects use str_special_team_join_msg with the quoted name
                // and a trailing space, e.g. name Alpha gives 'Alpha' followed by a space.
                if (project.convSpecialType || !project.otherUsersCanJoin) {
                    val str = resources.getString(R.string.str_special_team_join_msg)
                    desc = String.format(
                        str,
                        ("'" + project.name + "' "),
                        ConfigurationCache.ProjectSingularName
                    )
                } else {
                    val str = resources.getString(R.string.str_join_private_team)
                    // The first argument joins the quoted name and singular name, e.g. 'Alpha'
                    // Project when ProjectSingularName is Project; the name then fills three more
                    // slots.
                    desc = String.format(
                        str,
                        ("'" + project.name + "' " + ConfigurationCache.ProjectSingularName),
                        ConfigurationCache.ProjectSingularName,
                        ConfigurationCache.ProjectSingularName,
                        ConfigurationCache.ProjectSingularName
                    )
                }
            } else if (project.teamType == 2) {
                // Same rules as teamType 1, only with GroupSingularName.
                if (project.convSpecialType || !project.otherUsersCanJoin) {
                    val str = resources.getString(R.string.str_special_team_join_msg)
                    desc = String.format(
                        str,
                        ("'" + project.name + "' "),
                        ConfigurationCache.GroupSingularName
                    )
                } else {
                    val str = resources.getString(R.string.str_join_private_team)
                    desc = String.format(
                        str,
                        ("'" + project.name + "' " + ConfigurationCache.GroupSingularName),
                        ConfigurationCache.GroupSingularName,
                        ConfigurationCache.GroupSingularName,
                        ConfigurationCache.GroupSingularName
                    )
                }
            } else if (project.teamType == 3) {
                // This format takes three arguments, and teamType 3 has no special or closed
                // variant.
                val str = resources.getString(R.string.str_join_pvt_dept)
                desc = String.format(
                    str,
                    ("'" + project.name + "' " + ConfigurationCache.DepartmentSingularName),
                    ConfigurationCache.DepartmentSingularName,
                    ConfigurationCache.DepartmentSingularName
                )
            } else {
                // Any other teamType uses the literal word Opportunity in place of a configured
                // name.
                val str = resources.getString(R.string.str_join_private_team)
                desc = String.format(
                    str,
                    ("'" + project.name + "' Opportunity"),
                    "Opportunity",
                    "Opportunity",
                    "Opportunity"
                )
            }

            // For a private project the user is not in, compose controls are hidden;
            // ProjectDummyActivity is reached through its binding, other hosts through a
            // compose_btn lookup.
            if (!project.isMyGroup) {
                if (requireActivity() is ProjectDetailsView) {
                    activity?.findViewById<View>(R.id.compose_btn)?.hide()
                }
                if (requireActivity() is ProjectDummyActivity) {
                    (requireActivity() as ProjectDummyActivity).binding.composeLayout.root.hide()
                }
                activity?.findViewById<View>(R.id.compose_btn)?.hide()
            }
        } else {
            // Public projects pass the matching singular name twice to the public format.
            if (project.teamType == 1) {
                val str = resources.getString(R.string.str_join_public_team)
                desc = String.format(str, ConfigurationCache.ProjectSingularName, ConfigurationCache.ProjectSingularName)
            } else if (project.teamType == 2) {
                val str = resources.getString(R.string.str_join_public_team)
                desc = String.format(str, ConfigurationCache.GroupSingularName, ConfigurationCache.GroupSingularName)
            } else if (project.teamType == 3) {
                val str = resources.getString(R.string.str_join_public_dept)
                desc = String.format(str, ConfigurationCache.DepartmentSingularName, ConfigurationCache.DepartmentSingularName)
            } else {
                val str = resources.getString(R.string.str_join_public_team)
                desc = String.format(str, ("Opportunity"), ("Opportunity"))
            }
        }
        // A stored join request for this id, checked only for private projects, replaces the
        // button with the stored summary text.
        if (project.isPrivate && Cache.jointReqTeamList.containsKey(project.id)) {
            binding.joinBtn.visibility = View.GONE

            val joinSummary = Cache.jointReqTeamList[project.id]
            binding.joinSummary.text = (joinSummary)
            binding.joinSummary.visibility = View.VISIBLE

        } else {
            // Otherwise the button is hidden for teamType 3 and for special or closed projects; in
            // all other cases its visibility is left as it was.
            if (project.teamType == 3) {
                binding.joinBtn.visibility = View.GONE
            } else if (project.convSpecialType || !project.otherUsersCanJoin) {
                binding.joinBtn.visibility = View.GONE
            }
        }

        // Set after all branches so the text always matches the branch that assigned desc.
        binding.joinTxt.text = desc

    }
}
