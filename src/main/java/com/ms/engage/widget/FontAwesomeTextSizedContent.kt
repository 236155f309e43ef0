/*
 * Composable wrapper that forwards its arguments unchanged to FontAwesomeText, adding textSize so
 * callers can set the rendered size.
 */
package com.ms.engage.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun FontAwesomeTextSizedContent(modifier: Modifier,iconCode:Int,tint:Color, textColor: Color,textSize:Int){ FontAwesomeText(modifier=modifier, iconCode =iconCode, tint =tint, textColor=textColor , textSize= textSize) }
