/*
 * Hosts the task filter and sort screen, which is a Compose TaskFilterScreen inside a toolbar
 * layout, and also acts as the project picker's callback. Picked projects are held in
 * selectedProjectList, and setSelectedProjectList passes the first one to viewModel, which must be
 * assigned before that call. The toolbar's Done button, the home item and the system back gesture
 * all end in the same back callback, which marks the activity as performed and finishes it. For
 * request type 121, cache responses either post an error message or add the refreshed cached copy
 * of project to the list.
 */
package com.ms.engage.ui.task

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.CreateAttendanceActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.ui.picker.viewmodel.SelectProjectCallBack
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel
import com.ms.engage.utils.TimeUtility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class TaskFilterActivity : EngageBaseActivity(), SelectProjectCallBack {
    private var _binding: CreateAttendanceActivityBinding? = null
    val binding: CreateAttendanceActivityBinding
        get() = _binding!!
    private var pending = false
    val TAG: String = TaskFilterActivity::class.java.simpleName
    var viewModel: TaskFilterViewModel? = null
    var project: Project? = null
    /**
     * Soft reference to this activity that is handed to MAToolBar, so it must be set before the
     * toolbar is built in onMAMCreate.
     */
    lateinit var instance: SoftReference<TaskFilterActivity>
    private var selectedProjectList = ArrayList<Project>()
    /**
     * Shared by the back dispatcher, the action button and the home item, so every exit path sets
     * isActivityPerformed before finish().
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isActivityPerformed = true
            finish()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Registering with this activity as the lifecycle owner ties the callback to the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        instance = SoftReference(this@TaskFilterActivity)
        _binding = CreateAttendanceActivityBinding.inflate(layoutInflater)
        setMenuDrawer(binding.root)
        MAToolBar(
            instance.get(),
            binding.toolBar
        ).apply {
            setActivityName(resources.getString(R.string.str_filter_sort), instance.get(), true)
            setTextButtonAction(
                R.string.done,
                getString(R.string.done),
                MenuItemClickListener(this@TaskFilterActivity, 8)
            )
        }

        val simpleDateFormat = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)

        simpleDateFormat.setTimeZone(TimeUtility.getTimeZoneObject())

        binding.composeView.setContent {
            TaskFilterScreen(this@TaskFilterActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            AppResources.ViewIds.action_btn -> {
                backPressedCallback.handleOnBackPressed()
            }

            else -> {
                super.onClick(v)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                backPressedCallback.handleOnBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun cacheModified(mTransaction: MTransaction?): MResponse {
        val mResponse = mTransaction!!.mResponse
        Objects.toString(mResponse.response)
        // The base class handles the transaction first; this method acts only when the returned
        // response is not marked as handled.
        val response = super.cacheModified(mTransaction)
        val requestType = mTransaction.requestType

        if (!response.isHandled) {
            if (response.isError) {
                if (requestType == 121) {
                    val message = mHandler.obtainMessage(
                        -1, 0, 0,
                        getString(R.string.team_info_not_available)
                    )
                    mHandler.sendMessage(message)
                }
            } else {
                if (requestType == 121) {
                    // Runs only when project was already set. The cached copy is looked up by its
                    // id, replaces project and is appended to the list, so repeated responses add
                    // duplicates. The !! throws if the cache has no entry for that id.
                    project?.let { project ->
                        val project2 = MATeamsCache.getProject(project.id)
                        this.project = project2
                        selectedProjectList.add(project2!!)
                    }
                }
            }
        }
        return response
    }

    override fun getSelectedProjectList() = selectedProjectList

    override fun setSelectedProjectList(
        list: ArrayList<Project>,
        ccTeam: Boolean
    ) {
        // The caller's list object is kept by reference, not copied.
        selectedProjectList = list
        if (selectedProjectList.isNotEmpty()) {
            viewModel!!.selectedSpecificSelectedTeam = selectedProjectList[0].name
            // Encodes the first project as "id::name", so id 42 and name Sales give "42::Sales";
            // an empty list sends an empty string instead.
            viewModel!!.updatedProject("${selectedProjectList[0].id}::${selectedProjectList[0].name}")
        } else {
            viewModel!!.updatedProject("")
        }
    }

    fun clearSelectedProjectList() {
        // Empties the list in place, which also empties the list last passed to
        // setSelectedProjectList, since it is the same object.
        selectedProjectList.clear()
    }

    fun getSdf(): SimpleDateFormat? = null
}
