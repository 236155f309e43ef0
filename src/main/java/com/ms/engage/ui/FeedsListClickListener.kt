/*
 * Opens the content behind a feed-list tap, either a GIF view or a link, using only the first
 * element of the given list. The choice is fixed at construction by which constructor is called.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ms.engage.model.ApprovalUser
import com.ms.engage.utils.Utility
import com.ms.engage.widget.LinkifyWithMangoApps
import java.util.ArrayList

class FeedsListClickListener : View.OnClickListener{
    val adapter: FeedsListRecyclerAdapter
    val items : ArrayList<*>
    val index : Int

    /**
     * Adapter-first order sets index 0, meaning items[0] must be a String passed to the GIF
     * viewer.
     */
    constructor(adapter: FeedsListRecyclerAdapter, items: ArrayList<*>) {
        this.adapter = adapter
        this.items = items
        index = 0
    }

    /**
     * Items-first order sets index 1, meaning items[0] must be an ApprovalUser whose mlink is
     * opened as a VIEW intent.
     */
    constructor(items: ArrayList<*>,adapter: FeedsListRecyclerAdapter) {
        this.adapter = adapter
        this.items = items
        index = 1
    }

    override fun onClick(v: View?) {
         when(index){
             // contextRef is read at click time; the cast to Context throws if the reference holds
             // null by then.
             0 -> Utility.openGIFView(adapter.contextRef.get() as Context, items[0] as String)
             else -> LinkifyWithMangoApps(adapter.contextRef.get() as Context, Intent(Intent.ACTION_VIEW, Uri.parse((items[0] as ApprovalUser).mlink))).handleLinkifyText()
         }
    }

}
