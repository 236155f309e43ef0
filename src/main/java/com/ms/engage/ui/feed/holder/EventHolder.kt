/*
 * Binds one event post in a swipeable feed list to its row views, on top of the header, footer and
 * menu handling it inherits from BaseFeedHolder. onBind lets the base class bind first, and then
 * setEventDetails fills in the event parts: the translation toggle, the RSVP button,
 * add-to-calendar, the meeting link, the location, the title, the past or live state and the
 * attendance text. Colours, grey HTML labels and pixel paddings are worked out once in init and
 * reused on every bind. Because rows are recycled, the optional views get their visibility set on
 * both sides of each condition. The asynchronous translation of the meeting text only writes into
 * the row if the row still holds the same Feed.
 */
package com.ms.engage.ui.feed.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.sheet.listeners.ClickDispatcher
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.FeedEventItemsBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.isShowing
import com.ms.engage.utils.removeLinksUnderline
import com.ms.engage.utils.show
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor arguments are passed straight to BaseFeedHolder, along with the root, footer,
 * header and menu views from the binding. This class keeps only the binding for its own use.
 */
class EventHolder(
    val binding: FeedEventItemsBinding,
    context:Context,
    isFromProject : Boolean,
    listener:View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(binding.root, binding.smContentView.feedFooterLayout, binding.smContentView.feedHeaderLayout, binding.smMenuView, context, isFromProject, listener, longClickListener, handler, recyclerView, activity, contextMenuListener) {


    /**
     * Replaced in init by a grey font HTML label built from a string resource. It is shown beside
     * the meeting link when the feed has a meetingUrl.
     */
    var notes : String = ""
    /**
     * Replaced in init by a grey font HTML label shown before the event location. It is only used
     * when feedEventLocation is not empty.
     */
    var where : String = ""
    /**
     * A 10 minute window in milliseconds: 10 * 60 * 1000 = 600000. An event starting between 1 and
     * 600000 ms from now counts as about to go live.
     */
    private val liveWindowMillis = 10 * 60 * 1000

    /**
     * These three starting values are overwritten in init with the result of
     * Utility.convertSizeInDP. So at bind time they hold pixel values for 5, 120 and 180, not 5,
     * 260 and 360.
     */
    private var smallPadding = 5
    private var onlinePadding = 260
    private var rsvpPadding = 360

    /**
     * Resolved once in init so that each bind avoids a resource lookup. timeStampColor colours the
     * past-event label, and msgSummaryColor colours the text of a maybe-style RSVP.
     */
    private val timeStampColor: Int
    private val msgSummaryColor: Int

    init{
        // Both labels are HTML strings. They only display grey once they pass through
        // KUtility.fromHtml at bind time.
        notes = "<font color=\"#8a8a8e\">${context.getString(R.string.str_meeting_link)}</font>"
        where = "<font color=\"#8a8a8e\">${context.getString(R.string.str_where)}</font>"
        // The translation toggle is set up once per holder: its progress spinner starts hidden,
        // and its icon and text take the homeTextColor from the base class.
        var llTranslationView = binding.smContentView.eventTranslationLayout.translationLayout
        val translationText = llTranslationView.findViewById<TextView>(R.id.translation_txt)
        llTranslationView.findViewById<View>(R.id.translation_action_progress).setVisibility(View.GONE)
        llTranslationView.findViewById<TextAwesome>(R.id.translation_icon).setTextColor(homeTextColor)
        translationText.setTextColor(homeTextColor)

        // Right-hand paddings for eventOptionLayout. onlinePadding is used when only the live
        // button shows, and rsvpPadding when only the RSVP button shows.
        smallPadding = Utility.convertSizeInDP(context,5)
        onlinePadding = Utility.convertSizeInDP(context,120)
        rsvpPadding = Utility.convertSizeInDP(context,180)

        timeStampColor = ContextCompat.getColor(context, R.color.time_stamp_color)
        msgSummaryColor = ContextCompat.getColor(context, R.color.msg_summary_color)
    }

    /**
     * The base bind runs first, so the header and footer are already filled when setEventDetails
     * changes views inside them, such as addToCalendar and eventTitle.
     */
    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        setEventDetails(feed,pos)
    }

    /**
     * Runs on every bind of a recycled row. pos is stored on rsvpNow and passed to the translation
     * listener, so click handlers can find the adapter position.
     */
    fun setEventDetails(feed : Feed, pos: Int) {
        binding.smContentView.also { contentLayout ->
            val eventTranslationLayout = contentLayout.eventTranslationLayout.translationLayout

            // The title's language is detected only when Google translation is on. If a language
            // is found and the user's locale does not start with its code, the toggle is switched
            // on. Shown code never sets showTranslatedText back to false, so once true it stays
            // true on that Feed.
            if (ConfigurationCache.googleTranslationEnabled) {
                val firstTitleLang = Utility.identifyLanguageUsingFirebase(feed.feedEventTitle)
                if(firstTitleLang.isNotEmpty() && !(userLocale.startsWith(firstTitleLang))){
                    feed.showTranslatedText = true
                }
            }
            if (feed.showTranslatedText) {
                show(eventTranslationLayout)

                val translationText = eventTranslationLayout.findViewById<TextView>(R.id.translation_txt)
                // isShowingTranslatedlText decides the toggle's label. When it is true the row
                // offers to show the original; otherwise it offers to translate.
                if (feed.isShowingTranslatedlText) {
                    translationText.setText(R.string.str_see_original)
                } else {
                    translationText.setText(R.string.str_translate_text)
                }
                // A new listener is attached on each bind so that it captures this bind's feed and
                // pos, not those of a feed the recycled row showed before.
                eventTranslationLayout.setOnClickListener(
                    TranslationClickListener(feed, this@EventHolder, pos, eventTranslationLayout, 2)
                )
            } else {
                hide(eventTranslationLayout)
            }

            // visibility of 'RSVP now' in every case.

            if (Engage.felixId.equals(feed.fromUserId, ignoreCase = true)) {
                hide(contentLayout.rsvpNow)
            } else {
                var res = ""

                // res stays empty when event_detail_hash is null or empty. An empty res makes the
                // button show, just as "O" does.
                if (feed.event_detail_hash != null && feed.event_detail_hash.isNotEmpty()) {
                    try {
                        // A missing "rsvp" key throws JSONException and leaves res empty, which
                        // shows the button; a non-string value throws ClassCastException, which
                        // also leaves res empty.
                        res = JSONObject(feed.event_detail_hash).get("rsvp") as String
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    } catch (e2: ClassCastException) {
                        e2.printStackTrace()
                    }
                }

                // Any rsvp value other than empty or "O", in any case, hides the button. For
                // example, "C" hides it, while "o" shows it.
                if (res.isEmpty() || res.equals("O", ignoreCase = true)) {
                    val feedEventRSVP = feed.feedEventRSVPValue
                    // When an RSVP value is already stored, the button shows that value as text,
                    // and its style is chosen from it: "N" or "Y" get white text on their own
                    // selector, and any other value gets the maybe selector.
                    if (feedEventRSVP != null && feedEventRSVP.trim().isNotEmpty()){
                        contentLayout.rsvpNow.text = Utility.getMessageFromValue(feed.feedEventRSVPValue, context)
                        // This check repeats the outer one, so inside it the else branch cannot be
                        // reached with the shown values.
                        if (!feed.feedEventRSVPValue.isNullOrEmpty() && feed.feedEventRSVPValue.trim().isNotEmpty()) {
                            if (feed.feedEventRSVPValue.equals("N", ignoreCase = true)) {
                                contentLayout.rsvpNow.setBackgroundResource(R.drawable.rsvp_not_attending_bg_selector)
                                contentLayout.rsvpNow.setTextColor(whiteColor)
                            } else if (feed.feedEventRSVPValue.equals("Y", ignoreCase = true)) {
                                contentLayout.rsvpNow.setBackgroundResource(R.drawable.rsvp_attending_bg_selector)
                                contentLayout.rsvpNow.setTextColor(whiteColor)
                            } else {
                                contentLayout.rsvpNow.setBackgroundResource(R.drawable.rsvp_maybe_bg_selector)
                                contentLayout.rsvpNow.setTextColor(msgSummaryColor)
                            }
                        } else {
                            contentLayout.rsvpNow.setBackgroundResource(R.drawable.rsvp_maybe_bg_selector)
                        }
                        // This runs after the per-value background above and replaces it with the
                        // calendar selector. MAThemeUtil then applies the theme to the button,
                        // which is the last word on its look.
                        contentLayout.rsvpNow.setBackgroundDrawable(context.getDrawable(R.drawable.addto_calendar_bg_selector))
                        MAThemeUtil.setThemeToEventBtnFeed(contentLayout.rsvpNow, context);
                    }
                    else {
                        // With no stored RSVP, the button is drawn as a theme-coloured rounded
                        // rectangle with a 12 px corner radius and white "RSVP now" text.
                        val roundRectDrawable = GradientDrawable()
                        roundRectDrawable.cornerRadius = 12f
                        roundRectDrawable.setColor(ContextCompat.getColor(context, R.color.theme_color))
                        contentLayout.rsvpNow.background = roundRectDrawable
                        contentLayout.rsvpNow.setTextColor(ContextCompat.getColor(context, R.color.white))
                        contentLayout.rsvpNow.setText(R.string.str_rsvp_now)
                    }
                    show(contentLayout.rsvpNow)
                } else {
                    hide(contentLayout.rsvpNow)
                }
            }

            // The click listener, the feed tag and the position tag are set even when the button
            // is hidden. The feed tag also serves as the identity check in the meeting-text
            // translation callback further down.
            contentLayout.rsvpNow.setOnClickListener(clickListener)
            contentLayout.rsvpNow.tag = feed
            contentLayout.rsvpNow.setTag(R.id.rsvp_now, pos)

            // visibility of 'Add To Calendar' (hidden for past events)
            contentLayout.feedFooterLayout.addToCalendar.setOnClickListener(clickListener)
            contentLayout.feedFooterLayout.addToCalendar.tag = feed
            if (feed.isPastEvent) {
                hide(contentLayout.feedFooterLayout.addToCalendar)
            } else {
                show(contentLayout.feedFooterLayout.addToCalendar)
            }

            show(contentLayout.eventDetailLayout)

            // When the message is empty, it is filled from the decoded stripped description. This
            // writes to the Feed itself, so later binds skip this step.
            if (TextUtils.isEmpty(feed.feedMessage) && !TextUtils.isEmpty(feed.strippedDesc)) {
                feed.feedMessage = Utility.decodeTags(feed.strippedDesc)
            }

            if (!TextUtils.isEmpty(feed.feedMessage)) {
                KUtility.fromHtml(feed.feedMessage)
                // Only meetingUrl decides whether the agenda block shows. The message must be
                // non-empty to get here, but its text is not placed in the agenda view.
                val isUrlPresent = feed.meetingUrl.isNotEmpty()
                if (isUrlPresent) {
                    contentLayout.agendaTxt.text = KUtility.fromHtml(notes)
                    contentLayout.feedEventAgendaTxt.setLinkTextColor(MAThemeUtil.getLinkTextColor(context))
                    contentLayout.feedEventAgendaTxt.setText(KUtility.fromHtml(feed.meetingUrl))
                    contentLayout.feedEventAgendaTxt.removeLinksUnderline()

                    // The callback writes only if the result's translationObject is a String and
                    // rsvpNow still carries this exact feed by reference. That stops a late reply
                    // from landing in a row that was recycled for another feed.
                    if (feed.isShowingTranslatedlText) {
                        // Translation is asynchronous; the callback writes into the views only if
                        // the row is still bound to this feed.
                        TranslationUtility.getTranslationText(
                            TranslationModel(
                                feed.feedMessage,
                                context,
                                feed.feedMessage,
                                "",
                                object : TranslationCallBack {
                                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                        if (translationModelObject.translationObject is String && contentLayout.rsvpNow.tag === feed) {
                                            val translatedText = translationModelObject.translatedMessage
                                            if (translatedText.isNotEmpty()) {
                                                contentLayout.feedEventAgendaTxt.setText(KUtility.fromHtml(translatedText.trim()))
                                                contentLayout.feedEventAgendaTxt.removeLinksUnderline()
                                                eventTranslationLayout.findViewById<View>(R.id.translation_action_progress)
                                                    .visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                            )
                        )
                    }
                    // With a meeting link showing, the end time is hidden and the divider and
                    // label are shown. The location block below reads this agenda visibility, so
                    // this step must run before it.
                    show(contentLayout.feedEventAgendaTxt)
                    hide(contentLayout.feedEventEndTimeTxt)
                    show(contentLayout.whereDiv)
                    show(contentLayout.agendaTxt)
                } else {
                    hide(contentLayout.feedEventAgendaTxt)
                    hide(contentLayout.whereDiv)
                    hide(contentLayout.agendaTxt)
                }
            } else {
                hide(contentLayout.whereDiv)
                hide(contentLayout.feedEventAgendaTxt)
                hide(contentLayout.agendaTxt)
            }

            // The where divider follows whether the agenda view is visible at this point, whether
            // or not a location is present. timeDiv shows only when there is a location.
            if (!TextUtils.isEmpty(feed.feedEventLocation)) {
                contentLayout.where.text = KUtility.fromHtml(where)
                contentLayout.feedEventWhereTxt.text = feed.feedEventLocation
                show(contentLayout.feedEventWhereTxt)
                show(contentLayout.where)
                if (isShowing(contentLayout.feedEventAgendaTxt))
                    show(contentLayout.whereDiv)
                else
                    hide(contentLayout.whereDiv)
                show(contentLayout.timeDiv)
            } else {
                hide(contentLayout.timeDiv)
                hide(contentLayout.where)
                if (isShowing(contentLayout.feedEventAgendaTxt))
                    show(contentLayout.whereDiv)
                else
                    hide(contentLayout.whereDiv)
                hide(contentLayout.feedEventWhereTxt)
            }

            // The title is decoded from tags before display. Its translation callback has no
            // row-identity check, unlike the meeting-text one.
            if (!TextUtils.isEmpty(feed.feedEventTitle)) {
                contentLayout.feedHeaderLayout.eventTitle.text = Utility.decodeTags(feed.feedEventTitle)
                show(contentLayout.feedHeaderLayout.eventTitle)

                if (feed.isShowingTranslatedlText) {
                    TranslationUtility.getTranslationText(
                        TranslationModel(
                            feed.feedEventTitle,
                            context,
                            feed.feedEventTitle,
                            "",
                            object : TranslationCallBack {
                                override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                    if (translationModelObject.translationObject is String) {
                                        val translatedText = translationModelObject.translatedMessage
                                        if (translatedText.isNotEmpty()) {
                                            contentLayout.feedHeaderLayout.eventTitle.text = Utility.decodeTags(translatedText)
                                            eventTranslationLayout.findViewById<View>(R.id.translation_action_progress)
                                                .visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        )
                    )
                }
            }

            // attendingStr stays empty for past events and for feeds with no RSVP value. An empty
            // string keeps the attending views hidden at the end.
            var attendingStr = ""
            // Past events hide both the option buttons and the RSVP button, and show a past label
            // instead. Live-broadcast events, with onlineType "B", get their own wording.
            if (feed.isPastEvent) {
                hide(contentLayout.eventOptionLayout)
                hide(contentLayout.rsvpNow)

                hide(contentLayout.feedEventEndTimeTxt)
                show(contentLayout.pastEvent)
                if (feed.onlineType == "B")
                    contentLayout.pastEvent.setText(R.string.str_past_join_live_event)
                else
                    contentLayout.pastEvent.setText(R.string.str_past_event)
                contentLayout.pastEvent.setTextColor(timeStampColor)
            } else {
                hide(contentLayout.pastEvent)
                // visibility of 'LIVE' as per online event.
                if (feed.onlineType.equals("B")) {
                    contentLayout.video.setFont("fas")
                    contentLayout.liveEventLabel.text = feed.broadCastButtonLabel
                    show(contentLayout.liveEvent)

                    // feedEventStartDate and feedEventEndDate are parsed as epoch milliseconds. A
                    // value that is not numeric throws NumberFormatException here.
                    val startMillis = feed.feedEventStartDate.toLong()
                    val endMillis = feed.feedEventEndDate.toLong()
                    val isRecurring = feed.isRecEvent
                    val fromUserId = feed.fromUserId
                    val teamMeetingType = feed.meetingType
                    val eventPresence = feed.isEventPresentForToday

                    val now = System.currentTimeMillis()

                    // Example: a start 5 minutes away gives beforeStart = 300000, which lies in
                    // 1..600000, so the event is within the window. At the exact start instant
                    // beforeStart is 0, which is outside the window, but isDuringEvent is then
                    // true.
                    val beforeStart = startMillis - now
                    val isWithinLiveWindow =
                        beforeStart in 1..liveWindowMillis

                    val isDuringEvent =
                        now in startMillis..endMillis
                    // Every branch below sets alpha to 1 and enables the button. So with the shown
                    // code the computed timing does not change how the live button looks.
                    if (!isWithinLiveWindow && !isDuringEvent) {
                        contentLayout.liveEvent.alpha = 1f
                        contentLayout.liveEvent.isEnabled = true
                    } else {
                        // For recurring events only the hour of day is compared, in TimeUtility's
                        // time zone, and the date is ignored. Example: start 09:00, end 17:30. At
                        // 12:00 the result is true. At 17:10 the hours are equal, so the minutes
                        // decide: 10 < 30 gives true, while 17:45 gives false.
                        if (isRecurring) {
                            val tz = TimeUtility.getTimeZoneObject()
                            val currentCal = Calendar.getInstance(tz)
                            currentCal.setTimeInMillis(now)
                            val startCal = Calendar.getInstance(tz)
                            startCal.setTimeInMillis(startMillis)
                            val endCal = Calendar.getInstance(tz)
                            endCal.setTimeInMillis(endMillis)

                            var eventPresentForToday = currentCal.get(Calendar.HOUR_OF_DAY) >= startCal.get(Calendar.HOUR_OF_DAY)
                                    && currentCal.get(Calendar.HOUR_OF_DAY) <= endCal.get(Calendar.HOUR_OF_DAY)
                            if (currentCal.get(Calendar.HOUR_OF_DAY) == endCal.get(Calendar.HOUR_OF_DAY)) {
                                eventPresentForToday = currentCal.get(Calendar.MINUTE) < endCal.get(Calendar.MINUTE)
                            }
                            if (eventPresentForToday && eventPresence == "true") {
                                eventPresentForToday = true
                            }

                            if (!isWithinLiveWindow && !eventPresentForToday) {
                                if ((teamMeetingType == "MicroSoft" || teamMeetingType == "microsoft_teams") && fromUserId == Engage.felixId) {
                                    contentLayout.liveEvent.alpha = 1f
                                    contentLayout.liveEvent.isEnabled = true
                                } else {
                                    contentLayout.liveEvent.alpha = 1f
                                    contentLayout.liveEvent.isEnabled = true
                                }
                            } else {
                                contentLayout.liveEvent.alpha = 1f
                                contentLayout.liveEvent.isEnabled = true
                            }
                        } else {
                            contentLayout.liveEvent.alpha = 1f
                            contentLayout.liveEvent.isEnabled = true
                        }
                    }
                } else {
                    hide(contentLayout.liveEvent)
                }

                // The dispatcher is built with this feed and holder on every bind, even when
                // liveEvent is hidden.
                contentLayout.liveEvent.setOnClickListener(ClickDispatcher(feed,this))
                show(contentLayout.eventOptionLayout)

                // "N" shows the not-attending text, and any value other than "N" or "Y" shows
                // maybe. For "Y", the organiser and attending strings are joined, with the
                // attending part lowercased, and organizer is added when fromUserId matches
                // Engage.felixId.
                if (feed.feedEventRSVPValue != null && feed.feedEventRSVPValue.trim().isNotEmpty()) {
                    if (feed.feedEventRSVPValue.equals("N", ignoreCase = true)) {
                        attendingStr = context.getString(R.string.str_not_attending)
                    } else if (feed.feedEventRSVPValue.equals("Y", ignoreCase = true)) {
                        attendingStr = context.getString(R.string.str_org_by) + " " + context.getString(R.string.str_attending).lowercase(Locale.getDefault())
                        if (Engage.felixId.equals(feed.fromUserId, ignoreCase = true)) {
                            attendingStr = attendingStr + " " + context.getString(R.string.str_organizer)
                        }
                    } else {
                        attendingStr = context.getString(R.string.str_maybe_attending)
                    }
                    hide(contentLayout.feedEventEndTimeTxt)
                    contentLayout.attending.text = attendingStr
                    contentLayout.feedEventEndTimeTxt.setTextColor(black)
                } else {
                    hide(contentLayout.feedEventEndTimeTxt)
                }
            }

            // For future events, the padding depends on which buttons are visible. If no RSVP
            // button shows and the event is not a broadcast, the option row is hidden entirely.
            val padding = smallPadding
            if (!feed.isPastEvent) {
                // Only the RSVP button is showing, so a wide right padding takes up the space the
                // live button would use.
                if (contentLayout.rsvpNow.visibility == View.VISIBLE &&
                    contentLayout.liveEvent.visibility == View.GONE
                ) {
                    contentLayout.eventOptionLayout.setPadding(padding, 0, rsvpPadding, padding)
                } else if (contentLayout.rsvpNow.visibility == View.VISIBLE) {
                    contentLayout.eventOptionLayout.setPadding(0, 0, padding, padding)
                } else if (feed.onlineType.equals("B")) {
                    contentLayout.eventOptionLayout.setPadding(padding, 0, onlinePadding, padding)
                } else {
                    contentLayout.eventOptionLayout.setPadding(padding, 0, padding, padding)
                    hide(contentLayout.eventOptionLayout)
                }
            } else {
                contentLayout.eventOptionLayout.setPadding(padding, 0, padding, padding)
            }

            // The attendance line shows only for a future event with a non-empty attendingStr, a
            // visible RSVP button and a fromUserId that does not match Engage.felixId.
            if (attendingStr.isNotEmpty() && !feed.isPastEvent && isShowing(contentLayout.rsvpNow) && !Engage.felixId.equals(feed.fromUserId, ignoreCase = true)) {
                show(contentLayout.attending)
                show(contentLayout.attendingDiv)
            } else {
                hide(contentLayout.attending)
                hide(contentLayout.attendingDiv)
            }
        }

    }
}
