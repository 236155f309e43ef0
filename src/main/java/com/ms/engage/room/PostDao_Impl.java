/*
 * Stores and loads Post records through Room on top of SQLite, implementing the PostDao contract.
 * Each write (insert, insertAll, delete, deleteAll) runs in its own database transaction. That
 * transaction is committed only if the helper call returns normally, and otherwise it is rolled
 * back. getAll runs SELECT * FROM Post, looks up every column position by name once, and then
 * copies each row into a new Post, turning integer flags into booleans and the attachments text
 * into its stored form through FeedTypeConverter. The database handle and three helpers are
 * created in the constructor and shared by every call, and each method checks that no suspending
 * transaction is active before it touches the database.
 */
package com.ms.engage.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.FeedTypeConverter;
import com.ms.engage.Cache.Post;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public instance method here overrides PostDao; the only other public method is the static
 * getRequiredConverters.
 */
public final class PostDao_Impl implements PostDao {

    /**
     * The one database handle behind every transaction and the query in getAll, so all writes and
     * reads made by this DAO go to the same RoomDatabase.
     */
    public final RoomDatabase __db;
    /**
     * Write helper for Post rows; insert uses its single-entity form that returns a long, and
     * insertAll uses its list form, both called between beginTransaction and endTransaction.
     */
    public final MultiEntityInsertionAdapter __insertionAdapterOfPost;
    /**
     * Delete helper used only by delete(Post), called inside that method's transaction.
     */
    public final EntityDeleteAdapter __deletionAdapterOfPost;
    /**
     * Holder of the prepared statement for deleteAll; every acquire on it is matched by a release
     * in a finally block.
     */
    public final DeleteQueryStatement __deletePreparedStmtOfDeleteAll;

    /**
     * The three helpers are built once per DAO and reused by every call, so the only per-call
     * state is what each method creates locally.
     */
    public PostDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPost = new MultiEntityInsertionAdapter(__db, 4);
        this.__deletionAdapterOfPost = new EntityDeleteAdapter(__db, 6);
        this.__deletePreparedStmtOfDeleteAll = new DeleteQueryStatement(__db, 12);
    }

    /**
     * Returns an immutable empty list, so adding to it throws UnsupportedOperationException;
     * FeedTypeConverter is reached through a static call in getAll rather than an instance listed
     * here.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes one Post and returns the long that insertAndReturnId gives back, committed in its own
     * transaction.
     */
    @Override
    public long insert(final Post posts) {
        // Room throws here if the calling thread is inside a suspending transaction; the blocking
        // transaction below is not mixed with one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The result is captured before the commit is marked, and the return below still
            // passes through the finally, so the caller receives it only after endTransaction has
            // run.
            final long _result = __insertionAdapterOfPost.insertAndReturnId(posts);
            // Marking success just before endTransaction is what makes the insert stick; if
            // insertAndReturnId throws, this line is skipped and endTransaction rolls the write
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every exit, so an exception never leaves the database with an open
            // transaction.
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so the rows are kept or lost together; for
     * example, if the third of three inserts throws, the first two are rolled back as well.
     */
    @Override
    public void insertAll(final ArrayList<Post> posts) {
        // Same guard as in insert: it must come before beginTransaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // List form of the write helper; the loop over the posts happens inside it, all within
            // the transaction opened above.
            __insertionAdapterOfPost.insert(posts);
            // Reached only if every insert in the list returned normally.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row the delete helper matches for the given Post, in its own transaction; the
     * helper's return value, if any, is not passed on to the caller.
     */
    @Override
    public void delete(final Post post) {
        // Same suspending-transaction guard as the other writes, checked before any database work.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and the finally rolls the
            // delete back.
            __deletionAdapterOfPost.handle(post);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row through the prepared statement; the inner try owns the transaction and the
     * outer try owns the statement, so each is cleaned up independently.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, so it is returned even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __deletePreparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete reports the number of rows affected, but the count is
                // dropped here, so callers cannot tell how many posts were removed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Pairs with the acquire above; every path out of the method, normal or exceptional,
            // passes through here after the transaction has ended.
            __deletePreparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Loads every row into memory at once; the query has no ORDER BY, so list order is whatever
     * SQLite returns, and an empty table yields an empty list, never null.
     */
    @Override
    public List<Post> getAll() {
        // SELECT * makes column positions depend on the table layout, which is why each index
        // below is looked up by name instead of assumed.
        final String _sql = "SELECT * FROM Post";
        // Takes a pooled query object with zero bind arguments, since the SQL has no placeholders;
        // it is handed back in the finally at the end.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false asks Room not to copy the cursor, and the null means no cancellation
        // signal, so the query cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All column positions are resolved once, before the loop, instead of once per row;
            // getColumnIndexOrThrow throws if a name is absent, so a table without "postURL" fails
            // here before any row is read, and the finally still closes the cursor.
            final int _cursorIndexOfPostURL = CursorUtil.getColumnIndexOrThrow(_cursor, "postURL");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfIsCompanyAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyAnnouncement");
            final int _cursorIndexOfIsAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnnouncement");
            final int _cursorIndexOfIsCompanyMustRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyMustRead");
            final int _cursorIndexOfIsDepartmentMustRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isDepartmentMustRead");
            final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
            final int _cursorIndexOfPostTitleLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitleLocale");
            final int _cursorIndexOfShowTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "showTranslatedText");
            // The name must match the stored column exactly as spelled, "isShowingTranslatedlText"
            // included, or this lookup throws.
            final int _cursorIndexOfIsShowingTranslatedlText = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowingTranslatedlText");
            final int _cursorIndexOfPostTitleTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "postTitleTranslatedText");
            final int _cursorIndexOfIsAlertPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlertPost");
            final int _cursorIndexOfIconProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "iconProperties");
            final int _cursorIndexOfCanSeeViewMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "canSeeViewMembers");
            final int _cursorIndexOfPostID = CursorUtil.getColumnIndexOrThrow(_cursor, "postID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStripDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "stripDesc");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
            final int _cursorIndexOfCreatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCreatorImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorImgUrl");
            // Snake-case column names such as "tile_image", "conversation_id" and "children_count"
            // map to fields of the same snake-case names on Post.
            final int _cursorIndexOfTileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_image");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfAssocFeedID = CursorUtil.getColumnIndexOrThrow(_cursor, "assocFeedID");
            final int _cursorIndexOfCanComment = CursorUtil.getColumnIndexOrThrow(_cursor, "canComment");
            final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
            final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
            final int _cursorIndexOfCanMove = CursorUtil.getColumnIndexOrThrow(_cursor, "canMove");
            final int _cursorIndexOfCanDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "canDuplicate");
            final int _cursorIndexOfMLink = CursorUtil.getColumnIndexOrThrow(_cursor, "mLink");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsAcknowledge = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledge");
            final int _cursorIndexOfIsAckRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isAckRequired");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfUpdatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByName");
            final int _cursorIndexOfUpdatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByID");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfUpdatedByImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByImgUrl");
            final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsCount");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfSuperlikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "superlikeCount");
            final int _cursorIndexOfHahaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hahaCount");
            final int _cursorIndexOfYayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "yayCount");
            final int _cursorIndexOfWowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wowCount");
            final int _cursorIndexOfSadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sadCount");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfIsSuperliked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperliked");
            final int _cursorIndexOfIsHaha = CursorUtil.getColumnIndexOrThrow(_cursor, "isHaha");
            final int _cursorIndexOfIsYay = CursorUtil.getColumnIndexOrThrow(_cursor, "isYay");
            final int _cursorIndexOfIsWow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWow");
            final int _cursorIndexOfIsSad = CursorUtil.getColumnIndexOrThrow(_cursor, "isSad");
            final int _cursorIndexOfUiParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "uiParentId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsExplored = CursorUtil.getColumnIndexOrThrow(_cursor, "isExplored");
            final int _cursorIndexOfIsExploredPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "isExploredPermission");
            final int _cursorIndexOfChildrenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "children_count");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
            final int _cursorIndexOfPostDBType = CursorUtil.getColumnIndexOrThrow(_cursor, "postDBType");
            final int _cursorIndexOfIsVoiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoiceEnabled");
            final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceUrl");
            final int _cursorIndexOfCanShowViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "canShowViewCount");
            final int _cursorIndexOfCanShowReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "canShowReactions");
            final int _cursorIndexOfIsCompanyPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompanyPost");
            final int _cursorIndexOfIsScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduled");
            final int _cursorIndexOfExpireOption = CursorUtil.getColumnIndexOrThrow(_cursor, "expireOption");
            final int _cursorIndexOfExpiresOn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresOn");
            final int _cursorIndexOfScheduledOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledOn");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "isDraft");
            final int _cursorIndexOfCanSeeAckMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "canSeeAckMembers");
            final int _cursorIndexOfAckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ackCount");
            // Looked up with the others but read first inside the loop, because the id is the one
            // value passed to the Post constructor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
            final int _cursorIndexOfModelDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "modelDirty");
            // Presizes the list to the row count, so a table of 500 rows allocates once; a count
            // of 0 gives an empty list that is returned unchanged.
            final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
            // The cursor starts before the first row, and moveToNext returns false after the last
            // one, so each row is visited exactly once.
            while (_cursor.moveToNext()) {
                final Post _item;
                final String _tmpId;
                // An SQL NULL id becomes a Java null handed to the constructor rather than an
                // empty string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // Only the id goes through the constructor; every other column is assigned
                // straight to a field afterwards, so the fields must stay writable from this
                // package.
                _item = new Post(_tmpId);
                // Each text column uses the same pattern: an explicit isNull check keeps SQL NULL
                // as Java null instead of reading it through getString.
                if (_cursor.isNull(_cursorIndexOfPostURL)) {
                    _item.postURL = null;
                } else {
                    _item.postURL = _cursor.getString(_cursorIndexOfPostURL);
                }
                // conversation_id is the only integer column given a null check, so its field
                // holds a nullable boxed integer: a stored 42 becomes 42, and NULL becomes null.
                if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _item.conversation_id = null;
                } else {
                    _item.conversation_id = _cursor.getInt(_cursorIndexOfConversationId);
                }
                final boolean _tmpIsCompanyAnnouncement;
                // Flags are stored as integers and read back as nonzero-means-true: 1 gives true,
                // 0 gives false, and 2 also gives true.
                _tmpIsCompanyAnnouncement = _cursor.getInt(_cursorIndexOfIsCompanyAnnouncement) != 0;
                _item.isCompanyAnnouncement = _tmpIsCompanyAnnouncement;
                final boolean _tmpIsAnnouncement;
                _tmpIsAnnouncement = _cursor.getInt(_cursorIndexOfIsAnnouncement) != 0;
                _item.isAnnouncement = _tmpIsAnnouncement;
                final boolean _tmpIsCompanyMustRead;
                _tmpIsCompanyMustRead = _cursor.getInt(_cursorIndexOfIsCompanyMustRead) != 0;
                _item.isCompanyMustRead = _tmpIsCompanyMustRead;
                final boolean _tmpIsDepartmentMustRead;
                _tmpIsDepartmentMustRead = _cursor.getInt(_cursorIndexOfIsDepartmentMustRead) != 0;
                _item.isDepartmentMustRead = _tmpIsDepartmentMustRead;
                if (_cursor.isNull(_cursorIndexOfTeamName)) {
                    _item.teamName = null;
                } else {
                    _item.teamName = _cursor.getString(_cursorIndexOfTeamName);
                }
                if (_cursor.isNull(_cursorIndexOfPostTitleLocale)) {
                    _item.postTitleLocale = null;
                } else {
                    _item.postTitleLocale = _cursor.getString(_cursorIndexOfPostTitleLocale);
                }
                // showTranslatedText and isShowingTranslatedlText are two separate stored flags,
                // each read on its own.
                final boolean _tmpShowTranslatedText;
                _tmpShowTranslatedText = _cursor.getInt(_cursorIndexOfShowTranslatedText) != 0;
                _item.showTranslatedText = _tmpShowTranslatedText;
                final boolean _tmpIsShowingTranslatedlText;
                _tmpIsShowingTranslatedlText = _cursor.getInt(_cursorIndexOfIsShowingTranslatedlText) != 0;
                _item.isShowingTranslatedlText = _tmpIsShowingTranslatedlText;
                if (_cursor.isNull(_cursorIndexOfPostTitleTranslatedText)) {
                    _item.postTitleTranslatedText = null;
                } else {
                    _item.postTitleTranslatedText = _cursor.getString(_cursorIndexOfPostTitleTranslatedText);
                }
                final boolean _tmpIsAlertPost;
                _tmpIsAlertPost = _cursor.getInt(_cursorIndexOfIsAlertPost) != 0;
                _item.isAlertPost = _tmpIsAlertPost;
                if (_cursor.isNull(_cursorIndexOfIconProperties)) {
                    _item.iconProperties = null;
                } else {
                    _item.iconProperties = _cursor.getString(_cursorIndexOfIconProperties);
                }
                final boolean _tmpCanSeeViewMembers;
                _tmpCanSeeViewMembers = _cursor.getInt(_cursorIndexOfCanSeeViewMembers) != 0;
                _item.canSeeViewMembers = _tmpCanSeeViewMembers;
                if (_cursor.isNull(_cursorIndexOfPostID)) {
                    _item.postID = null;
                } else {
                    _item.postID = _cursor.getString(_cursorIndexOfPostID);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _item.shortName = null;
                } else {
                    _item.shortName = _cursor.getString(_cursorIndexOfShortName);
                }
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _item.description = null;
                } else {
                    _item.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfStripDesc)) {
                    _item.stripDesc = null;
                } else {
                    _item.stripDesc = _cursor.getString(_cursorIndexOfStripDesc);
                }
                if (_cursor.isNull(_cursorIndexOfCreatorName)) {
                    _item.creatorName = null;
                } else {
                    _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
                }
                if (_cursor.isNull(_cursorIndexOfCreatorID)) {
                    _item.creatorID = null;
                } else {
                    _item.creatorID = _cursor.getString(_cursorIndexOfCreatorID);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatorImgUrl)) {
                    _item.creatorImgUrl = null;
                } else {
                    _item.creatorImgUrl = _cursor.getString(_cursorIndexOfCreatorImgUrl);
                }
                if (_cursor.isNull(_cursorIndexOfTileImage)) {
                    _item.tile_image = null;
                } else {
                    _item.tile_image = _cursor.getString(_cursorIndexOfTileImage);
                }
                // Counters such as commentCount are read with getInt and no null check, unlike the
                // text columns above.
                _item.commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                if (_cursor.isNull(_cursorIndexOfAssocFeedID)) {
                    _item.assocFeedID = null;
                } else {
                    _item.assocFeedID = _cursor.getString(_cursorIndexOfAssocFeedID);
                }
                final boolean _tmpCanComment;
                _tmpCanComment = _cursor.getInt(_cursorIndexOfCanComment) != 0;
                _item.canComment = _tmpCanComment;
                final boolean _tmpCanEdit;
                _tmpCanEdit = _cursor.getInt(_cursorIndexOfCanEdit) != 0;
                _item.canEdit = _tmpCanEdit;
                final boolean _tmpCanDelete;
                _tmpCanDelete = _cursor.getInt(_cursorIndexOfCanDelete) != 0;
                _item.canDelete = _tmpCanDelete;
                final boolean _tmpCanMove;
                _tmpCanMove = _cursor.getInt(_cursorIndexOfCanMove) != 0;
                _item.canMove = _tmpCanMove;
                final boolean _tmpCanDuplicate;
                _tmpCanDuplicate = _cursor.getInt(_cursorIndexOfCanDuplicate) != 0;
                _item.canDuplicate = _tmpCanDuplicate;
                if (_cursor.isNull(_cursorIndexOfMLink)) {
                    _item.mLink = null;
                } else {
                    _item.mLink = _cursor.getString(_cursorIndexOfMLink);
                }
                // type is read as a plain int with no null check.
                _item.type = _cursor.getInt(_cursorIndexOfType);
                final boolean _tmpIsAcknowledge;
                _tmpIsAcknowledge = _cursor.getInt(_cursorIndexOfIsAcknowledge) != 0;
                _item.isAcknowledge = _tmpIsAcknowledge;
                final boolean _tmpIsAckRequired;
                _tmpIsAckRequired = _cursor.getInt(_cursorIndexOfIsAckRequired) != 0;
                _item.isAckRequired = _tmpIsAckRequired;
                // The raw attachments text, possibly null, is held in _tmp and then passed to
                // FeedTypeConverter.storedAttachment, whose return value becomes the field.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAttachments)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAttachments);
                }
                _item.attachments = FeedTypeConverter.storedAttachment(_tmp);
                if (_cursor.isNull(_cursorIndexOfUpdatedByName)) {
                    _item.updatedByName = null;
                } else {
                    _item.updatedByName = _cursor.getString(_cursorIndexOfUpdatedByName);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByID)) {
                    _item.updatedByID = null;
                } else {
                    _item.updatedByID = _cursor.getString(_cursorIndexOfUpdatedByID);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByImgUrl)) {
                    _item.updatedByImgUrl = null;
                } else {
                    _item.updatedByImgUrl = _cursor.getString(_cursorIndexOfUpdatedByImgUrl);
                }
                // The seven reaction counters, views and six reaction kinds, are each copied
                // directly as an int.
                _item.viewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
                _item.likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                _item.superlikeCount = _cursor.getInt(_cursorIndexOfSuperlikeCount);
                _item.hahaCount = _cursor.getInt(_cursorIndexOfHahaCount);
                _item.yayCount = _cursor.getInt(_cursorIndexOfYayCount);
                _item.wowCount = _cursor.getInt(_cursorIndexOfWowCount);
                _item.sadCount = _cursor.getInt(_cursorIndexOfSadCount);
                // Each per-reaction flag pairs with a count above and uses the same
                // nonzero-means-true rule.
                final boolean _tmpIsLiked;
                _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked) != 0;
                _item.isLiked = _tmpIsLiked;
                final boolean _tmpIsSuperliked;
                _tmpIsSuperliked = _cursor.getInt(_cursorIndexOfIsSuperliked) != 0;
                _item.isSuperliked = _tmpIsSuperliked;
                final boolean _tmpIsHaha;
                _tmpIsHaha = _cursor.getInt(_cursorIndexOfIsHaha) != 0;
                _item.isHaha = _tmpIsHaha;
                final boolean _tmpIsYay;
                _tmpIsYay = _cursor.getInt(_cursorIndexOfIsYay) != 0;
                _item.isYay = _tmpIsYay;
                final boolean _tmpIsWow;
                _tmpIsWow = _cursor.getInt(_cursorIndexOfIsWow) != 0;
                _item.isWow = _tmpIsWow;
                final boolean _tmpIsSad;
                _tmpIsSad = _cursor.getInt(_cursorIndexOfIsSad) != 0;
                _item.isSad = _tmpIsSad;
                // uiParentId and parentId are separate nullable text columns; neither is derived
                // from the other here.
                if (_cursor.isNull(_cursorIndexOfUiParentId)) {
                    _item.uiParentId = null;
                } else {
                    _item.uiParentId = _cursor.getString(_cursorIndexOfUiParentId);
                }
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _item.parentId = null;
                } else {
                    _item.parentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final boolean _tmpIsExplored;
                _tmpIsExplored = _cursor.getInt(_cursorIndexOfIsExplored) != 0;
                _item.isExplored = _tmpIsExplored;
                final boolean _tmpIsExploredPermission;
                _tmpIsExploredPermission = _cursor.getInt(_cursorIndexOfIsExploredPermission) != 0;
                _item.isExploredPermission = _tmpIsExploredPermission;
                // children_count is read as an int alongside the isExplored flags.
                _item.children_count = _cursor.getInt(_cursorIndexOfChildrenCount);
                final boolean _tmpIsPinned;
                _tmpIsPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
                _item.isPinned = _tmpIsPinned;
                // postDBType is stored and restored as text, with NULL kept as null.
                if (_cursor.isNull(_cursorIndexOfPostDBType)) {
                    _item.postDBType = null;
                } else {
                    _item.postDBType = _cursor.getString(_cursorIndexOfPostDBType);
                }
                final boolean _tmpIsVoiceEnabled;
                _tmpIsVoiceEnabled = _cursor.getInt(_cursorIndexOfIsVoiceEnabled) != 0;
                _item.isVoiceEnabled = _tmpIsVoiceEnabled;
                if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
                    _item.voiceUrl = null;
                } else {
                    _item.voiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
                }
                final boolean _tmpCanShowViewCount;
                _tmpCanShowViewCount = _cursor.getInt(_cursorIndexOfCanShowViewCount) != 0;
                _item.canShowViewCount = _tmpCanShowViewCount;
                final boolean _tmpCanShowReactions;
                _tmpCanShowReactions = _cursor.getInt(_cursorIndexOfCanShowReactions) != 0;
                _item.canShowReactions = _tmpCanShowReactions;
                final boolean _tmpIsCompanyPost;
                _tmpIsCompanyPost = _cursor.getInt(_cursorIndexOfIsCompanyPost) != 0;
                _item.isCompanyPost = _tmpIsCompanyPost;
                final boolean _tmpIsScheduled;
                _tmpIsScheduled = _cursor.getInt(_cursorIndexOfIsScheduled) != 0;
                _item.isScheduled = _tmpIsScheduled;
                if (_cursor.isNull(_cursorIndexOfExpireOption)) {
                    _item.expireOption = null;
                } else {
                    _item.expireOption = _cursor.getString(_cursorIndexOfExpireOption);
                }
                if (_cursor.isNull(_cursorIndexOfExpiresOn)) {
                    _item.expiresOn = null;
                } else {
                    _item.expiresOn = _cursor.getString(_cursorIndexOfExpiresOn);
                }
                // scheduledOn is the only column read as a 64-bit long, so values beyond the int
                // range are kept whole; it has no null check.
                _item.scheduledOn = _cursor.getLong(_cursorIndexOfScheduledOn);
                final boolean _tmpIsDraft;
                _tmpIsDraft = _cursor.getInt(_cursorIndexOfIsDraft) != 0;
                _item.isDraft = _tmpIsDraft;
                final boolean _tmpCanSeeAckMembers;
                _tmpCanSeeAckMembers = _cursor.getInt(_cursorIndexOfCanSeeAckMembers) != 0;
                _item.canSeeAckMembers = _tmpCanSeeAckMembers;
                // ackCount is read as an int next to the acknowledgement flags.
                _item.ackCount = _cursor.getInt(_cursorIndexOfAckCount);
                // The stored value is read as a short and narrowed to a byte, so -128 to 127 comes
                // back unchanged while larger values wrap: a stored 130 becomes -126.
                _item.objectType = (byte) _cursor.getShort(_cursorIndexOfObjectType);
                // modelDirty goes through the same short-to-byte narrowing as objectType.
                _item.modelDirty = (byte) _cursor.getShort(_cursorIndexOfModelDirty);
                // The item is added only after every field has been filled, so the list never
                // holds a partly built Post.
                _result.add(_item);
            }
            // Returning inside the try means the finally below runs before the caller gets the
            // list.
            return _result;
        } finally {
            // Runs on every exit, including a failed column lookup or a failed Post construction,
            // so the cursor is always closed.
            _cursor.close();
            // Returns the query object to Room's shared pool; it is not used again after this
            // point.
            _statement.release();
        }
    }
}
