/*
 * Static one-line wrappers over Android notification-channel, job, configuration and text-layout
 * calls. Most of them delete, fetch or create channels by fixed ids. The create helpers build
 * imp_chat_3, mango_ch_id_2, team_chat_2 and private_chat_2 at high importance, while the delete
 * helpers cover those ids and older ones such as team_chat, team_chat_1, imp_chat_2 and
 * mango_ch_id. A channel built here is only an object until a caller registers it with the
 * NotificationManager. Each wrapped call needs API level 26 or higher, so callers must check the
 * SDK version first.
 */
package com.ms.engage.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.text.Layout;
import android.widget.TextView;

public abstract class NotificationChannelHelper {

    public static void deleteTeamChatChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("team_chat");
    }
    public static void deletePrivateChatChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("private_chat");
    }

    public static  void deleteImpChatChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("imp_chat");
    }
    public static void deleteMangoChannel1(NotificationManager manager) {
        manager.deleteNotificationChannel("mango_ch_id_1");
    }
    /**
     * Returns null when no channel with this id is registered, so callers can test for it before
     * creating one.
     */
    public static NotificationChannel getImpChatChannel3(NotificationManager manager) {
        return manager.getNotificationChannel("imp_chat_3");
    }
    /**
     * IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up alerts.
     */
    public static NotificationChannel createImpChatChannel3(String channelName) {
        return new NotificationChannel(
                "imp_chat_3",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
        );
    }
    /**
     * General form of the create helpers; importance should be one of the
     * NotificationManager.IMPORTANCE_ constants.
     */
    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId,
                channelName,
                importance);
    }
    /**
     * Stops the channel from interrupting in Do Not Disturb mode; this only has an effect if it is
     * set before the channel is submitted.
     */
    public static void disableBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(false);
    }
    public static void deleteMangoChannel2(NotificationManager manager) {
        manager.deleteNotificationChannel("mango_ch_id_2");
    }
    /**
     * Jobs built with this requirement wait until the device is not in a low-storage state.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }
    /**
     * The value is assigned whole, replacing both the wide-gamut and HDR bits of colorMode.
     */
    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }
    /**
     * Spreads extra space between words so that each full line fills the width; the last line of a
     * paragraph stays unjustified.
     */
    public static void setInterWordJustification(TextView view) {
        view.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
    /**
     * Returns null if mango_ch_id_2 has not been registered.
     */
    public static NotificationChannel getMangoChannel2(NotificationManager manager) {
        return manager.getNotificationChannel("mango_ch_id_2");
    }
    public static NotificationChannel createMangoChannel2(String channelName) {
        return new NotificationChannel(
                "mango_ch_id_2",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
        );
    }
    public static void deletePrivateChatChannel2(NotificationManager manager) {
        manager.deleteNotificationChannel("private_chat_2");
    }
    public static void deleteTeamChatChannel1(NotificationManager manager) {
        manager.deleteNotificationChannel("team_chat_1");
    }
    /**
     * Returns null if mango_ch_id_1 has not been registered.
     */
    public static NotificationChannel getMangoChannel1(NotificationManager manager) {
        return manager.getNotificationChannel("mango_ch_id_1");
    }
    public static NotificationChannel createTeamChatChannel2(String channelName) {
        return new NotificationChannel(
                "team_chat_2",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    public static void deleteImpChatChannel3(NotificationManager manager) {
        manager.deleteNotificationChannel("imp_chat_3");
    }
    public static NotificationChannel createPrivateChatChannel2(String channelName) {
        return new NotificationChannel(
                "private_chat_2",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
        );
    }
    public static void deleteTeamChatChannel2(NotificationManager manager) {
        manager.deleteNotificationChannel("team_chat_2");
    }
    public static void deleteImpChatChannel2(NotificationManager manager) {
        manager.deleteNotificationChannel("imp_chat_2");
    }

    public static void deleteMangoChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("mango_ch_id");
    }
}
