/*
 * Keeps in-memory lists of recently used people, teams, media, recordings and search hints, each
 * in a FixedSizeQueue with its own capacity. The single shared object lets any screen read or add
 * to them, and clear resets every queue at once.
 */
package com.ms.engage.Cache

import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.model.FixedSizeQueue
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.ui.myrecordings.RecordingMediaItem

@StabilityInferred(parameters = 1)
object RecentCache {
    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit
     * getRecentlyAccessedPeople function below; the team and hint queues do the same.
     */
    @get:JvmName("recentlyAccessedPeopleQueue")
    val recentlyAccessedPeople: FixedSizeQueue<EngageUser> = FixedSizeQueue(250)
    @get:JvmName("recentlyAccessedTeamQueue")
    val recentlyAccessedTeam: FixedSizeQueue<Project> = FixedSizeQueue(15)
    /**
     * Media and recordings need no rename because no matching get function is declared.
     */
    val recentlyAccessedMedia: FixedSizeQueue<MediaGalleryItem> = FixedSizeQueue(20)
    val recentlyAccessedRecordings: FixedSizeQueue<RecordingMediaItem> = FixedSizeQueue(20)
    @get:JvmName("recentlySearchHintsQueue")
    val recentlySearchHints: FixedSizeQueue<String> = FixedSizeQueue(10)

    /** The call forms the screens use for the people, team and search-hint queues. */
    fun getRecentlyAccessedPeople(): FixedSizeQueue<EngageUser> = recentlyAccessedPeople

    fun getRecentlyAccessedTeam(): FixedSizeQueue<Project> = recentlyAccessedTeam

    fun getRecentlySearchHints(): FixedSizeQueue<String> = recentlySearchHints

    fun clear() {
        recentlyAccessedPeople.clear()
        recentlyAccessedTeam.clear()
        recentlyAccessedMedia.clear()
        recentlyAccessedRecordings.clear()
        recentlySearchHints.clear()
    }

}
