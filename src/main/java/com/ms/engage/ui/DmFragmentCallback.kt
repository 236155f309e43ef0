/*
 * Handles activity results and empty-list events for a DM fragment. A returning result redraws the
 * adapter only while drafts are shown, and an empty list expands the parent's tab layout.
 */
package com.ms.engage.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.ms.engage.widget.recycler.EmptyViewListener

class DmFragmentCallback(val fragment: BaseDmFragment) : ActivityResultCallback<Any>, EmptyViewListener {


    override fun onActivityResult(result: Any) {
        val callResult: ActivityResult = result as ActivityResult
        if (fragment.parentActivity.currentFragment is DraftDmFragment) {
            fragment.adapter?.notifyDataSetChanged()
        }
    }

    override fun onListEmpty() {
        fragment.parentActivity.expandTabLayout()
    }

}
