/*
 * Opens a creator's profile through the adapter on click; which constructor is used, told apart
 * only by argument order, decides whether an empty creator id is still passed on.
 */
package com.ms.engage.ui

import android.view.View

class FeedItemClickListener : View.OnClickListener {

    private var mTarget : FeedsListRecyclerAdapter
    private var creatorId : String
    private var mCallid : Int = 0

    constructor(adapter : FeedsListRecyclerAdapter, createId : String)  {
        mCallid = 0
        mTarget = adapter
        creatorId = createId
    }

    /**
     * This argument order picks mode 1, which skips the profile call when the id is empty.
     */
    constructor(createId : String, adapter : FeedsListRecyclerAdapter) {
        mCallid = 1
        creatorId = createId
        mTarget = adapter
    }

    override fun onClick(view : View) {
        when (mCallid) {
            0 -> {
                mTarget.openProfile(creatorId)
            }
            else -> if (creatorId.isNotEmpty()) {
                mTarget.openProfile(creatorId)
            }
        }
    }
}
