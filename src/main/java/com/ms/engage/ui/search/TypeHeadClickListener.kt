/*
 * Opens a type-ahead item's link in a VIEW intent tagged "quicklook" through LinkifyWithMangoApps.
 * A link that does not start with "https" is made absolute from Engage.domain and Engage.url, with
 * current_felix_id appended. The two type branches differ only in which holder view supplies the
 * context, and an empty link does nothing.
 */
package com.ms.engage.ui.search

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ms.engage.Engage
import com.ms.engage.widget.LinkifyWithMangoApps

class TypeHeadClickListener(
    private val model: TypeAhead,
    private val holder: TypeHeadSearchAdapter.SectionHeadHolder,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (model.mLink.isNotEmpty()) {
                    val mzlink = if (!model.mLink.startsWith("https")) {
                        val uri = "https://${Engage.domain}.${Engage.url}/${model.mLink}&current_felix_id=${Engage.felixId}"
                        uri
                    } else model.mLink

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mzlink)).apply {
                        putExtra("key", "quicklook")
                    }
                    LinkifyWithMangoApps(holder.binding.msg.context,intent).handleLinkifyText()
                }
            }

            else -> {
                if (model.mLink.isNotEmpty()) {
                    val mzlink = if (!model.mLink.startsWith("https")) {
                        val uri = "https://${Engage.domain}.${Engage.url}/${model.mLink}&current_felix_id=${Engage.felixId}"
                        uri
                    } else model.mLink

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mzlink)).apply {
                        putExtra("key", "quicklook")
                    }
                    LinkifyWithMangoApps(holder.binding.connectToGoogle.context,intent).handleLinkifyText()
                }
            }
        }

    }
}
