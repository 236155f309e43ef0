/*
 * Binds one poll post in a feed list: it fills the text, the translation controls and the footer,
 * and then shows either a voting form or the results. onBind calls setPollLayout, which picks
 * results or voting from the close state and the user's vote. The results path reaches
 * showPollResults, which draws a pie or a set of bars from the feed's vote map. Translation runs
 * as callbacks: per option they update views in place, and for the whole feed they flag it and
 * refresh the adapter so the next onBind shows translated text. chartListener is shared state; it
 * must be stored before the results are drawn.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.BarChartItemLayoutBinding
import com.ms.engage.databinding.CheckboxLayoutBinding
import com.ms.engage.databinding.CheckboxRadioButtonBinding
import com.ms.engage.databinding.PollFeedItemsBinding
import com.ms.engage.ui.PollOptionsAdapter
import com.ms.engage.utils.ColorConfigureUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.piechart.ChartData
import com.ms.engage.widget.piechart.IPieDataSet
import com.ms.engage.widget.piechart.OnChartValueSelectedListener
import com.ms.engage.widget.piechart.PercentFormatter
import com.ms.engage.widget.piechart.PieChart
import com.ms.engage.widget.piechart.PieData
import com.ms.engage.widget.piechart.PieDataSet
import com.ms.engage.widget.piechart.PieEntry
import com.ms.engage.widget.piechart.Utils
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

import app.sheet.listeners.ClickDispatcher
import zalnemex.MultiActionClickListener
import app.hashtag.listeners.ViewClickListener

import kotlin.math.roundToInt

/**
 * A list holder that hands the shared header, footer, menu and listeners to BaseFeedHolder and
 * adds poll rendering on top; it also receives whole-feed translation results through
 * TranslationCallBack.
 */
class PollFeedHolder(
    val binding: PollFeedItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(
    binding.root,
    binding.smContentView.feedFooterLayout,
    binding.smContentView.feedHeaderLayout,
    binding.smMenuView,
    context,
    isFromProject,
    listener,
    longClickListener,
    handler,
    recyclerView,
    activity,
    contextMenuListener
), TranslationCallBack {
    /**
     * Set on every onBind and passed to both the pie chart and its options list, so taps on slices
     * and list rows reach the same listener.
     */
    private var chartListener: OnChartValueSelectedListener? = null
    /**
     * A faded theme color computed once per holder in init and used to tint bars that have votes.
     */
    private val barColor: Int

    /**
     * Calls the base bind first, then stores the chart listener before setPollLayout runs, because
     * showPollResults reads chartListener while drawing the pie.
     */
    fun onBind(feed: Feed, listener: OnChartValueSelectedListener?, pos: Int) {
        super.onBind(feed, pos)
        chartListener = listener
        // The translated flag is set by onTranslationSuccess, so after an adapter refresh this
        // rebind swaps the original message for the translated one.
        if (feed.isShowingTranslatedlText) binding.smContentView.feedTxt.text =
            KUtility.fromHtml(feed.feedTranslatedText) else binding.smContentView.feedTxt.text =
            KUtility.fromHtml(feed.fullFeedMessage)

        // The translation row is set up only when the configuration turns Google translation on;
        // otherwise it is left as it is.
        if (ConfigurationCache.googleTranslationEnabled)
            setTranslationLayout(
                feed,
                binding.smContentView.pollTranslationLayout.translationLayout,
                pos
            )

        val dateShareLiked = binding.smContentView.voteCloseTimeView
        val pollLayout = binding.smContentView.pollLayout
        // Passes the holder's own layoutPosition, not pos; that value is later stored on the vote
        // button's tag.
        setPollLayout(dateShareLiked, pollLayout, feed, layoutPosition)

        //  Your Vote text
        val context = binding.smContentView.yourResponse.context
        // A null or empty yourVote counts as not voted, so the label reads the "your vote" text
        // followed by the "not voted" text.
        if (feed.yourVote == null || feed.yourVote.isEmpty()) {
            binding.smContentView.yourResponse.text =
                context.getString(R.string.your_vote_txt) + " " + context.getString(R.string.not_voted_txt)
        } else {
            // Wrapped in fromHtml because the vote label from UiUtility may carry markup.
            binding.smContentView.yourResponse.text = KUtility.fromHtml(
                context.getString(R.string.your_vote_txt) + " " + UiUtility.getVoteLabel(
                    feed,
                    true
                )
            )
        }
        // hide polls answer chip
        binding.smContentView.voteAnwserChip.hide()
        //  hide reaction and like layouts
        binding.smContentView.feedFooterLayout.feedStatusReactionLayout.hide()
        // Poll posts never show reactions or likes; these are hidden on every bind because holders
        // are reused for other posts.
        binding.smContentView.feedFooterLayout.likeLayout.hide()

        // The close action appears only when fromUserId matches Engage.felixId, ignoring case, and
        // the poll is still open; every other case hides it so a reused holder keeps no stale
        // button.
        if (feed.fromUserId != null && feed.fromUserId.equals(Engage.felixId, ignoreCase = true)) {
            if (!feed.isPollClosed) {
                binding.smContentView.feedFooterLayout.closeLayout.show()
                //  close layout actions listener
                binding.smContentView.feedFooterLayout.closeLayout.setOnClickListener(
                    ClickDispatcher(
                        28,
                        this,
                        feed
                    )
                )
            } else {
                binding.smContentView.feedFooterLayout.closeLayout.hide()
            }
        } else
            binding.smContentView.feedFooterLayout.closeLayout.hide()
    }

    /**
     * Runs when a whole-feed translation finishes; it flags that Feed object and refreshes the
     * entire adapter, since only a rebind through onBind applies the translated text.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is Feed) {
                (translationModelObject.translationObject as Feed).isShowingTranslatedlText = true
                val adapter = recyclerView.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // A failure here only logs; the feed stays unflagged and the list is not refreshed.
            e.printStackTrace()
        }
    }

    /**
     * Draws the results inside the poll layout from the feed's vote map, which holds counts keyed
     * by option index, choosing a pie or bars from chartResultFormat.
     */
    private fun showPollResults(
        pollOptions: ArrayList<String?>,
        userConnectionsObject: Feed,
        PollLayOut: LinearLayout
    ) {
        val chart = PollLayOut.findViewById<View>(R.id.chart1) as PieChart
        val linearLayout = PollLayOut.findViewById<LinearLayout>(R.id.barChartLayout)
        val map = userConnectionsObject.pollOptionsValuesMap
        // Sums every count in the map; the sum is the denominator for every percentage below.
        var totalVotes = 0
        for ((_, value) in map.entries) {
            totalVotes += value
        }
        // With zero votes both charts are hidden, so no percentage is ever computed against a zero
        // total.
        if (totalVotes != 0) {
            // Only "pie", ignoring case, gives the pie chart; any other format, null included,
            // falls to the bar chart.
            if (userConnectionsObject.chartResultFormat.equals("pie", ignoreCase = true)) {
                linearLayout.visibility = View.GONE
                chart.visibility = View.VISIBLE
                chart.setUsePercentValues(true)
                chart.description.isEnabled = false
                chart.setExtraOffsets(5f, 10f, 5f, 5f)
                chart.dragDecelerationFrictionCoef = 0.95f
                chart.isDrawHoleEnabled = false
                chart.transparentCircleAlpha = 110
                chart.transparentCircleRadius = 32f
                chart.setDrawCenterText(true)
                chart.rotationAngle = 270f
                chart.setRotationEnabled(false)
                chart.isHighlightPerTapEnabled = true
                val legend = chart.legend
                legend.isEnabled = false
                chart.setEntryLabelColor(Color.WHITE)
                chart.setEntryLabelTextSize(Utils.convertDpToPixel(12f))
                val entries = ArrayList<PieEntry>()
                // A four-item list whose first entry is empty is treated as padded, so that entry
                // is dropped before drawing; the list here is a copy made in setPollLayout, so the
                // feed's own list stays unchanged.
                if (pollOptions.size == 4 && pollOptions[0]!!.isEmpty()) {
                    pollOptions.removeAt(0)
                }
                for (i in pollOptions.indices) {
                    var j = i
                    // The check reads the feed's list, not the already shortened copy, so each
                    // displayed position i still maps to its map key j. For example, options ["",
                    // "A", "B", "C"] with counts {1:3, 2:1} give a total of 4; "A" is i=0, j=1,
                    // and its value is 3*100/4 = 75.
                    if (userConnectionsObject.pollOptionsList!!.size == 4 && userConnectionsObject.pollOptionsList!![0]!!.isEmpty()) {
                        j++
                    }
                    var value: Float
                    // A missing key counts as zero votes rather than failing.
                    if (userConnectionsObject.pollOptionsValuesMap[j] == null) {
                        value = 0f
                    } else {
                        value = userConnectionsObject.pollOptionsValuesMap[j]!!.toFloat() * 100f / totalVotes
                    }
                    // The label carries both the raw count and the rounded percent, e.g. "A (3)
                    // [75%]"; the entry keeps j and the feed id so a selected slice can be traced
                    // back to its option and post.
                    var label: String = pollOptions[i] + " (" + (userConnectionsObject.pollOptionsValuesMap[j] ?: 0) + ")"
                    label = label + " [" + value.roundToInt() + "%]"
                    entries.add(
                        PieEntry(
                            value, label, j,
                            userConnectionsObject.id
                        )
                    )
                }
                val dataSet = PieDataSet(entries, "")
                // Colors are assigned per option label from the list of option texts.
                ColorConfigureUtil.setPollColors(dataSet, context, pollOptions as ArrayList<String>)
                dataSet.sliceSpace = 2f
                dataSet.selectionShift = 1f
                // Values are already percentages, so PercentFormatter only formats them; the value
                // text is white and small so it sits inside the slices.
                val data: ChartData<IPieDataSet> = PieData(dataSet)
                data.setValueFormatter(PercentFormatter())
                data.setValueTextSize(5f)
                data.setValueTextColor(Color.WHITE)
                chart.data = data
                chart.invalidate()
                chart.legend.isEnabled = false
                val translationShownInPoll = userConnectionsObject.isShowingTranslatedlText
                // The list below the pie shows the same entries and dataSet, and shares
                // chartListener, so rows and slices stay in step; translationShownInPoll tells it
                // whether the feed is showing translated text.
                val recyclerView = PollLayOut.findViewById<RecyclerView>(R.id.optionsRecycler)
                recyclerView.visibility = View.VISIBLE
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter =
                    PollOptionsAdapter(
                        context,
                        entries,
                        chartListener,
                        dataSet,
                        translationShownInPoll
                    )
                chart.setOnChartValueSelectedListener(chartListener)
            } else {
                chart.visibility = View.GONE
                linearLayout.visibility = View.VISIBLE
                if (pollOptions.size == 4 && pollOptions[0]!!.isEmpty()) {
                    pollOptions.removeAt(0)
                }

                // The holder is reused, so earlier bars are removed before new ones are inflated.
                linearLayout.removeAllViews()
                val percentages = ArrayList<Int>()
                for (i in pollOptions.indices) {
                    var j = i

                    // The same index shift as in the pie path keeps bar i tied to map key j.
                    if (userConnectionsObject.pollOptionsList!!.size == 4 && userConnectionsObject.pollOptionsList!![0]!!.isEmpty()) {
                        j++
                    }
                    var percentage: Float
                    percentage = if (userConnectionsObject.pollOptionsValuesMap[j] == null) {
                        0f
                    } else {
                        userConnectionsObject.pollOptionsValuesMap[j]!!.toFloat() * 100f / totalVotes
                    }
                    // Each percent is rounded on its own, so the bars need not sum to 100; three
                    // options with one vote each show 33% apiece.
                    percentages.add(percentage.roundToInt())
                }

                for (i in pollOptions.indices) {
                    val singleItemLayoutBinding = BarChartItemLayoutBinding
                        .inflate(LayoutInflater.from(context))
                    val startLabel = singleItemLayoutBinding.optionLabel
                    startLabel.text = "${percentages[i]}%"
                    val progressBar = singleItemLayoutBinding.barItem
                    // The bar's progress is the rounded percent, and a bar is tinted with barColor
                    // only when that percent is above zero.
                    progressBar.progress = percentages[i]
                    val endLabel = singleItemLayoutBinding.barLabel
                    endLabel.text = pollOptions[i]!!.trim()

                    // Set tint color
                    if(percentages[i] > 0)progressBar.progressDrawable.setColorFilter(PorterDuffColorFilter(barColor, PorterDuff.Mode.SRC_IN))
                    // pollBarTxtColor comes from the base holder and colors every option label the
                    // same way.
                    endLabel.setTextColor(pollBarTxtColor)

                    // The listener gets the displayed position i, not the shifted map key j.
                    progressBar.setOnClickListener(MultiActionClickListener(this,userConnectionsObject, i, 3))
                    linearLayout.addView(singleItemLayoutBinding.root)
                }
            }
        } else {
            chart.visibility = View.GONE
            linearLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the poll area for posts whose intCategory is 6 and hides it for all other posts.
     * Inside it, the close-time line is set first, and then either the results or a voting form is
     * shown.
     */
    fun setPollLayout(
        dateShareLiked: TextView,
        pollLayout: LinearLayout,
        mFeed: Feed?,
        position: Int
    ) {
        try {
            // A null feed takes the hiding branch as well.
            if (mFeed != null && mFeed.intCategory == 6) {
                // Reading the vote map fails early when it is missing
                mFeed.pollOptionsValuesMap.entries
                // Both chart views start hidden; the results path turns one back on if there are
                // votes.
                pollLayout.visibility = View.VISIBLE
                pollLayout.findViewById<View>(R.id.chart1).visibility = View.GONE
                pollLayout.findViewById<View>(R.id.optionsRecycler).visibility = View.GONE
                val voteLayout = pollLayout.findViewById<LinearLayout>(R.id.voteLayout)
                // The three cases are: open with a close time, which shows the closing date;
                // closed, with or without a time, which shows the closed text in red; and open
                // with no close time, which hides the line.
                if (mFeed.pollCloseTime != null && mFeed.pollCloseTime.isNotEmpty()) {
                    if (!mFeed.isPollClosed) {
                        var timeInMilliSeconds = mFeed.pollCloseTime.toLong()
                        // A 10-digit value is read as seconds and scaled to milliseconds; values
                        // of any other length are used as milliseconds.
                        if (("" + mFeed.pollCloseTime).length == 10) timeInMilliSeconds =
                            timeInMilliSeconds * 1000
                        val pollClosesDate =
                            context.resources.getString(R.string.voting_closes) + " " + TimeUtility.formatTimeOfFeedToString(
                                timeInMilliSeconds,
                                Engage.pollTimeFormat
                            )
                        dateShareLiked.text = pollClosesDate
                        dateShareLiked.setTextColor(grey)
                        dateShareLiked.visibility = View.VISIBLE
                        // When the post is shown translated, the closing-date text is translated
                        // too.
                        if (mFeed.isShowingTranslatedlText)
                            TranslationUtility.setTranslationText(
                                pollClosesDate,
                                dateShareLiked,
                                context
                            )
                    } else {
                        dateShareLiked.setText(R.string.poll_closed_txt)
                        dateShareLiked.setTextColor(lightRed)
                        dateShareLiked.visibility = View.VISIBLE
                    }
                } else if (mFeed.isPollClosed) {
                    dateShareLiked.setText(R.string.poll_closed_txt)
                    dateShareLiked.setTextColor(lightRed)
                    dateShareLiked.visibility = View.VISIBLE
                } else {
                    dateShareLiked.visibility = View.GONE
                }
                // Results are shown when the poll is closed or when the user already has a
                // non-empty vote; otherwise the user gets the voting form.
                if (mFeed.isPollClosed || mFeed.yourVote != null && !mFeed.yourVote.isEmpty()) {
                    voteLayout.visibility = View.VISIBLE
                    val optionsLayout =
                        voteLayout.findViewById<LinearLayout>(R.id.voteMultiChoiceLayout)
                    optionsLayout.removeAllViews()
                    optionsLayout.visibility = View.VISIBLE
                    val optionsLayout1 =
                        voteLayout.findViewById<RadioGroup>(R.id.voteRadioGrpLayout)
                    optionsLayout1.visibility = View.GONE
                    pollLayout.findViewById<View>(R.id.voteBtn).visibility = View.GONE
                    // Copies the options so showPollResults can remove a padded first entry
                    // without changing the feed.
                    val listPerson = ArrayList(mFeed.pollOptionsList)
                    pollLayout.findViewById<View>(R.id.optionsRecycler).visibility = View.GONE
                    showPollResults(listPerson, mFeed, pollLayout)
                } else {
                    voteLayout.visibility = View.VISIBLE
                    // The radio group is hidden first; the branch below shows whichever control
                    // fits the poll.
                    binding.smContentView.voteRadioGrpLayout.hide()
                    val voteMultiChoiceLayout =
                        voteLayout.findViewById<LinearLayout>(R.id.voteMultiChoiceLayout)
                    val optionsLayout = binding.smContentView.voteRadioGrpLayout
                    // Polls that allow several votes get check boxes; single-vote polls get radio
                    // buttons.
                    if (mFeed.pollMultiplVoteAllowed) {
                        voteMultiChoiceLayout.removeAllViews()
                        voteMultiChoiceLayout.visibility = View.VISIBLE
                        optionsLayout.visibility = View.GONE
                        for (k in mFeed.pollOptionsList.indices) {
                            val singleItemLayoutBinding =
                                CheckboxLayoutBinding.inflate(LayoutInflater.from(context))
                            val checkBoxtextView = singleItemLayoutBinding.checktxtview
                            checkBoxtextView.text = mFeed.pollOptionsList[k]
                            // Every option gets a box, empty ones included, and its id is its
                            // option index, so child position k is option k.
                            checkBoxtextView.id = k
                            MAThemeUtil.setCheckBoxColor(checkBoxtextView)
                            voteMultiChoiceLayout.addView(checkBoxtextView)
                        }
                        // Each option's translation is requested on its own; because of the
                        // one-to-one layout above, each callback updates child k directly.
                        if (mFeed.isShowingTranslatedlText) {
                            val childView_multichoice: Int = voteMultiChoiceLayout.childCount
                            for (k in 0..childView_multichoice) {
                                // the range includes the child count, so stop after the last option
                                if (k >= mFeed.pollOptionsList.size) break
                                TranslationUtility.getTranslationText(
                                    TranslationModel(
                                        mFeed.pollOptionsList[k],
                                        context,
                                        mFeed.pollOptionsList[k], "",
                                        object : TranslationCallBack {
                                            override fun onTranslationSuccess(
                                                translationModelObject: TranslationModel
                                            ) {
                                                if (translationModelObject.translationObject is String) {
                                                    val translatedText =
                                                        translationModelObject.translatedMessage
                                                    if (translatedText.isNotEmpty()) {
                                                        val checkBox = voteMultiChoiceLayout
                                                            .getChildAt(k)
                                                        if (checkBox != null) {
                                                            val cb = checkBox as CheckBox
                                                            cb.text = translatedText
                                                        }
                                                    }
                                                }
                                            }

                                            override fun onTranslationFailure(
                                                translationModelObject: TranslationModel
                                            ) {
                                            }
                                        })
                                )
                            }
                        }
                    } else {
                        voteMultiChoiceLayout.visibility = View.GONE
                        optionsLayout.visibility = View.VISIBLE
                        // The check is cleared before the buttons are removed, so no earlier
                        // selection carries over into the rebuilt group.
                        optionsLayout.clearCheck()
                        optionsLayout.removeAllViews()
                        for (j in mFeed.pollOptionsList.indices) {
                            // Null or empty options get no radio button; this skip is what breaks
                            // the link between child position and option index.
                            if (mFeed.pollOptionsList[j] == null || mFeed.pollOptionsList[j]!!
                                    .isEmpty()
                            ) continue
                            val singleItemLayoutBinding =
                                CheckboxRadioButtonBinding.inflate(LayoutInflater.from(context))
                            val radioButton = singleItemLayoutBinding.radioButton
                            radioButton.text = mFeed.pollOptionsList[j]
                            // The id is the original option index, which the translation callbacks
                            // below use to find the button.
                            radioButton.id = j
                            MAThemeUtil.setRadioColor(radioButton)
                            optionsLayout.addView(singleItemLayoutBinding.root)
                        }
                        if (mFeed.isShowingTranslatedlText) {
                            val childView_multichoice: Int = optionsLayout.childCount
                            // After an empty option is skipped, child positions no longer match
                            // option indexes, so each translation finds its button by option id.
                            for (k in 0..childView_multichoice) {
                                // the range includes the child count, so stop after the last option
                                if (k >= mFeed.pollOptionsList.size) break
                                TranslationUtility.getTranslationText(
                                    TranslationModel(
                                        mFeed.pollOptionsList[k],
                                        context,
                                        mFeed.pollOptionsList[k], "",
                                        object : TranslationCallBack {
                                            override fun onTranslationSuccess(
                                                translationModelObject: TranslationModel
                                            ) {
                                                if (translationModelObject.translationObject is String) {
                                                    val translatedText =
                                                        translationModelObject.translatedMessage
                                                    if (translatedText.isNotEmpty()) {
                                                        // The lookup allows a missing button, so a late
                                                        // callback for an option that has no button does
                                                        // nothing.
                                                        val optionButton: RadioButton? =
                                                            optionsLayout.findViewById(k)
                                                        optionButton?.text = translatedText
                                                    }
                                                }
                                            }

                                            override fun onTranslationFailure(
                                                translationModelObject: TranslationModel
                                            ) {
                                            }
                                        })
                                )
                            }
                        }
                    }
                    // The button carries the feed as its tag and the position under the voteBtn
                    // key.
                    val mButton = pollLayout.findViewById<Button>(R.id.voteBtn)
                    mButton.tag = mFeed
                    mButton.setTag(R.id.voteBtn, position)
                    mButton.visibility = View.VISIBLE
                    MAThemeUtil.setThemeSelectorBackground(mButton)
                    // The click listener gets both the radio group and the check box layout; only
                    // the one that suits the poll is visible.
                    mButton.setOnClickListener(
                        ViewClickListener(
                            mFeed,
                            optionsLayout,
                            this,
                            voteMultiChoiceLayout
                        )
                    )
                    // No results are drawn in voting mode, so both chart views stay hidden.
                    pollLayout.findViewById<View>(R.id.chart1).visibility = View.GONE
                    pollLayout.findViewById<View>(R.id.barChartLayout).visibility = View.GONE
                }
            } else {
                // Reused holders may still show a poll from an earlier bind, so the whole area and
                // its chart views are hidden.
                pollLayout.visibility = View.GONE
                pollLayout.findViewById<View>(R.id.chart1).visibility = View.GONE
                pollLayout.findViewById<View>(R.id.optionsRecycler).visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception, including the early one from a missing vote map, is only logged, and
            // the layout keeps whatever state it had reached.
            e.printStackTrace()
        }
    }

    init{
        // Runs at construction: the theme color is kept at 30% alpha for all of this holder's
        // bars.
        barColor = UiUtility.adjustAlpha(MAThemeUtil.getThemeColor(context), 0.3f)
    }
}
