/*
 * Shows and edits one document's metadata: its description, hashtags and custom subfields. On
 * create the screen finds the document in DocsCache by the docId extra, draws its header and
 * requests the metadata. cacheModified turns request results into handler messages, and handleUI
 * snapshots the loaded data into localDocCopy before populateDetails builds read-only rows from
 * Cache.tempFileMetaData. The edit button rebuilds those rows as inputs that write into the same
 * shared cache object, and Save reads them back, checks required fields, serialises the subfields
 * and sends the save request. Back and home leave the hashtag picker, ask before dropping dirty
 * edits, or close the screen.
 */
package com.ms.engage.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.communication.JsonEncoder
import com.ms.engage.databinding.DocMetadataViewBinding
import com.ms.engage.databinding.MetadataDescLayoutBinding
import com.ms.engage.databinding.MetadataHashtagLayoutBinding
import com.ms.engage.datetimepicker.SlideDateTimeListener
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.model.FileSubfieldModel
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan

import java.lang.ref.WeakReference
import java.util.Date

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Screen state lives in the fields below and in the shared Cache.tempFileMetaData, which view mode
 * reads and edit mode changes in place. Together, editMode and isDirty decide what back and home
 * do.
 */
class DocMetadataView : EngageBaseActivity(), View.OnClickListener {
    /**
     * Looked up in DocsCache.masterDocsList by docID during init. When it is absent, the screen
     * finishes.
     */
    var doc: AdvancedDocument? = null
    /**
     * Read from the "docId" intent extra, defaulting to an empty string when that key is missing.
     * It stays null when the intent has no extras, and it is passed to both the details request
     * and the save request.
     */
    var docID: String? = null
    /**
     * Snapshot of the metadata, taken when details load and taken again after a save that returns
     * a success message. A failed save rebuilds Cache.tempFileMetaData from it. Reading it before
     * the first successful details load throws, because it is lateinit.
     */
    lateinit var localDocCopy: MFile
    /**
     * True while the editable rows are shown. The edit button sets it and showViewMode clears it.
     */
    var editMode: Boolean = false
    private var _binding: DocMetadataViewBinding? = null
    val binding: DocMetadataViewBinding
        get() = _binding!!

    /**
     * Set by watcher on any text change in edit mode and reset by populateDetails. When it is
     * true, back or home in edit mode shows the discard dialog instead of leaving edit mode.
     */
    var isDirty: Boolean = false
    /**
     * Holds the dialog most recently created by showDiscardDialog.
     */
    lateinit var alertDialog: AppCompatDialog
    lateinit var headerBar: MAToolBar

    /**
     * Assigned first in onMAMCreate. Nearly every method calls instance.get(), so it must be set
     * before init runs, or the lateinit access throws.
     */
    lateinit var instance: WeakReference<DocMetadataView>

    /**
     * Attached to each editable row only after the row's initial text is set, so filling a row
     * does not count as an edit. Later changes do count, including the text the date picker
     * writes.
     */
    internal var watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            isDirty = true
        }
    }

    /**
     * Draws each cached hashtag as a rounded chip with black text over the tag's own colour. That
     * colour is model.color with a "#" added in front, so "ff0000" becomes "#ff0000";
     * Color.parseColor throws on a value it cannot parse. An empty hashtag list clears the view.
     */
    private fun showHashtags(view: TextView) {
        val builder = RoundedCornersBackgroundSpan.Builder(this)
            .setTextPadding(10f).setCornersRadius(12f).setTextAlignment(0)
            .setPartsSpacing(20f)

        if (Cache.tempFileMetaData!!.hashtagList.isNotEmpty()) {
            for (model in Cache.tempFileMetaData!!.hashtagList) {
                val name = model.name!!
                val word = "\u0000$name "
                val spn = SpannableString(word)
                spn.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    word.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.addTextPart(spn, Color.parseColor("#" + model.color))
            }
            // The builder merges all the chips into one spanned text for the view.
            view.text = builder.build()
        } else
            view.text = ""
    }

    /**
     * Builds the read-only view from Cache.tempFileMetaData. With no cached data it only shows the
     * progress bar and requests details; the reply comes back through cacheModified and handleUI,
     * which call this method again. Otherwise it clears and rebuilds every row, so calling it
     * twice never duplicates rows.
     */
    fun populateDetails() {
        if (Cache.tempFileMetaData == null) {
            binding.progressBar.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            RequestUtility.sendDocMetaDataDetailsRequest(docID, "Y", instance.get())
        } else {
            // The edit button is only added when the metadata's canEdit flag is set.
            headerBar.removeAllActionViews()
            if (Cache.tempFileMetaData!!.canEdit) {
                headerBar.setTextAwesomeButtonAction(
                    R.drawable.edit_profile1,
                    R.string.far_fa_pencil_alt,
                    instance.get()
                )
            }
            // A redraw from the cache starts with no unsaved changes, so back and home will not
            // ask before leaving edit mode.
            isDirty = false
            binding.progressBar.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            binding.listContainer.visibility = View.VISIBLE
            binding.listContainer.removeAllViews()
            binding.listContainer.requestFocus()

            // Stays true only when no description, no hashtags and no subfield with a value were
            // added. It decides whether the empty message is shown.
            var No_Details = true

            if ((Cache.tempFileMetaData!!.description.length)>0) {
                No_Details = false
                var descBinding = MetadataDescLayoutBinding.inflate(
                    LayoutInflater.from(
                        instance.get()
                    )
                )
                descBinding.title.text = getString(R.string.docs_description) + ":"
                descBinding.value.setText(Cache.tempFileMetaData!!.description)
                // The input is disabled and has no background, so it reads as plain text.
                descBinding.value.isEnabled = false
                descBinding.value.background = null
                // String tags let Save and the hashtag handler find these rows again with
                // findViewWithTag.
                descBinding.root.tag = "description"
                binding.listContainer.addView(descBinding.root)
            }
            // Inflated on every call, but only added to the list when there is at least one
            // hashtag.
            var hashtagBinding =
                MetadataHashtagLayoutBinding.inflate(LayoutInflater.from(instance.get()))
            if (Cache.tempFileMetaData!!.hashtagList.isNotEmpty()) {
                No_Details = false
                showHashtags(hashtagBinding.hashtagText)
                hashtagBinding.root.tag = "hashTagView"
                hashtagBinding.hashtagText.setOnClickListener(null)
                binding.listContainer.addView(hashtagBinding.root)
            }
            if (Cache.tempFileMetaData!!.subfields.isNotEmpty()) {
                for (model in Cache.tempFileMetaData!!.subfields) {
                    if(model != null){
                        // Fields with an empty value are left out of the read view.
                        if (model.userSelectedValue.isEmpty()) continue
                        var fieldBinding =
                            MetadataDescLayoutBinding.inflate(
                                LayoutInflater.from(
                                    instance.get()
                                )
                            )
                        fieldBinding.title.text = model.name + ":"
                        // Date values are epoch numbers, shown formatted next to the visible
                        // calendar icon.
                        if (model.type == "date") {
                            fieldBinding.icon.visibility = View.VISIBLE
                            fieldBinding.value.background = null
                            fieldBinding.value.compoundDrawablePadding = 20
                            fieldBinding.value.setPadding(10, 10, 0, 10)

                            // A stored "0" leaves the value text empty, but the row and its title
                            // are still added.
                            if (model.userSelectedValue != "0") {
                                // Values of up to 10 digits are in seconds; pad them to milliseconds
                                if (model.userSelectedValue.length <= 10) {
                                    model.userSelectedValue =
                                        model.userSelectedValue + "000"
                                }
                                // When the value is not a number, toLong throws and the raw string
                                // is shown instead.
                                try {
                                    fieldBinding.value.setText(
                                        TimeUtility.formatTimeOfFeedToString(
                                            model.userSelectedValue.toLong(), ""
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    fieldBinding.value.setText(model.userSelectedValue)
                                }
                            }
                        } else {
                            fieldBinding.value.background = null
                            // Values are turned into linkified HTML. The link movement method is
                            // needed for taps on those links to open them.
                            fieldBinding.value.movementMethod = LinkMovementMethod.getInstance()
                            fieldBinding.value.setLinksClickable(true)
                            fieldBinding.value.setText(
                                Utility.linkifyHtml(
                                    model.userSelectedValue.toString(),
                                    KUtility.getAllLinkFlag()
                                )
                            )
                        }
                        fieldBinding.value.isEnabled = false
                        // Subfield rows are tagged with the model object itself. findViewWithTag
                        // compares tags with equals, which is how Save finds a field's row again.
                        fieldBinding.root.tag = model
                        binding.listContainer.addView(fieldBinding.root)
                        No_Details = false
                    }
                }
            }

            // View-only subfields skip the date handling above, so every type goes through the
            // linkified text path, and these inputs are not disabled.
            for (model in Cache.tempFileMetaData!!.viewOnlySubFields) {
                if(model != null){
                    if (model.userSelectedValue.isEmpty()) continue
                    var fieldBinding = MetadataDescLayoutBinding.inflate(
                        LayoutInflater.from(
                            instance.get()
                        )
                    )
                    fieldBinding.title.text = model.name + ":"
                    fieldBinding.value.background = null
                    fieldBinding.value.movementMethod = LinkMovementMethod.getInstance()
                    fieldBinding.value.setLinksClickable(true)
                    fieldBinding.value.setText(
                        Utility.linkifyHtml(
                            model.userSelectedValue.toString(),
                            KUtility.getAllLinkFlag()
                        )
                    )
                    fieldBinding.root.tag = model
                    binding.listContainer.addView(fieldBinding.root)
                    No_Details = false
                }
            }

            // The empty view is only made visible here; this method does not hide it when details
            // exist.
            if (No_Details) {
                binding.emptyView.visibility = View.VISIBLE
                binding.emptyTxt.text = getString(R.string.str_empty_meta_data)
            }
        }
    }

    /**
     * Asks whether to discard edits. The yes and no buttons go to DocMetadataClickListener with
     * indices 0 and 1. Both button ids must exist in the dialog, because the !! lookups throw
     * otherwise.
     */
    private fun showDiscardDialog() {
        val message: Int = R.string.str_cancel_edit_text
        alertDialog = UiUtility.getDialogBox(
            instance.get(),
            instance.get(),
            R.string.discard,
            message
        )
        var ok_button = alertDialog.findViewById<View>(R.id.signout_yes_btn_id)!!
        ok_button.setOnClickListener(DocMetadataClickListener(this,0))
        alertDialog.setOnDismissListener(DialogUtils.DismissListener(2))
        var cancel_button = alertDialog.findViewById<View>(R.id.signout_no_btn_id)!!
        cancel_button.setOnClickListener(DocMetadataClickListener(this,1))
        alertDialog.show()
    }

    /**
     * Returns to read-only display: it clears the rows, restores the title, and redraws from the
     * cache.
     */
    private fun showViewMode() {
        editMode = false
        binding.scrollView.visibility = View.VISIBLE
        binding.docTitleLayout.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        binding.listContainer.removeAllViews()
        headerBar.setActivityName(
            getString(R.string.str_metadata),
            instance.get() as AppCompatActivity?, true
        )
        populateDetails()
        // Runs after populateDetails, so the edit button set here replaces whatever that call left
        // on the toolbar.
        headerBar.removeAllActionViews()
        headerBar.setTextAwesomeButtonAction(
            R.drawable.edit_profile1,
            R.string.far_fa_pencil_alt,
            instance.get()
        )
    }

    /**
     * Receives each request result. For every result it hides the loader and clears the request
     * flag, then lets the base class handle it. Only when the base class leaves the result
     * unhandled are types 86 and 87 forwarded to handleUI through mHandler. The message has what
     * 1, the request type in arg1, and 3 for success or 4 for error in arg2. Errors carry the
     * error string as the object.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        headerBar.hideProgressLoaderInUI()
        Cache.requestInProgress = false
        val response = super.cacheModified(transaction)
        val requestType = transaction.requestType
        if (!response.isHandled) {
            if (response.isError) {
                if (requestType == 86 || requestType == 87) {
                    val message =
                        mHandler.obtainMessage(1, requestType, 4, response.errorString)
                    mHandler.sendMessage(message)
                }
            } else {
                // A type 86 success sends no object, because handleUI reads the loaded data from
                // the cache.
                if (requestType == 86) {
                    val message = mHandler.obtainMessage(1, requestType, 3)
                    mHandler.sendMessage(message)
                }
                if (requestType == 87) {
                    var statusMsg: String? = null
                    if (response.response.containsKey("success_msg")) {
                        // When the response has no success_msg key, the object stays null;
                        // handleUI then shows nothing and stays in edit mode.
                        statusMsg = response.response["success_msg"] as String
                    }
                    val message = mHandler.obtainMessage(1, requestType, 3, statusMsg)
                    mHandler.sendMessage(message)
                }
            }
        }
        return response
    }

    /**
     * Handles the forwarded results. For type 86, an error shows a toast, and a success snapshots
     * the cached metadata into localDocCopy and draws it. For type 87, an error rolls the cache
     * back to that snapshot, and a success that carries a message returns to view mode and takes a
     * new snapshot.
     */
    override fun handleUI(message: Message) {
        if (message.what == 1) {
            if (message.arg1 == 86) {
                if (message.arg2 == 4) {
                    // The error text from cacheModified is shown as a long toast, and the spinner
                    // is hidden.
                    MAToast.makeText(instance.get(), message.obj as String, Toast.LENGTH_LONG)
                    binding.progressBar.visibility = View.GONE
                } else {
                    // The snapshot's subfield lists are emptied and refilled with one new
                    // FileSubfieldModel built from each cached model. This gives the snapshot its
                    // own model instances instead of the cached ones that edit mode changes.
                    localDocCopy = MFile(Cache.tempFileMetaData)
                    localDocCopy.hashtagList = ArrayList(Cache.tempFileMetaData!!.hashtagList)
                    localDocCopy.subfields = ArrayList(Cache.tempFileMetaData!!.subfields)
                    localDocCopy.subfields.clear()
                    localDocCopy.viewOnlySubFields.clear()
                    for( model in Cache.tempFileMetaData!!.subfields){
                        localDocCopy.subfields.add(FileSubfieldModel(model))
                    }
                    for( model in Cache.tempFileMetaData!!.viewOnlySubFields){
                        localDocCopy.viewOnlySubFields.add(FileSubfieldModel(model))
                    }
                    localDocCopy.canEdit = Cache.tempFileMetaData!!.canEdit
                    populateDetails()
                }
            }
            if (message.arg1 == 87) {
                if (message.arg2 == 4) {
                    MAToast.makeText(instance.get(), message.obj as String, Toast.LENGTH_LONG)
                    binding.progressBar.visibility = View.GONE
                    // A failed save rebuilds the cache from the load-time snapshot and then shows
                    // view mode from it. Edits that were written into the cache before sending are
                    // therefore dropped.
                    Cache.tempFileMetaData = MFile(localDocCopy)
                    Cache.tempFileMetaData!!.hashtagList.addAll(localDocCopy.hashtagList)
                    for (model in localDocCopy.subfields) {
                        Cache.tempFileMetaData!!.subfields.add(FileSubfieldModel(model))
                    }
                    showViewMode()
                } else {
                    // With a null object, nothing below runs; the loader was already hidden by
                    // cacheModified.
                    val strMsg: String? = message.obj as String?
                    if (strMsg != null) {
                        MAToast.makeText(this, message.obj as String, Toast.LENGTH_SHORT)
                        showViewMode()
                        // The new snapshot is taken only after view mode has been drawn from the
                        // cache, which now holds the saved values.
                        localDocCopy = MFile(Cache.tempFileMetaData)
                        localDocCopy.hashtagList.addAll(Cache.tempFileMetaData!!.hashtagList)
                        for (model in Cache.tempFileMetaData!!.subfields) {
                            localDocCopy.subfields.add(FileSubfieldModel(model))
                        }
                        localDocCopy.canEdit = Cache.tempFileMetaData!!.canEdit
                    }
                }
            }

        } else {
            // Messages of any other kind go to the base activity.
            super.handleUI(message)
        }
    }

    /**
     * Sets up the toolbar and the document header. It uses binding and instance, so onMAMCreate
     * calls it right after setting both. Without extras, only the toolbar is set up; a docId
     * missing from the cache closes the screen.
     */
    fun init() {
        headerBar = MAToolBar(instance.get() as AppCompatActivity?, binding.toolbar)

        headerBar.setActivityName(
            getString(R.string.str_metadata),
            instance.get() as AppCompatActivity?, true
        )

        val data = if (intent != null && intent.extras != null) intent.extras else null
        if (data != null) {
            // The empty-string default applies only when the key is absent from the extras.
            docID = data.getString("docId", "")
            doc = DocsCache.masterDocsList[docID]

            if (doc != null) {
                binding.docTitleLayout.visibility = View.VISIBLE
                findViewById<TextView>(R.id.file_name_view).text = doc!!.name

                // Folder label: the parent's stored name when it has one. Otherwise, when the
                // parent id is not "0" (compared ignoring case), the parent is in the cache, and
                // AccessHistoryScreen has a live instance, it is the name from
                // UiUtility.getFolderName. In every other case it is the generic files string.
                val folderName =
                    if (doc != null) {
                        val parentName =  doc!!.parentDocName
                        if (parentName.length == 0) {
                            if (!doc!!.parentDocID.equals("0", true)
                                && DocsCache.masterDocsList[doc!!.parentDocID] != null && AccessHistoryScreen._instance != null) {
                                UiUtility.getFolderName(
                                    DocsCache.masterDocsList[doc!!.parentDocID],
                                    AccessHistoryScreen._instance.get()
                                )
                            } else
                                getString(R.string.str_files)
                        } else
                            parentName
                    } else
                        getString(R.string.str_files)
                binding.fileParentNameView.text = folderName
                // Folders get a font icon 40dp wide, with half that width as its radius, drawn in
                // the folder colour with white text.
                if (doc!!.isFolder) {
                    binding.profileImg.setImageURI("")
                    val pixels = UiUtility.dpToPx(instance.get(), 40f)
                    val dr = TextDrawable.createDrawableWithoutBold(
                        instance.get(),
                        "fal_fa_folder",
                        pixels.toDouble() / 2,
                        ContextCompat.getColor(
                            instance.get()!!,
                            R.color.folder_color
                        ),
                        pixels,
                        ContextCompat.getColor(instance.get()!!, R.color.white),
                        Utility.getPhotoShape(instance.get()),
                        false
                    )
                    binding.profileImg.hierarchy.setPlaceholderImage(dr)
                } else {
                    binding.profileImg.setImageURI("")
                    binding.profileImg.tag = (doc as MFile).docPreviewUrl
                    var url = ""
                    // Spaces in the preview URL are encoded in place on the cached document, so
                    // "my file.png" becomes "my%20file.png".
                    if ((doc as MFile).docPreviewUrl != null) {
                        (doc as MFile).docPreviewUrl =
                            (doc as MFile).docPreviewUrl!!.replace(" ".toRegex(), "%20")
                        url = (doc as MFile).docPreviewUrl!!
                    }
                    // Three cases pick the header image. When images may not be shown, it is the
                    // extension placeholder. For a non-empty URL with an image extension, the
                    // preview is loaded over that placeholder. In any other case, a font icon for
                    // the extension is drawn.
                    if (!Utility.canShowImage(TimeUtility.getContext())) {
                        binding.profileImg.hierarchy.setPlaceholderImage(
                            FileUtility.getImageForExtension(
                                doc!!.name
                            )
                        )
                        binding.profileImg.setImageURI("")
                    } else if ((url != null && url.isNotEmpty()) && FileUtility.isImageExtension(
                            doc!!.name
                        )
                    ) {
                        try {
                            val drawableID = FileUtility.getImageForExtension(doc!!.name)
                            val placeholderDrawable = ContextCompat.getDrawable(
                                TimeUtility.getContext(),
                                drawableID
                            )
                            binding.profileImg.hierarchy.setPlaceholderImage(placeholderDrawable)
                            url = url.replace(" ".toRegex(), "%20")
                            binding.profileImg.setImageURI(url)
                        } catch (e: Exception) {
                            // When building the placeholder or setting the URL throws, only the
                            // placeholder is kept.
                            val drawableID = FileUtility.getImageForExtension(doc!!.name)
                            val placeholderDrawable = ContextCompat.getDrawable(
                                TimeUtility.getContext(),
                                drawableID
                            )
                            binding.profileImg.hierarchy.setPlaceholderImage(placeholderDrawable)
                            binding.profileImg.setImageURI("")
                        }
                    } else {
                        val strExt =
                            FileUtility.getExtentionOfFile((doc as MFile).name)
                        val pixels = UiUtility.dpToPx(instance.get(), 40f)
                        // The radius is half the 40dp size in pixels, as a double.
                        val rad = pixels / 2.toDouble()

                        // With the new icon set, Microsoft document types use their own image, and
                        // other types use a pair from the default lookup. In each pair, colors[0]
                        // is a resource id whose name is passed as the icon, and colors[1] is the
                        // background colour.
                        if (Cache.useNewDefaultSetIconWithColor) {
                            if (FileUtility.isMicrosoftDocument(strExt)) {
                                binding.profileImg.hierarchy.setPlaceholderImage(
                                    FileUtility.getMicrosoftImageFromExtension(strExt)
                                )
                            } else {
                                val colors =
                                    FileUtility.getDefaultFileFontAwesomeTextExtension(
                                        strExt, false
                                    )
                                val dr = TextDrawable.createDrawableWithoutBold(
                                    instance.get(),
                                    resources.getResourceName(colors[0]),
                                    rad,
                                    colors[1],
                                    pixels,
                                    ContextCompat.getColor(
                                        instance.get()!!,
                                        R.color.white
                                    ),
                                    Utility.getPhotoShape(instance.get()),
                                    true
                                )
                                binding.profileImg.hierarchy.setPlaceholderImage(dr)
                            }
                        } else {
                            // The older icon set uses a pair with the same layout, taken from
                            // getFontAwesomeTextExtension.
                            val colors =
                                FileUtility.getFontAwesomeTextExtension(strExt)
                            val dr = TextDrawable.createDrawableWithoutBold(
                                instance.get(),
                                resources.getResourceName(colors[0]),
                                rad,
                                colors[1],
                                pixels,
                                ContextCompat.getColor(
                                    instance.get()!!,
                                    R.color.white
                                ),
                                Utility.getPhotoShape(instance.get()),
                                true
                            )
                            binding.profileImg.hierarchy.setPlaceholderImage(dr)
                        }
                        binding.profileImg.setImageURI("")
                        binding.profileImg.visibility = View.VISIBLE
                    }
                }
            } else {
                // A document id that is not in the cache leaves nothing to show, so the screen
                // closes.
                isActivityPerformed = true
                finish()
            }
        }
    }

    /**
     * Handles the toolbar edit button and the toolbar action button. The action button's tag tells
     * whether it confirms the hashtag picker or saves. Other ids go to the base class.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.image_action_btn) {
            headerBar.removeAllActionViews()
            // Swaps the toolbar to a Save button and enters edit mode. When data is still missing,
            // it only sends a request and builds no editable rows here.
            headerBar.setLastActionTextBtn(
                R.string.save_txt,
                getString(R.string.save_txt),
                instance.get() as View.OnClickListener?
            )
            editMode = true
            if (Cache.tempFileMetaData == null) {
                binding.progressBar.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
                RequestUtility.sendDocMetaDataDetailsRequest(docID, "Y", instance.get())
            } else {
                binding.progressBar.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                binding.listContainer.requestFocus()
                // Editable rows are rebuilt from the cache and write into the same model objects,
                // so edits change Cache.tempFileMetaData directly.
                binding.listContainer.removeAllViews()

                var descBinding =
                    MetadataDescLayoutBinding.inflate(
                        LayoutInflater.from(
                            instance.get()
                        )
                    )
                descBinding.title.text = getString(R.string.add_description)
                descBinding.value.setText(Cache.tempFileMetaData!!.description)
                descBinding.value.isEnabled = true
                descBinding.root.tag = "description"
                binding.listContainer.addView(descBinding.root)
                // Puts the cursor at the end of the current description.
                descBinding.value.setSelection(descBinding.value.length())
                descBinding.value.addTextChangedListener(watcher)

                // Unlike view mode, the hashtag row is always added, even when it is empty. Taps
                // on it go to DocMetadataClickListener with index 2.
                var hashtagBinding = MetadataHashtagLayoutBinding.inflate(layoutInflater)
                showHashtags(hashtagBinding.hashtagText)
                hashtagBinding.hashtagText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.right_arrow_grey,
                    0
                )
                hashtagBinding.root.tag = "hashTagView"
                hashtagBinding.hashtagText.setOnClickListener(null)
                binding.listContainer.addView(hashtagBinding.root)
                hashtagBinding.hashtagText.setOnClickListener(DocMetadataClickListener(this,2))

                if (Cache.tempFileMetaData!!.subfields.isNotEmpty()) {
                    for (model in Cache.tempFileMetaData!!.subfields) {
                        var fieldBinding =
                            MetadataDescLayoutBinding.inflate(
                                LayoutInflater.from(
                                    instance.get()
                                )
                            )
                        // Required fields get a red asterisk through HTML. On Android N and later,
                        // fromHtml is called with flag 0.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fieldBinding.title.text = KUtility.fromHtml(
                                model.name + ":" + (if (model.required) " <span style=\"color:red;\"> *</span>" else ""),
                                0
                            )
                        } else {
                            fieldBinding.title.text = KUtility.fromHtml(
                                model.name + ":" + (if (model.required) " <span style=\"color:red;\"> *</span>" else "")
                            )
                        }

                        // Date fields cannot be typed into. A tap opens the picker, which writes
                        // the chosen date into both the text and the model.
                        if (model.type == "date") {
                            fieldBinding.value.isEnabled = true
                            fieldBinding.value.isClickable = true
                            fieldBinding.value.isFocusable = false
                            fieldBinding.value.background = null
                            fieldBinding.icon.visibility = View.VISIBLE
                            fieldBinding.value.hint = getString(R.string.select_str)
                            fieldBinding.value.isFocusableInTouchMode = false
                            fieldBinding.value.setOnClickListener {
                                var datetime = Date()
                                // The picker starts on the stored date when it parses as a number,
                                // and otherwise on the current time.
                                if (model.userSelectedValue != null && model.userSelectedValue.isNotEmpty()) {
                                    if (model.userSelectedValue.length <= 10) {
                                        model.userSelectedValue =
                                            model.userSelectedValue + "000"
                                    }
                                    model.userSelectedValue.toLongOrNull()?.let { datetime = Date(it) }
                                }

                                // The clear option is only offered when the field already shows a
                                // date, and only the date part can be picked.
                                SlideDateTimePicker.Builder(supportFragmentManager)
                                    .setListener(object : SlideDateTimeListener() {
                                        override fun onDateTimeSet(date: Date) {
                                            fieldBinding.value.setText(TimeUtility.formatTimeOfFeedToString(date.time, ""))
                                            fieldBinding.value.tag = date
                                            // The millisecond time is stored back as seconds.
                                            // For example, 1700000000000 becomes "1700000000".
                                            model.userSelectedValue = (date.time / 1000).toString()
                                        }

                                        override fun onDateTimeClear() {
                                            fieldBinding.value.setText("")
                                            fieldBinding.value.tag = null
                                            model.userSelectedValue = ""
                                        }

                                        // Cancel leaves both the text and the model unchanged.
                                        override fun onDateTimeCancel() {}
                                    })
                                    .setInitialDate(datetime)
                                    .setMaxDate(null)
                                    .setShowClear(fieldBinding.value.length() > 0)
                                    .setShowDateOnly(true)
                                    .hideYear(false)
                                    .build()
                                    .show()
                            }

                            var selectedTime = ""
                            // "0" means no date set, so the field starts empty.
                            if (model.userSelectedValue == "0") {
                                model.userSelectedValue = ""
                            }
                            if (model.userSelectedValue != null && model.userSelectedValue.isNotEmpty()) {
                                if (model.userSelectedValue.length <= 10) {
                                    model.userSelectedValue =
                                        model.userSelectedValue + "000"
                                }

                                // A value that does not parse is shown as it is.
                                selectedTime = try {
                                    TimeUtility.formatTimeOfFeedToString(model.userSelectedValue.toLong(),"")
                                } catch (e: NumberFormatException) {
                                    model.userSelectedValue
                                }
                            }
                            fieldBinding.value.setText(selectedTime)
                            fieldBinding.value.addTextChangedListener(watcher)
                        } else if (model.type == "select") {
                            // Select fields list their options by value text.
                            // SubfieldOptionsClickListener gets mode 0 here and mode 1 for
                            // multi-select.
                            fieldBinding.value.isEnabled = true
                            fieldBinding.value.isClickable = true
                            fieldBinding.value.hint = getString(R.string.select_str)
                            fieldBinding.value.background = null
                            fieldBinding.value.isFocusable = false
                            fieldBinding.value.isFocusableInTouchMode = false
                            fieldBinding.value.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.right_arrow_grey,
                                0
                            )
                            fieldBinding.value.setText(model.userSelectedValue)
                            fieldBinding.value.addTextChangedListener(watcher)
                            val items: ArrayList<String> = ArrayList()
                            for (option in model.options) {
                                items.add(option.value)
                            }
                            fieldBinding.value.setOnClickListener(
                                SubfieldOptionsClickListener(this,model, items, fieldBinding, 0)
                            )
                            // The option whose value text equals the stored value is marked
                            // selected. Keys already present are not added twice.
                            for (j in model.options.indices) {
                                if (model.userSelectedValue == model.options[j]!!.value
                                    && !model.userSelectedOptions.contains(model.options[j]!!.key)
                                ) {
                                    model.userSelectedOptions.add(model.options[j]!!.key)
                                }
                            }
                        } else if (model.type == "multi_select") {
                            // For multi-select, the option keys marked below come from the stored
                            // text, not from a separate saved list.
                            fieldBinding.value.isEnabled = true
                            fieldBinding.value.isClickable = true
                            fieldBinding.value.isFocusable = false
                            fieldBinding.value.background = null
                            fieldBinding.value.hint = getString(R.string.select_str)
                            fieldBinding.value.isFocusableInTouchMode = false
                            fieldBinding.value.setText(model.userSelectedValue)
                            fieldBinding.value.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.right_arrow_grey,
                                0
                            )
                            fieldBinding.value.addTextChangedListener(watcher)
                            val items: ArrayList<String> = ArrayList()
                            for (option in model.options) {
                                items.add(option.value)
                            }
                            fieldBinding.value.setOnClickListener(
                                SubfieldOptionsClickListener(this,model, items, fieldBinding, 1)
                            )
                            // For multi-select, an option is marked selected when its value text
                            // appears anywhere in the stored value. A stored "Red, Blue" therefore
                            // marks both "Red" and "Blue". Each key is added at most once.
                            for (j in model.options.indices) {
                                if (model.userSelectedValue.contains(model.options[j]!!.value!!)
                                    && !model.userSelectedOptions.contains(model.options[j]!!.key)
                                ) {
                                    model.userSelectedOptions.add(model.options[j]!!.key)
                                }
                            }
                        } else if (model.type == "text") {
                            fieldBinding.value.isEnabled = true
                            fieldBinding.value.setSingleLine()
                            fieldBinding.value.hint = getString(R.string.enter_text_here)
                            fieldBinding.value.setText(model.userSelectedValue)
                            // Reading the text back stores it trimmed, so "  abc " becomes "abc"
                            // in the model as soon as the row is built.
                            model.userSelectedValue = fieldBinding.value.text.toString().trim()
                            fieldBinding.value.addTextChangedListener(watcher)
                        } else {
                            // Any other type gets a free-text input at least three lines tall.
                            fieldBinding.value.isEnabled = true
                            fieldBinding.value.minLines = 3
                            fieldBinding.value.hint = getString(R.string.enter_text_here)
                            fieldBinding.value.setText(model.userSelectedValue)
                            model.userSelectedValue = fieldBinding.value.text.toString().trim()
                            fieldBinding.value.addTextChangedListener(watcher)
                        }
                        fieldBinding.root.tag = model
                        binding.listContainer.addView(fieldBinding.root)
                    }
                }
            }
        } else if (id == R.id.action_btn) {
            val tag = v.tag
            // Confirms the hashtag picker. Its selection replaces the cached list only when the
            // fragment is found and holds a selection. The row is redrawn either way, and the
            // screen switches from the picker container back to the list with Save.
            if (tag == R.string.str_hashtags) {
                val fragment =
                    supportFragmentManager.findFragmentByTag("SelectHastagFragment")
                if (fragment is SelectHastagFragment) {
                    val hashtagFragment = fragment
                    if (hashtagFragment.selectedHashtagsRecieved != null) {
                        Cache.tempFileMetaData!!.hashtagList.clear()
                        Cache.tempFileMetaData!!.hashtagList.addAll(hashtagFragment.selectedHashtagsRecieved)
                    }
                }
                // Needs the edit-mode hashtag row to be present; findViewWithTag returns null
                // without it, and the next line then throws.
                val layout = binding.listContainer.findViewWithTag<View>("hashTagView")
                val hashTagText: TextView = layout.findViewById<View>(R.id.hashtag_text) as TextView
                showHashtags(hashTagText)

                binding.scrollView.visibility = View.VISIBLE
                binding.docTitleLayout.visibility = View.VISIBLE
                binding.fragmentContainer.visibility = View.GONE
                headerBar.setActivityName(
                    getString(R.string.str_metadata),
                    instance.get() as AppCompatActivity?, true
                )
                headerBar.removeAllActionViews()
                headerBar.setLastActionTextBtn(
                    R.string.save_txt,
                    getString(R.string.save_txt),
                    instance.get()
                )
            } else if (tag == R.string.save_txt) {
                // Save desc and tags
                for (model in Cache.tempFileMetaData!!.subfields) {
                    if(model != null){
                        if (model.type == "text" || model.type == "multi_line") {
                            // Only text and multi_line values are read back from their rows. Date
                            // values were already written by the picker, and select values are
                            // taken from the models as they stand.
                            val view: View? = binding.listContainer.findViewWithTag(model)
                            if (view != null) {
                                model.userSelectedValue =
                                    (view.findViewById<View>(R.id.value) as TextView).text.toString()
                                        .trim()
                            }
                        }
                        // Dates go back to seconds before sending, so "1699999999000" becomes
                        // "1699999999". Values of ten digits or fewer, and non-numbers, are left
                        // as they are.
                        if (model.type == "date") {
                            if (model.userSelectedValue.length > 10 && model.userSelectedValue.toLongOrNull() != null) {
                                model.userSelectedValue =
                                    (model.userSelectedValue.toLong() / 1000).toString()
                            }
                        }

                    }
                }
                // Needs the edit-mode description row; when it is missing, assigning the lookup
                // result to a non-null View throws.
                val view: View = binding.listContainer.findViewWithTag("description")
                Cache.tempFileMetaData!!.description =
                    (view.findViewById<View>(R.id.value) as TextView).text.toString().trim()

                Utility.hideKeyboard(instance.get())
                // The check runs after the values above were written into the cache, so a failed
                // check leaves the edited values there. The first required field with an empty
                // value shows an alert and stops the save.
                for (model in Cache.tempFileMetaData!!.subfields) {

                    if (model != null) {
                        if (model.required) {
                            if (model.userSelectedValue == "") {
                                UiUtility.showAlertDialog(
                                    instance.get() as Activity?,
                                    getString(R.string.is_mandetory).format(model.name),
                                    ""
                                )
                                return
                            }
                        }
                    }
                }
                val description = Cache.tempFileMetaData!!.description
                // Builds one JSON object inside an array by hand, with each subfield as
                // "id":value. Select types send their selected keys through
                // JsonEncoder.getRequiredArrayStringValues and are skipped when nothing is
                // selected. Other types send their value through Utility.encodeTags, inside
                // quotes. For text field 5 holding "abc" followed by select field 7 with no keys,
                // the result is [{"5":"abc"}].
                val subfields: StringBuffer = StringBuffer("[{")
                if (Cache.tempFileMetaData!!.subfields.isNotEmpty()) {
                    for (model in Cache.tempFileMetaData!!.subfields) {
                        if (model != null) {
                            if (model.type == "multi_select" || model.type == "select") {
                                var options = ""
                                if (model.userSelectedOptions.isNotEmpty()) {
                                    for (option in model.userSelectedOptions) {
                                        var option = option
                                        // A comma follows every key except the last, so keys a, b
                                        // and c join as "a,b,c".
                                        if (model.userSelectedOptions.indexOf(option) != model.userSelectedOptions.size - 1) {
                                            option = option + ","
                                        }
                                        options = options + option
                                    }
                                    options =
                                        JsonEncoder.getRequiredArrayStringValues(options, ",")
                                    // Whether an entry gets a trailing comma depends on the
                                    // model's position, which indexOf finds.
                                    if (Cache.tempFileMetaData!!.subfields.indexOf(
                                            model
                                        ) != Cache.tempFileMetaData!!.subfields.size - 1
                                    ) {
                                        subfields.append(
                                            "\"" + model.id + "\":" + options + ","
                                        )
                                    } else {
                                        subfields.append("\"" + model.id + "\":" + options)
                                    }
                                }
                            } else {
                                if (Cache.tempFileMetaData!!.subfields.indexOf(model)
                                    != Cache.tempFileMetaData!!.subfields.size - 1
                                ) {
                                    subfields.append(
                                        "\"" + model.id + "\":\"" + Utility.encodeTags(model.userSelectedValue) + "\","
                                    )
                                } else {
                                    subfields.append(
                                        "\"" + model.id + "\":\"" + Utility.encodeTags(
                                            model.userSelectedValue
                                        ) + "\""
                                    )
                                }
                            }
                        }
                    }
                }
                // A skipped select entry at the end leaves the previous entry's comma dangling; it
                // is removed here before the object is closed.
                if (subfields.endsWith(",")) {
                    subfields.setLength(subfields.length - 1)
                }
                subfields.append("}]")

                // TextUtils.join uses each hashtag's toString when building the comma-separated
                // list that is sent.
                val hastags = TextUtils.join(",", Cache.tempFileMetaData!!.hashtagList)
                // cacheModified hides the loader again when the reply arrives.
                headerBar.showProgressLoaderInUI()
                RequestUtility.sendSaveMetaDataRequest(
                    docID,
                    this,
                    description,
                    hastags,
                    subfields.toString()
                )
            }
        } else
            super.onClick(v)
    }

    /**
     * Back returns from the picker container to the list and restores Save. In edit mode it asks
     * first when there are unsaved changes, and otherwise goes to view mode. In any other state it
     * closes the screen. Back is always consumed, and other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (binding.fragmentContainer.visibility == View.VISIBLE) {
                binding.scrollView.visibility = View.VISIBLE
                binding.docTitleLayout.visibility = View.VISIBLE
                binding.fragmentContainer.visibility = View.GONE
                headerBar.removeAllActionViews()
                headerBar.setLastActionTextBtn(
                    R.string.save_txt,
                    getString(R.string.save_txt),
                    instance.get()
                )

            } else if (editMode) {
                if (isDirty) {
                    showDiscardDialog()
                } else {
                    showViewMode()
                    editMode = false
                }
            } else {
                isActivityPerformed = true
                finish()
            }
            return true
        }
        return false
    }

    /**
     * Order matters here: instance and binding must exist before init uses them. The details
     * request is sent after init, even when init has already closed the screen.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        _binding = DocMetadataViewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        init()

        RequestUtility.sendDocMetaDataDetailsRequest(docID, "Y", instance.get())
    }

    /**
     * The toolbar home button follows the same three cases as back in onKeyDown, so a change to
     * one needs the same change in the other.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return if (itemId == android.R.id.home) {
            if (binding.fragmentContainer.visibility == View.VISIBLE) {
                binding.scrollView.visibility = View.VISIBLE
                binding.docTitleLayout.visibility = View.VISIBLE
                binding.fragmentContainer.visibility = View.GONE
                headerBar.removeAllActionViews()
                headerBar.setLastActionTextBtn(
                    R.string.save_txt,
                    getString(R.string.save_txt),
                    instance.get()
                )
            } else if (editMode) {
                if (isDirty) {
                    showDiscardDialog()
                } else {
                    showViewMode()
                    editMode = false
                }
            } else {
                isActivityPerformed = true
                finish()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
