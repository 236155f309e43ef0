/*
 * Shows a searchable list of chat conversations in a RecyclerView and fills each row with the
 * conversation's name, a last-message preview, a delivery or important mark, badges, an avatar and
 * the partner's presence. The adapter keeps two vectors. chatList holds the rows on screen, and
 * searchChatList holds the full pool that searches draw from. setData replaces both. ChatsFilter
 * reads the pool and builds a match list, and publishResults swaps that list into chatList and
 * redraws. A tap on a row reaches the supplied listener with the conversation stored as the row's
 * tag. findColleagueUser resolves the other member of a one-to-one chat for the avatar and
 * presence badge.
 */
package com.ms.engage.ui.chat

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.Project
import com.ms.engage.Cache.SingleUserConversation
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.FontDrawable

import java.util.Locale
import java.util.Vector

import ms.imfusion.collection.MModelVector
import ms.imfusion.model.MConversation
import ms.imfusion.model.MMessage

/**
 * The host activity is the Context for inflating rows, reading strings, colors and preferences.
 * chatList is a var because each filter result replaces it with a new vector, so it is not always
 * the list passed in here.
 */
class SearchChatAdapter(
    val parentActivity: MAChatListView,
    var chatList: Vector<MConversation>,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once in init from a glyph of the branding font, tinted black_dark at 18dp, so binding
     * does not rebuild it for each row.
     */
    var muteDrawable: Drawable? = null
    /**
     * Created lazily by getFilter and then reused, so its count and oldConstraint carry over
     * between searches.
     */
    var filter: ChatsFilter? = null
    /**
     * The unfiltered pool that ChatsFilter searches. Filtering never changes it; only init and
     * setData refill it, which lets a blank query bring every conversation back.
     */
    var searchChatList: Vector<MConversation> = Vector()

    init {
        // Seeds the pool from the initial list, so a search started before any setData call still
        // finds every starting conversation.
        searchChatList.clear()
        searchChatList.addAll(chatList)
        muteDrawable = FontDrawable.Builder(
            parentActivity, '\uf1f6', Utility.getBrandingFont(parentActivity)
        ).setColor(
            ContextCompat.getColor(
                parentActivity,
                AppResources.color.black_dark
            )
        ).setSizeDp(18).build()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is a single view type, so every row inflates chat_exp_list_child_item and
        // ChatViewHolder looks up its child views once per inflated row.
        return ChatViewHolder(
            LayoutInflater.from(this.parentActivity)
                .inflate(AppResources.layout.chat_exp_list_child_item, parent, false)
        )
    }

    /**
     * The caller's own stored presence (preference self_presence, default "Offline") wins: while
     * it is Offline, every partner shows the offline bullet whatever their real state is.
     * Otherwise the icon comes from UiUtility, and a mobile status may then override it.
     */
    fun updatePresenceIcon(user: EngageUser, imageView: ImageView) {
        val selfPresence = PulsePreferencesUtility.get(parentActivity)
            .getString("self_presence", "Offline")
        val presenceImage = user.presenceStr
        imageView.visibility = View.VISIBLE
        if (selfPresence.equals("Offline", true)) {
            imageView.setImageResource(AppResources.drawable.offline_bullet)
        } else {
            imageView.setImageResource(UiUtility.getPresenceStatusIcon(user))
            // Trace: "On mobile" skips the inner test and reaches the mobile bullet. "online on
            // mobile" passes the outer test but not the inner return, so it also gets the mobile
            // bullet. "Away" or an empty string returns early and keeps the UiUtility icon. Both
            // matches ignore case.
            if (presenceImage.length == 0 || !presenceImage.equals(
                    "On mobile",
                    true
                )
            ) {
                if (!presenceImage.equals("Online on mobile", true)) return
            }
            imageView.setImageResource(AppResources.drawable.onmobile_bullet)
            // Writes presence 3 back onto the user object it was given, so any other code that
            // holds this EngageUser sees the changed value.
            user.presence = 3
        }
    }

    /**
     * Binds one row in stages: name, last-message preview, delivery or important mark, new,
     * important, time, unread and mute badges, then the avatar with the presence badge, and
     * finally the click tag. Rows are recycled, so each branch sets visibility, image and tint
     * explicitly rather than relying on defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatViewHolder) {
            // Reads from chatList, the filtered list, so positions line up with getItemCount.
            val mMobileConversation = chatList[position]
            if (mMobileConversation != null) {
                // Both name views get the same text; the layout decides how each is shown.
                holder.name!!.text = mMobileConversation.name
                holder.name1!!.text = mMobileConversation.name
            } else {
                holder.name!!.text = ""
                holder.name1!!.text = ""
            }

            val mMessageObject: MMessage? = mMobileConversation?.lastMessage
            if (mMessageObject != null) {
                // The preview starts from the message's string form with tags decoded. It can be
                // null or blank, for example for a pure attachment.
                var messageText: String? = Utility.decodeTags(mMobileConversation.lastMessage.toString())
                holder.message!!.visibility = View.VISIBLE
                // A blank message falls back to its attachment name
                if (messageText == null || messageText.trim { it <= ' ' }.isEmpty()) {
                    val lastMessage = mMobileConversation.lastMessage
                    if (lastMessage.fileName != null) {
                        // The file name is shown when the message needs no acknowledgement
                        // (messageAckType 0) or when it needs one and haveIAcked is set. Otherwise
                        // the decoded text is used again, so an unacknowledged acked-type
                        // attachment stays blank.
                        messageText = if (lastMessage.messageAckType != 0 && lastMessage.haveIAcked
                            || lastMessage.messageAckType == 0
                        ) {
                            lastMessage.fileName
                        } else {
                            Utility.decodeTags(lastMessage.toString())
                        }
                    }
                }
                // subType 20 replaces whatever text was chosen, including the file-name fallback,
                // with the sent-GIF string.
                if (mMobileConversation.lastMessage.subType.toInt() == 20) {
                    messageText = parentActivity.getString(R.string.str_sent_gif)
                }
                // With autoDestruct on, the whole preview and ack block is skipped. The else
                // branch shows a grey tap-to-chat hint and hides the ack icon.
                if (!Engage.autoDestruct) {
                    if (mMobileConversation.isGroup) {
                        var firstName =
                            Utility.decodeTags(mMobileConversation.lastMessage.fromUserName)
                        // A literal "null" from the sender name is treated like a missing name, so
                        // no "null: " prefix appears.
                        firstName = if (firstName != null && firstName != "null") {
                            firstName
                        } else {
                            ""
                        }
                        if (firstName.isNotEmpty()) {
                            // Only the first word is kept. For example, "Maria Lopez" gives the
                            // prefix "Maria: ".
                            val indexOfSpace = firstName.indexOf(" ")
                            if (!(indexOfSpace == -1)) {
                                firstName = firstName.substring(0, indexOfSpace)
                            }
                            try {
                                val spannableStringBuilder =
                                    SpannableStringBuilder()
                                val spannableString = SpannableString(
                                    "$firstName: "
                                )
                                // The bold span covers only the name characters, not the following
                                // ": ".
                                spannableString.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    firstName.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                spannableStringBuilder.append(spannableString)
                                val spannableString2 =
                                    SpannableString(messageText)
                                spannableString2.setSpan(
                                    StyleSpan(Typeface.NORMAL),
                                    0,
                                    messageText!!.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                spannableStringBuilder.append(spannableString2)
                                holder.message!!.text = spannableStringBuilder
                            } catch (e: Exception) {
                                // The color enters the font tag as the integer that
                                // ContextCompat.getColor returns.
                                holder.message!!.text = KUtility.fromHtml(
                                    "<b>" + firstName + "</b>" + ": " +
                                            "<font color='" +
                                            ContextCompat.getColor(
                                                parentActivity,
                                                AppResources.color.grey
                                            ) + "'>" +
                                            messageText + "</font>"
                                )
                            }
                        } else {
                            holder.message!!.text = messageText
                        }
                    } else {
                        holder.message!!.text = messageText
                    }
                    // The delivery icon applies only to a non-blank one-to-one message that the
                    // current user sent (sender equals Engage.felixId) and whose type is not 1.
                    val text = messageText
                    // Own non-empty one-to-one message: show its delivery state
                    if (text != null && text.trim { it <= ' ' }.isNotEmpty()
                        && !mMobileConversation.isGroup
                        && mMobileConversation.lastMessage.sender != null
                        && mMobileConversation.lastMessage.sender == Engage.felixId
                        && mMobileConversation.lastMessage.type.toInt() != 1
                    ) {
                        holder.ackImage!!.visibility = View.VISIBLE
                        // Status icons sit 12 from the top, and the important icon below uses 5,
                        // so each branch sets its own padding.
                        holder.ackImage!!.setPadding(2, 12, 2, 0)
                        // ackStatus picks the icon: 3 shows delivered, 2 shows sent, 1 shows
                        // retry, and any other value shows sending. For 3 and 2, a message with
                        // messageAckType 1 shows the red important mark instead.
                        if (mMobileConversation.lastMessage.ackStatus == 3) {
                            // Inside this block the sender is already the current user, so
                            // messageAckType 1 alone chooses the red mark.
                            if (mMobileConversation.lastMessage.messageAckType == 1 && mMobileConversation.lastMessage.sender == Engage.felixId
                            ) {
                                holder.ackImage!!.setPadding(2, 5, 2, 0)
                                holder.ackImage!!.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        parentActivity,
                                        AppResources.drawable.important_white
                                    )
                                )
                                holder.ackImage!!.setColorFilter(
                                    ContextCompat.getColor(
                                        parentActivity,
                                        AppResources.color.red
                                    )
                                )
                            } else {
                                holder.ackImage!!.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        parentActivity,
                                        AppResources.drawable.delivered
                                    )
                                )
                                // The tint is cleared because a recycled row may still carry the
                                // red filter from an important message.
                                holder.ackImage!!.colorFilter = null
                            }
                        } else if (mMobileConversation.lastMessage.ackStatus == 2) {
                            if (mMobileConversation.lastMessage.messageAckType == 1 && mMobileConversation.lastMessage.sender == Engage.felixId
                            ) {
                                holder.ackImage!!.setPadding(2, 5, 2, 0)
                                holder.ackImage!!.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        parentActivity,
                                        AppResources.drawable.important_white
                                    )
                                )
                                holder.ackImage!!.setColorFilter(
                                    ContextCompat.getColor(
                                        parentActivity,
                                        AppResources.color.red
                                    )
                                )
                            } else {
                                holder.ackImage!!.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        parentActivity,
                                        AppResources.drawable.sent
                                    )
                                )
                                holder.ackImage!!.colorFilter = null
                            }
                        } else if (mMobileConversation.lastMessage.ackStatus == 1) {
                            holder.ackImage!!.setImageDrawable(
                                ContextCompat.getDrawable(
                                    parentActivity,
                                    AppResources.drawable.small_retry_icon
                                )
                            )
                            holder.ackImage!!.colorFilter = null
                        } else {
                            holder.ackImage!!.setImageDrawable(
                                ContextCompat.getDrawable(
                                    parentActivity,
                                    AppResources.drawable.sending
                                )
                            )
                            holder.ackImage!!.colorFilter = null
                        }
                    } else if (mMobileConversation.lastMessage.ackStatus == 3) {
                        if (mMobileConversation.lastMessage.messageAckType == 1 && mMobileConversation.lastMessage.sender == Engage.felixId) {
                            holder.ackImage!!.visibility = View.VISIBLE
                            holder.ackImage!!.setPadding(2, 5, 2, 0)
                            holder.ackImage!!.setImageDrawable(
                                ContextCompat.getDrawable(
                                    parentActivity,
                                    AppResources.drawable.important_white
                                )
                            )
                            holder.ackImage!!.setColorFilter(
                                ContextCompat.getColor(
                                    parentActivity,
                                    AppResources.color.red
                                )
                            )
                        } else {
                            holder.ackImage!!.visibility = View.GONE
                            holder.ackImage!!.colorFilter = null
                        }
                    } else if (mMobileConversation.lastMessage.ackStatus == 2) {
                        if (mMobileConversation.lastMessage.messageAckType == 1 && mMobileConversation.lastMessage.sender == Engage.felixId) {
                            holder.ackImage!!.visibility = View.VISIBLE
                            holder.ackImage!!.setPadding(2, 5, 2, 0)
                            holder.ackImage!!.setImageDrawable(
                                ContextCompat.getDrawable(
                                    parentActivity,
                                    AppResources.drawable.important_white
                                )
                            )
                            holder.ackImage!!.setColorFilter(
                                ContextCompat.getColor(
                                    parentActivity,
                                    AppResources.color.red
                                )
                            )
                        } else {
                            holder.ackImage!!.visibility = View.GONE
                            holder.ackImage!!.colorFilter = null
                        }
                    } else {
                        holder.ackImage!!.visibility = View.GONE
                        holder.ackImage!!.colorFilter = null
                    }
                } else {
                    holder.message!!.text = KUtility.fromHtml(
                        "<font color='" + ContextCompat.getColor(
                            parentActivity,
                            AppResources.color.grey
                        ) + "'>" + parentActivity.getString(R.string.str_tap_to_chat) + "</font>"
                    )
                    holder.ackImage!!.visibility = View.GONE
                }
            } else {
                // A conversation with no last message has no preview line and no ack icon.
                holder.message!!.visibility = View.GONE
                holder.ackImage!!.visibility = View.GONE
            }
            if (mMobileConversation != null) {
                try {
                    // The new label shows only for group conversations whose createdAt is not more
                    // than seven weeks old. Its top padding is 16dp when an important message is
                    // present and 5dp otherwise. An exception from the time check is swallowed and
                    // leaves the label's visibility as it was.
                    if (!mMobileConversation.isGroup
                        || TimeUtility.isMoreThanSevenWeek(mMobileConversation.createdAt)
                    ) {
                        holder.newtxt!!.visibility = View.GONE
                    } else {
                        holder.newtxt!!.visibility = View.VISIBLE
                        if (mMobileConversation.hasImportantMessage == 1) {
                            holder.newtxt!!.setPadding(
                                UiUtility.dpToPx(parentActivity, 15.0f),
                                UiUtility.dpToPx(parentActivity, 16.0f), 0, 0
                            )
                        } else {
                            holder.newtxt!!.setPadding(
                                UiUtility.dpToPx(parentActivity, 15.0f),
                                UiUtility.dpToPx(parentActivity, 5.0f), 0,
                                UiUtility.dpToPx(
                                    parentActivity, 4.0f
                                )
                            )
                        }
                    }
                } catch (ignored: Exception) {
                }
                if (mMobileConversation.hasImportantMessage == 1) {
                    holder.importantTxt!!.visibility = View.VISIBLE
                } else {
                    holder.importantTxt!!.visibility = View.GONE
                }
                // A last-activity time of 0 counts as no activity, so the time view is hidden
                // rather than showing a formatted zero.
                if (mMobileConversation.getTimeOfLastActivity() != 0L) {
                    holder.time!!.visibility = View.VISIBLE
                    holder.time!!.text =
                        TimeUtility.formatActiveAtTime(mMobileConversation.getTimeOfLastActivity(), true)
                } else {
                    holder.time!!.visibility = View.GONE
                }
                // pushImage acts as the unread marker and is tied only to isUnread.
                if (mMobileConversation.isUnread) {
                    holder.pushImage!!.visibility = View.VISIBLE
                } else {
                    holder.pushImage!!.visibility = View.GONE
                }
                if (mMobileConversation.isMute) {
                    holder.muteImage!!.visibility = View.VISIBLE
                } else {
                    holder.muteImage!!.visibility = View.GONE
                }
            } else {
                holder.time!!.visibility = View.GONE
                holder.pushImage!!.visibility = View.GONE
                holder.muteImage!!.visibility = View.GONE
            }
            val profileImage = holder.profileImage!!
            // From here on the conversation must be non-null, because the avatar code reads its
            // type, photo and members.
            val conversation = mMobileConversation!!
            val presenceBottomImg = holder.presenceBottomImg!!
            profileImage.visibility = View.VISIBLE
            // Photo shape 2 turns the avatar into a circle. This only changes rounding params that
            // the hierarchy already has; when there are none, nothing is changed.
            if (Utility.getPhotoShape(parentActivity) == 2) {
                val roundingParams = profileImage.hierarchy.roundingParams
                if (roundingParams != null) {
                    roundingParams.setRoundAsCircle(true)
                    profileImage.hierarchy.roundingParams = roundingParams
                }
            }
            var mMobileMember: EngageUser? = null
            try {
                // Projects have no presence badge. The placeholder comes from the conversation
                // name, and a custom photo URL has its spaces encoded, for example "a b.png"
                // becomes "a%20b.png". Uri.EMPTY clears any image left from a recycled row.
                if (conversation is Project) {
                    presenceBottomImg.visibility = View.GONE
                    profileImage.hierarchy.setPlaceholderImage(
                        Cache.getDefaultDrawableFromConvName(
                            parentActivity,
                            conversation
                        )
                    )
                    if (!conversation.hasDefaultPhoto) {
                        val profileImageUrl = conversation.profileImageUrl
                        if (profileImageUrl != null) {
                            profileImage
                                .setImageURI(
                                    Uri.parse(
                                        profileImageUrl.replace(" ".toRegex(), "%20")
                                    )
                                )
                        } else {
                            profileImage.setImageURI(Uri.EMPTY)
                        }
                    } else {
                        profileImage.setImageURI(Uri.EMPTY)
                    }
                } else {
                    // Anything that is not a Project is cast to SingleUserConversation. A failed
                    // cast lands in the catch below.
                    conversation as SingleUserConversation
                    mMobileMember = findColleagueUser(conversation)
                    // With a custom photo and a URL, a partner other than the current user gets a
                    // placeholder from the user's name and the URL, unless the partner has a
                    // default photo. When no partner is found, the placeholder comes from the
                    // conversation name and the URL is still loaded. When the partner is the
                    // current user, only the image is cleared.
                    if (!conversation.hasDefaultPhoto) {
                        if (conversation.profileImageUrl != null) {
                            if (mMobileMember != null && mMobileMember.id != Engage.felixId) {
                                profileImage.hierarchy.setPlaceholderImage(
                                    Cache.getDefaultDrawableFromUserName(
                                        parentActivity,
                                        mMobileMember
                                    )
                                )
                                if (!mMobileMember.hasDefaultPhoto) {
                                    profileImage
                                        .setImageURI(
                                            Uri.parse(
                                                conversation.profileImageUrl.replace(
                                                    " ".toRegex(),
                                                    "%20"
                                                )
                                            )
                                        )
                                } else {
                                    profileImage.setImageURI(Uri.EMPTY)
                                }
                            } else if (mMobileMember == null) {
                                val profileImageUrl = conversation.profileImageUrl
                                profileImage.hierarchy.setPlaceholderImage(
                                    Cache.getDefaultDrawableFromConvName(
                                        parentActivity,
                                        conversation
                                    )
                                )
                                if (profileImageUrl != null) {
                                    profileImage.setImageURI(
                                        Uri.parse(
                                            profileImageUrl.replace(" ".toRegex(), "%20")
                                        )
                                    )
                                } else {
                                    profileImage.setImageURI(Uri.EMPTY)
                                }
                            } else {
                                profileImage.setImageURI(Uri.EMPTY)
                            }
                        } else if (conversation.members != null && !conversation.members.isEmpty()) {
                            if (mMobileMember != null && mMobileMember.id != Engage.felixId) {
                                profileImage.hierarchy.setPlaceholderImage(
                                    Cache.getDefaultDrawableFromUserName(
                                        parentActivity,
                                        mMobileMember
                                    )
                                )
                                if (!mMobileMember.hasDefaultPhoto) {
                                    if (conversation.profileImageUrl != null) {
                                        profileImage
                                            .setImageURI(
                                                Uri.parse(
                                                    conversation.profileImageUrl
                                                        .replace(" ".toRegex(), "%20")
                                                )
                                            )
                                    } else {
                                        profileImage.setImageURI(Uri.EMPTY)
                                    }
                                } else {
                                    profileImage.setImageURI(Uri.EMPTY)
                                }
                            } else {
                                val profileImageUrl = conversation.profileImageUrl
                                profileImage.hierarchy.setPlaceholderImage(
                                    Cache.getDefaultDrawableFromConvName(
                                        parentActivity,
                                        conversation
                                    )
                                )
                                if (profileImageUrl != null) {
                                    profileImage
                                        .setImageURI(Uri.parse(profileImageUrl.replace(" ".toRegex(), "%20")))
                                } else {
                                    profileImage.setImageURI(Uri.EMPTY)
                                }
                            }
                        }
                    } else if (mMobileMember != null) {
                        profileImage.hierarchy.setPlaceholderImage(
                            Cache.getDefaultDrawableFromUserName(
                                parentActivity,
                                mMobileMember
                            )
                        )
                        profileImage.setImageURI(Uri.EMPTY)
                    } else {
                        profileImage.hierarchy.setPlaceholderImage(
                            Cache.getDefaultDrawableFromConvName(parentActivity, conversation)
                        )
                        profileImage.setImageURI(Uri.EMPTY)
                    }
                    // The presence badge is updated only when a partner was found. Otherwise
                    // presenceBottomImg is hidden.
                    if (mMobileMember != null) {
                        updatePresenceIcon(mMobileMember, presenceBottomImg)
                    } else {
                        presenceBottomImg.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // After a failure a placeholder is still set: the partner's one if a partner was
                // already resolved, otherwise the conversation-name one for a Project. A
                // one-to-one chat with no resolved partner keeps whatever the row already showed.
                e.printStackTrace()
                if (mMobileMember != null) {
                    profileImage.hierarchy.setPlaceholderImage(
                        Cache.getDefaultDrawableFromUserName(
                            parentActivity,
                            mMobileMember
                        )
                    )
                    profileImage.setImageURI(Uri.EMPTY)
                } else if (conversation is Project) {
                    profileImage.hierarchy.setPlaceholderImage(
                        Cache.getDefaultDrawableFromConvName(
                            parentActivity,
                            conversation
                        )
                    )
                    profileImage.setImageURI(Uri.EMPTY)
                }
            }
            // The shared listener tells rows apart through this tag, which holds the bound
            // conversation.
            holder.itemView.tag = conversation
            holder.itemView.setOnClickListener(onClickListener)
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the filtered list, so it shrinks while a query is active.
        return chatList.size
    }

    /**
     * Replaces the shown list by reference and refills the search pool. It does not notify the
     * RecyclerView itself.
     */
    fun setData(conversations: MModelVector<MConversation>) {
        this.chatList = conversations
        // Vector's own methods lock the vector, and copying it in performFiltering does too.
        // Holding the same lock over both clear and addAll means a copy never sees the pool
        // half-empty between the two calls.
        synchronized(searchChatList) {
            searchChatList.clear()
            searchChatList.addAll(chatList)
        }
    }

    // Creates the filter on first use
    fun getFilter(): Filter? {
        // A lazy single instance, so repeated calls return the same filter and its state.
        if (filter == null) {
            filter = ChatsFilter()
        }
        return filter
    }

    /**
     * Android's Filter runs performFiltering on a background thread and publishResults on the UI
     * thread. count and oldConstraint record the last published result and query.
     */
    inner class ChatsFilter : Filter() {
        var count = 0
        var oldConstraint: CharSequence = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // The query and, below, each name are lowercased with the same default locale, so
            // matching ignores case.
            val str = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            val vector = Vector<MConversation>()
            // A blank or whitespace-only query skips matching and returns the whole pool.
            if (str.trim { it <= ' ' }.isNotEmpty()) {
                // An empty pool gives an empty result with count 0.
                if (!searchChatList.isEmpty()) {
                    // Iterates a copy so setData can refresh the pool meanwhile.
                    for (conversation in Vector(searchChatList)) {
                        // The whole name is matched first, so a query with spaces can match.
                        // Names are then split on single spaces. The contains check already covers the
                        // startsWith and equals checks, so any word that contains the query is a
                        // match. For example, "ann" matches "Joanne Lee".
                        val fullName = conversation.name.lowercase(Locale.getDefault())
                        // A match on the full name adds the conversation once, and continue skips
                        // the word checks so no duplicate is added.
                        if (fullName.contains(str)) {
                            vector.add(conversation)
                            continue
                        }
                        // The split is on single spaces, so double spaces produce empty words. An
                        // empty word can only contain an empty query, and blank queries never
                        // reach this point.
                        val name = fullName.split(" ")
                        for (separatedId in name) {
                            if (separatedId.startsWith(str) || separatedId.contains(str) || separatedId.equals(
                                    str,
                                    true
                                )
                            ) {
                                vector.add(conversation)
                                // break stops at the first matching word, so each conversation is
                                // added at most once.
                                break
                            }
                        }
                    }
                }
                results.values = vector
                results.count = vector.size
            } else {
                vector.addAll(searchChatList)
                results.values = vector
                // The count is taken from the pool, which at this point has the same size as the
                // copied vector.
                results.count = searchChatList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                // chatList becomes the new result vector, while searchChatList stays as the full
                // pool for the next query.
                chatList = results.values as Vector<MConversation>
                count = results.count
            }

            // The list redraws after every publish, even when no values came back.
            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }

    /**
     * Finds all child views once when the row is created. Views cast with as must exist in the
     * layout or the cast throws, while pushImage, divider and importantTxt are assigned uncast and
     * can be null.
     */
    class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView?
        var name1: TextView?
        var newtxt: TextView?
        var message: TextView?
        var time: TextView?
        var pushImage: TextView?
        var importantTxt: TextView?
        var ackImage: ImageView?
        var profileImage: SimpleDraweeView?
        var presenceImage: ImageView? = null
        var presenceBottomImg: ImageView?
        var muteImage: ImageView?
        var divider: ImageView?

        init {
           // name and name1 are separate views, and onBindViewHolder fills both with the same
           // name.
           name = view.findViewById<View>(AppResources.ViewIds.name_txt) as TextView
           name1 = view.findViewById<View>(AppResources.ViewIds.name1_txt) as TextView
           newtxt = view.findViewById<View>(
                AppResources.ViewIds.name_new_txt
            ) as TextView
           message = view.findViewById<View>(AppResources.ViewIds.msg_txt) as TextView
           profileImage = view.findViewById<View>(AppResources.ViewIds.profile_img) as SimpleDraweeView
           time = view.findViewById<View>(AppResources.ViewIds.msg_time_txt) as TextView
           ackImage = view.findViewById<View>(AppResources.ViewIds.ack_img) as ImageView
           presenceBottomImg = view.findViewById<View>(
                AppResources.ViewIds.presence_bottom_imageview
            ) as ImageView
           muteImage = view.findViewById<View>(AppResources.ViewIds.mute_img) as ImageView
           pushImage = view.findViewById(AppResources.ViewIds.push_img)
           divider = view.findViewById(
                AppResources.ViewIds.important_divider
            )
           importantTxt = view.findViewById(
                AppResources.ViewIds.important_txt
            )
            // The theme color is applied to pushImage once here, not on each bind, and the !!
            // requires that view to exist in the layout.
            MAThemeUtil.setViewBackgroundThemeColor(pushImage!!)
        }
    }

    companion object {
    /**
     * Returns the first member whose user is not the current user (Engage.felixId), replaced by
     * that user's entry in MAColleaguesCache. Null or empty members give null, and so does a
     * conversation whose only users are the current user.
     */
    @JvmStatic
    fun findColleagueUser(mMobileConversation: MConversation): EngageUser? {
        var mMobileMember: EngageUser? = null
        if (mMobileConversation.members != null && !mMobileConversation.members.isEmpty()) {
            var i = 0
            val size = mMobileConversation.members.size
            var findCount = 0
            while (i < size) {
                val mMobileMember2 = mMobileConversation.members[i]
                // Null members and members without a user are skipped rather than ending the
                // search.
                if (mMobileMember2 != null && mMobileMember2.user != null && mMobileMember2.user.id != Engage.felixId) {
                    mMobileMember = mMobileMember2.user as EngageUser
                    findCount = 1
                    break
                }
                i++
            }
            if (mMobileMember != null) {
                // The result is the cached colleague for that id. If the cache returns null, the
                // whole lookup yields null even though a member was found.
                mMobileMember = MAColleaguesCache.getColleague(mMobileMember.id)
            }
            if (mMobileMember == null && findCount == 2) {
                mMobileMember = Engage.myUser
            }
            return mMobileMember
        }
        return null
    }
    }
}
