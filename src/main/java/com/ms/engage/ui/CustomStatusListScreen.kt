/*
 * Shows and changes the signed-in user's custom status. onMAMCreate draws the current status from
 * Engage.myUser, fills the rows from Cache.recentStatus and Cache.customStatusOptions, and asks
 * the server for the recent list. Setting, clearing and deleting each show a progress dialog and
 * send a request through RequestUtility. Every answer arrives in cacheModified, which moves to the
 * main thread and acts by request type: 580 refills the rows, 581 and 582 close the screen with
 * RESULT_OK, and 583 drops one recent status. The rows adapter reads the screen's statuses list
 * directly.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.CustomStatusModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference

/**
 * The user's status: the current one (tap to clear it), the recent and suggested statuses (tap to
 * set one, long press to remove a recent one), and "new status" for a status of one's own. The
 * status options are kept in the database for the next start (CacheLoaderThread 0).
 */
class CustomStatusListScreen : EngageBaseActivity() {

    /**
     * Set at construction and again in onMAMCreate.
     */
    @JvmField
    var _instance: WeakReference<CustomStatusListScreen> = WeakReference(this)

    /**
     * Shared with StatusRowsAdapter, which reads it by position; fillStatuses rebuilds it and then
     * notifies the adapter.
     */
    private val statuses = ArrayList<CustomStatusModel>()
    private lateinit var recycler: SwipeMenuRecyclerView
    private lateinit var currentText: TextView

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        _instance = WeakReference(this)
        setContentView(R.layout.custom_status_list_layout)
        supportActionBar?.title = getString(R.string.str_custom_status)
        currentText = findViewById(R.id.statusTxt)
        recycler = findViewById(R.id.statusRecycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = StatusRowsAdapter(this)
        findViewById<View>(R.id.newStatus).setOnClickListener {
            isActivityPerformed = true
            startActivityForResult(Intent(this, AddCustomStatusScreen::class.java), ADD_STATUS_REQUEST)
        }
        findViewById<View>(R.id.rightIcon).setOnClickListener { clearStatus() }
        showCurrentStatus()
        fillStatuses()
        RequestUtility.getRecentStatusList(this)
    }

    private fun showCurrentStatus() {
        val current = Engage.myUser?.customStatusModel
        // A status with an empty name counts as none: the default label is shown and the clear
        // icon is hidden.
        if (current != null && current.name.isNotEmpty()) {
            currentText.text = current.name
            findViewById<View>(R.id.rightIcon).show()
        } else {
            currentText.setText(R.string.str_custom_status)
            findViewById<View>(R.id.rightIcon).hide()
        }
    }

    /** The recent statuses, then the suggested ones that are not among them. */
    private fun fillStatuses() {
        statuses.clear()
        Cache.recentStatus?.let { statuses.addAll(it) }
        for (option in Cache.customStatusOptions) {
            // Only visible options are added, and the name match ignores case: with a recent
            // "Lunch", the option "lunch" is skipped. Rows built from an option carry only its
            // name.
            if (option.isVisible && statuses.none { it.name.equals(option.name, ignoreCase = true) }) {
                statuses.add(CustomStatusModel("", option.name, "", false, 0, "", true))
            }
        }
        recycler.adapter?.notifyDataSetChanged()
    }

    fun setStatus(status: CustomStatusModel) {
        showProgressDialog()
        RequestUtility.setCustomStatusList(this, status)
    }

    private fun clearStatus() {
        showProgressDialog()
        RequestUtility.clearCustomStatus(this)
    }

    fun confirmRemove(status: CustomStatusModel, index: Int) {
        // Suggested rows cannot be removed; a long press on them does nothing.
        if (status.isSuggestion) return
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.str_delete) + " \"" + status.name + "\"?")
            .setPositiveButton(R.string.str_delete) { d, _ ->
                d.dismiss()
                showProgressDialog()
                // The row index goes with the request; case 583 later takes an index from the
                // transaction's extraInfo.
                RequestUtility.deleteCustomStatusList(this, status, index)
            }
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .show()
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        // A status added on AddCustomStatusScreen is passed on: this screen also closes with
        // RESULT_OK.
        if (requestCode == ADD_STATUS_REQUEST && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            isActivityPerformed = true
            finish()
        }
    }

    override fun cacheModified(transaction: MTransaction): MResponse? {
        // A transaction without a response is not handled, and null is returned.
        val response = transaction.mResponse ?: return null
        val requestType = transaction.requestType
        // View work is posted to mHandler and is skipped when the screen is already finishing. The
        // progress dialog closes on every answer, error or not.
        mHandler.post {
            if (isFinishing) return@post
            dismissProgressDialog()
            if (response.isError) {
                val message = response.errorString
                // An error without a message shows nothing.
                if (!message.isNullOrEmpty()) MAToast.makeText(this, message, Toast.LENGTH_SHORT)
                return@post
            }
            when (requestType) {
                580 -> {
                    fillStatuses()
                    // CacheLoaderThread mode 0 stores the refreshed options for the next start.
                    CacheLoaderThread(this, 0).start()
                }
                581, 582 -> {
                    setResult(Activity.RESULT_OK)
                    isActivityPerformed = true
                    finish()
                }
                583 -> {
                    val index = transaction.extraInfo as? Int
                    // The index was taken when the row was long pressed. If the list has changed
                    // since then, or the position was NO_POSITION (-1), the bounds check skips the
                    // removal.
                    if (index != null && Cache.recentStatus != null && index in Cache.recentStatus.indices) {
                        Cache.recentStatus.removeAt(index)
                    }
                    fillStatuses()
                }
            }
        }
        return response
    }

    private class StatusRowsAdapter(val screen: CustomStatusListScreen) : RecyclerView.Adapter<StatusRowsAdapter.Row>() {
        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val text: TextView = view.findViewById(R.id.custom_status_text_view)
            val checked: View = view.findViewById(R.id.custom_status_checked_view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.custom_status_main_item, parent, false))

        override fun getItemCount(): Int = screen.statuses.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val status = screen.statuses[position]
            // An emoji, when set, goes before the name with one space.
            holder.text.text = if (status.emoji.isNotEmpty()) status.emoji + " " + status.name else status.name
            val current = Engage.myUser?.customStatusModel
            // The check mark compares names exactly, with case, unlike the case-free match in
            // fillStatuses.
            holder.checked.visibility = if (current != null && current.name == status.name) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { screen.setStatus(status) }
            holder.itemView.setOnLongClickListener {
                // bindingAdapterPosition is read at press time, because the position given at bind
                // time may have moved since.
                screen.confirmRemove(status, holder.bindingAdapterPosition)
                true
            }
        }
    }

    companion object {
        /**
         * Request code of AddCustomStatusScreen, matched in onMAMActivityResult.
         */
        const val ADD_STATUS_REQUEST = 301
    }
}
