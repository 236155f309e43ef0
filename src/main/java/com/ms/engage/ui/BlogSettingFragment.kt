package com.ms.engage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.databinding.ActivityBlogSettingBinding
import com.ms.engage.datetimepicker.SlideDateTimeListener
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.colorpicker.ColorDialog
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * The settings page of a new post, shown over the share screen ([parentActivity], which keeps
 * every value): audience and cc teams, comments, must-read and announcement with the
 * acknowledgement, voice, archive and expiry dates, schedule, custom label, featured image,
 * social advocacy, delivery modes, categories, hashtags and background colour. Its rows are
 * handled by the BlogSetting* listeners.
 */
class BlogSettingFragment : Fragment(), ColorDialog.OnColorSelectedListener {

    var binding: ActivityBlogSettingBinding? = null

    /** The same binding, as the team field getters read it. */
    val settingBinding: ActivityBlogSettingBinding?
        get() = binding

    @get:JvmName("parentActivityRef")
    lateinit var parentActivity: ShareScreen

    fun getParentActivity(): ShareScreen = parentActivity

    val instance: WeakReference<BlogSettingFragment> = WeakReference(this)

    /** The fragment, for listeners that resolve it when they run. */
    val action: WeakReference<BlogSettingFragment>
        get() = instance

    /** Phones hide the must-read acknowledgement options; larger screens show them. */
    var isMobile: Boolean = true

    /** The featured image being chosen: its file, name and size, and the camera's output file. */
    var imagePath: String? = null
    var imageName: String? = null
    var imageSize: String? = null
    var capturedImageFile: File? = null

    /** The featured image kept for the post (thumb and uploaded path) and its upload key. */
    var featuredImageThumb: String? = null
    var featuredImagePath: String? = null
    var postKey: String? = null
    val defaultDrawableResId: Int = R.drawable.place_holder_bg

    /** Who is told of the background colour choice: this page. */
    var colorListenerRef: WeakReference<Any>? = null

    val fromPostDetail: Boolean
        get() = parentActivity.postDetailFlag

    /** The post's scheduled time, built from the date and time rows. */
    private val scheduleCalendar: Calendar = Calendar.getInstance(TimeUtility.getTimeZoneObject())

    lateinit var imageCropLauncher: ActivityResultLauncher<Intent>
    lateinit var hashTagLauncher: ActivityResultLauncher<Intent>
    lateinit var categoryLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var gifLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraSettingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var gallerySettingsLauncher: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as ShareScreen
        colorListenerRef = WeakReference(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraLauncher = launcher(0)
        imageCropLauncher = launcher(1)
        galleryLauncher = launcher(3)
        cameraSettingsLauncher = launcher(4)
        gallerySettingsLauncher = launcher(5)
        gifLauncher = launcher(6)
        hashTagLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { syncFromActivity() }
        categoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { syncFromActivity() }
    }

    private fun launcher(kind: Int): ActivityResultLauncher<Intent> {
        val callback = BlogSettingResultCallback(this, kind)
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.onActivityResult(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ActivityBlogSettingBinding.inflate(inflater, container, false)
        binding = b
        isMobile = resources.configuration.smallestScreenWidthDp < 600
        wireListeners(b)
        syncFromActivity()
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun wireListeners(b: ActivityBlogSettingBinding) {
        b.askRequiredPostCheck.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 0))
        b.blogComment.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 1))
        b.blogMustRead.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 2))
        b.blogAnnouncement.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 3))
        b.postVoiceSwitch.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 4))
        b.archivePostSwitch.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 5))
        b.customLabelSwitch.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 6))
        b.schedulePostSwitch.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 7))
        b.socialAdvocacySwitch.setOnCheckedChangeListener(BlogSettingCheckedListener(this, 8))

        b.archiveDateSelect.setOnClickListener(BlogSettingClickListener(this, 0))
        b.customLabelPreview.setOnClickListener(BlogSettingClickListener(this, 1))
        b.audienceLayout.setOnClickListener(BlogSettingClickListener(this, 2))
        b.autoExpire.setOnClickListener(BlogSettingClickListener(this, 3))
        b.ccBtn.setOnClickListener(BlogSettingClickListener(this, 4))
        b.dateSelection.setOnClickListener(BlogSettingClickListener(this, 5))
        b.timeSelection.setOnClickListener(BlogSettingClickListener(this, 6))
        b.postHashtagLayout.setOnClickListener(BlogSettingClickListener(this, 7))
        b.linkBackToButton.setOnClickListener(BlogSettingClickListener(this, 8))
        b.socialAdvocacyLayout.setOnClickListener(BlogSettingClickListener(this, 9))
        b.deliveryLayout.setOnClickListener(BlogSettingClickListener(this, 10))
        b.categoryLayout.setOnClickListener(BlogSettingClickListener(this, 11))
        b.colorLayout.setOnClickListener(BlogSettingClickListener(this, 12))
        b.uploadImageBtn.setOnClickListener { showPopupMenu(it) }

        b.autoCompleteTextView.onItemClickListener = TeamSelectionItemClickListener(b.autoCompleteTextView, this, b.inputChipGroup, 0)
        b.autoCompleteTextView.setOnKeyListener(ChipBackspaceKeyListener2(b.inputChipGroup, this, b.autoCompleteTextView, 0))
        b.ccAutoCompleteTextView.onItemClickListener = TeamSelectionItemClickListener(b.ccAutoCompleteTextView, this, b.ccTitleChips, 1)
    }

    /** Shows the share screen's current values. */
    fun syncFromActivity() {
        val b = binding ?: return
        val a = parentActivity
        b.askRequiredPostCheck.isChecked = a.mustReadAckOption.equals("ACK", ignoreCase = true)
        b.blogComment.isChecked = a.commentsEnabled
        b.blogMustRead.isChecked = a.mustRead
        b.blogAnnouncement.isChecked = a.announcement
        b.postVoiceSwitch.isChecked = a.isVoiceEnable
        b.archivePostSwitch.isChecked = a.isArchivePost
        b.socialAdvocacySwitch.isChecked = a.isSocialAdvocacyEnabled
        if (a.isArchivePost) b.archiveDateSelect.show() else b.archiveDateSelect.hide()
        a.archiveDateObj?.let { b.archivePostDateTxt.text = TimeUtility.formatDateOnlyToString(it.time) }
        b.expireDate.text = if (a.expireOption == "N" || a.expireOption.isNullOrEmpty()) getString(R.string.never) else a.expireOn
        b.audienceTxt.text = getString(if (a.isHeaderTeamSelected) R.string.team_txt else R.string.everyone)
        if (a.isHeaderTeamSelected) b.teamLayout.show() else b.teamLayout.hide()
        if (a.isSocialAdvocacyEnabled) b.socialAdvocacyLinkLayout.show() else b.socialAdvocacyLinkLayout.hide()
        b.linkBackToButton.text = getString(if (a.linkBackToOption == 1) R.string.str_link_back_to_custom else R.string.str_post_as)
        if (a.isPreviewSupported && b.askRequiredPostCheck.isChecked) b.seePreviewPost.show() else b.seePreviewPost.hide()
        updateFeaturedImageState()
    }

    /** The expiry choices: never, or a date; the date's day count from today goes along with it. */
    fun handleSettingSelection() {
        val options = arrayOf(getString(R.string.never), getString(R.string.select_date_str))
        AlertDialog.Builder(requireContext())
            .setItems(options) { dialog, which ->
                dialog.dismiss()
                if (which == 0) {
                    BlogSettingSelectionHandler(this, 0).invoke("N", Date(), "")
                } else {
                    KUtility.showExpireDatePicker(parentActivity.expireOnDate, parentActivity) { _, year, month, day ->
                        val cal = Calendar.getInstance(TimeUtility.getTimeZoneObject())
                        cal.set(year, month, day, 23, 59, 59)
                        BlogSettingSelectionHandler(this, 0).invoke("C", cal.time, "")
                    }
                }
            }
            .show()
    }

    /** The schedule rows: true picks the day, false the time of day. */
    fun onChoiceSelected(isDate: Boolean) {
        SlideDateTimePicker.Builder(parentActivity.supportFragmentManager)
            .setListener(object : SlideDateTimeListener() {
                override fun onDateTimeSet(date: Date) {
                    val picked = Calendar.getInstance(TimeUtility.getTimeZoneObject())
                    picked.time = date
                    if (isDate) {
                        scheduleCalendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                    } else {
                        scheduleCalendar.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY))
                        scheduleCalendar.set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
                    }
                    showSchedule()
                }
            })
            .setShowDateOnly(isDate)
            .setMinDate(System.currentTimeMillis())
            .setInitialDate(scheduleCalendar.time)
            .build()
            .show()
    }

    private fun showSchedule() {
        val b = binding ?: return
        b.dateScheduleTv.text = TimeUtility.formatTimeOfByUserDate(scheduleCalendar.timeInMillis)
        parentActivity.scheduledOn = scheduleCalendar.timeInMillis
    }

    /** The schedule switch: the date and time rows show while it is on. */
    fun onToggleChanged(isChecked: Boolean) {
        val b = binding ?: return
        if (isChecked) {
            b.dateTimeScheduleParent.show()
            showSchedule()
        } else {
            b.dateTimeScheduleParent.hide()
            parentActivity.scheduledOn = 0L
        }
    }

    /** Everyone: no team to pick and no cc teams. */
    fun onEveryoneAudienceSelected() {
        hideCC()
        binding?.cardMusReadAck?.show()
    }

    /** A team: cc is offered once a team that allows it is picked. */
    fun onTeamAudienceSelected() {
        val b = binding ?: return
        val team = parentActivity.selectedTeam as? Project
        if (team != null && !team.isSecret) b.ccBtn.show() else b.ccBtn.hide()
    }

    /** Cc teams of [project]'s post: the cc field opens, the picked team itself excluded. */
    fun setupCcTeams(project: Project) {
        val b = binding ?: return
        b.ccLayout.show()
        b.ccAutoCompleteTextView.setHint(R.string.mangoprojects_display_name)
        b.ccAutoCompleteTextView.tag = project.id
    }

    /** A chip for the cc team [projectId]; closing it drops the team again. */
    fun addChipToCcTeam(chipGroup: ChipGroup, projectId: String) {
        val project = MATeamsCache.getProject(projectId)
        val chip = Chip(requireContext())
        chip.text = project?.name ?: projectId
        chip.tag = projectId
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener {
            parentActivity.ccTeamIds.remove(projectId)
            chipGroup.removeView(chip)
        }
        chipGroup.addView(chip)
        binding?.ccTitleChips?.show()
    }

    /** No cc: the field closes and the cc teams are dropped. */
    fun hideCC() {
        val b = binding ?: return
        b.ccBtn.hide()
        b.ccLayout.hide()
        b.ccTitleChips.removeAllViews()
        parentActivity.ccTeamIds.clear()
    }

    /** The featured image menu: camera, gallery, GIF, and remove once there is one. */
    fun showPopupMenu(anchor: View) {
        val menu = PopupMenu(requireContext(), anchor)
        menu.menu.add(0, 0, 0, R.string.take_photo_txt)
        menu.menu.add(0, 1, 1, R.string.choose_photo_txt)
        menu.menu.add(0, 2, 2, R.string.str_gif)
        if (hasFeaturedImage()) menu.menu.add(0, 3, 3, R.string.str_remove)
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                0 -> continueAfterResult()
                1 -> continueAfterOtherResult()
                2 -> {
                    parentActivity.isActivityPerformed = true
                    gifLauncher.launch(Intent(parentActivity, GifListActivity::class.java))
                }
                else -> AlertDialog.Builder(requireContext())
                    .setMessage(R.string.str_remove)
                    .setPositiveButton(R.string.ok, BlogSettingDialogClickListener(this, 0))
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            true
        }
        menu.show()
    }

    /** Takes the featured photo with the camera (also after the camera permission was granted). */
    fun continueAfterResult() {
        val file = File(FileUtility.getTempDocsFolder(requireContext()), "IMG_" + System.currentTimeMillis() + ".jpg")
        capturedImageFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Utility.getFileProvider(requireContext(), file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        parentActivity.isActivityPerformed = true
        cameraLauncher.launch(intent)
    }

    /** Picks the featured photo from the device's images (also after the storage permission was granted). */
    fun continueAfterOtherResult() {
        val intent = Intent(parentActivity, CustomGalleryActivity::class.java)
        intent.putExtra("isSingleSelection", true)
        intent.putExtra("imagesOnly", true)
        parentActivity.isActivityPerformed = true
        galleryLauncher.launch(intent)
    }

    private fun hasFeaturedImage(): Boolean =
        !featuredImagePath.isNullOrEmpty() || !imagePath.isNullOrEmpty() || parentActivity.selectedFeaturedImage != null

    /** The chosen image becomes the featured one and is shown instead of the placeholder. */
    fun prepareFeaturedImageView() {
        val b = binding ?: return
        featuredImagePath = imagePath
        featuredImageThumb = imagePath
        b.featuredImageLayout.show()
        b.featuredImage.show()
        b.featuredIcon.hide()
        updateFeaturedImageState()
    }

    /** The button reads "edit" while there is a featured image, "upload" otherwise. */
    fun updateFeaturedImageState() {
        val b = binding ?: return
        b.uploadImageBtn.text = getString(if (hasFeaturedImage()) R.string.str_edit_feature_image else R.string.str_upload_feature_image)
        if (parentActivity.videoPath.isNullOrEmpty() && parentActivity.youtubeUrl.isNullOrEmpty()) b.featureImagePlayBtn.root.hide()
        else b.featureImagePlayBtn.root.show()
    }

    /** The post's background colour: kept on the share screen and shown on its swatch. */
    override fun onColorSelected(newColor: Int, tag: String?) {
        parentActivity.selectedBgColor = newColor
        binding?.colorIcon?.setCardBackgroundColor(newColor)
    }

    companion object {
        const val TAG = "BlogSettingFragment"
    }
}
