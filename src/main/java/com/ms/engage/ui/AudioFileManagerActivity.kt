/*
 * Lists the device's audio files from the media store so the user can pick one track and send it
 * back to the calling screen. On create, the activity builds its toolbar with a Done button that
 * starts disabled. It then checks read permission: storage below API 33, audio permission
 * otherwise. It loads the list at once only if the permission is already held; otherwise loading
 * waits for the permission result. The adapter gets this activity as its track listener, each
 * selection re-checks the Done button, and Done returns the chosen track as the activity result.
 */
package com.ms.engage.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.BaseColumns
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.databinding.AudioFileManagerActivityBinding
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.widget.MAToolBar
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@SuppressLint("SetJavaScriptEnabled", "Deprecation")
class AudioFileManagerActivity : EngageBaseActivity(), AudioAdapter.AudioTrackListener {
    private var binding: AudioFileManagerActivityBinding? = null
    lateinit var instance: WeakReference<AudioFileManagerActivity>
    var audioAdapter: AudioAdapter? = null
    lateinit var headerBar: MAToolBar
    val audioArrayList = ArrayList<CustomGalleryItem>()

    /**
     * Called by the adapter when a track is selected, so the Done button's enabled state follows
     * the current selection.
     */
    override fun audioSelected() {
        toggleActionButton()
    }

    /**
     * Reads the external audio collection into audioArrayList, then attaches a new layout manager,
     * divider and adapter to the list. It needs binding and instance, which onMAMCreate sets
     * first.
     */
    fun getAudioFiles() {
        var cursor: Cursor? = null
        try {
            val selection = arrayOf(BaseColumns._ID, MediaStore.Audio.AudioColumns.BUCKET_ID, MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                    MediaStore.Audio.AudioColumns.BUCKET_DISPLAY_NAME, MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.DATE_MODIFIED
                    , MediaStore.Audio.AudioColumns.MIME_TYPE, MediaStore.Audio.AudioColumns.SIZE, MediaStore.Audio.AudioColumns.DURATION,
                    MediaStore.Audio.AudioColumns.IS_RINGTONE)
            // With no selection or sort order, every row of the external audio collection comes
            // back in provider order; the query goes through the Intune MAM content resolver
            // helper.
            cursor = MAMContentResolverManagement.query(contentResolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, selection, null, null, null)
            if (cursor != null) {
                // Column indices are looked up once before the loop; each name is in the
                // projection above, so each index resolves.
                val idcolumn = cursor.getColumnIndex(BaseColumns._ID)
                val datacolumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)
                val dateColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE)
                val sizeColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)
                val nameColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME)
                val durationColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)
                val isRingTone = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.IS_RINGTONE)
                while (cursor.moveToNext()) {
                    val id: String = cursor.getString(idcolumn)
                    val path: String? = cursor.getString(datacolumn)
                    val size: String = cursor.getString(sizeColumn)
                    val createdAt = cursor.getLong(dateColumn)
                    // Both timestamps come from DATE_MODIFIED; no separate creation time is read.
                    val updatedAt = createdAt
                    // MIME type and duration fall back to an empty string when null, so the filter
                    // below can test them without null checks.
                    val mimeType: String = cursor.getString(mimeTypeColumn) ?: ""
                    val fileName: String = cursor.getString(nameColumn)
                    val duration: String = cursor.getString(durationColumn) ?: ""
                    val ringTone: String = cursor.getString(isRingTone)
                    val customGalleryItem = CustomGalleryItem()
                    customGalleryItem.id = id
                    customGalleryItem.sdcardPath = path
                    customGalleryItem.updatedAt = updatedAt
                    customGalleryItem.createdAt = createdAt
                    customGalleryItem.mimeType = mimeType
                    customGalleryItem.fileSize = size
                    customGalleryItem.fileName = fileName
                    if (duration.isNotEmpty()) {
                        // Milliseconds are truncated to whole seconds and shown as
                        // minutes:seconds, e.g. "185000" gives 185 s and "03:05"; minutes are not
                        // capped, so 3700000 gives "61:40".
                        val durationValue = TimeUnit.SECONDS.convert(duration.toLong(), TimeUnit.MILLISECONDS)
                        val finalDuration = String.format("%02d:%02d", durationValue / 60, durationValue % 60)
                        customGalleryItem.duration = finalDuration
                    }
                    // A row is kept only if it is not AMR, has a duration, is not marked as a
                    // ringtone ("0") and has a non-empty path. Rejected rows are still built and
                    // formatted before being dropped.
                    if (mimeType != "audio/amr" && duration.isNotEmpty() && (ringTone.toString() == "0") && path != null && path.isNotEmpty()) {
                        audioArrayList.add(customGalleryItem)
                    }
                }
            }
        } catch (t: Throwable) {
            // Any error, such as a duration that does not parse, ends the loop early; rows added
            // so far stay in the list and setup below still runs.
            t.printStackTrace()
        } finally {
            // Close errors are caught on their own so they cannot stop the list setup that
            // follows.
            try {
                if (cursor != null) {
                    cursor.close()
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
        // Setup runs even when the query failed or found nothing, so the adapter may get an empty
        // list.
        var mLayoutManager = LinearLayoutManager(instance.get())
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.audioListView.addItemDecoration(SimpleDividerItemDecoration(instance.get()))
        binding!!.audioListView.layoutManager = mLayoutManager
        // The adapter shares audioArrayList itself and reports selections back through this
        // activity.
        audioAdapter = AudioAdapter(instance.get()!!, audioArrayList, this)
        binding!!.audioListView.adapter = audioAdapter
    }

    /**
     * Always 0, the same request code that onMAMCreate passes for the storage permission.
     */
    val PERMISSION_READ: Int
        get() = 0

    override fun onClick(v: View?) {
        super.onClick(v)
        // The result list holds at most the adapter's one selected track, under "updated_list"
        // with mimetype "audio". Done is enabled only while a track is selected, which the
        // non-null assertion relies on.
        if (v!!.id == R.id.action_btn) {
            val selectedList = ArrayList<CustomGalleryItem>()
            if (audioAdapter != null) {
                selectedList.add(audioAdapter!!.selectedAudioTrack!!)
            }
            val intent = Intent()
            intent.putExtra("updated_list", selectedList)
            intent.putExtra("mimetype", "audio")
            setResult(Activity.RESULT_OK, intent)
            isActivityPerformed = true
            finish()
        }
    }

    /**
     * instance and binding are set first because the toolbar setup and getAudioFiles dereference
     * them. toggleActionButton runs before any adapter exists, so Done starts disabled.
     */
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference<AudioFileManagerActivity>(this)
        binding = AudioFileManagerActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        headerBar = MAToolBar(instance.get(), binding!!.toolbar)
        headerBar.setActivityName("Select Audio", instance.get(), true, false)
        headerBar.setTextButtonAction(R.string.done, getString(R.string.done), instance.get())
        toggleActionButton()
        // Without the needed permission the method returns before loading, and
        // onRequestPermissionsResult loads the list once access is granted.
        if (PermissionUtil.isSDKVersionLessThanAPI33()) {
            if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 0)
                return
            }
        } else {
            if (!PermissionUtil.checkReadAudioPermission(instance.get())) {
                PermissionUtil.askReadAudioPermission(instance.get())
                return
            }
        }
        getAudioFiles()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishing here sets no result, so the caller gets the default cancelled result.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted READ_MEDIA_AUDIO loads the list whatever the request code. The bounds check
        // keeps a mismatched grantResults array from throwing.
        val audioIndex = permissions.indexOf(Manifest.permission.READ_MEDIA_AUDIO)
        if (audioIndex >= 0 && audioIndex < grantResults.size && grantResults[audioIndex] == PackageManager.PERMISSION_GRANTED) {
            getAudioFiles()
            return
        }
        when (requestCode) {
            // Only the storage request uses code 0 and is handled here. A grant of the API 33+
            // audio request is handled above, whatever its request code.
            0 -> {
                // Only the first entry is checked. A cancelled request gives empty arrays and does
                // nothing, and a denial shows a toast and leaves the list unloaded.
                if (grantResults.isNotEmpty()
                        && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(getApplicationContext(), "Please allow storage permission", Toast.LENGTH_LONG).show()
                    } else {
                        getAudioFiles()
                    }
                }
                return
            }
        }
    }

    /**
     * Done is enabled only when an adapter exists and has a selected track. When enabled it uses
     * the header title color at full opacity, and when disabled it is grey at half opacity.
     */
    fun toggleActionButton() {
        val actionButton = headerBar.actionButton as android.widget.TextView
        actionButton.isEnabled = audioAdapter != null && (audioAdapter!!.selectedAudioTrack != null)
        if (actionButton.isEnabled) {
            actionButton.setTextColor(ContextCompat.getColor(instance.get()!!, R.color.header_bar_title_txt_color))
            actionButton.alpha = 1.0f
        } else {
            actionButton.setTextColor(ContextCompat.getColor(instance.get()!!, R.color.grey_about))
            actionButton.alpha = 0.5f
        }
    }
}
