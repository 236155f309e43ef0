/*
 * Wraps one of four composable screens in a single Function2<Composer, Int, Unit> object, and the
 * constructor that is called decides which one. Each constructor stores a lambda that captures its
 * arguments and calls CatalogItem, ShowWebView, ShowSetReminderScreen or RichTextStyleRow. invoke
 * forwards the composer and change flags to that stored lambda through an unchecked cast.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.engage.ui.schedule.ShowWebView
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.ShowSetReminderScreen
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.common.RichTextStyleRow

class RewardContentLambda2 : Function2<Composer, Int, Unit> {
	/**
	 * There is no primary constructor, so every instance goes through one of the four
	 * constructors, and each of them assigns this exactly once.
	 */
	private val content: @Composable () -> Unit

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		// A compiled composable lambda takes the composer and the change flags as its parameters.
		(content as (Composer, Int) -> Unit).invoke(composer, changed)
	}

	/**
	 * Shows a catalog item for a brand and passes the navigation controller along with the brand
	 * key, name, image URL and extra string.
	 */
	constructor(brandKey: String,
	brandName: String,
	imageUrl: String,
	navController: NavHostController,
	extra: String,
	changed: Int,
	default: Int) : super() { content = { CatalogItem(brandKey, brandName, imageUrl, navController, extra) } }

	/**
	 * Shows a web view for the given URL, with the disclaimer and button label held in mutable
	 * state.
	 */
	constructor(desclaimerText: MutableState<String>,
	viewModelRem: AddAttendanceViewModel,
	strButtonLable: MutableState<String>,
	navController: NavHostController,
	url: String,
	changed: Int,
	default: Int) : super() { content = { ShowWebView(desclaimerText, viewModelRem, strButtonLable, navController, url) } }

	/**
	 * Shows the set-reminder screen and passes the calendar repository, color model, native
	 * handler and calendar view model through unchanged.
	 */
	constructor(repo: CalendarRepo,
	colorModel: ColorModel,
	isNetworkAvailableStr: String,
	nativeMethodHandler: NativeMethodHandler,
	calenderViewModel: CalenderViewModel,
	changed: Int,
	default: Int) : super() { content = { ShowSetReminderScreen(repo, colorModel, isNetworkAvailableStr, nativeMethodHandler, calenderViewModel) } }

	/**
	 * Shows the rich text style row that edits the given RichTextState, with the link dialog flag
	 * and the alignment held in mutable state.
	 */
	constructor(modifier: Modifier,
	state: RichTextState,
	openLinkDialog: MutableState<Boolean>,
	alignment: MutableState<String>,
	colorUtil: ColorModel,
	changed: Int,
	default: Int) : super() { content = { RichTextStyleRow(modifier, state, openLinkDialog, alignment, colorUtil) } }

}
