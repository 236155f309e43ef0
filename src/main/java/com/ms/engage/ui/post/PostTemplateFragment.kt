/*
 * Shows the cached content or alert post templates in a list and sends the user's pick on to the
 * next screen. initUI builds a PostTemplateAdapter with two callbacks. One opens a popup whose
 * single visible action previews the template. The other stores the tapped template in
 * selectedTemplate and either opens ShareScreen at once or, for the photo, video and audio
 * templates, shows a dialog whose option views carry numeric tags. onClick reads those tags and
 * launches the matching picker, mostly through launchers owned by CreatePostConfigurationScreen
 * that receive selectedTemplate, so a template must be tapped before any option. The isContent
 * argument, read in onCreate, decides which cached list is shown and whether ShareScreen is told
 * the post is an alert.
 */
package com.ms.engage.ui.post

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.AppResources
import com.ms.engage.AppResources.ViewIds
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.databinding.AlertTemplateLayoutBinding
import com.ms.engage.databinding.DialogShareScreenFooterBinding
import com.ms.engage.model.AlertPostTemplate
import com.ms.engage.ui.AudioFileManagerActivity
import com.ms.engage.ui.AudioRecordingForAttachment
import com.ms.engage.ui.CustomGalleryActivity
import com.ms.engage.ui.GifListActivity
import com.ms.engage.ui.PostPreview
import com.ms.engage.ui.ShareScreen
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.showAnimation
import com.ms.engage.utils.toKotlinArrayList
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Must be hosted by CreatePostConfigurationScreen, since parentActivity casts the host and every
 * launch sets its isActivityPerformed flag first.
 */
class PostTemplateFragment : BaseFragmentBinding(), View.OnClickListener {

    private var _binding: AlertTemplateLayoutBinding? = null
    /**
     * Non-null only between getLayoutView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding get() = _binding!!

    // True when showing content post templates, false for alert templates
    private var isContent = false
    /**
     * Set by the item-click callback and read by onClick and openCameraScreen, which hand it to
     * the parent's result launchers; it stays null until a template is tapped.
     */
    var selectedTemplate: AlertPostTemplate? = null
    /**
     * Created anew each time a media template is tapped; onClick dismisses it, and this fragment
     * registers itself as click listener only on views inside this dialog.
     */
    lateinit var templateOptionsDialog: AlertDialog

    /**
     * Read only to build the gallery's preselection, where a mime type prefix of image or video
     * keeps photos and videos apart.
     */
    val selectedItems = arrayListOf<CustomGalleryItem>()

    /**
     * Handles the template popup; initUI retitles the menu's delete_todo entry as View, so
     * choosing it opens PostPreview as an alert preview carrying the template's name and
     * description.
     */
    inner class MyMenuItemClickListener(
        private val model: AlertPostTemplate
    ) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                ViewIds.delete_todo -> {
                    val intent = Intent(requireContext(), PostPreview::class.java)
                    intent.putExtra(Constants.ANNOUNCEMENT, false)
                    intent.putExtra(Constants.MUST_READ, false)
                    intent.putExtra("is_alert", true)
                    intent.putExtra("name", model.name)
                    intent.putExtra("description", model.description)
                    parentActivity().isActivityPerformed = true
                    startActivity(intent)
                }
            }
            // Returning false leaves the event unconsumed even after the preview has started.
            return false
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = AlertTemplateLayoutBinding.inflate(inflater, container, false)
        // The binding is handed to BaseFragmentBinding before the root view is returned.
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        binding.templateList.layoutManager = LinearLayoutManager(requireContext())
        // Fills the no-available format with the template word; the list shows this text while it
        // has no items.
        binding.emptyText.text = String.format(getString(R.string.str_format_no_available), getString(R.string.str_template))
        binding.templateList.setEmptyView(binding.emptyText)
        binding.templateList.addItemDecoration(SimpleDividerItemDecoration(activity))

        lifecycleScope.launch {
            // The block reruns each time the fragment reaches STARTED again, so every return
            // builds a fresh adapter and resubmits the current cached list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.progressBar.hide()
                val adapter = PostTemplateAdapter(requireContext(),
                    { selectedTemplateArg, view ->
                        val popup = PopupMenu(view.context, view, Gravity.END)
                        val inflater: MenuInflater = popup.menuInflater
                        // Reuses the to-do details menu: two entries are hidden and delete_todo is
                        // shown under the View title, so it is the only entry this code turns
                        // visible.
                        inflater.inflate(AppResources.menu.todo_details_menu, popup.menu)
                        popup.menu.findItem(ViewIds.viewUrSubmissions).isVisible = false
                        popup.menu.findItem(ViewIds.openFrom).isVisible = false
                        popup.menu.findItem(ViewIds.delete_todo).apply {
                            isVisible = true
                            title = getString(R.string.view_txt)
                        }
                        popup.setOnMenuItemClickListener(MyMenuItemClickListener(selectedTemplateArg))
                        popup.show()
                    },{
                        selectedTemplate = it
                        // A template whose name matches none of the photo, video or audio strings
                        // goes straight to ShareScreen with no attachment. Names are compared with
                        // localized resource strings, so a media template is recognised only when
                        // its name equals the current locale's text exactly.
                        if (it.name != getString(R.string.add_photo) && it.name != getString(R.string.video) && it.name != getString(R.string.audio)) {
                            openShareScreen(it, null)
                        } else {
                            val builderSingle = AlertDialog.Builder(requireContext())
                            builderSingle.setTitle("")
                            val chatInputBinding = DialogShareScreenFooterBinding.inflate(layoutInflater)
                            chatInputBinding.postOptionsLayout.hide()
                            chatInputBinding.postTemplateOptionsLayout.show()
                            chatInputBinding.uploadViaCameraLayout.text = String.format(getString(R.string.str_upload_via), getString(R.string.str_camera))
                            chatInputBinding.uploadViaGalleryLayout.text = String.format(getString(R.string.str_upload_via), getString(R.string.str_gallery))
                            chatInputBinding.uploadViaFileLayout.text = String.format(getString(R.string.str_upload_via), getString(R.string.file))
                            chatInputBinding.uploadViaCameraLayout.setOnClickListener(this@PostTemplateFragment)
                            chatInputBinding.uploadViaGalleryLayout.setOnClickListener(this@PostTemplateFragment)
                            chatInputBinding.uploadGifLayout.setOnClickListener(this@PostTemplateFragment)
                            chatInputBinding.recordAudioLayout.setOnClickListener(this@PostTemplateFragment)
                            chatInputBinding.uploadViaFileLayout.setOnClickListener(this@PostTemplateFragment)
                            // Tags identify the chosen option in onClick
                            if (it.name == getString(R.string.add_photo)) {
                                // Photo offers camera 101, gallery 102 and GIF 103; video offers
                                // camera 104 and gallery 105; the last branch, reachable only for
                                // the audio name, offers recording 106 and file 107. Options not
                                // offered are hidden, so only tagged views can be tapped.
                                chatInputBinding.uploadViaCameraLayout.tag = 101
                                chatInputBinding.uploadViaGalleryLayout.tag = 102
                                chatInputBinding.uploadGifLayout.tag = 103
                                chatInputBinding.uploadViaCameraLayout.visibility = View.VISIBLE
                                chatInputBinding.uploadViaGalleryLayout.visibility = View.VISIBLE
                                chatInputBinding.uploadGifLayout.visibility = View.VISIBLE
                                chatInputBinding.recordAudioLayout.visibility = View.GONE
                                chatInputBinding.uploadViaFileLayout.visibility = View.GONE
                            } else if (it.name == getString(R.string.video)) {
                                chatInputBinding.uploadViaCameraLayout.tag = 104
                                chatInputBinding.uploadViaGalleryLayout.tag = 105
                                chatInputBinding.uploadViaCameraLayout.visibility = View.VISIBLE
                                chatInputBinding.uploadViaGalleryLayout.visibility = View.VISIBLE
                                chatInputBinding.uploadGifLayout.visibility = View.GONE
                                chatInputBinding.recordAudioLayout.visibility = View.GONE
                                chatInputBinding.uploadViaFileLayout.visibility = View.GONE
                            } else {
                                chatInputBinding.recordAudioLayout.tag = 106
                                chatInputBinding.uploadViaFileLayout.tag = 107
                                chatInputBinding.uploadViaCameraLayout.visibility = View.GONE
                                chatInputBinding.uploadViaGalleryLayout.visibility = View.GONE
                                chatInputBinding.uploadGifLayout.visibility = View.GONE
                                chatInputBinding.recordAudioLayout.visibility = View.VISIBLE
                                chatInputBinding.uploadViaFileLayout.visibility = View.VISIBLE
                            }
                            builderSingle.setView(chatInputBinding.root)
                            // Kept in the field so onClick can dismiss it after launching.
                            templateOptionsDialog = builderSingle.create()
                            templateOptionsDialog.show()
                            // A ColorDrawable of 0 is fully transparent, so only the footer
                            // layout's own background shows.
                            templateOptionsDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        }
                    }, isContent)

                if (isContent) {
                    // Copied into a new list so inserting the blank entry leaves
                    // Cache.postTemplateList untouched; with three cached templates the adapter
                    // gets four, blank first.
                    val data = ArrayList(Cache.postTemplateList)
                    data.add(0, AlertPostTemplate(getString(R.string.str_blank), getString(R.string.str_blank_post_info), "000", "", ""))
                    adapter.submitList(data)
                } else {
                    // Alert templates are submitted as cached, with no blank entry.
                    adapter.submitList(Cache.alertPostTemplateList)
                }
                binding.templateList.adapter = adapter
            }
        }
    }

    override fun onClick(view: View?) {
        // Dispatches on the Int tag set in initUI; a null or unknown tag launches nothing but
        // still reaches the dismiss below.
        when (view?.tag) {
            101 -> {
                openCameraScreen()
            }
            102 -> {
                // The gallery opens only when external storage is mounted; otherwise the tap just
                // closes the dialog.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, ignoreCase = true)) {
                    val preSelectedItems = arrayListOf<CustomGalleryItem>()
                    if (selectedItems.isNotEmpty()) {
                        selectedItems.forEach {
                            // With selectedItems holding one image/jpeg and one video/mp4 item,
                            // only the jpeg is preselected here and only the mp4 in the video
                            // branch.
                            if (it.mimeType.startsWith("image")) {
                                preSelectedItems.add(it)
                            }
                        }
                    }
                    val galleryIntent = Intent(requireContext(), CustomGalleryActivity::class.java).apply {
                        putExtra("mediaType", "image")
                        putExtra("fromCompose", true)
                        putExtra("selected_list", preSelectedItems)
                        setAction(Intent.ACTION_PICK)
                    }
                    parentActivity().isActivityPerformed = true
                    // The parent builds the launcher for the current selectedTemplate, so the host
                    // activity receives the result together with that template.
                    parentActivity().openAudioMediaMethod(selectedTemplate).launch(galleryIntent)
                }
            }
            103 -> {
                val intent = Intent(parentActivity(), GifListActivity::class.java)
                intent.putExtra("fromShare", true)
                parentActivity().isActivityPerformed = true
                parentActivity().selectGIFMethod(selectedTemplate).launch(intent)
                // Runs right after the launch so the GIF screen slides up over a host that stays
                // in place.
                parentActivity().showAnimation(AppResources.anim.slide_in_up, AppResources.anim.stay)
            }
            104 -> {
                openCameraScreen(true)
            }
            105 -> {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, ignoreCase = true)) {
                    val preSelectedItems = arrayListOf<CustomGalleryItem>()
                    if (selectedItems.isNotEmpty()) {
                        selectedItems.forEach {
                            if (it.mimeType.startsWith("video")) {
                                preSelectedItems.add(it)
                            }
                        }
                    }
                    val galleryIntent = Intent(parentActivity(), CustomGalleryActivity::class.java).apply {
                        putExtra("mediaType", "video")
                        putExtra("fromCompose", true)
                        putExtra("selected_list", preSelectedItems)
                        setAction(Intent.ACTION_PICK)
                    }
                    parentActivity().isActivityPerformed = true
                    parentActivity().openAudioMediaMethod(selectedTemplate).launch(galleryIntent)
                }
            }
            106 -> {
                val audioIntent = Intent(parentActivity(), AudioRecordingForAttachment::class.java)
                // Sends an empty conversation id and default message with isChat false and
                // fromCompose true.
                audioIntent.putExtra("convId", "")
                audioIntent.putExtra("isChat", false)
                audioIntent.putExtra("defaultMessage", "")
                audioIntent.putExtra("fromCompose", true)
                parentActivity().isActivityPerformed = true
                parentActivity().openAudioMediaMethod(selectedTemplate).launch(audioIntent)
            }
            107 -> {
                val audioFileManagerIntent = Intent(
                    parentActivity(),
                    AudioFileManagerActivity::class.java
                )
                parentActivity().isActivityPerformed = true
                // Unlike the other options, this uses the fragment's own launcher, so the result
                // goes to ActivityResultHandler and not to a parent launcher with
                // selectedTemplate.
                audioFileLauncher.launch(audioFileManagerIntent)
            }
        }
        // Runs for every tag, after whichever launch happened.
        templateOptionsDialog.dismiss()
    }

    /**
     * Shared by the photo and video camera options; only video mode adds the mode extra with value
     * 2, otherwise no mode is sent.
     */
    fun openCameraScreen(enableVideoMode: Boolean = false) {
        val intent = KUtility.getCameraIntent(parentActivity())
        intent.putExtra("fromCompose", true)
        if (enableVideoMode) {
            intent.putExtra("mode", 2)
        }
        parentActivity().isActivityPerformed = true
        parentActivity().openAudioMediaMethod(selectedTemplate).launch(intent)
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val audioFileLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this,2))

    /**
     * Builds the ShareScreen intent, starts it and finishes the host activity, so going back from
     * ShareScreen does not return to this list. The template travels as Gson JSON, and isAlert is
     * the inverse of isContent.
     */
    fun openShareScreen(template: AlertPostTemplate, intent: Intent?) {
        val shareScreenIntent = Intent(context, ShareScreen::class.java)
        shareScreenIntent.putExtra("FILTER_STRING", getString(R.string.str_write_a_post))
        shareScreenIntent.putExtra("templateContent", Utility.gson.toJson(template))
        shareScreenIntent.putExtra("forAssistant", parentActivity().forAssistant)
        shareScreenIntent.putExtra("isAlert", !isContent)
        // isProject and projectId are added only when true or non-empty, so otherwise ShareScreen
        // finds the extras absent.
        if (parentActivity().isProject) {
            shareScreenIntent.putExtra("isProject", parentActivity().isProject)
        }
        if (parentActivity().projectId.isNotEmpty()) {
            shareScreenIntent.putExtra("projectId", parentActivity().projectId)
        }
        // A non-null intent carries an attachment result, whose updated_list of CustomGalleryItem
        // and mimetype are forwarded along with the template name; the call in this file passes
        // null.
        if(intent!=null){
            shareScreenIntent.putExtra("fromTemplateAttachment", true)
            shareScreenIntent.putExtra("templatename", template.name)
            shareScreenIntent.putExtra("updated_list", (KUtility.getSerializable(intent, "updated_list", CustomGalleryItem::class.java) as Serializable?).toKotlinArrayList())
            shareScreenIntent.putExtra("mimetype", intent.getStringExtra("mimetype"))
        }
        parentActivity().isActivityPerformed =true
        startActivity(shareScreenIntent)
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or without the key, isContent stays false and alert templates are
        // shown.
        if (arguments != null && requireArguments().containsKey("isContent")) {
            isContent = requireArguments().getBoolean("isContent")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view; the binding getter
        // throws from here until the next getLayoutView.
        _binding = null
    }

    fun parentActivity(): CreatePostConfigurationScreen {
        // Throws ClassCastException under any other host activity and IllegalStateException when
        // the fragment is detached.
        return requireActivity() as CreatePostConfigurationScreen
    }
}
