/*
 * Shows a piece of text above an OK button that calls the caller's click callback, and can swap
 * the text for a translation. The text starts as given and is kept in remembered state. When
 * translation is enabled in the configuration cache, a translation request is sent, and a
 * non-empty result overwrites that state, which redraws the Text.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility

@Composable
fun AddressCardContent(text: String, context: Context, click: () -> Unit) {
    val translatedText = remember { mutableStateOf(text) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The request is issued from the composable body, so it is sent again each time this
        // column recomposes.
        if (ConfigurationCache.googleTranslationEnabled) {
            TranslationUtility.getTranslationText(TranslationModel(text, context, text, "", object : TranslationCallBack {
                override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                    if (translationModelObject.translatedMessage.isNotEmpty()) translatedText.value = translationModelObject.translatedMessage
                }
            }))
        }

        Text(text = translatedText.value, modifier = Modifier.padding(horizontal = 15.dp, vertical = 25.dp), color = colorResource(id = R.color.black))

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(end = 5.dp), contentAlignment = Alignment.TopStart) {

            // The align modifier puts the button at the end edge, overriding the box's top-start
            // content alignment. Its label is the platform OK string.
            TextButton(onClick = {
                click()

            }, modifier = Modifier.align(Alignment.CenterEnd), content = {
                Text(text = stringResource(id = android.R.string.ok))
            })
        }
    }
}
