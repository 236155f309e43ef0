/*
 * Shows one project from MATeamsCache inside the project menu drawer, using the projectId and
 * selTag intent extras. If the project is not cached, the activity finishes at once. Otherwise it
 * attaches the project join fragment and sets the header title and image. The header's menu button
 * toggles the drawer. The compose button appears only when share actions exist; it dims while
 * pressed and opens the compose dialog on release.
 */
package com.ms.engage.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.R
import com.ms.engage.databinding.ProjectSummyNavigationBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.OnComposeActionTouch
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToolBar

class ProjectDummyActivity : ProjectBaseActivity(), OnComposeActionTouch {

    lateinit var headerBar: MAToolBar
    /**
     * Used as the header title; empty when the extra is absent.
     */
    var selTag = ""
    lateinit var binding: ProjectSummyNavigationBinding

    override fun onMAMCreate(bundle: Bundle?) {
        super.onMAMCreate(bundle)
        binding = ProjectSummyNavigationBinding.inflate(layoutInflater)
        setProjectMenuDrawer(binding.root, true)
        val extras = intent.extras
        headerBar = MAToolBar(this, binding.toolBar)

        extras?.let {
            if (extras.containsKey("projectId")) {
                // projectId is inherited from ProjectBaseActivity and is overwritten only when the
                // extra is present.
                projectId = extras.getString("projectId", "")
            }

            if (extras.containsKey("selTag")) {
                selTag = extras.getString("selTag", "")
            }
        }

        // Without a cached project, isActivityPerformed is set and the activity finishes, so no
        // fragment or header setup runs.
        if (MATeamsCache.getProject(projectId) != null) {
            val project = MATeamsCache.getProject(projectId)
            // The non-null assertion relies on the lookup just above having returned non-null.
            attacheProjectJoinFragment(R.id.container, project!!)
            headerBar.setTextAwesomeButtonAction(R.drawable.main_menu_logo, KUtility.fetchProjectMenuIcon(), this)

            updateHeaderName(selTag)
            headerBar.updateToolBarImage(project.name, project.profileImageUrl, project)
        } else {
            isActivityPerformed = true
            finish()
        }

    }

    override fun onClick(v: View?) {
        // Throws if called with a null view. Ids other than the action button go to the base
        // class.
        when (v!!.id) {
            R.id.image_action_btn -> toggleDrawerLayoutNew()
            else -> super.onClick(v)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true consumes the home press, so the base handler does not also run.
            android.R.id.home -> {
                handleBack()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    fun handleBack() {
        isActivityPerformed = true
        finish()
    }

    fun updateHeaderName(selTag: String) {
        headerBar.setActivityName(selTag, this, true)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun updateUniversalComposeOptions() {
        val composeOptions = Utility.getAppsRelatedShareActions(this, "Colleagues", false)
        // With no options the button is hidden and no touch listener is attached.
        if (composeOptions.isEmpty()) {
            binding.composeLayout.composeBtn.setVisibility(View.GONE)
            return
        }
        binding.composeLayout.composeBtn.setVisibility(View.VISIBLE)
        binding.composeLayout.composeBtn.setOnTouchListener(this)
    }

    /**
     * Returns true in both branches, so every event is consumed here. For other views, the base
     * class's return value is ignored.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == binding.composeLayout.composeBtn.id) {
            // Dim the compose button while pressed, restore it on release or cancel
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    ObjectAnimator.ofFloat(v, View.ALPHA, 1.0f, 0.5f).start()
                }
                MotionEvent.ACTION_UP -> {
                    ObjectAnimator.ofFloat(v, View.ALPHA, 0.5f, 1.0f).start()
                    if (v.id == binding.composeLayout.composeBtn.id) {
                        val composeOptions = Utility.getAppsRelatedShareActions(this, "Colleagues", false)
                        // Options are fetched again on release, so the dialog reflects the current
                        // list rather than the one from updateUniversalComposeOptions.
                        Utility.openComposeDialog(this, ArrayList(composeOptions.toList()))!!.show()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    ObjectAnimator.ofFloat(v, View.ALPHA, 0.5f, 1.0f).start()
                }
            }
        } else {
            super.onTouch(v, event)
        }
        return true
    }

    override fun hideComposeBtn() {
        // Only alpha changes here; the visibility and touch listener set in
        // updateUniversalComposeOptions stay as they are.
        binding.composeLayout.composeBtn.alpha = 0f
    }

    override fun showComposeBtn() {
        binding.composeLayout.composeBtn.alpha = 1f
    }

    override fun onMoreClick() {
        // Same lookup as the compose button, but with true as the last argument.
        val composeOptions = Utility.getAppsRelatedShareActions(this, "Colleagues", true)
        Utility.openComposeDialog(this, ArrayList(composeOptions.toList()))!!.show()
    }
}
