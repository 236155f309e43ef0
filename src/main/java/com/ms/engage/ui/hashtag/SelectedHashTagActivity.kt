/*
 * HashTagsActivity subclass that declares no members of its own.
 */
package com.ms.engage.ui.hashtag

class SelectedHashTagActivity : HashTagsActivity() {
}
