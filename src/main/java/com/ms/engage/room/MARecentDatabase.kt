/*
 * Defines the Room database that keeps app data between sessions, plus companion helpers that move
 * lists between in-memory caches and its tables. Store helpers write on a new IO coroutine and
 * return at once. Most restore helpers run synchronously on the caller's thread, which the builder
 * permits through allowMainThreadQueries. Many restore helpers read every row of a table, copy the
 * rows into Cache, FeedsCache or RecentCache collections, and then delete the table, so stored
 * rows act as a one-time handoff into memory. Every helper reaches the database through getRoomDb,
 * which builds one shared instance on first use.
 */
package com.ms.engage.room

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.Post
import com.ms.engage.Cache.PostPageBaseModel
import com.ms.engage.Cache.Project
import com.ms.engage.Cache.RecentCache
import com.ms.engage.model.CourseCategoryModel
import com.ms.engage.model.FixedSizeQueue
import com.ms.engage.model.LearnSectionModel
import com.ms.engage.model.LibraryModel
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.model.NoteModel
import com.ms.engage.model.TrackerModel
import com.ms.engage.room.entites.RecentModel
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.myrecordings.RecordingMediaItem
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MegaMenuDao
import com.ms.engage.widget.MegaMenuDaoItem
import com.ms.engage.widget.MegaMenuGridModel
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Vector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ms.imfusion.model.MConversation

/**
 * Room builds the schema from these fourteen entity classes at version 18. Destructive fallback is
 * set only for versions 1 to 9, so raising the version needs a matching migration added in
 * getRoomDb. With exportSchema = false, no schema JSON is written.
 */
@Database(
    entities = [RecentModel::class, MediaGalleryItem::class, TrackerModel::class, NoteModel::class, Feed::class, DirectMessage::class, Post::class, LibraryModel::class, LearnSectionModel::class, CourseCategoryModel::class, EngageUser::class, MConversation::class, RecordingMediaItem::class, MegaMenuDaoItem::class],
    version = 18,
    exportSchema = false
)
/**
 * Room generates the concrete subclass at build time, including the bodies of the abstract DAO
 * accessors below.
 */
abstract class MARecentDatabase : RoomDatabase() {

    /**
     * Each database instance has its own Gson, which writes ByteArray values and subtypes as
     * Base64 text instead of JSON number arrays. The store and restore helpers in the companion
     * use Utility.gson, not this field.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
        .create()

    /**
     * Each accessor returns the Room-generated DAO for one entity table. The companion helpers
     * reach DAOs only through the instance from getRoomDb.
     */
    abstract fun recentDao(): RecentModelDao
    abstract fun mediaDao(): MediaModelDao
    abstract fun trackerDao(): TrackerModelDao
    abstract fun noteDao(): NoteModelDao
    abstract fun feedModelDao(): FeedDao
    abstract fun directMessageModelDao(): DirectMessageModelDao
    abstract fun postModelDao(): PostDao
    abstract fun libraryModelDao(): LibraryDao
    abstract fun learnSectionDao(): LearnSectionModelDao
    abstract fun courseCategoryModelDaoDao(): CourseCategoryModelDao
    abstract fun engageUserModelDao(): EngageUserModelDao
    abstract fun mConversationDao(): MConversationDao
    abstract fun myRecordingsDao(): RecordingDao
    abstract fun megaMenuDao(): MegaMenuDao

    /**
     * Serializes byte arrays as Base64 strings without line wraps.
     */
    class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
        /**
         * Gson calls this for each JSON value mapped to a ByteArray. A JSON value that is not a
         * string makes asString throw, and malformed Base64 makes decode throw
         * IllegalArgumentException, so the whole fromJson call fails.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ByteArray {
            return Base64.decode(json.asString, Base64.NO_WRAP)
        }

        override fun serialize(
            src: ByteArray,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // For example, the bytes 1, 2, 3 become the JSON string "AQID". NO_WRAP keeps long
            // arrays on one line with no newline characters inside the string.
            return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        }
    }

    companion object {

        /**
         * Holds the process-wide instance and stays null until the first getRoomDb call. Because
         * it is a public var, assigning it from outside replaces the instance that every helper
         * below uses.
         */
        var database: MARecentDatabase? = null

        /**
         * Synchronized on the companion, so two threads calling at once cannot each build a
         * database. After the first call, the context argument is ignored.
         */
        @Synchronized
        fun getRoomDb(context: Context?): MARecentDatabase {
            if (database == null) {
                // context!! throws NullPointerException only on the first call, when the instance
                // is still unbuilt. The application context is not taken here, so Room keeps
                // whatever context it is given.
                database =
                    Room.databaseBuilder(context!!, MARecentDatabase::class.java, "MARecentDatabase")
                        .addCallback(object : RoomDatabase.Callback() {})
                        .fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6, 7, 8, 9)
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_10_11)
                        .addMigrations(MIGRATION_11_12)
                        .addMigrations(MIGRATION_12_13)
                        .addMigrations(MIGRATION_13_14)
                        .addMigrations(MIGRATION_14_15)
                        .addMigrations(MIGRATION_15_16)
                        .addMigrations(MIGRATION_16_17)
                        .addMigrations(MIGRATION_17_18)
                        .build()
            }
            // The cast cannot fail here, because the block above has just assigned the field while
            // holding the lock.
            return database as MARecentDatabase
        }

        /**
         * Runs synchronously, unlike the other store helpers. Each element of the queue becomes a
         * RecentModel row of the given type, holding the element's JSON text. An element of the
         * wrong class, or any error outside the inner try blocks, is caught by the outer catch,
         * and then nothing is inserted for the whole queue.
         */
        fun storeRecentModel(fixedSizeQueue: FixedSizeQueue<*>, type: String, context: Context) {
            val recentModels = ArrayList<RecentModel>()
            try {
                // This branch has no inner try, so one failing EngageUser serialization skips the
                // insert of the entire list.
                if (type == "EngageUser") {
                    for (user in fixedSizeQueue) {
                        val json: String =
                            Utility.gson.toJson(user as EngageUser, EngageUser::class.java)
                        val recentModel = RecentModel(type, json)
                        recentModels.add(recentModel)
                    }
                } else if (type == "Project") {
                    for (user in fixedSizeQueue) {
                        // The cast sits outside the inner try, so a non-Project element ends the
                        // whole call. A Project whose serialization throws is skipped alone, and
                        // the loop continues.
                        user as Project
                        try {
                            val json: String =
                                Utility.gson.toJson(user, Project::class.java)
                            val recentModel = RecentModel(type, json)
                            recentModels.add(recentModel)
                        } catch (e: Throwable) {
                        }
                    }
                } else if (type == "MediaGalleryItem") {
                    for (user in fixedSizeQueue) {
                        user as MediaGalleryItem
                        try {
                            val json: String =
                                Utility.gson.toJson(user, MediaGalleryItem::class.java)
                            val recentModel = RecentModel(type, json)
                            recentModels.add(recentModel)
                        } catch (e: Throwable) {
                        }
                    }
                } else if (type == "String") {
                    // Strings are stored as JSON strings. For example, hello is written as "hello"
                    // with quotes, which restoreRecentModel reads back through fromJson.
                    for (user in fixedSizeQueue) {
                        user as String
                        try {
                            val json: String =
                                Utility.gson.toJson(user, String::class.java)
                            val recentModel = RecentModel(type, json)
                            recentModels.add(recentModel)
                        } catch (e: Throwable) {
                        }
                    }
                }
                // When the type matches no branch, the list stays empty, and an empty insert is
                // still made.
                getRoomDb(context).recentDao().insertAll(recentModels)
            } catch (ignored: Throwable) {
            }
        }
        /**
         * Rebuilds one RecentCache list from the rows stored under the given type. It then deletes
         * those rows, so a second call finds nothing to restore. Any failure, including bad JSON,
         * stops the restore at that row, and rows already added stay in the cache.
         */
        fun restoreRecentModel(context: Context, type: String) {
            try {
                val recentModels = getRoomDb(context).recentDao().getAll(type)
                if (type == "EngageUser") {
                    // The rows are walked from last to first. For example, stored rows u1, u2, u3
                    // reach recentlyAccessedPeople in the order u3, u2, u1.
                    for (recentModel in recentModels.asReversed()) {
                        val engageUser: EngageUser =
                            Utility.gson.fromJson(recentModel.json, EngageUser::class.java)
                        RecentCache.recentlyAccessedPeople.add(engageUser)
                    }
                } else if (type == "Project") {
                    for (recentModel in recentModels.asReversed()) {
                        val project: Project =
                            Utility.gson.fromJson(recentModel.json, Project::class.java)
                        RecentCache.recentlyAccessedTeam.add(project)
                    }
                } else if (type == "String") {
                    for (recentModel in recentModels.asReversed()) {
                        val string: String =
                            Utility.gson.fromJson(recentModel.json, String::class.java)
                        RecentCache.recentlySearchHints.add(string)
                    }
                } else if (type == "MediaGalleryItem") {
                    // For media, the rows are deleted before the loop. The list was already
                    // fetched, so the loop still sees them, and the final deleteByType below finds
                    // nothing left to delete.
                    getRoomDb(context).recentDao().deleteByType("MediaGalleryItem")
                    for (recentModel in recentModels.asReversed()) {
                        var engageMedia: MediaGalleryItem =
                            Utility.gson.fromJson(recentModel.json, MediaGalleryItem::class.java)
                        // If an item with the same id is already in the master map, the restored
                        // data is merged into that object, and the cached object is what goes into
                        // the recent list. This keeps one shared instance per id. Otherwise, the
                        // restored item itself becomes the master entry.
                        if (Cache.mediaGalleryMasterList.containsKey(engageMedia.id)) {
                            Cache.mediaGalleryMasterList[engageMedia.id]!!.merge(engageMedia)
                            engageMedia = (Cache.mediaGalleryMasterList.get(engageMedia.id)) as MediaGalleryItem
                        } else {
                            Cache.mediaGalleryMasterList.put(engageMedia.id, engageMedia)
                        }
                        RecentCache.recentlyAccessedMedia.add(engageMedia)
                    }
                }
                // Deletes only the rows of this type, so other recent types stay stored until they
                // are restored themselves.
                getRoomDb(context).recentDao().deleteByType(type)
            } catch (e: Exception) {
            }
        }

        /**
         * Fire-and-forget: the row deletion runs on an IO coroutine after this method returns.
         * Each call starts its own coroutine, so two calls made back to back may complete in
         * either order.
         */
        fun deleteRecentByTypeDb(context: Context, type: String) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).recentDao().deleteByType(type)
            }
        }

        /**
         * Deletes the recent rows of every type, in the background.
         */
        fun deleteRecentDb(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).recentDao().deleteAll()
            }
        }

        /**
         * Media Gallery Room DAO
         */
        fun storeMediaModel(list: ArrayList<MediaGalleryItem?>, context: Context) {
            // filterNotNull drops null entries before the batch insert, and the copy into an
            // ArrayList matches the DAO's parameter type. The caller's list is read when the
            // coroutine runs, not at call time.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mediaDao().insertAll(ArrayList(list.filterNotNull()))
            }
        }

        fun deleteMediaDB(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mediaDao().deleteAll()
            }
        }

        /**
         * Runs only while mainMediaGalleryItems is empty, so media already loaded in memory is
         * never replaced by stored data.
         */
        fun restoreMediaModel(context: Context) {
            try {
                if (Cache.mainMediaGalleryItems.isEmpty()) {
                    val mediaGalleryItems = getRoomDb(context).mediaDao().getAll()
                    Cache.mainMediaGalleryItems.clear()
                    Cache.mainMediaGalleryItems.addAll(mediaGalleryItems)

                    for (engageMedia in mediaGalleryItems) {
                        // The same merge-by-id rule as the recent media restore: an existing
                        // master entry absorbs the restored fields, and a new id is added as is.
                        if (Cache.mediaGalleryMasterList.containsKey(engageMedia.id)) {
                            Cache.mediaGalleryMasterList[engageMedia.id]!!.merge(
                                engageMedia
                            )
                            Cache.mediaGalleryMasterList.get(engageMedia.id) as MediaGalleryItem
                        } else {
                            Cache.mediaGalleryMasterList.put(engageMedia.id, engageMedia)
                        }
                    }

                    // Clears the table after loading, so the stored items reach memory only once.
                    getRoomDb(context).mediaDao().deleteAll()
                }
            } catch (e: java.lang.Exception) {
            }
        }


        /**
         * Tracker Room DAO
         */
        fun storeTrackerModel(list: ArrayList<TrackerModel?>, context: Context) {
            // Null entries are dropped before the background insert.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).trackerDao().insertAll(ArrayList(list.filterNotNull()))
            }
        }

        fun deleteTrackerDB(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).trackerDao().deleteAll()
            }
        }

        /**
         * Runs only when allTrackerList is empty. Since the guard ensures the list is empty,
         * addAll fills it with exactly the stored rows.
         */
        fun restoreTrackerModel(context: Context) {
            try {
                if (Cache.allTrackerList.isEmpty()) {
                    val trackerModels = getRoomDb(context).trackerDao().getAll()
                    Cache.allTrackerList.addAll(trackerModels)
                    Cache.pinnedTrackerList.clear()
                    Cache.masterTracker.clear()
                    // Each tracker is indexed by id in masterTracker, and pinned ones are also
                    // collected into pinnedTrackerList. Both collections are cleared first, so old
                    // entries do not mix with restored ones.
                    for (trackerModel in trackerModels) {
                        Cache.masterTracker.put(trackerModel.id, trackerModel)
                        if (trackerModel.isPinned) {
                            Cache.pinnedTrackerList.add(trackerModel)
                        }
                    }
                    // After the table is emptied, both tracker lists are flagged for forced
                    // refresh.
                    getRoomDb(context).trackerDao().deleteAll()
                    Cache.trackerForceRefreshAll = true
                    Cache.trackerForceRefreshPinned = true
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Notes Room DAO
         */
        fun storeNoteModel(list: ArrayList<NoteModel?>, type: String, context: Context) {
            // Unlike the other stores, the list goes to the DAO with its nulls still in it,
            // together with the type tag.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).noteDao().insertAll(list, type)
            }
        }

        fun deleteNoteDB(context: Context) {
            // The try only covers launching the coroutine. An exception thrown by deleteAll inside
            // the coroutine is not caught here.
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    getRoomDb(context).noteDao().deleteAll()
                }
            } catch (_: Exception) {}
        }

        /**
         * Runs only while allNotes is empty. The four note collections are cleared, then rebuilt
         * from the stored rows.
         */
        fun restoreNoteModel(context: Context) {
            try {
                if (Cache.allNotes.isEmpty()) {
                    val noteModels = getRoomDb(context).noteDao().getAll()
                    Cache.allNotes.clear()
                    Cache.pinnedNotes.clear()
                    Cache.masterNotes.clear()
                    Cache.myNotes.clear()
                    for (noteModel in noteModels) {
                        Cache.masterNotes.put(noteModel.id, noteModel)
                        // Tags are matched by substring, so one stored note can join several
                        // lists. For example, a type containing both ALL and PINNED puts the note
                        // in allNotes and pinnedNotes.
                        if (noteModel.type.contains("ALL")) {
                            Cache.allNotes.add(noteModel)
                        }
                        if (noteModel.type.contains("MY")) {
                            Cache.myNotes.add(noteModel)
                        }
                        if (noteModel.type.contains("PINNED")) {
                            Cache.pinnedNotes.add(noteModel)
                        }
                        // The tag is cleared once sorting is done, so restored notes carry no
                        // storage-only type value in memory.
                        noteModel.type = ""
                    }
                    // The rows are consumed, and all three note lists are flagged for forced
                    // refresh.
                    getRoomDb(context).noteDao().deleteAll()
                    Cache.allNotesForceRefresh = true
                    Cache.pinnedNotesForceRefresh = true
                    Cache.myNotesForceRefresh = true
                }
            } catch (e: java.lang.Exception) {
            }
        }


        /**
         * Feed Room DAO
         */
        fun storeFeed(list: ArrayList<Feed?>, type: String, context: Context) {
            // Writes the feeds with their type tag in the background. The DAO handles how nulls
            // and the tag are stored.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).feedModelDao().insertAll(list, type)
            }
        }

        fun deletePostFeed(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).feedModelDao().deleteAll()
            }
        }

        /**
         * Any exception inside the try leaves the caches partly filled and skips the table delete
         * and the flag updates.
         */
        fun restoreFeed(context: Context) {
            try {
                // The restore runs when any one of the five lists is empty. It then clears all
                // twelve feed lists, including lists that already held data.
                if (FeedsCache.postAll.isEmpty() || FeedsCache.hashTagsFeeds
                        .isEmpty() || FeedsCache.allGreetring
                        .isEmpty() || FeedsCache.recognitionFeedList
                        .isEmpty() || FeedsCache.allQuestions.isEmpty()
                ) {
                    val feeds = getRoomDb(context).feedModelDao().getAll()
                    feeds.size
                    FeedsCache.recommendedFeedsList.clear()
                    FeedsCache.postAll.clear()
                    FeedsCache.postAnnouncement.clear()
                    FeedsCache.postMustRead.clear()
                    FeedsCache.postPinned.clear()
                    FeedsCache.hashTagsFeeds.clear()
                    FeedsCache.allGreetring.clear()
                    FeedsCache.recognitionFeedList.clear()
                    FeedsCache.allQuestions.clear()
                    FeedsCache.answeredQuestions.clear()
                    FeedsCache.unansweredQuestions.clear()
                    FeedsCache.pinnedQuestions.clear()
                    // feedDBType is matched by substring against each list tag, so a single feed
                    // can land in several lists. For example, a tag containing POST_ALL_FEED and
                    // PINNED_POST_FEED adds the feed to postAll and postPinned.
                    for (feed in feeds) {
                        if (feed.feedDBType.contains("Recommended")) {
                            FeedsCache.recommendedFeedsList.add(feed)
                        }
                        if (feed.feedDBType.contains("POST_ALL_FEED")) {
                            FeedsCache.postAll.add(feed)
                        }
                        if (feed.feedDBType.contains("ANNOUNCEMENT_POST_FEED")) {
                            FeedsCache.postAnnouncement.add(feed)
                        }
                        if (feed.feedDBType.contains("MUST_READ_POST_FEED")) {
                            FeedsCache.postMustRead.add(feed)
                        }
                        if (feed.feedDBType.contains("PINNED_POST_FEED")) {
                            FeedsCache.postPinned.add(feed)
                        }
                        if (feed.feedDBType.contains("HASHTAG_FEED")) {
                            FeedsCache.hashTagsFeeds.add(feed)
                        }
                        if (feed.feedDBType.contains("GREETINGS_FEED")) {
                            FeedsCache.allGreetring.add(feed)
                        }
                        if (feed.feedDBType.contains("RECOGNITION_FEED")) {
                            FeedsCache.recognitionFeedList.add(feed)
                        }
                        if (feed.feedDBType.contains("QUESTION_ALL_FEED")) {
                            FeedsCache.allQuestions.add(feed)
                        }
                        if (feed.feedDBType.contains("QUESTION_ANSWERED_FEED")) {
                            FeedsCache.answeredQuestions.add(feed)
                        }
                        if (feed.feedDBType.contains("QUESTION_UNRESPONDED_FEED")) {
                            FeedsCache.unansweredQuestions.add(feed)
                        }
                        if (feed.feedDBType.contains("QUESTION_PINNED_FEED")) {
                            FeedsCache.pinnedQuestions.add(feed)
                        }
                        // An existing master entry wins. In that case, the master map keeps its
                        // in-memory object, while the lists hold the restored copy.
                        if (FeedsCache.getMasterFeedsList()[feed.id] == null) {
                            FeedsCache.getMasterFeedsList().put(feed.id, feed)
                        }
                        // remainingUserCount may hold a count and a video flag joined by a pipe.
                        // For example, "5|true" becomes the count "5" with isPostContainsVideo
                        // true, and "5|" gives false. A value with no pipe is left unchanged.
                        if (feed.remainingUserCount.contains("|")) {
                            val array = feed.remainingUserCount.split("|")
                            feed.remainingUserCount = array[0]
                            feed.isPostContainsVideo = if (array[1] == "true") true else false
                        }
                        // Cleared so that the storage tag does not stay on the in-memory feed.
                        feed.feedDBType = ""
                    }
                    getRoomDb(context).feedModelDao().deleteAll()
                    // Greetings and hashtags are flagged for forced refresh, while the
                    // request-response flags for recognition and the four question lists are reset
                    // to false.
                    Cache.greetingsForceRefresh = true
                    Cache.recognitionFeedRequestResponse = false
                    Cache.hashtagsForceRefresh = true
                    Cache.allQuestionsFeedRequestResponse = false
                    Cache.answeredQuestionsFeedRequestResponse = false
                    Cache.unansweredQuestionsFeedRequestResponse = false
                    Cache.pinnedQuestionsFeedRequestResponse = false
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Direct Message Room DAO
         */
        fun storeDirectMessage(list: ArrayList<Feed?>, type: String, context: Context) {
            // Direct messages are passed as Feed objects, with their type tag, to the direct
            // message DAO in the background.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).directMessageModelDao().insertAll(list, type)
            }
        }

        fun deleteDirectMessage(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).directMessageModelDao().deleteAll()
            }
        }

        /**
         * There is no emptiness guard: every call clears all six direct message lists before
         * refilling them from storage.
         */
        fun restoreDirectMessage(context: Context) {
            try {
                val dms = getRoomDb(context).directMessageModelDao().getAll()
                dms.size
                FeedsCache.unreadDirectMessagesList.clear()
                FeedsCache.directMessagesList.clear()
                FeedsCache.pinnedDirectMessagesList.clear()
                FeedsCache.draftDirectMessagesList.clear()
                FeedsCache.approvalsDirectMessagesList.clear()
                FeedsCache.archivedDirectMessagesList.clear()
                for (dm in dms) {
                    // Substring matching lets one message join several lists. For example, a tag
                    // containing DM_INBOX and DM_UNREAD fills both directMessagesList and
                    // unreadDirectMessagesList.
                    if (dm.feedDBType.contains("DM_INBOX")) {
                        FeedsCache.directMessagesList.add(dm)
                    }
                    if (dm.feedDBType.contains("DM_UNREAD")) {
                        FeedsCache.unreadDirectMessagesList.add(dm)
                    }
                    if (dm.feedDBType.contains("DM_PINNED")) {
                        FeedsCache.pinnedDirectMessagesList.add(dm)
                    }
                    if (dm.feedDBType.contains("DM_DRAFT")) {
                        FeedsCache.draftDirectMessagesList.add(dm)
                    }
                    if (dm.feedDBType.contains("DM_ACTION_ITEM")) {
                        FeedsCache.approvalsDirectMessagesList.add(dm)
                    }
                    if (dm.feedDBType.contains("DM_ARCHIVED")) {
                        FeedsCache.archivedDirectMessagesList.add(dm)
                    }
                    // The tag is cleared before the master-map check. As with feeds, an existing
                    // master entry for the same id is kept.
                    dm.feedDBType = ""
                    if (FeedsCache.getMasterFeedsList()[dm.id] == null) {
                        FeedsCache.getMasterFeedsList().put(dm.id, dm)
                    }
                }
                getRoomDb(context).directMessageModelDao().deleteAll()
            } catch (e: Exception) {
            }
        }


        /**
         * Post Room DAO
         */
        fun storePost(list: ArrayList<Post?>, type: String, context: Context) {
            // Writes the posts with their type tag in the background.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).postModelDao().insertAll(list, type)
            }
        }

        fun deletePost(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).postModelDao().deleteAll()
            }
        }

        /**
         * Rebuilds the post lists and the wiki page lists from storage, then empties the table.
         * There is no emptiness guard, so the existing contents of these lists are dropped on
         * every call.
         */
        fun restorePost(context: Context) {
            try {
                val posts = getRoomDb(context).postModelDao().getAll()
                posts.size
                Cache.allPostV2.clear()
                Cache.announcementPostV2.clear()
                Cache.mustReadPostV2.clear()
                Cache.pinnedPostV2.clear()
                Cache.archivedPostV2.clear()
                Cache.draftPost.clear()
                Cache.schedulePost.clear()
                // Wiki pages are looked up in masterPostList by their constant ids. A missing page
                // gives null, and the safe calls then skip both the clearing and the later adds
                // for that page.
                val recentWiki = Cache.masterPostList.get(Constants.RECENT_WIKI_ID) as PostPageBaseModel?
                recentWiki?.posts?.clear()
                val myWiki = Cache.masterPostList.get(Constants.MY_WIKIS_ID) as PostPageBaseModel?
                myWiki?.posts?.clear()
                val allWiki = Cache.masterPostList.get(Constants.ALL_WIKIS_ID) as PostPageBaseModel?
                allWiki?.posts?.clear()
                val pinnedWiki = Cache.masterPostList.get(Constants.PINNED_WIKI_ID) as PostPageBaseModel?
                pinnedWiki?.posts?.clear()
                val draftWiki = Cache.masterPostList.get(Constants.DRAFT_WIKIS_ID) as PostPageBaseModel?
                draftWiki?.posts?.clear()
                for (post in posts) {
                    // Masks off the alpha byte and formats the remaining RGB value as six hex
                    // digits. For example, the color 0xFF3366CC becomes "#3366cc", so
                    // iconProperties reads "far_fa_file_word:#3366cc". getNextColor is called once
                    // per post.
                    val s = String.format(
                        "#%06x",
                        ContextCompat.getColor(
                            context,
                            UiUtility.getNextColor()
                        ) and 0x00FFFFFF
                    )
                    post.iconProperties = "far_fa_file_word:$s"
                    var isReinitRequired = false
                    // Drafts are registered in masterPostDraftList, keeping any existing entry,
                    // and are marked so they stay out of masterPostList.
                    if (post.postDBType.contains("DRAFT_POST")) {
                        Cache.draftPost.add(post)
                        if (Cache.masterPostDraftList[post.id] == null) {
                            Cache.masterPostDraftList[post.id] = post
                        }
                        isReinitRequired = true
                    }
                    if (post.postDBType.contains("ALL_POST_V2")) {
                        Cache.allPostV2.add(post)
                    }
                    if (post.postDBType.contains("ANNOUNCEMENT_POST_V2")) {
                        Cache.announcementPostV2.add(post)
                    }
                    if (post.postDBType.contains("MUST_READ_POST_V2")) {
                        Cache.mustReadPostV2.add(post)
                    }
                    if (post.postDBType.contains("PINNED_POST_V2")) {
                        Cache.pinnedPostV2.add(post)
                    }
                    if (post.postDBType.contains("ARCHIVED_POST_V2")) {
                        Cache.archivedPostV2.add(post)
                    }
                    if (post.postDBType.contains("SCHEDULE_POST")) {
                        Cache.schedulePost.add(post)
                    }
                    if (post.postDBType.contains(Constants.RECENT_WIKI_ID)) {
                        recentWiki?.posts?.add(post)
                    }
                    if (post.postDBType.contains(Constants.MY_WIKIS_ID)) {
                        myWiki?.posts?.add(post)
                    }
                    if (post.postDBType.contains(Constants.ALL_WIKIS_ID)) {
                        allWiki?.posts?.add(post)
                    }
                    if (post.postDBType.contains(Constants.PINNED_WIKI_ID)) {
                        pinnedWiki?.posts?.add(post)
                    }
                    // Draft wiki pages follow the same rule as DRAFT_POST: they are recorded in
                    // the draft master map, not the main one.
                    if (post.postDBType.contains(Constants.DRAFT_WIKIS_ID)) {
                        draftWiki?.posts?.add(post)
                        if (Cache.masterPostDraftList[post.id] == null) {
                            Cache.masterPostDraftList[post.id] = post
                        }
                        isReinitRequired = true
                    }
                    // Only posts that are not drafts enter masterPostList, and only when that id
                    // is not already present, so existing in-memory posts are kept.
                    if (!isReinitRequired && Cache.masterPostList[post.id] == null) {
                        Cache.masterPostList.put(post.id, post)
                    }
                    // Clears the storage tag after sorting.
                    post.postDBType = ""
                }
                getRoomDb(context).postModelDao().deleteAll()
            } catch (e: java.lang.Exception) {
            }
        }

        fun storeUserModel(list: Vector<EngageUser?>, context: Context) {
            // Null users are dropped, and the remaining ones are copied from the Vector into an
            // ArrayList for the DAO.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).engageUserModelDao().insertAll(ArrayList(list.filterNotNull()))
            }
        }

        fun deleteEngageUserDB(context: Context) {
            try {
                // As with deleteNoteDB, only a failure to launch is caught. Errors inside the
                // coroutine are not.
                CoroutineScope(Dispatchers.IO).launch {
                    getRoomDb(context).engageUserModelDao().deleteAll()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns immediately. Favourites are refilled on a GlobalScope IO coroutine, and this
         * table is not deleted afterward. The favourites list is cleared and filled off the
         * caller's thread, so readers may briefly see it empty.
         */
        @DelicateCoroutinesApi
        fun reStoreUserModel(context: Context) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val engageUsers = getRoomDb(context).engageUserModelDao().getAll()
                    Cache.getMyFavouriteUsers().clear()
                    for (engageUser in engageUsers) {
                        Cache.getMyFavouriteUsers().add(engageUser)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }

        /**
         * Inserts one conversation in the background. Conflict handling on an existing id is
         * decided by the DAO.
         */
        fun addConversationDB(context: Context, conv: MConversation) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mConversationDao().insert(conv)
            }
        }

        /**
         * Deletes by entity, while the overload below deletes by id string.
         */
        fun deleteConversationDB(context: Context, conv: MConversation) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mConversationDao().delete(conv)
            }
        }

        fun storeConversationModel(list: ArrayList<MConversation?>, context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mConversationDao().insertAll(ArrayList(list.filterNotNull()))
            }
        }

        fun deleteConversationDB(context: Context, id: String) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mConversationDao().delete(id)
            }
        }

        /**
         * Changes only the pinned state of the stored conversation with this id, in the
         * background.
         */
        fun updateConversationDB(context: Context, id: String, isPinned: Boolean) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mConversationDao().update(id, isPinned)
            }
        }

        fun deleteConversationListDB(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).mConversationDao().deleteAll()
            }
        }

        /**
         * Like reStoreUserModel, it refills the conversation cache on a GlobalScope coroutine and
         * leaves the table intact.
         */
        @DelicateCoroutinesApi
        fun reStoreConversationModel(context: Context) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val list = getRoomDb(context).mConversationDao().getAll()
                    Cache.getAllConversationList().clear()
                    for (mConversation in list) {
                        Cache.getAllConversationList().add(mConversation)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }

        /**
         * A synchronous lookup. It returns null both when the DAO finds nothing and when the query
         * throws.
         */
        fun getUserModel(context: Context, id: String): EngageUser? {
            try {
                return getRoomDb(context).engageUserModelDao().getUser(id)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * A synchronous lookup with the same null-on-failure rule as getUserModel.
         */
        fun getConversationModel(context: Context, convId: String): MConversation? {
            try {
                return getRoomDb(context).mConversationDao().getConversation(convId)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun storeLibraryModel(list: ArrayList<LibraryModel?>, context: Context) {
            // Null entries are dropped before the background insert.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).libraryModelDao().insertAll(ArrayList(list.filterNotNull()))
            }
        }

        fun deleteLibraryDB(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).libraryModelDao().deleteAll()
            }
        }

        /**
         * Runs only while libraryModelList is empty. The stored rows are appended, and then the
         * table is cleared.
         */
        fun restoreLibraryModel(context: Context) {
            try {
                if (Cache.libraryModelList.isEmpty()) {
                    val list = getRoomDb(context).libraryModelDao().getAll()
                    Cache.libraryModelList.addAll(list)
                    Cache.libraryModelList.size
                    getRoomDb(context).libraryModelDao().deleteAll()
                }
            } catch (e: java.lang.Exception) {
            }
        }

        fun storeLearnSectionModel(list: ArrayList<LearnSectionModel?>, context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).learnSectionDao().insertAll(ArrayList(list.filterNotNull()))
            }
        }

        fun deleteLearnSectionDB(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).learnSectionDao().deleteAll()
            }
        }

        fun restoreLearnSectionModel(context: Context) {
            try {
                // There is no guard here: the stored sections are appended to myLearningList even
                // if it already holds entries, and the table is emptied afterward.
                val mDao = getRoomDb(context).learnSectionDao()
                val filteredLearnList = mDao.getAll()
                Cache.myLearningList.addAll(filteredLearnList)
                // The course index is built only when learnMasterMap is still empty and there is
                // at least one section. An existing index is never rebuilt from storage.
                if (Cache.learnMasterMap.isEmpty() && !Cache.myLearningList
                        .isNullOrEmpty()
                ) {
                    for (learnSectionModel in Cache.myLearningList) {
                        if (!learnSectionModel.courses.isNullOrEmpty()) {
                            for (learnModel in learnSectionModel.courses) {
                                // startCourseUrl is blanked on each indexed course, so the
                                // restored courses carry no start URL.
                                learnModel.startCourseUrl = ""
                                Cache.learnMasterMap.put(learnModel.id, learnModel)
                            }
                        }
                    }
                }
                mDao.deleteAll()
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Stores the two known category groups, each with its type tag. Map keys other than these
         * two are ignored.
         */
        fun storeCourseCategoryModel(
            maps: HashMap<String, ArrayList<CourseCategoryModel>>,
            context: Context
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // The tags are set on the caller's own model objects, so the caller's map sees the
                // changed type fields.
                val mDao = getRoomDb(context).courseCategoryModelDaoDao()
                val catModels = maps["all_categories"]
                var courseCategoryModels: List<CourseCategoryModel> = ArrayList()
                // Copying into a new ArrayList lets the tags be set and inserted without changing
                // the caller's list itself. An empty or missing group inserts nothing.
                if (!catModels.isNullOrEmpty()) {
                    courseCategoryModels = ArrayList(catModels)
                }
                if (courseCategoryModels.isNotEmpty()) {
                    for (courseCategoryModel in courseCategoryModels) {
                        courseCategoryModel.type = "all_categories"
                    }
                    mDao.insertAll(courseCategoryModels)
                }
                // Recommended categories are tagged separately, so restoreCourseCategoryModel can
                // query each group by type.
                val recommendedList = maps["recommended_categories"]
                if (!recommendedList.isNullOrEmpty()) {
                    val recommendedCategories: MutableList<CourseCategoryModel> = arrayListOf()
                    for (courseCategoryModel in recommendedList) {
                        courseCategoryModel.type = "recommended_categories"
                        recommendedCategories.add(courseCategoryModel)
                    }
                    mDao.insertAll(recommendedCategories)
                }

            }
        }

        fun deleteCourseCategoryModel(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).courseCategoryModelDaoDao().deleteAll()
            }
        }

        /**
         * Rebuilds courseCategoriesHashMap from the two tagged groups, then deletes every category
         * row.
         */
        fun restoreCourseCategoryModel(context: Context) {
            try {
                val mDao = getRoomDb(context).courseCategoryModelDaoDao()
                // "all_categories" is always replaced, even with an empty list when nothing is
                // stored.
                var list = mDao.getAll("all_categories")
                list.size
                Cache.courseCategoriesHashMap["all_categories"] =
                    ArrayList(list)
                //get recommended categories
                val  mRecommendationList = mDao.getAll("recommended_categories")
                mRecommendationList.size
                // Recommended entries are also appended to the all-categories list. For example, 4
                // stored categories plus 2 recommended give 6 entries under "all_categories" and 2
                // under "recommended_categories". With no recommended rows, the
                // "recommended_categories" key is left as it was.
                if (mRecommendationList.isNotEmpty()) {
                    Cache.courseCategoriesHashMap["recommended_categories"] = ArrayList(mRecommendationList)
                    (Cache.courseCategoriesHashMap["all_categories"] as ArrayList).addAll(ArrayList(mRecommendationList))
                }

                mDao.deleteAll()
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Mega menu Room DAO
         */
        fun storeMegaMenuItems(list: ArrayList<MegaMenuGridModel>, context: Context) {
            // Converts the grid models to their storage form on the calling thread, then inserts
            // them in the background.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).megaMenuDao().insertAll(prepareAndFetchDBData(list))
            }
        }

        // Maps the menu grid models to their stored form, taking url and brand font from the intent data
        fun prepareAndFetchDBData(list: ArrayList<MegaMenuGridModel>): ArrayList<MegaMenuDaoItem> {
            val megaMenuItems = ArrayList<MegaMenuDaoItem>()
            for (megaMenuModel in list) {
                // A null intentData, or one without a url key, gives an empty url. brandFont
                // defaults to false in the same way.
                val url = if (megaMenuModel.intentData != null && megaMenuModel.intentData.containsKey("url"))
                    megaMenuModel.intentData.getString("url", "") else ""
                val brandFont =
                    if (megaMenuModel.intentData != null && megaMenuModel.intentData.containsKey("brandFont"))
                        megaMenuModel.intentData.getBoolean("brandFont", false) else false
                // hasChild is stored as its string form, "true" or "false", which
                // restoreMegaMenuItems reads back with a case-insensitive comparison.
                megaMenuItems.add(
                    MegaMenuDaoItem(
                        megaMenuModel.modelID,
                        megaMenuModel.id,
                        megaMenuModel.displayName,
                        megaMenuModel.sequence,
                        url,
                        megaMenuModel.menuIcon,
                        megaMenuModel.hasChild.toString(),
                        megaMenuModel.modelParentID,
                        megaMenuModel.type,
                        megaMenuModel.new_tag,
                        brandFont
                    )
                )
            }
            return megaMenuItems
        }

        /**
         * Clears the stored menu in the background.
         */
        fun deleteMegaMenuList(context: Context) {
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).megaMenuDao().deleteAll()
            }
        }

        /**
         * Runs synchronously with no try, so a failing query reaches the caller. The cached menu
         * is replaced with models rebuilt from every stored row, and the table is not cleared.
         */
        fun restoreMegaMenuItems(context: Context) {
            val megaMenuGridModels = arrayListOf<MegaMenuGridModel>()
            val megaMenuItems = MARecentDatabase.getRoomDb(context).megaMenuDao().getAll()
            for (megaMenuItem in megaMenuItems) {
                val megaMenuModel = MegaMenuGridModel()
                megaMenuModel.id = megaMenuItem.key
                megaMenuModel.modelID = megaMenuItem.modelID
                megaMenuModel.displayName = megaMenuItem.displayName
                megaMenuModel.sequence = megaMenuItem.sequence
                // The bundle writes url and brandFont under the same keys that
                // prepareAndFetchDBData reads, so a restored list can be stored again without
                // losing those values.
                val bundle = Bundle()
                bundle.putBoolean("showHeaderBar", true)
                bundle.putString("key", megaMenuItem.displayName)
                bundle.putBoolean("FROM_LINK", true)
                bundle.putBoolean("from_menu_drawer", true)
                bundle.putString("url", megaMenuItem.shortcutUrl)
                bundle.putBoolean("brandFont", megaMenuItem.isBrandFont)
                megaMenuModel.intentData = bundle
                megaMenuModel.menuIcon = megaMenuItem.menuIcon
                megaMenuModel.hasChild = "true".equals(megaMenuItem.hasChild,true)
                megaMenuModel.modelParentID = (megaMenuItem.modelParentID)
                megaMenuModel.new_tag = megaMenuItem.newTag
                // Every restored item gets the same fixed type and opens in BaseWebView, whatever
                // type it had when it was stored.
                megaMenuModel.type = 3620
                megaMenuModel.actionClass = (BaseWebView::class.java)
                megaMenuGridModels.add(megaMenuModel)
            }
            // The cache is swapped only after all rows are converted. The shared grid models are
            // then rebuilt from it through KUtility.
            Cache.megaMenuGridModels.clear()
            Cache.megaMenuGridModels.addAll(megaMenuGridModels)
            KUtility.populateBaseGridModels()
        }

        /**
         * Recordings Room DAO
         */
        fun storeRecordings(list: ArrayList<RecordingMediaItem?>, context: Context) {
            // Null recordings are dropped before the background insert.
            CoroutineScope(Dispatchers.IO).launch {
                getRoomDb(context).myRecordingsDao().insertAll(ArrayList(list.filterNotNull()))
            }
        }

        /**
         * Runs only while mainMyRecordingsItems is empty. Any failure is caught, and the stored
         * rows are not deleted afterward.
         */
        fun restoreRecordings(context: Context) {
            try {
                if (Cache.mainMyRecordingsItems.isEmpty()) {
                    val recordings = getRoomDb(context).myRecordingsDao().getAll()
                    recordings.size
                    Cache.mainMyRecordingsItems.clear()
                    Cache.myRecordingsMasterList.clear()
                    for (recording in recordings) {
                        // Inserting at index 0 reverses the DAO order. For example, rows r1, r2,
                        // r3 end up as r3, r2, r1. The master map is keyed by the id's string
                        // form.
                        Cache.mainMyRecordingsItems.add(0, recording)
                        Cache.myRecordingsMasterList[recording.id.toString()] =
                            recording
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
