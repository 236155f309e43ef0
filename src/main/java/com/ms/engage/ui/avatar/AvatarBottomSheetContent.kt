/*
 * Picks the picture for the avatar sheet and draws the sheet's body under its title.
 * avatarSheetImageUrl reads the static flags on AvatarBottomSheet (isSignView, isSelfProfile,
 * otherUser) and ConfigurationCache, so those must be set before the sheet is composed.
 * AvatarBottomSheetContent shows that picture in a 200 dp frame and, on the user's own profile
 * outside the signature view, adds rows built by AvatarSheetAction. Each row either starts another
 * screen and dismisses the dialog, or sends a request with the sheet as its listener and leaves
 * the dialog open.
 */
package com.ms.engage.ui.avatar

import android.app.Dialog
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.RequestUtility
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.fresco.FrescoImage

/** The picture the avatar sheet shows: the signature preview, the own avatar or photo, or the colleague's photo. */
internal fun avatarSheetImageUrl(): String {
    // The signature view is checked first, so it wins over both profile cases, and its preview URL
    // is returned unchanged.
    if (AvatarBottomSheet.isSignView) return AvatarBottomSheet.signPreviewUrl
    if (AvatarBottomSheet.isSelfProfile) {
        // An avatar counts only when it is flagged as set and its URL is non-empty; otherwise the
        // colleague record for Engage.felixId is used, and "" if none is found.
        if (ConfigurationCache.isAvatarSet && !ConfigurationCache.avatarUrl.isNullOrEmpty()) return ConfigurationCache.avatarUrl
        return MAColleaguesCache.getColleague(Engage.felixId)?.imageUrl ?: ""
    }
    // A null otherUser, or one with no image, yields "", which the content shows as hint text.
    return AvatarBottomSheet.otherUser?.imageUrl ?: ""
}

/**
 * The body of the avatar sheet under its title: the large picture and, on the own profile, what
 * can be done with it: create or edit the avatar (the avatar web view), use the avatar as the
 * profile photo (the server answers through the sheet's cacheModified), change the profile photo.
 */
@Composable
fun AvatarBottomSheetContent(dialog: Dialog?, sheet: AvatarBottomSheet) {
    val context = LocalContext.current
    // The sheet's views hold the dialog's context; its actions reach the screen that showed it.
    val screen = sheet.activity
    val imageUrl = avatarSheetImageUrl()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(
            modifier = Modifier
                .size(200.dp)
                .clip(if (AvatarBottomSheet.isSignView) RoundedCornerShape(8.dp) else CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // An empty URL, such as a colleague with no image, shows the profile-photo hint
            // instead of loading anything.
            if (imageUrl.isEmpty()) {
                Text(
                    text = stringResource(R.string.str_profile_photo),
                    color = colorResource(R.color.hint_txt_color),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            } else {
                // A signature is scaled with Fit so none of it is cut off, while photos use Crop
                // to fill the circle.
                FrescoImage(
                    imageUrl = imageUrl,
                    modifier = Modifier.size(200.dp),
                    imageOptions = ImageOptions(contentScale = if (AvatarBottomSheet.isSignView) ContentScale.Fit else ContentScale.Crop),
                    previewPlaceholder = R.drawable.placeholder_1,
                )
            }
        }
        // Actions appear only on the user's own profile, and never over a signature preview.
        if (AvatarBottomSheet.isSelfProfile && !AvatarBottomSheet.isSignView) {
            if (ConfigurationCache.isAvatarModuleEnabled) {
                // The label reads edit or create depending on isAvatarSet.
                AvatarSheetAction(stringResource(if (ConfigurationCache.isAvatarSet) R.string.str_edit_avatar else R.string.str_create_avatar)) {
                    val intent = Intent(context, AvatarWebView::class.java)
                    intent.putExtra("avatarUrl", "https://" + Engage.domain + "." + Engage.url + "/mango-avatar-v2/")
                    (screen as? BaseActivity)?.isActivityPerformed = true
                    // The intent is started from the composition's context, after the screen is
                    // flagged through isActivityPerformed.
                    context.startActivity(intent)
                    dialog?.dismiss()
                }
                // This is the same test as in avatarSheetImageUrl, so the set-as-photo row appears
                // only while the avatar itself is the picture shown.
                if (ConfigurationCache.isAvatarSet && !ConfigurationCache.avatarUrl.isNullOrEmpty()) {
                    AvatarSheetAction(stringResource(R.string.str_set_avatar_as_profile_photo)) {
                        (screen as? BaseActivity)?.showProgressDialog()
                        // The progress dialog is shown first, and the dialog stays open: the sheet
                        // is the listener that receives the server's answer.
                        RequestUtility.applyAvatarRequest(sheet, ConfigurationCache.avatarUrl)
                    }
                }
            }
            // This row is left out when the sheet was opened from the bottom menu.
            if (!AvatarBottomSheet.isFromBottomMenu) {
                AvatarSheetAction(stringResource(R.string.str_change_profile_photo)) {
                    // The dialog is dismissed before the screen starts the photo change; if the
                    // screen is not an EngageBaseActivity, nothing else happens.
                    dialog?.dismiss()
                    (screen as? EngageBaseActivity)?.changeProfilePhoto()
                }
            }
        }
    }
}

/**
 * clickable comes before padding in the modifier chain, so the whole padded, full-width row
 * responds to a tap.
 */
@Composable
private fun AvatarSheetAction(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        color = colorResource(R.color.theme_color),
        fontSize = 18.sp,
        textAlign = TextAlign.Center
    )
}
