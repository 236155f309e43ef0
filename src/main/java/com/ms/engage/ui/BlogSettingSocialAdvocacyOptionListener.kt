package com.ms.engage.ui

/**
 * The social advocacy choice of the post settings: (link, option position, enabled). The link and
 * the "link back to" option go to the share screen as [BlogSettingSelectionHandler] applies them.
 */
class BlogSettingSocialAdvocacyOptionListener(private val fragment: BlogSettingFragment, private val mode: Int) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(link: Any?, position: Any?, enabled: Any?) {
        BlogSettingSelectionHandler(fragment, mode).invoke(link, position, enabled)
    }
}
