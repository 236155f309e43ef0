/*
 * Draws one recent-post highlight card as a fixed-size column: an image area, a thin divider, then
 * the title text. The image area shows the post image, or else a coloured tile holding either the
 * title's first letter or a glyph described by iconProperties, with chips and an optional video
 * play badge layered on top. The title comes from the shared translatedTitle state, which is set
 * straight from a cached translation or later by HighLightTitleTranslation when TranslationUtility
 * reports a result, and each write recomposes the title text.
 */
package com.ms.engage.ui.feed.recentpost

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.reward.SimpleDraweeViewComposable
import com.ms.engage.ui.reward.WrapperText
import com.ms.engage.ui.task.fromHex
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getColorInt
import com.ms.engage.utils.toComposeColor
import java.util.Locale

/**
 * The caller owns translatedTitle; this class and its translation callback both write to it, and
 * the WrapperText at the end of the column reads it.
 */
class HighLightCardContent(
    private val model: PostHighLight,
    private val translatedTitle: MutableState<String>,
    private val context: Context
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The card is fixed at 150 by 134 dp: 92 dp go to the image box, and the rest is left for
        // the divider and the title text.
        Column(
            modifier = Modifier
                .width(150.dp)
                .height(134.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(92.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A non-empty img URL is loaded into the whole box with placeholder_1 passed as
                // its resource; only an empty URL falls back to the generated tile.
                if (model.img.isNotEmpty()) SimpleDraweeViewComposable(
                    modifier = Modifier.fillMaxSize(),
                    resourceID = R.drawable.placeholder_1,
                    imageURL = model.img
                ) else {
                    // remember keeps the letter-based colour across recompositions. For example, a
                    // title of "News" passes 'n' to getPostColorOfChar, and the tile shows "N".
                    // These are vars because the icon branch below overwrites them for the current
                    // composition only.
                    var bgColor = remember {
                        Utility.getPostColorOfChar(model.title[0].toString().lowercase(Locale.getDefault())[0])
                            .getColorInt().toComposeColor()
                    }
                    var textColor = remember {
                        "#ffffff".getColorInt().toComposeColor()
                    }

                    var iconName = remember {
                        model.title[0].toString().uppercase()
                    }

                    // Plain letters use 50sp at weight 400; icon glyphs switch to 75sp, weight 300
                    // and one of the fa_ fonts.
                    var fontSizeExtra: TextStyle = TextStyle(
                        fontSize = 50.sp,
                        fontWeight = FontWeight.W400
                    )
                    if (model.iconProperties.isNotEmpty()) {
                        // Icon name, background colour and text colour separated by ':'
                        val iconProperty = model.iconProperties.split(":")
                        // The first part is a string resource name, looked up so that iconName
                        // becomes the glyph text rather than the name itself. Parts two and three
                        // are colour strings parsed by getColorInt.
                        iconName = Utility.getStringResourceByName(
                            LocalContext.current,
                            iconProperty[0]
                        )
                        bgColor = iconProperty[1].getColorInt().toComposeColor()
                        textColor = iconProperty[2].getColorInt().toComposeColor()
                        // Names containing "fab" take the brands font and every other name takes
                        // the regular font, so the looked-up glyph must exist in whichever font is
                        // picked.
                        val fontFamily = if (iconProperty[0].contains("fab")) {
                            FontFamily(Font(R.font.fa_brands_400))
                        } else {
                            FontFamily(Font(R.font.fa_regular_400))
                        }
                        fontSizeExtra =
                            TextStyle(
                                fontSize = 75.sp,
                                fontWeight = FontWeight(300),
                                fontFamily = fontFamily
                            )
                    }

                    // Fills the whole 150 by 92 dp box, so bgColor paints the entire tile and the
                    // letter or glyph is centred horizontally, with 10dp of padding above and
                    // below.
                    Text(
                        text = iconName,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(bgColor)
                            .padding(
                                top = 10.dp,
                                bottom = 10.dp
                            ),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = fontSizeExtra
                    )
                }
                // Drawn after the image or tile, so inside the Box the chips sit on top of it at
                // the top-start corner.
                AddChips(model)
                // The play badge is a 30dp grey circle aligned to the box centre, drawn over both
                // the image and the chips; the extra start padding nudges the glyph to the right.
                if (model.isPostContainsVideo) {
                    Text(
                        text = stringResource(R.string.fal_fa_play), modifier = Modifier
                            .size(30.dp)
                            .background(fromHex("BEBEBE"), CircleShape)
                            .padding(vertical = 7.dp)
                            .padding(start = 3.dp)
                            .align(Alignment.Center),
                        color = colorResource(id = R.color.play_icon_color),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.fa_solid_900)),
                        textAlign = TextAlign.Center
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier.height(0.5.dp)
            )
            // With Google translation disabled, a translation is always requested. When it is
            // enabled, a title that checkTranslatedStringIfAvailable already holds is written
            // straight into translatedTitle and no request is made. Both request paths report back
            // through HighLightTitleTranslation.
            if (!ConfigurationCache.googleTranslationEnabled) {
                TranslationUtility.getTranslationText(
                    TranslationModel(
                        model.title,
                        context,
                        model.title,
                        "",
                        HighLightTitleTranslation(translatedTitle)
                    )
                )
            } else {
                if (Utility.checkTranslatedStringIfAvailable(model.title)) {
                    translatedTitle.value =
                        Utility.getTranslatedStringIfAvailable(model.title)
                } else {
                    TranslationUtility.getTranslationText(
                        TranslationModel(
                            model.title,
                            context,
                            model.title,
                            "",
                            HighLightTitleTranslation(translatedTitle)
                        )
                    )
                }
            }

            // Reads translatedTitle.value, so a later write from the callback recomposes this text
            // with the translated title.
            WrapperText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 7.dp, vertical = 5.dp),
                text = translatedTitle.value
            )
        }
    }
}

/** Writes a finished translation of a highlight's title into [title]. */
private class HighLightTitleTranslation(private val title: MutableState<String>) : TranslationCallBack {
    /**
     * Called by TranslationUtility with the filled model; an empty translatedMessage leaves the
     * current title as it is rather than blanking it.
     */
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translatedMessage.isNotEmpty()) title.value = translationModelObject.translatedMessage
    }
}
