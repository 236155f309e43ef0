/*
 * Routes a click on a post template to the adapter: mode 0 previews the template together with the
 * clicked view, and any other mode selects it.
 */
package com.ms.engage.ui.post

import android.view.View
import com.ms.engage.model.AlertPostTemplate

class PostTemplateClickListener(
    val adapter: PostTemplateAdapter,
    val template: AlertPostTemplate,
    val mode    : Int ,
): View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (mode) {
            0 -> { adapter.preview(template, view) }
            else -> { adapter.onClick(template) }
        }
    }
}
