/*
 * Holds the top-level composables that draw the sheet's list area. ShowEnterpriseAppList fills a
 * LazyColumn from EnterpriseAppsListContent and adds a 20dp spacer after it. ShowShimmerLoading
 * fills a shimmering LazyColumn from EnterpriseAppsLoadingContent. ShowInitialAvatar paints a
 * colored circle with a letter for one app. Because of the JvmName, Java callers reach these
 * functions through the class EnterpriseAppsBottomSheetKt.
 */
@file:JvmName("EnterpriseAppsBottomSheetKt")

package com.ms.engage.ui.enterpriseapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mohamedrejeb.richeditor.ui.EnterpriseAppsLoadingContent
import com.mohamedrejeb.richeditor.ui.EnterpriseAppsListContent
import com.ms.engage.utils.UiUtility
import com.valentinilk.shimmer.shimmer
import java.util.Locale

@Composable
fun ShowEnterpriseAppList(list: ArrayList<EnterpriseAppModel>, handleClick: () -> Unit) {
    val context = LocalContext.current
    // The count is passed separately from the list to EnterpriseAppsListContent, so both must describe the same list.
    val itemCount = list.size
    // The LazyColumn and the spacer are emitted as siblings into the caller's layout, with no
    // wrapper of their own.
    LazyColumn(
        content = EnterpriseAppsListContent(
            itemCount,
            context,
            list,
            handleClick
        )
    )
    Box(modifier = Modifier.height(20.dp))
}

@Composable
fun ShowShimmerLoading() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 3.dp)
            .run {
                // shimmer() is applied after the width and padding, so the whole placeholder list
                // shimmers as one area.
                shimmer()
            },
        contentPadding = PaddingValues(2.dp),
        content = EnterpriseAppsLoadingContent(29)
    )
}

@Composable
fun ShowInitialAvatar(
    model: EnterpriseAppModel,
) {
    // Not wrapped in remember, so a fresh color is read each time this composable recomposes.
    val iconColor = UiUtility.getNextColor()
    // An empty name shows the whole word Unknown. Otherwise the name is upper-cased first and its
    // first character is taken, so "slack" gives "S".
    val iconText = if (model.name.isEmpty()) "Unknown" else model.name.uppercase(Locale.getDefault())[0].toString()
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(colorResource(iconColor), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = iconText,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            modifier = Modifier,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }
}
