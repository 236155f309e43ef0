/*
 * Sends clicks on type-ahead rows to lambdas held by the adapter. The branch is fixed by the type
 * given at construction, and the clicked view is ignored.
 */
package com.ms.engage.ui.search

import android.view.View

/**
 * Top-level OnClickListener for the holders of TypeHeadSearchAdapter.
 * Type 0 passes the model link to adapter.authClick; every other type dispatches to adapter.itemClick.
 */
class TypeHeadItemClickListener(
    private val adapter: TypeHeadSearchAdapter,
    private val model: TypeAhead,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // authClick receives only the link string, even if it is empty, while every other
            // branch passes the whole TypeAhead.
            0 -> { adapter.authClick.invoke(model.mLink) }
            1 -> { adapter.itemClick.invoke(model) }
            2 -> { adapter.itemClick.invoke(model) }
            3 -> { adapter.itemClick.invoke(model) }
            4 -> { adapter.itemClick.invoke(model) }
            5 -> { adapter.itemClick.invoke(model) }
            6 -> { adapter.itemClick.invoke(model) }
            7 -> { adapter.itemClick.invoke(model) }
            8 -> { adapter.itemClick.invoke(model) }
            9 -> { adapter.itemClick.invoke(model) }
            10 -> { adapter.itemClick.invoke(model) }
            else -> { adapter.itemClick.invoke(model) }
        }
    }
}
