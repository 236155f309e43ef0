/*
 * Defines Room schema migrations for the steps from version 10 to 18, each a Migration object
 * whose migrate runs raw SQL on the open database. The steps up to 14 add columns or create the
 * MConversation table. The steps from 14 onward drop and recreate a whole table, so its rows are
 * discarded. Every group of statements sits in a try that prints and swallows any exception, so a
 * failing statement never stops migrate from returning. Room applies these objects only after they
 * are registered with the database builder.
 */
package com.ms.engage.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A migration from database version 10 to version 11.
 * This migration adds the 'remainingUserCount' column to the 'DirectMessage' and 'Feed' tables.
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Each table gets its own try, so the Feed column is still attempted if the DirectMessage
        // column cannot be added, for instance because it already exists.
        try {
            db.execSQL("ALTER TABLE DirectMessage  ADD COLUMN remainingUserCount TEXT")
        } catch (e :Exception){
            e.printStackTrace()
        }

        try {
            db.execSQL("ALTER TABLE Feed  ADD COLUMN remainingUserCount TEXT")
        } catch (e :Exception){
            e.printStackTrace()
        }
    }
}

/**
 * A migration from database version 11 to version 12.
 * This migration adds the 'feedAction' and 'isApprovalDM' columns to the 'Feed' table.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // Both columns share one try: if adding feedAction throws, isApprovalDM is never
            // added.
            db.execSQL("ALTER TABLE Feed  ADD COLUMN feedAction TEXT")
            // SQLite accepts an added NOT NULL column only with a non-null default, so existing
            // Feed rows get 0 here.
            db.execSQL("ALTER TABLE Feed  ADD COLUMN isApprovalDM INTEGER DEFAULT 0 NOT NULL")
        } catch (e :Exception){
            e.printStackTrace()
        }
    }
}

/**
 * A migration from database version 12 to version 13.
 * This migration adds the 'MConversation' table to the database with specific columns, including a primary key.
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // convId is the NOT NULL primary key that MConversationDao uses for lookups, deletes
            // and the pin update. IF NOT EXISTS leaves an already present table untouched, even if
            // its columns differ from this list.
            db.execSQL("CREATE TABLE IF NOT EXISTS `MConversation` (`id` TEXT, `objectType` INTEGER NOT NULL, `modelDirty` INTEGER NOT NULL, `name` TEXT, `noOfNewMsgs` INTEGER NOT NULL, `state` INTEGER NOT NULL, `convSubType` TEXT, `updatedTime` TEXT, `isGroup` INTEGER NOT NULL, `isOpen` INTEGER NOT NULL, `creatorID` TEXT, `isDataStale` INTEGER NOT NULL, `lastMessage` TEXT, `profileImageUrl` TEXT, `isUnread` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `typingString` TEXT, `isHyperRealComing` INTEGER NOT NULL, `folderID` TEXT, `hasDefaultPhoto` INTEGER NOT NULL, `bgColor` INTEGER NOT NULL, `isDetailsAvailable` INTEGER NOT NULL, `creatorName` TEXT, `memberTotalCount` INTEGER NOT NULL, `isMute` INTEGER NOT NULL, `muteEndTime` TEXT, `isDefaultTeam` INTEGER NOT NULL, `canInviteMembers` INTEGER NOT NULL, `invitationSettings` INTEGER NOT NULL, `teamType` INTEGER NOT NULL, `otherUserID` TEXT, `isMsgReceivedInBG` INTEGER NOT NULL, `imPermission` TEXT, `isTeamAdmin` INTEGER NOT NULL, `canViewMember` TEXT, `importantMsgPermission` TEXT, `hasImportantMessage` INTEGER NOT NULL, `importantMessageCount` INTEGER NOT NULL, `convSpecialType` INTEGER NOT NULL, `otherUsersCanJoin` INTEGER NOT NULL, `lastAnimatedMsgId` TEXT, `iconProperties` TEXT, `isChatPinned` INTEGER NOT NULL, `convId` TEXT NOT NULL, PRIMARY KEY(`convId`))")

        } catch (e :Exception){
            e.printStackTrace()
        }
    }

}

/**
 * A migration from database version 13 to version 14.
 * This migration adds several columns to the 'LibraryModel' table only if the database version is 13 or below.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    // The three columns are added only when the reported version is 13 or below (the stored
    // version stays at the starting version until all steps finish); otherwise this step
    // changes nothing.
    override fun migrate(db: SupportSQLiteDatabase) {
        if (db.version <= 13){
            try {
                db.execSQL("ALTER TABLE LibraryModel ADD COLUMN isIconPropertyEnableForCategory INTEGER DEFAULT 0 NOT NULL")
                // Existing LibraryModel rows get an empty string for viewMode and libraryType, and
                // 0 for the category icon flag.
                db.execSQL("ALTER TABLE LibraryModel ADD COLUMN viewMode TEXT  DEFAULT '' NOT NULL")
                db.execSQL("ALTER TABLE LibraryModel ADD COLUMN libraryType TEXT  DEFAULT '' NOT NULL")
            } catch (e :Exception){
                e.printStackTrace()
            }

        }



    }
}

/**
 * A migration from database version 14 to version 15.
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // Dropping the table discards every existing row, together with the three columns
            // added in the 13 to 14 step. The new table has only five columns, with id as its
            // primary key.
            db.execSQL("DROP TABLE IF EXISTS `LibraryModel`")
            db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryModel` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                    "`iconProperty` TEXT NOT NULL, `isIconPropertyEnable` INTEGER NOT NULL, " +
                    "`categoryList` TEXT NOT NULL, PRIMARY KEY(`id`))")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // Repeats the drop and recreate of the 14 to 15 step, so a database that passes
            // through both steps ends with an empty LibraryModel table of this same shape.
            db.execSQL("DROP TABLE IF EXISTS `LibraryModel`")
            db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryModel` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                    "`iconProperty` TEXT NOT NULL, `isIconPropertyEnable` INTEGER NOT NULL, " +
                    "`categoryList` TEXT NOT NULL, PRIMARY KEY(`id`))")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // Stored recordings are discarded. id is the primary key on which RecordingDao's
            // REPLACE inserts collide.
            db.execSQL("DROP TABLE IF EXISTS `RecordingMediaItem`")
            // Every column is NOT NULL, so each RecordingMediaItem row written later must supply a
            // value for all of them.
            db.execSQL("CREATE TABLE IF NOT EXISTS `RecordingMediaItem` (`id` INTEGER NOT NULL, " +
                    "`eTag` TEXT NOT NULL, `size` INTEGER NOT NULL, `userId` INTEGER NOT NULL, " +
                    "`isFolder` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `publicLink` TEXT NOT NULL, " +
                    "`fileName` TEXT NOT NULL, `privacyType` TEXT NOT NULL, `videoUrlMobile` TEXT NOT NULL, " +
                    "`hasActivity` INTEGER NOT NULL, `visibility` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                    "`previewUrl` TEXT NOT NULL, `previewUrl2` TEXT NOT NULL, `storageUrl` TEXT NOT NULL, " +
                    "`mLink` TEXT NOT NULL, `internalLink` TEXT NOT NULL, `shortUrl` TEXT NOT NULL, " +
                    "`versionNo` INTEGER NOT NULL, `uiVersionNo` INTEGER NOT NULL, `docType` INTEGER NOT NULL, " +
                    "`isNewVersion` INTEGER NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // MegaMenuDaoItem is rebuilt empty, with modelID as its primary key; any earlier rows
            // are lost.
            db.execSQL("DROP TABLE IF EXISTS `MegaMenuDaoItem`")
            db.execSQL("CREATE TABLE IF NOT EXISTS `MegaMenuDaoItem` (`modelID` TEXT NOT NULL, " +
                    "`key` TEXT NOT NULL, `displayName` TEXT NOT NULL, `sequence` INTEGER NOT NULL, " +
                    "`shortcutUrl` TEXT NOT NULL, `menuIcon` TEXT NOT NULL, `hasChild` TEXT NOT NULL, " +
                    "`modelParentID` TEXT NOT NULL, `type` INTEGER NOT NULL, `newTag` INTEGER NOT NULL, " +
                    "`isBrandFont` INTEGER NOT NULL, PRIMARY KEY(`modelID`))")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
