/*
 * Closes the hashtag chooser in one of two ways. Type 0 puts the keys of Cache.selectedResources
 * into the result as a string list under "data", with action 200, then finishes with RESULT_OK.
 * Other types store the fragment's selectedTags in Cache.selectedPostHashtags and leave through
 * handleBack.
 */
package com.ms.engage.ui.hashtag

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.R

class ChooseHashTagsClickListener(private val activity: ChooseHashTagsActivity, private val mType: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (mType == 0) {
            val intent = Intent()
            val list = ArrayList<String>()
            list.addAll(Cache.selectedResources.keys)
            intent.putStringArrayListExtra("data", list)
            intent.putExtra("action", 200)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.isActivityPerformed = true
            activity.finish()
        } else {
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
            // If no fragment is in the container, the cache is left untouched and the code goes
            // straight to handleBack.
            if (fragment != null) {
                Cache.selectedPostHashtags.clear()
                Cache.selectedPostHashtags = (fragment as ChooseHashTagFragment).selectedTags
            }
            activity.handleBack()
        }
    }
}
