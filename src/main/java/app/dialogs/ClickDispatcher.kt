/*
 * Routes a click to one of many unrelated screen actions, chosen by an integer kind that is fixed
 * when the listener is built together with the object it acts on. Each branch casts the stored
 * target to the one type that kind expects and then works only through that object's public
 * members. Most branches either open another screen with an Intent, setting the host's
 * isActivityPerformed flag before starting it, or flip a piece of UI state such as password
 * masking, player volume or an anonymous checkbox. The rest activate a header search, send a chat
 * list request or forward the click to another listener.
 */
package app.dialogs

import android.content.Intent
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.focus.ActionHandler
import app.focus.ClearableEditor
import app.focus.PasswordField
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.HashtagModel
import com.ms.engage.model.OfficeLocationModel
import com.ms.engage.ui.AssociateLocationView
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.MAComposeScreen
import com.ms.engage.ui.MediaGalleryUploadScreen
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.ui.autoVideo.SimpleExoPlayerViewHolder
import com.ms.engage.ui.chat.MAChatListAllFragment
import com.ms.engage.ui.chat.MAChatListBaseFragment
import com.ms.engage.ui.chat.MAChatListUnreadFragment
import com.ms.engage.ui.chat.MAChatListView
import com.ms.engage.ui.company.location.LocationAdapterLite
import com.ms.engage.ui.company.location.LocationDetailsScreen
import com.ms.engage.ui.company.location.LocationFragment
import com.ms.engage.ui.company.location.LocationScreen
import com.ms.engage.ui.feed.greeting.GreetingActivity
import com.ms.engage.ui.feed.holder.SurveyFeedHolder
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.feed.recognition.RecognitionListView
import com.ms.engage.ui.hashtag.EditorActionListener
import com.ms.engage.ui.hashtag.HashTagFilter
import com.ms.engage.ui.hashtag.adapters.HashTagListAdapter
import com.ms.engage.ui.hashtag.fragment.HashTagsDetailsFragment
import com.ms.engage.ui.learns.RatingActivity
import com.ms.engage.ui.learns.SelectLearnSkillActivity
import com.ms.engage.ui.learns.fragments.GiveRatingFragment
import com.ms.engage.ui.learns.fragments.MyGoalFragment
import com.ms.engage.ui.library.LibraryActivity
import com.ms.engage.ui.library.fragment.LibraryItemListFragment
import com.ms.engage.ui.orgchart.OrgChartFragment
import com.ms.engage.ui.search.MASearchView
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextAwesome

/**
 * target and kind must be paired correctly by whoever creates the listener; the mismatch is not
 * checked here and only shows up as a ClassCastException when the view is clicked.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is passed through unchanged to branches that read its id or tags, so those
     * tags must hold the types each branch casts to.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val act = target as GreetingActivity
                act.headerBar?.activateSearch()
            }
            // The adapter's own listener handles the click first, then every row is rebound so the
            // list reflects whatever that listener changed.
            1 -> {
                val adapter = target as HashTagListAdapter
                adapter.onClickListener.onClick(view)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                // Marks the filter dirty before either path, so deselecting a tag also counts as a
                // change.
                val fragment = target as HashTagsDetailsFragment
                (fragment.activity as HashTagFilter).isDirty = true
                // Tapping the already selected tag clears it. Example: selectedHashTag "a" and a
                // tap on the model with id "a" gives "", while a tap on id "b" selects "b" and
                // stamps its parentId with this fragment's hashtagId.
                if (fragment.selectedHashTag == (view.tag as HashtagModel).id) {
                    fragment.selectedHashTag = ""
                    fragment.selectedHashTagText = ""
                } else {
                    fragment.selectedHashTag = (view.tag as HashtagModel).id
                    (view.tag as HashtagModel).parentId = fragment.hashtagId
                }
                (fragment.activity as HashTagFilter).updateHeaderBar()
            }
            4 -> {
                // Empties the field in place through its Editable rather than assigning new text,
                // then lets the handler refresh its state; nothing happens when there is no edit
                // text.
                val handler = target as ClearableEditor
                val editText = handler.editText
                if (editText != null) {
                    val editable: Editable? = editText.getText()
                    if (editable != null) {
                        editable.clear()
                    }
                    handler.refreshState()
                }
            }
            5 -> {
                (target as ActionHandler).onEndIconClick()
            }
            6 -> {
                // Toggles between masked and plain text: if a PasswordTransformationMethod is
                // installed it is removed, otherwise one is installed.
                val handler = target as PasswordField
                val editText = handler.textView
                if (editText != null) {
                    // The cursor position is read before the switch and put back afterwards, so it
                    // stays where it was; a negative value, meaning no selection, is not
                    // reapplied.
                    val selection: Int = editText.selectionEnd
                    val editText2 = handler.textView
                    if (editText2 != null && editText2.transformationMethod is PasswordTransformationMethod) {
                        handler.textView.setTransformationMethod(null)
                    } else {
                        handler.textView.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selection >= 0) {
                        handler.textView.setSelection(selection)
                    }
                    handler.refreshState()
                }
            }
            7 -> {
                val act = target as LibraryActivity
                act.headerBar.activateSearch()
            }
            8 -> {
                val frag = target as LibraryItemListFragment
                // Builds the add item flow for the upload screen and launches it through the
                // fragment's result launcher, so the result returns to that fragment.
                val intent = Intent(frag.getLibraryActivity(), MediaGalleryUploadScreen::class.java)
                intent.putExtra("isAddLibraryItemFlow", true)
                var libId: String? = frag.getLibraryActivity().libraryId
                // An empty library id falls back to the statically selected library's id, or null
                // if none is selected; a null id stays null. Example: libraryId "" with
                // selectModel id "L7" sends "L7".
                if (libId != null && libId.isEmpty()) {
                    libId = if (LibraryActivity.selectModel != null) LibraryActivity.selectModel!!.id else null
                }
                intent.putExtra("libraryId", libId)
                var catId: String? = frag.categoryIdViaLink
                // The category id follows the same rule, falling back from an empty link category
                // to the statically selected category.
                if (catId != null && catId.isEmpty()) {
                    catId = if (LibraryActivity.selectCategory != null) LibraryActivity.selectCategory!!.id else null
                }
                intent.putExtra("libraryCategoryId", catId)
                intent.putExtra("isGallery", true)
                frag.getLibraryActivity().isActivityPerformed = true
                frag.addItemLauncher.launch(intent)
            }
            9 -> {
                // The bottom sheet is dismissed on every click, even when no user is selected and
                // nothing else happens.
                val frag = target as OrgChartFragment
                frag.bottomSheetMenu.dismiss()
                if (frag.selectedUser != null) {
                    // The view tag must be an Int: 1 opens a profile, 2 and 3 call
                    // followOrUnfollow with true and false, 4 opens the compose screen, 5 sends a
                    // direct message; any other value only dismisses the sheet.
                    val tag = view.tag as Int
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    if (tag == 5) {
                                        frag.sendDirectMessage(frag.selectedUser!!)
                                    }
                                } else {
                                    val user = frag.selectedUser!!
                                    // Opens the compose screen for the selected colleague as an
                                    // existing conversation rather than a new one.
                                    val composeIntent =
                                        Intent(frag.requireContext(), MAComposeScreen::class.java).apply {
                                            putExtra("colleague_felix_id", user.id)
                                            putExtra("isNewConversation", false)
                                            putExtra("fromInfo", true)
                                            putExtra("FROM_NOTIFICATION", true)
                                        }
                                    // The flag is set on whichever activity hosts the fragment,
                                    // the colleague profile or the org chart, as chosen by
                                    // fromColleagueProfile.
                                    if (frag.fromColleagueProfile) frag.colleagueProfileActivity.isActivityPerformed = true
                                    else frag.orgChartActivity.isActivityPerformed = true
                                    frag.startActivity(composeIntent)
                                }
                            } else {
                                frag.followOrUnfollow(false)
                            }
                        } else {
                            frag.followOrUnfollow(true)
                        }
                    } else {
                        val user = frag.selectedUser!!
                        // The colleague action list in the cache is built before either profile
                        // screen is opened.
                        Cache.getInstance().buildColleaguesActionList(frag.requireContext())
                        // The selected user's id is compared with the signed in user's id to
                        // choose between the self profile and a colleague profile; guest users
                        // open neither.
                        if (user.id==Engage.felixId){
                            if (!Engage.isGuestUser) {
                                val intent: Intent = Intent(
                                    frag.requireContext(),
                                    SelfProfileView::class.java
                                )

                                intent.putExtra("felixId", user.id)
                                intent.putExtra("following", "")
                                intent.putExtra("currentTabNumber", 1)

                                intent.putExtra("currentTabNumber", 1)
                                intent.putExtra("FROM_LINK",true)
                                if (frag.fromColleagueProfile) frag.colleagueProfileActivity.isActivityPerformed = true
                                else frag.orgChartActivity.isActivityPerformed = true
                                frag.startActivity(intent)

                            }

                        }else{
                            if (Engage.isGuestUser) return
                            val intent: Intent = Intent(
                                frag.requireContext(),
                                ColleagueProfileView::class.java
                            )

                            intent.putExtra("felixId", user.id)
                            intent.putExtra("following", "")
                            intent.putExtra("currentTabNumber", 1)

                            intent.putExtra("FROM_LINK",true)
                            if (frag.fromColleagueProfile) frag.colleagueProfileActivity.isActivityPerformed = true
                            else frag.orgChartActivity.isActivityPerformed = true
                            frag.startActivity(intent)
                        }
                    }
                }
            }
            15 -> {
                // Here the target is the navigation action itself, carried out by the
                // NavController found from the clicked view, so the view must sit inside a
                // navigation host.
                val dir = target as NavDirections
                Navigation.findNavController(view).navigate(dir)
            }
            17 -> {
                val holder = target as SimpleExoPlayerViewHolder
                // Nothing happens when the player view has no player attached.
                if (holder.playerView.getPlayer() == null) {
                    return
                }
                val playerView = holder.playerView
                if (playerView.getPlayer() == null) {
                    return
                }
                // The view tag holds the unmuted state as a Boolean. Only an explicit false
                // unmutes (volume 1.0, tag true, volume up icon); a null or true tag mutes (volume
                // 0.0, tag false), so the first click on an untagged view mutes.
                if (playerView.tag != null && !(playerView.tag as Boolean)) {
                    val exo = playerView.getPlayer()
                    exo?.setVolume(1.0f)
                    playerView.tag = true
                    val toggle =
                        playerView.findViewById<TextAwesome>(R.id.mute)
                    toggle.setText(R.string.fa_volume_up)
                } else {
                    val exo = playerView.getPlayer()
                    exo?.setVolume(0.0f)
                    playerView.tag = false
                    val toggle =
                        playerView.findViewById<TextAwesome>(R.id.mute)
                    toggle.setText(R.string.far_fa_volume_slash)
                }
            }
            18 -> {
                val frag = target as MAChatListAllFragment
                // Requests the first page of all conversations, with results going to the shared
                // cache handler. showMessages is called right away, without waiting for the
                // response.
                RequestUtility.sendOCGetConversationsRequest(
                    MAChatListBaseFragment._instance.get(), 0,
                    frag.getApplicationContext(), "0", Cache.responseHandler
                )
                frag.showMessages()
            }
            19 -> {
                val frag = target as MAChatListUnreadFragment
                // Same pattern for unread conversations. The cache's unreadInboxRequestResponse is
                // set to 1 after the request is sent and before the unread list is shown.
                RequestUtility.sendOCGetUnreadConversationsRequest(
                    MAChatListBaseFragment._instance.get(), 0,
                    frag.getApplicationContext(), "0", false, Cache.responseHandler
                )
                Cache.unreadInboxRequestResponse = 1
                frag.showUnreadMessages()
            }
            20 -> {
                val view1 = target as MAChatListView
                view1.headerBar?.activateSearch()
            }
            21 -> {
                val adapterLite = target as LocationAdapterLite
                // Forwards the click to the adapter's activity; if the adapter has no activity the
                // click is dropped.
                adapterLite.activity?.onClick(view)
            }
            22 -> {
                val fragment = target as LocationFragment
                var dataClickedId: Int? = null
                if (view != null) dataClickedId = view.id

                // The clicked view's id selects the action. A user row carries a felix id String
                // as its tag and opens the self profile when it matches the signed in user,
                // otherwise a colleague profile.
                if (dataClickedId != null && dataClickedId == R.id.userItem) {
                    // User Item
                    if (view.tag != null) {
                        val felixId = view.tag as String
                        val intent: Intent
                        if (felixId == Engage.felixId) {
                            intent = Intent(fragment.requireContext(), SelfProfileView::class.java)
                        } else {
                            intent = Intent(fragment.requireContext(), ColleagueProfileView::class.java)
                        }
                        intent.putExtra("felixId", felixId)
                        intent.putExtra("following", "")
                        intent.putExtra("currentTabNumber", 1)
                        fragment.markActivityPerformed()
                        fragment.startActivity(intent)
                    }
                } else if (dataClickedId != null && dataClickedId == R.id.locationItem) {
                    // Location Item
                    val model = view.tag as OfficeLocationModel
                    // A location row carries the OfficeLocationModel as its plain tag and the
                    // display name under the R.id.locationItem tag key.
                    val name = view.getTag(R.id.locationItem) as String
                    val intent = Intent(fragment.requireContext(), LocationDetailsScreen::class.java)
                    intent.putExtra("locationID", model.id)
                    intent.putExtra("name", name)
                    fragment.markActivityPerformed()
                    fragment.startActivity(intent)
                } else if (dataClickedId != null && dataClickedId == R.id.value) {
                    // Associate location
                    if (view.tag != null) {
                        // An associate location value carries its id as the plain tag and its name
                        // under the R.id.sendIm key. The name is sent both as name and as
                        // dimension_name; views with any other id do nothing.
                        val id = view.tag.toString()
                        val name = view.getTag(R.id.sendIm).toString()
                        val intent = Intent(fragment.requireContext(), AssociateLocationView::class.java)
                        intent.putExtra("locationID", id)
                        intent.putExtra("name", name)
                        intent.putExtra("dimension_name", name)
                        fragment.markActivityPerformed()
                        fragment.startActivity(intent)
                    }
                }
            }
            23 -> {
                val screen = target as LocationScreen
                screen.headerBar.activateSearch()
            }
            24 -> {
                val holder = target as SurveyFeedHolder
                // Shows the anonymous information popup anchored to the clicked view.
                UiUtility.showAnonymousInfoPopup(view, holder.context)
            }
            25 -> {
                val act = target as QuestionsActivity
                // When Solr search is allowed, the full search screen opens. Otherwise the
                // header's inline search is used.
                if (KUtility.canDoSolrSearch(act)) {
                    val intent = Intent(act, MASearchView::class.java)
                    act.isActivityPerformed = true
                    act.startActivity(intent)
                } else {
                    act.headerBar?.activateSearch()
                }
            }
            26 -> {
                val view1 = target as RecognitionListView
                view1.headerBar?.activateSearch()
            }
            27 -> {
                val frag = target as HashTagFilter
                // Switches the filter screen into search mode by loading the "Search" category and
                // clearing both the editable and the static filter text.
                frag.forSearch = true
                frag.attacheCategoryHashTags("Search")
                frag.binding.filterEditText.setText("")
                frag.binding.filterText.setText("")
                // Installs an editor action listener of kind 0 on the filter field so keyboard
                // actions in search mode are handled there.
                frag.binding.filterEditText.setOnEditorActionListener(
                    EditorActionListener(
                        frag,
                        0
                    )
                )
                // Swaps the static text for the editable field, focuses it and hides the bottom
                // navigation while searching.
                hide(frag.binding.filterText)
                show(frag.binding.filterEditText)
                frag.binding.filterEditText.requestFocus()
                hide(frag.binding.bottomNavigation)
            }
            28 -> {
                val frag = target as GiveRatingFragment
                // Flips the checkbox in code and copies the new value to the host RatingActivity,
                // which must be the fragment's activity.
                frag.binding.cbAnonymous.isChecked = !frag.binding.cbAnonymous.isChecked
                (frag.activity as RatingActivity).isAnonymous = frag.binding.cbAnonymous.isChecked
            }
            else -> {
                // Handles every kind not matched above, so any other kind value requires a
                // MyGoalFragment target. It opens the skill picker through the fragment's result
                // launcher after flagging the host activity.
                val frag = target as MyGoalFragment
                val intent = Intent(frag.requireContext(), SelectLearnSkillActivity::class.java)
                (frag.activity as BaseActivity).isActivityPerformed = true
                frag.resultLauncher.launch(intent)
            }
        }
    }
}
