/*
 * Builds the Compose bottom-sheet content for one attendance record, in a personal variant and a
 * team variant. Both dialog entry points get an AttendanceDetailsViewModel, ask it once for the
 * record by id and collect its stateExpose flow. When the state becomes ShowData, the card content
 * launches the translation helpers, which write translated or original text into MutableState
 * holders owned by the dialog. Translation runs only when the caller passes isEnableTranslation
 * and ConfigurationCache.googleTranslationEnabled is also true; otherwise those holders stay
 * empty. The label and option composables are stateless row builders that read plain strings and
 * selection state.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.AttendanceDetailsState
import com.ms.engage.ui.schedule.viewmodel.AttendanceDetailsViewModel
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.dorbero.model.AttendanceDetailsModel

/**
 * Process-wide state that outlives any single dialog; TeamAttendanceDetailsDialogUi writes an
 * empty string into it every time its body runs.
 */
var cacheOptionalMessage: MutableState<String> = (mutableStateOf(""))

/**
 * Personal attendance dialog: loads the record for id and hands the collected state plus three
 * remembered text holders to AttendanceDetailsCardContent.
 */
@Composable
fun AttendanceDetailsDialogUi(
    id: Int,
    onlyCloseDialog: () -> Unit,
    isEnableTranslation: Boolean
) {
    val attendanceDetailsViewModel = viewModel<AttendanceDetailsViewModel>()
    // Remembering the instance keeps the same view model object across recompositions of this call
    // site.
    val viewModelRem = remember { attendanceDetailsViewModel }
    // Receives the translated ack_message from translateAttendanceDetails through its ackMessage
    // parameter.
    val vdfvbv = remember { mutableStateOf("") }
    val attendanceType = remember { mutableStateOf("") }
    val attendanceReason = remember { mutableStateOf("") }
    val  mContext = LocalContext.current

    // The key is a constant, so the load runs once when this composable enters composition and is
    // not repeated on recomposition; leaving and re-entering composition loads again.
    LaunchedEffect(false) {
        viewModelRem.getData(
            id.toString(),
        )
    }

    // Reading .value here makes the dialog recompose each time the view model emits a new
    // AttendanceDetailsState.
    val state1 = viewModelRem.stateExpose.collectAsState().value

    Card(
        modifier = Modifier
            .fillMaxSize(),
        shape = RoundedCornerShape(15.dp,15.dp,0.dp,0.dp),
        backgroundColor = colorResource(id = R.color.post_comment_bg),
        content = {
            AttendanceDetailsCardContent(
                state1,
                attendanceType,
                attendanceReason,
                vdfvbv,
                onlyCloseDialog,
                isEnableTranslation,
                mContext
            )
        }
    )
}

/**
 * One selectable option row: it shows label, or its translation once that arrives, and stores
 * label into both selection states on tap.
 */
@Composable
fun CannedMessageOptionItem(
    label: String,
    selectedOptionId: MutableState<String>,
    cacheOptionId: MutableState<String>,
    isEnableTranslation: Boolean
) {
    val mContext = LocalContext.current
    // Starts as the untranslated label, so the row is readable before any translation callback
    // fires.
    val textOption = remember { mutableStateOf(label) }
    // The request is issued directly in the composable body, so it is made again each time this
    // item recomposes while both flags are true.
    if (isEnableTranslation && ConfigurationCache.googleTranslationEnabled) {
        TranslationUtility.getTranslationText(
            TranslationModel(
                label, mContext, label, "",
                object : TranslationCallBack {
                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                        // A result is accepted only when translationObject is a String and
                        // translatedMessage is non-empty; otherwise the current text is kept.
                        if (translationModelObject.translationObject is String) {
                            val str = translationModelObject.translatedMessage
                            if (str.isNotEmpty()) {
                                textOption.value = str.toString()

                            }
                        }

                    }

                    override fun onTranslationFailure(translationModelObject: TranslationModel) {
                        // On failure the row falls back to the original label.
                        textOption.value = label
                    }

                }
            )
        )
    }

    Box(modifier = Modifier
        .fillMaxWidth()
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp, 5.dp, 10.dp, 5.dp)
            .background(
                color = colorResource(id = if (selectedOptionId.value == label) R.color.theme_color else R.color.multiple_choice_bg_color),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // Both states get the same label, so the caller can read the choice from either
                // holder.
                selectedOptionId.value = label
                cacheOptionId.value = label
            }
        ) {
            Text(
                text = textOption.value,
                modifier = Modifier
                    .padding(20.dp, 14.dp, 20.dp, 14.dp),
                fontSize = 16.sp,
                color = colorResource(id = if (selectedOptionId.value == label) R.color.whiteDark else R.color.black_dark)
            )
        }

    }
}

/**
 * Preview entry point; it lays out an empty top-start Column and renders nothing visible.
 */
@Preview
@Composable
fun ItemsPre(

) {

    Column(

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}

/**
 * Renders a small grey caption, then either a status pill (statusIdx != -1) or the data value. The
 * pill text and colour come from attendenceMessage, and an optional divider follows the value.
 */
@Composable
fun SetLabelDetails(label: String,data : String,statusIdx : Int, statusVisibility: Boolean = false,attendenceMessage: String = "") {
    var status = attendenceMessage
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth().padding(0.dp, 8.dp, 0.dp, 0.dp),
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            color = colorResource(id = R.color.tracker_info_icon_color),
        )
    )
    // Any statusIdx other than -1 selects the pill and hides data. For example, statusIdx 0 with
    // attendenceMessage "pending" shows the pending string upper-cased on
    // grey_tag_color_share_screen.
    if(statusIdx != -1) {
        Box(
            modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the exact lowercase string "pending" counts as pending; every other value,
            // including the empty default, shows the acknowledge label on gov_verified_color.
            val statusString = if(status == "pending")
                stringResource(R.string.pending).uppercase()
            else stringResource(R.string.str_user_Acknowledge).uppercase();

            Text(
                text = statusString,
                modifier = Modifier
                    .background(
                        color = colorResource(
                            id = if (status == "pending") R.color.grey_tag_color_share_screen else R.color.gov_verified_color
                        ),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(
                        14.dp, 5.dp, 14.dp, 5.dp
                    ),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(590),
                    color = colorResource(id = R.color.whiteDark),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
    else {
        Text(
            text = data,
            modifier = Modifier
                .fillMaxWidth().padding(0.dp, 2.dp, 0.dp, 0.dp),
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.black_dark),
            )
        )

        // The half-dp divider appears only on the data branch and only when the caller asks for
        // it; the pill branch never draws one.
        if (statusVisibility) {

            Box(
                modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(color = colorResource(id = R.color.tracker_row_label))
                )
            }
        }
    }


}

/**
 * Team version of SetLabelDetails. The pill state comes from attendanceStatus, and the data branch
 * always ends with a divider padded 8dp above and below.
 */
@Composable
fun SetTeamLabelDetails(label: String,data : String,statusIdx : Int, attendanceStatus: String) {
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth(),
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            color = colorResource(id = R.color.tracker_info_icon_color),
        )
    )
    // statusIdx of -1 means show data; any other value shows the pending or acknowledged pill.
    if(statusIdx != -1) {

        Box(
            modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The exact-match rule is the same as in SetLabelDetails: "pending" gives a grey
            // pending pill, anything else an acknowledged pill.
            val status = if(attendanceStatus == "pending")
                stringResource(R.string.pending).uppercase()
            else stringResource(R.string.str_user_Acknowledge).uppercase();

            Text(
                text = status,
                modifier = Modifier
                    .background(
                        color = colorResource(
                            id = if (attendanceStatus == "pending") R.color.grey_tag_color_share_screen else R.color.gov_verified_color
                        ),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(14.dp, 5.dp, 14.dp, 5.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(590),
                    color = colorResource(id = R.color.whiteDark),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
    else {
            Text(
                text = data,
                modifier = Modifier
                    .fillMaxWidth().padding(0.dp, 2.dp, 0.dp, 0.dp),
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(id = R.color.black_dark),
                )
            )

    // This divider sits inside the else branch, so rows showing a status pill have no divider.
    Box(
        modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(color = colorResource(id = R.color.tracker_row_label))
        )
        }
    }

}

/**
 * Team attendance dialog. It takes a caller Context as mContext and also reads LocalContext, and
 * forwards both, the view model and both close callbacks to TeamAttendanceDetailsCardContent.
 */
@Composable
fun TeamAttendanceDetailsDialogUi(
    id: Int, mContext: Context, onlyCloseDialog: () -> Unit, closeDialog: () -> Unit, isEnableTranslation: Boolean
) {

    val attendanceDetailsViewModel = viewModel<AttendanceDetailsViewModel>()
    val viewModelRem = remember { attendanceDetailsViewModel }
    val coroutineScope = rememberCoroutineScope()
    val vdfvbv = remember { mutableStateOf("") }
    // Receives the translated ack_message; vdfvbv receives the translated reason (see
    // translateTeamAttendanceDetails).
    val ackMessage = remember { mutableStateOf("") }
    // Clears the shared cacheOptionalMessage on every execution of this body, not only on first
    // display.
    cacheOptionalMessage.value  = "";
    val context = LocalContext.current



    // A constant key runs the load once per entry into composition, as in
    // AttendanceDetailsDialogUi.
    LaunchedEffect(false) {
        viewModelRem.getData(
            id.toString(),
        )
    }

    // Collecting here recomposes the team dialog on each new state emission.
    val state1 = viewModelRem.stateExpose.collectAsState().value

    Card(
        modifier = Modifier
            .fillMaxSize(),
        shape = RoundedCornerShape(15.dp,15.dp,0.dp,0.dp),
        backgroundColor = colorResource(id = R.color.post_comment_bg),
        content = {

            TeamAttendanceDetailsCardContent(state1,vdfvbv,ackMessage,onlyCloseDialog,isEnableTranslation,context,mContext,attendanceDetailsViewModel,closeDialog)


        }
    )
}

/**
 * For any state other than ShowData this emits nothing. For ShowData it starts the personal
 * translation pass, which fills attendanceType, attendanceReason and vdfvbv.
 */
@Composable
private fun AttendanceDetailsCardContent(
    state1: AttendanceDetailsState,
    attendanceType: MutableState<String>,
    attendanceReason: MutableState<String>,
    vdfvbv: MutableState<String>,
    onlyCloseDialog: () -> Unit,
    isEnableTranslation: Boolean,
    mContext: Context
) {
    if (state1 is AttendanceDetailsState.ShowData) {
        // Translate the loaded details in the background
        LaunchedEffect(state1) {
            translateAttendanceDetails(
                isEnableTranslation = isEnableTranslation,
                model = state1.model,
                context = mContext,
                attendanceType = attendanceType,
                ackMessage = vdfvbv,
                attendanceReason = attendanceReason
            )
        }
    }
}

@Composable
private fun TeamAttendanceDetailsCardContent(
    state1: AttendanceDetailsState,
    vdfvbv: MutableState<String>,
    ackMessage: MutableState<String>,
    onlyCloseDialog: () -> Unit,
    isEnableTranslation: Boolean,
    context: Context,
    mContext: Context,
    attendanceDetailsViewModel: AttendanceDetailsViewModel,
    closeDialog: () -> Unit
) {
    // Like the personal content, it acts only on ShowData and emits nothing for other states.
    if (state1 is AttendanceDetailsState.ShowData) {
        // Translate the loaded details in the background
        LaunchedEffect(state1) {
            // vdfvbv is passed as myTeamAckMessage and so receives the reason text; ackMessage
            // receives ack_message.
            translateTeamAttendanceDetails(
                isEnableTranslation = isEnableTranslation,
                model = state1.model,
                context = context,
                myTeamAckMessage = vdfvbv,
                modelAckMessage = ackMessage
            )
        }
    }
}

/**
 * Sends up to three TranslationUtility requests for one record: type, reason, and ack_message when
 * present. Each result is written into its own MutableState from the callback, so the three
 * holders can update in any order.
 */
private fun translateAttendanceDetails(
    isEnableTranslation: Boolean,
    model: AttendanceDetailsModel,
    context: Context,
    attendanceType: MutableState<String>,
    ackMessage: MutableState<String>,
    attendanceReason: MutableState<String>
) {
        // When either flag is false, no request is made and the three holders keep whatever they
        // already hold, which is "" right after the dialog creates them.
        if (isEnableTranslation && ConfigurationCache.googleTranslationEnabled) {
            // Type is translated with no emptiness check. Success needs a String translationObject
            // and a non-empty translatedMessage; failure writes model.type unchanged.
            TranslationUtility.getTranslationText(
                TranslationModel(
                    model.type,
                    context,
                    model.type,
                    "",
                    object : TranslationCallBack {
                        override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                            if (translationModelObject.translationObject is String) {
                                val str =
                                    translationModelObject.translatedMessage
                                if (str.isNotEmpty()) {
                                    attendanceType.value = str.toString()

                                }
                            }

                        }

                        override fun onTranslationFailure(translationModelObject: TranslationModel) {
                            attendanceType.value = model.type
                        }

                    })
            )
            // Reason is also sent unconditionally and follows the same success and failure rules,
            // targeting attendanceReason.
            TranslationUtility.getTranslationText(
                TranslationModel(
                    model.reason,
                    context,
                    model.reason,
                    "",
                    object : TranslationCallBack {
                        override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                            if (translationModelObject.translationObject is String) {
                                val str =
                                    translationModelObject.translatedMessage
                                if (str.isNotEmpty()) {
                                    attendanceReason.value = str.toString()

                                }
                            }

                        }

                        override fun onTranslationFailure(translationModelObject: TranslationModel) {
                            attendanceReason.value = model.reason
                        }

                    })
            )
            val text = model.ack_message
            // ack_message is nullable, so it is translated only when non-null and non-empty; for
            // null or "" the ackMessage holder is left untouched.
            if (text != null && text.isNotEmpty()) {
                TranslationUtility.getTranslationText(
                    TranslationModel(
                        text,
                        context,
                        text,
                        "",
                        object : TranslationCallBack {
                            override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                if (translationModelObject.translationObject is String) {
                                    val str =
                                        translationModelObject.translatedMessage
                                    if (str.isNotEmpty()) {
                                        ackMessage.value = str.toString()

                                    }
                                }

                            }

                            override fun onTranslationFailure(translationModelObject: TranslationModel) {
                                // Reached only after the guard above, so ack_message was non-null
                                // when the request was built; the !! re-reads the model property
                                // at callback time.
                                ackMessage.value = model.ack_message!!
                            }

                        })
                )

            }
        }
    }


/**
 * Team variant: translates ack_message into modelAckMessage and reason into myTeamAckMessage. Each
 * request is skipped when its source text is empty.
 */
private fun translateTeamAttendanceDetails(
    isEnableTranslation: Boolean,
    model: AttendanceDetailsModel,
    context: Context,
    myTeamAckMessage: MutableState<String>,
    modelAckMessage: MutableState<String>
) {
        // Both flags must be true; otherwise neither holder is written and both stay at "".
        if (isEnableTranslation && ConfigurationCache.googleTranslationEnabled) {
            // Null and empty ack_message are both skipped. For example, ack_message "Noted"
            // becomes its translation on success, or "Noted" again on failure.
            if (model.ack_message != null && model.ack_message != "") {
                val text = model.ack_message!!
                TranslationUtility.getTranslationText(
                    TranslationModel(
                        text,
                        context,
                        model.ack_message!!,
                        "",
                        object : TranslationCallBack {
                            override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                if (translationModelObject.translationObject is String) {
                                    val str =
                                        translationModelObject.translatedMessage
                                    if (str.isNotEmpty()) {
                                        // As elsewhere, an empty translatedMessage or a non-String
                                        // translationObject leaves modelAckMessage unchanged.
                                        modelAckMessage.value = str.toString()

                                    }
                                }

                            }

                            override fun onTranslationFailure(translationModelObject: TranslationModel) {
                                modelAckMessage.value = model.ack_message!!
                            }

                        })
                )
            }
            // reason is compared to "" only, with no null check, so a blank but non-empty reason
            // such as " " is still sent for translation.
            if (model.reason != "") {
                val reason = model.reason
                TranslationUtility.getTranslationText(
                    TranslationModel(
                        reason,
                        context,
                        model.reason,
                        "",
                        object : TranslationCallBack {
                            override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                if (translationModelObject.translationObject is String) {
                                    val str =
                                        translationModelObject.translatedMessage
                                    if (str.isNotEmpty()) {
                                        // The reason translation lands in myTeamAckMessage, which
                                        // the dialog holds as vdfvbv.
                                        myTeamAckMessage.value = str.toString()

                                    }
                                }

                            }

                            override fun onTranslationFailure(translationModelObject: TranslationModel) {
                                // On failure the untranslated reason is shown, so a non-empty
                                // reason always ends up in the holder once either callback fires.
                                myTeamAckMessage.value = model.reason
                            }

                        })
                )
            }
        }
}
