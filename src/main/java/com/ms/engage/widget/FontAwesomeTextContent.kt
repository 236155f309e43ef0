/*
 * Composable wrapper that forwards the modifier, icon code, tint and text colour unchanged to
 * FontAwesomeText, without passing a text size.
 */
package com.ms.engage.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun FontAwesomeTextContent(modifier: Modifier,iconCode:Int,tint:Color, textColor: Color){ FontAwesomeText(modifier=modifier, iconCode =iconCode, tint =tint, textColor=textColor ) }
