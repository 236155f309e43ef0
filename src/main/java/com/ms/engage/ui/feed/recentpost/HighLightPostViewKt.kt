/*
 * Renders highlighted posts as a horizontally scrolling, snapping strip of cards, plus a Column of
 * label chips for one post. PostHighlightList draws one HighLightItem per PostHighLight and, while
 * isFooter is true, appends a footer slot that calls loadMore once it is composed. HighLightItem
 * keeps the title in a remembered MutableState, and HighLightTranslationCallback writes a finished
 * translation into it, so MagicText recomposes with the translated text. Link taps in the title
 * are dispatched by their resolved type name to a hashtag screen, a profile or group mention, or a
 * URL preview. AddChips picks chip colours and casing from ConfigurationCache, and computes a
 * contrasting text colour for each chip.
 */
package com.ms.engage.ui.feed.recentpost

import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.actions.SwitchedAction

import coil3.compose.AsyncImage

import com.ms.engage.R
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.GenericActivity
import com.ms.engage.ui.GroupMentionItemClicked
import com.ms.engage.utils.APConstants
import com.ms.engage.utils.Constants.HASTAG_TRENDING
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.getComposeColor
import com.ms.engage.utils.onOpenPeopleProfileScreen
import com.ms.engage.utils.openPreview
import com.ms.engage.utils.toCamelCase
import com.ms.engage.utils.toComposeColor
import com.ms.engage.widget.MagicText
import com.ms.engage.widget.UnBoldLinkConfig

import java.util.ArrayList

import kotlinx.coroutines.Job

// Shows the label chips of a highlighted post: the custom label, or the must-read and announcement chips.
@Composable
fun AddChips(model: PostHighLight) {
    // A custom label takes precedence: when isCustomLabelSet is true, the must-read and
    // announcement chips never show, and an empty customLabelTxt then shows no chip at all.
    Column {
        if (model.isCustomLabelSet) {
            if (model.customLabelTxt.isNotEmpty()) {
                // The text colour has three cases. If the key holds a non-empty colour, the
                // contrast colour of it is used. If the key is present but empty, black_dark is
                // used. If the key is absent, white is used.
                val textColor = ConfigurationCache.colorConfigureMap["Custom_Label_Post"]?.let {
                    if (it.isNotEmpty()) {
                        UiUtility.getContrastColor(android.graphics.Color.parseColor(it)).toComposeColor()
                    } else {
                        colorResource(id = R.color.black_dark)
                    }
                } ?: Color.White
                // The configuration flag picks full upper case; otherwise the label text is passed
                // through toCamelCase.
                val label = if (ConfigurationCache.isPostHighLightOnPostCaseUpper) {
                    model.customLabelTxt.uppercase()
                } else {
                    model.customLabelTxt.toCamelCase()
                }
                // If the key is absent, the chip background falls back to the grey resource; a
                // present value goes through getComposeColor.
                val chipColor = ConfigurationCache.colorConfigureMap["Custom_Label_Post"]?.getComposeColor()
                    ?: colorResource(id = R.color.grey)
                // RoundedCornerShape(99) is a percentage corner size, so the chip's ends are
                // rounded into a pill.
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(4.dp)
                        .background(chipColor, RoundedCornerShape(99))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = textColor,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        } else {
            // The must-read and announcement chips are independent of each other. When both flags
            // are set, both chips stack in the Column, with must-read first.
            if (model.isMustRead) {
                // Same three-way colour rule as the custom label, read from the Must_Read_Post
                // key.
                val textColor = ConfigurationCache.colorConfigureMap["Must_Read_Post"]?.let {
                    if (it.isNotEmpty()) {
                        UiUtility.getContrastColor(android.graphics.Color.parseColor(it)).toComposeColor()
                    } else {
                        colorResource(id = R.color.black_dark)
                    }
                } ?: Color.White
                // The resource string is lowercased before toCamelCase, so the result does not
                // depend on how the string resource itself is cased.
                val label = if (ConfigurationCache.isMustReadUpperLatter) {
                    stringResource(R.string.mustread).uppercase()
                } else {
                    stringResource(R.string.mustread).lowercase().toCamelCase()
                }
                // Without a Must_Read_Post entry the chip is red.
                val chipColor = ConfigurationCache.colorConfigureMap["Must_Read_Post"]?.getComposeColor()
                    ?: colorResource(id = R.color.red)
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp)
                        .background(chipColor, RoundedCornerShape(99))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = textColor,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (model.isAnnouncement) {
                // Same three-way colour rule, read from the Announcement_Post key.
                val textColor = ConfigurationCache.colorConfigureMap["Announcement_Post"]?.let {
                    if (it.isNotEmpty()) {
                        UiUtility.getContrastColor(android.graphics.Color.parseColor(it)).toComposeColor()
                    } else {
                        colorResource(id = R.color.black_dark)
                    }
                } ?: Color.White
                val label = if (ConfigurationCache.isAnnouncementUpperLatter) {
                    stringResource(R.string.announcement).uppercase()
                } else {
                    stringResource(R.string.announcement).lowercase().toCamelCase()
                }
                // Without an Announcement_Post entry the chip uses the name_blue resource.
                val chipColor = ConfigurationCache.colorConfigureMap["Announcement_Post"]?.getComposeColor()
                    ?: colorResource(id = R.color.name_blue)
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp)
                        .background(chipColor, RoundedCornerShape(99))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = textColor,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun HighLightItem(model: PostHighLight) {
    // The context is captured here because both the card click and the link intents below need it.
    val context = LocalContext.current
    // Holds the displayed title so a translation can replace it; keyed on the model's title, it
    // resets when this slot is reused for another item.
    val text = remember(model.title) { mutableStateOf<CharSequence>(model.title) }
    // A tap on the card builds SwitchedAction with the constant 13, the model and the context, and
    // invokes the returned action immediately.
    Card(
        modifier = Modifier.clickable(onClick = { SwitchedAction(13, model, context)() }),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.cardWhite)
        )
    ) {
        // The minimum width of 220dp keeps cards with short titles from shrinking. The larger top
        // padding (40dp against 20dp at the bottom) pushes the content down in the card.
        Column(
            modifier = Modifier
                .defaultMinSize(minWidth = 220.dp)
                .padding(
                    start = 10.dp,
                    top = 40.dp,
                    bottom = 20.dp,
                    end = 10.dp
                ),

            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(bottom = 5.dp)
            ) {
                // The trailing space separates the "posted by" text from the avatar that follows
                // it in the row.
                Text(
                    text = stringResource(R.string.posted_by) + " ",
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(id = R.color.black_9298A3),
                    fontSize = 11.sp,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.wrapContentSize()
                ) {
                    // The placeholder and the error drawable are the same icon, so a missing or
                    // failing userPic both show the default account circle.
                    AsyncImage(
                        model = model.userPic,
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape),
                        contentDescription = stringResource(R.string.desc_image),
                        placeholder = painterResource(id = R.drawable.ic_account_circle_black),
                        error = painterResource(id = R.drawable.ic_account_circle_black)
                    )
                    // The user name is held to a single line and ellipsized, so a long name cannot
                    // grow the card's height.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 5.dp),
                        text = model.userName,
                        color = colorResource(id = R.color.black_rich_text_editor),
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        minLines = 1,
                        maxLines = 1,
                    )
                }
            }
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 5.dp)
                    .clip(shape = RoundedCornerShape(8.dp)),
                colors = CardDefaults.cardColors(containerColor = Color.Gray)
            ) {
                // MagicText reads text.value rather than model.title. When the translation
                // callback writes into this state, the title recomposes with the translated text.
                MagicText(
                    text = text.value,
                    modifier = Modifier
                        .wrapContentSize(),
                    baseStyle = TextStyle(
                        color = colorResource(id = R.color.black_rich_text_editor),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                    ),
                    unBoldLinkConfig = UnBoldLinkConfig(
                        shouldUnBoldMentions = false,
                        shouldUnBoldHastags = false,
                        shouldUnBoldUrls = true
                    ),
                    autoTranslationCallBack = HighLightTranslationCallback(text),
                    linkClick = { link, _ ->
                        if (!link.solved()?.type?.name.isNullOrBlank()) {
                            // Only the hashtag, people and url type names are handled. Other
                            // names, and null or blank types (rejected by the check above), do
                            // nothing.
                            when (link.solved()?.type?.name) {
                                "hashtag" -> {
                                    // A hashtag opens GenericActivity with the HASTAG_TRENDING
                                    // action, and the tag text comes from link.peek().
                                    Intent(
                                        context,
                                        GenericActivity::class.java
                                    ).apply {
                                        action = HASTAG_TRENDING
                                        // Assigning flags replaces any flags already on the
                                        // intent. SINGLE_TOP delivers the intent to an existing
                                        // GenericActivity at the top of the stack instead of
                                        // stacking a new one.
                                        this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        putExtra(APConstants.INTENT_HASTAG, link.peek()?.text)
                                        context.startActivity(this)
                                    }
                                }

                                "people" -> {
                                    // For a mention, orig is treated as the user id and opens that
                                    // person's profile. When orig is null, the link's href is
                                    // handed to GroupMentionItemClicked as a group mention URL
                                    // instead.
                                    val userId = link.solved()?.orig
                                    userId?.apply {
                                        context.onOpenPeopleProfileScreen(
                                            link.solved()?.orig,
                                            context
                                        )
                                    } ?: kotlin.run {
                                        link.href()?.apply {
                                            GroupMentionItemClicked(context).selectedUrl(this)
                                        }
                                    }
                                }

                                "url" -> {
                                    // For a URL, the resolved link is preferred and the raw href
                                    // is only the fallback; both are opened through openPreview.
                                    link.solved()?.link?.apply {
                                        context.openPreview(this)
                                    } ?: kotlin.run {
                                        link.href()?.apply {
                                            context.openPreview(this)
                                        }
                                    }
                                }
                            }

                        }
                    },
                    startBoldStyle = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    ),
                    customSoldStyles = MagicText.boldStyle,
                    translationStyle = MagicText.translationStyle,
                    warningLabelStyle = MagicText.warningLabelStyle,
                    showMoreLabelStyle = MagicText.showMorelabelStyle,
                    showMoreLabel = MagicText.showMoreMessage(emptyList()),
                )
            }
        }
    }
}

/**
 * Lays out the given page of highlights in order. The same LazyListState drives both the scroll
 * position and the snapping, so a caller holding the state keeps the position across
 * recompositions.
 */
@Composable
fun PostHighlightList(
    list: ArrayList<PostHighLight>,
    isFooter: Boolean,
    loadMore: () -> Job,
    state: LazyListState
) {
    // The snap fling behaviour is built from the same state as the row, so a fling settles with an
    // item aligned instead of stopping between items.
    LazyRow(
        modifier = Modifier,
        state = state,
        contentPadding = PaddingValues(10.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
    ) {
        // Items have no explicit key, so they are tracked by position. For example, 10 highlights
        // with isFooter true give 11 slots, and the footer is index 10.
        items(list) { item ->
            HighLightItem(item)
        }
        // LazyRow composes only the slots near the viewport. The footer is therefore composed, and
        // its effect run, only once the user scrolls to the end.
        if (isFooter) {
            item {
                // Reaching the footer requests the next page.
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs once each time the footer slot enters composition.
                    // If the footer is scrolled out and back in while isFooter is still true,
                    // loadMore runs again.
                    loadMore()
                }
            }
        }
    }
}
