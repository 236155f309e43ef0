/*
 * Shows a dismissible promoted-post banner, using the model from Cache.postPromotionModelState
 * when it is non-null and otherwise the one from ConfigurationCache. The background is an image
 * URL passed to SimpleDraweeViewComposable, or, when the value does not start with "http", a
 * linear gradient. That gradient is built by pairing the colours from parseRGBValues with the
 * percentages found by the regex in the composable. A row then lays out an optional featured
 * image, an optional title and a close control. Tapping the box runs OpenPromotedPostAction, while
 * the close control hands the remembered isHidden state to FeedViewModelSupplier.
 */
package com.ms.engage.ui.feed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.model.PostPromotionModel
import com.ms.engage.ui.reward.SimpleDraweeViewComposable

import app.ui.actions.PathShapes

@Composable
fun PostPromotionUI() {
    val padding = 12.dp
    val context = LocalContext.current
    // remember seeds this once, so later changes to ConfigurationCache.postPromotionDismissState
    // do not reset it. The close control receives this same state object.
    val isHidden = remember {
        mutableStateOf(!ConfigurationCache.postPromotionDismissState)
    }
    val postPromotionModel = if (Cache.postPromotionModelState.value != null) Cache.postPromotionModelState.value else ConfigurationCache.postPromotionModel
    // When a model exists, the banner shows while isHidden is true, or when the stored dismiss
    // flag is false. isHidden starts as the inverse of that flag.
    if (postPromotionModel != null && (isHidden.value || !ConfigurationCache.postPromotionDismissState)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(99.dp)
                .clickable(onClick = OpenPromotedPostAction(
                    context = context,
                    postPromotionModel
                )),
            contentAlignment = Alignment.TopStart,
        ) {
            // This is a var so that the gradient branch can add a background brush, while the
            // plain image branch keeps only fillMaxSize.
            var backgroundModifier = Modifier
                .fillMaxSize()
            if(!postPromotionModel?.backgroundImgUrl.isNullOrEmpty()){
                var backgroundUrl: String? = postPromotionModel?.backgroundImgUrl!!
                var backgroundPlaceholder = AppResources.drawable.placeholder_1
                // A background that is not a URL is a list of "rgb(r, g, b) n%" gradient stops
                if(!postPromotionModel?.backgroundImgUrl!!.startsWith("http")){
                    // This maps a packed Color value to its percentage text. A colour listed twice
                    // keeps only the last percentage, so both of its stops get that value.
                    val colorValueMap: MutableMap<ULong, String> = HashMap()
                    // Because group 4 is a repeated group, it keeps only its last repetition. For
                    // "rgb(255, 0, 0) 0%, rgb(0, 0, 255) 100%" there are two matches, giving red
                    // mapped to "0%" and blue mapped to "100%".
                    val regex = Regex("rgb\\((\\d+), (\\d+), (\\d+)\\) (\\d+%)+")
                    try{
                        regex.findAll(postPromotionModel?.backgroundImgUrl.toString()).forEach { matchResult ->
                            val (r, g, b, color) = matchResult.destructured
                            colorValueMap[Color(
                                red = r.toInt(),
                                green = g.toInt(),
                                blue = b.toInt(),
                            ).value] = color
                        }
                        // This returns every rgb triple in input order, including any without a
                        // percentage, which the map above does not hold.
                        val color = parseRGBValues(postPromotionModel?.backgroundImgUrl.toString())

                        val colorStops = mutableListOf<Pair<Float, Color>>()

                        // Continuing the example, the stops become 0f to red and 1f to blue. A
                        // colour with no percentage is placed at 0f.
                        color.forEach { color ->
                            if(colorValueMap.containsKey(color)){
                                colorValueMap[color]?.let {
                                    if(it.isNotEmpty()) {
                                        // Strips the trailing '%' from a stop such as "40%",
                                        // leaving "40"; toFloat gives 40f, which is divided by 100
                                        // to give the gradient stop fraction.
                                        val brushPercent = it.subSequence(0, it.length-1).toString()
                                        colorStops.add(
                                            brushPercent.toFloat() / 100f to Color(color)
                                        )
                                    }
                                }
                            }else{
                                colorStops.add(
                                    0f to Color(color)
                                )
                            }
                        }

                        val brush = Brush.linearGradient(
                            colorStops = *colorStops.toTypedArray(),
                        )
                        // These three assignments run only if nothing above threw. On a parse
                        // failure, such as a number too large for toInt, the catch leaves the raw
                        // value as the image URL with the default placeholder.
                        backgroundModifier = backgroundModifier.background(brush)
                        backgroundUrl = ""
                        backgroundPlaceholder = -1
                    }catch (e:Exception){
                        e.message
                    }
                }
                SimpleDraweeViewComposable(
                    modifier = backgroundModifier,
                    resourceID = backgroundPlaceholder,
                    imageURL = backgroundUrl
                )
            }

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = if (!postPromotionModel?.title.isNullOrEmpty()) Arrangement.SpaceBetween else if (postPromotionModel?.featuredImgUrl.isNullOrEmpty()) Arrangement.End else Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically)
            {
                if (!postPromotionModel?.featuredImgUrl.isNullOrEmpty()) {
                    Box(modifier = Modifier
                        .padding(start = padding, top = padding, end = 0.dp, bottom = padding), contentAlignment = Alignment.TopStart) {
                        // The image is clipped through PathShapes.clipRoundedCorners with 10f,
                        // with a white background painted behind it inside the clip.
                        SimpleDraweeViewComposable(
                            modifier = PathShapes.clipRoundedCorners(
                                Modifier
                                    .size(120.dp)
                                , 10f
                            ).background(Color.White),
                            resourceID = AppResources.drawable.placeholder_2,
                            imageURL = postPromotionModel?.featuredImgUrl
                        )
                    }
                }

                // weight(1f) lets the title take the width left between the image and the close
                // control, and it is ellipsized after three lines.
                if (!postPromotionModel?.title.isNullOrEmpty()) {
                    Text(
                        text = postPromotionModel?.title.toString(),
                        modifier = Modifier
                            .padding(start = padding, top = padding, end = 0.dp, bottom = padding)
                            .weight(1f),
                        fontSize = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        color = try{
                            // Any exception from parseColor, such as a malformed or missing
                            // titleTextColor, falls back to white.
                            Color(android.graphics.Color.parseColor(postPromotionModel?.titleTextColor))
                        }catch (e:Exception){
                            Color.White
                        }
                    )
                }

                // The control is pinned to the top of the row. FeedViewModelSupplier(isHidden, 2)
                // builds a value that is invoked immediately on each tap.
                Box(
                    modifier = Modifier.align(alignment = Alignment.Top)
                        .padding(padding).clickable { FeedViewModelSupplier(isHidden, 2)() }, contentAlignment = Alignment.TopStart)
                {
                    // Two glyphs are stacked in the centre: this half-transparent white circle at
                    // 24sp, with the black 16sp glyph below drawn over it.
                    Text(
                        text = stringResource(R.string.fa_times_circle),
                        fontSize = 24.sp,
                        color = Color.White,
                        fontFamily = FontFamily(
                            Font(AppResources.font.fa_solid_900)
                        ),
                        modifier = Modifier.align(Alignment.Center)
                            .alpha(0.5f)
                    )

                    Text(
                        text = stringResource(R.string.fa_times),
                        fontSize = 16.sp,
                        color = Color.Black,
                        fontFamily = FontFamily(
                            Font(AppResources.font.fa_regular_400)
                        ),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

        }
    }
}

/**
 * This extracts each rgb(r, g, b) triple in order and ignores any percentages, returning packed
 * Color values. The spacing must be exactly ", ", so "rgb(255,0,0)" is not matched. For "rgb(255,
 * 0, 0) 0%" the result is a single entry equal to Color.Red.value.
 */
fun parseRGBValues(input: String): List<ULong> {
    val regex = Regex("""rgb\((\d+), (\d+), (\d+)\)""")
    val matchResults = regex.findAll(input)

    return matchResults.map {
        // All three groups are required by the pattern, so the ?: 0 fallbacks are never reached on
        // a match.
        Color(
            red = it.groups[1]?.value?.toInt() ?: 0,
            green = it.groups[2]?.value?.toInt() ?: 0,
            blue = it.groups[3]?.value?.toInt() ?: 0
        ).value
    }.toList()
}
