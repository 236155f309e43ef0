/*
 * Forwards each change in a text field to the fragment tagged "LocationFragment" by calling its
 * searchText with the new text. The before and during callbacks do nothing.
 */
package com.ms.engage.ui.company

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.ms.engage.ui.company.location.LocationFragment

class PageTitleWatcher(val activity: CompanyInfoActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val fragment: Fragment? = activity.supportFragmentManager.findFragmentByTag("LocationFragment")
        // If no fragment has that tag, the change is ignored. A tagged fragment of another type
        // makes the cast throw. A null Editable becomes the text "null" through Kotlin's nullable
        // toString.
        fragment?.let {
            (it as LocationFragment).searchText(s.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
