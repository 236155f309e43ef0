/*
 * Fills a post preview screen once, in onMAMCreate, from the intent's extras and the signed-in
 * user, and lets the back key or the toolbar's home button close it. Both handlers share close(),
 * which sets isActivityPerformed before finishing.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ActivityPostPreviewBinding
import com.ms.engage.utils.Constants
import com.ms.engage.widget.MAToolBar
import java.text.DateFormat
import java.util.Date

/**
 * A read-only preview of a post as its readers will see it: title ("name"), text
 * ("description", HTML), the alert / announcement / must-read labels the extras ask for
 * ("is_alert", [Constants.ANNOUNCEMENT], [Constants.MUST_READ]), and the signed-in user as author.
 */
class PostPreview : EngageBaseActivity() {

    lateinit var binding: ActivityPostPreviewBinding
    lateinit var headerBar: MAToolBar

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ActivityPostPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(this, binding.headerBar)
        headerBar.setActivityName(getString(R.string.str_preview), this, true)

        // A missing extras bundle becomes an empty one, so every lookup below falls back to its
        // default: empty text and every label hidden.
        val extras = intent.extras ?: Bundle()
        binding.postTitle.text = extras.getString("name", "")
        val description = extras.getString("description", "")
        // The description is stored as HTML and shown with its markup rendered, not as raw tags.
        binding.postShortDesc.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        binding.alertTxt.visibility = if (extras.getBoolean("is_alert", false)) View.VISIBLE else View.GONE
        binding.announcementTxt.visibility =
            if (extras.getBoolean(Constants.ANNOUNCEMENT, false)) View.VISIBLE else View.GONE
        binding.mustreadTxt.visibility =
            if (extras.getBoolean(Constants.MUST_READ, false)) View.VISIBLE else View.GONE
        binding.createdBy.text = Engage.myFullName ?: ""
        // The post has no creation time yet, so the preview stamps the current moment: a medium
        // date and a short time in the device's locale.
        binding.createdAt.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date())
        // The avatar is set only for a non-empty URL; otherwise the layout's image stays.
        Engage.myUser?.imageUrl?.let { if (it.isNotEmpty()) binding.profileImg.setImageURI(it) }
        // A preview has nothing more to open.
        binding.tabToView.visibility = View.GONE
    }

    private fun close() {
        isActivityPerformed = true
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            close()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
