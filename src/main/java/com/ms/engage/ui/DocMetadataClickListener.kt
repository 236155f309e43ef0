/*
 * Handles clicks on the document metadata screen, with the mode given at construction choosing the
 * action. Mode 0 closes the dialog, leaves edit mode, rebuilds the cached temporary file metadata
 * from the screen's local copy and redraws the details. Mode 1 only closes the dialog. Any other
 * mode replaces the screen content with a hashtag selection fragment and marks the screen dirty.
 */
package com.ms.engage.ui

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MFile
import com.ms.engage.R
import com.ms.engage.model.FileSubfieldModel

class DocMetadataClickListener(private val docMetadataView: DocMetadataView, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val dv = docMetadataView
        when (mode) {
            0 -> {
                dv.alertDialog.dismiss()
                dv.editMode = false
                // A new MFile is built from the local copy, and then the hashtags, subfields and
                // edit flag are set on it one by one. Each subfield is wrapped in its own new
                // FileSubfieldModel instead of being shared between the two objects.
                Cache.tempFileMetaData = MFile(dv.localDocCopy)
                Cache.tempFileMetaData.hashtagList.addAll(dv.localDocCopy.hashtagList)
                for (model in dv.localDocCopy.subfields) {
                    Cache.tempFileMetaData.subfields.add(FileSubfieldModel(model))
                }
                Cache.tempFileMetaData.canEdit = dv.localDocCopy.canEdit
                dv.populateDetails()
            }
            1 -> {
                dv.alertDialog.dismiss()
            }
            else -> {
                dv.binding.scrollView.visibility = View.GONE
                dv.binding.docTitleLayout.visibility = View.GONE
                dv.binding.fragmentContainer.visibility = View.VISIBLE
                val selectHastagFragment = SelectHastagFragment()
                dv.headerBar.removeAllActionViews()
                // The save button's listener is the object held by the instance reference, cast to
                // View.OnClickListener. If that reference is null, the listener is null.
                dv.headerBar.setActivityName(dv.getString(R.string.str_hashtags), dv.instance.get() as AppCompatActivity?, true)
                dv.headerBar.setLastActionTextBtn(R.string.str_hashtags, dv.getString(R.string.save_txt),
                    dv.instance.get() as View.OnClickListener?)
                // commitNow runs the replacement at once, so the fragment is attached before
                // isDirty is set.
                dv.supportFragmentManager.beginTransaction()
                    .replace(AppResources.ViewIds.fragment_container, selectHastagFragment, "SelectHastagFragment")
                    .commitNow()
                dv.isDirty = true
            }
        }
    }
}
