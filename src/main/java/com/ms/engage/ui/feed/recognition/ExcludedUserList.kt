/*
 * Compose views for a list of people. ExcludedList turns a mixed list of user objects and ids into
 * EngageUser values, remembered per users list. It shows them in a LazyColumn, handing each index
 * to an ExcludedUserItemRenderer built from the header text and the resolved people. ExcludedUser
 * draws one person's round photo and name.
 */
package com.ms.engage.ui.feed.recognition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.R

/**
 * The people a recognition leaves out: a header line, then one row (photo and name) per person.
 */
object ExcludedUserList {

    /**
     * [headerText] above the list of [users]; each entry is an EngageUser or a user id, which is
     * looked up among the colleagues (ids of unknown people are skipped).
     */
    @Composable
    fun ExcludedList(headerText: String, users: List<*>) {
        // Recomputed only when users changes. Ids are resolved through MAColleaguesCache; other
        // entry types are dropped, and so are ids for which the cache returns null.
        val people = remember(users) {
            users.mapNotNull {
                when (it) {
                    is EngageUser -> it
                    is String -> MAColleaguesCache.getColleague(it)
                    else -> null
                }
            }
        }
        // Rebuilt whenever the header or the resolved list changes, so rows never read a stale
        // list.
        val renderer = remember(headerText, people) { ExcludedUserItemRenderer(headerText, people) }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // One item per resolved person; the renderer gets the item scope and the index.
            items(people.size) { index -> renderer(this, index) }
        }
    }

    /** One person: round photo and name. */
    @Composable
    fun ExcludedUser(user: EngageUser) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The account icon shows while loading and again when loading fails.
            AsyncImage(
                model = user.imageUrl,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape),
                contentDescription = stringResource(R.string.desc_image),
                placeholder = painterResource(id = R.drawable.ic_account_circle_black),
                error = painterResource(id = R.drawable.ic_account_circle_black),
            )
            // A null name shows as empty text.
            Text(
                text = user.name ?: "",
                fontSize = 15.sp,
                color = colorResource(R.color.black),
            )
        }
    }
}
