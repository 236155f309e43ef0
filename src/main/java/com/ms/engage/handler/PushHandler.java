package com.ms.engage.handler;

import android.content.Context;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.IRefreshListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.Transaction;

import java.util.HashMap;

import ms.imfusion.model.MMessage;

/**
 * Applies one parsed push (PushParser's map, "pushType" telling its kind) to the caches and tells
 * whoever shows it: a chat message or typing state goes into its conversation and to the screen
 * listening for IMs (or to the status bar when none listens), a presence change to the
 * colleague's entry, an acknowledgement to the queued message it confirms, a read mark to its
 * conversation, a data push to the task list on screen, and every push to the screen registered
 * for pushes.
 */
public class PushHandler {

    public static final int TYPE_CHAT = 7;
    public static final int TYPE_PRESENCE = 8;
    public static final int TYPE_ACK = 9;
    public static final int TYPE_MARK_AS_READ = 10;
    public static final int TYPE_DATA = 11;
    public static final int TYPE_FULL_ACK = 12;
    public static final int TYPE_HEARTBEAT = 64;

    private static PushHandler instance;

    public IGotIMPushCallback gotIMListener;

    public static synchronized PushHandler getInstance() {
        if (instance == null) {
            instance = new PushHandler();
        }
        return instance;
    }

    public void setGotIMListener(IGotIMPushCallback listener) {
        this.gotIMListener = listener;
    }

    public void gotPush(HashMap d, Context context, IRefreshListener refreshListener, IPushNotifier notifier) {
        if (d == null) {
            return;
        }
        Object type = d.get("pushType");
        int pushType = type instanceof Integer ? (Integer) type : -1;
        if (pushType == TYPE_HEARTBEAT) {
            // the heartbeat processor has already taken it while parsing
            return;
        }
        if (pushType == TYPE_CHAT) {
            EngageMMessage message;
            if (d.containsKey("composing") || d.containsKey("paused") || d.containsKey("inactive")) {
                message = MAConversationCache.getInstance().addTypingTextToConversation(d, context);
                if (message != null && gotIMListener != null) {
                    gotIMListener.gotIM(message);
                }
            } else {
                message = MAConversationCache.getInstance().addPushedMessageToConversation(d, context);
                if (message != null) {
                    if (gotIMListener != null) {
                        gotIMListener.gotIM(message);
                    } else {
                        PushService.postNotification(context, d);
                    }
                }
            }
        } else if (pushType == TYPE_PRESENCE) {
            MAColleaguesCache.updateOCColleaguePushPresence(d);
        } else if (pushType == TYPE_ACK || pushType == TYPE_FULL_ACK) {
            // the server took the message (under its own id "atozhs"), or every member got it
            String messageId = (String) d.get("id");
            if (messageId != null) {
                int ackStatus = pushType == TYPE_ACK ? MMessage.HALF_ACK : MMessage.FULL_ACK;
                Transaction sent = PushQHandler.updateAckTranscationWithMessageId(messageId, ackStatus, (String) d.get("atozhs"));
                if (sent != null) {
                    PushQHandler.removeObj(sent);
                }
            }
        } else if (pushType == TYPE_MARK_AS_READ) {
            Object marks = d.get("mark-as-read");
            Object convId = marks instanceof HashMap ? ((HashMap) marks).get("to") : null;
            if (convId == null) {
                convId = d.get("to");
            }
            if (convId != null) {
                MAConversationCache.getInstance().markAllAsRead(convId.toString());
            }
        } else if (pushType == TYPE_DATA) {
            PushService service = PushService.getPushService();
            if (service != null && service.gotAdTaskListener != null) {
                service.gotAdTaskListener.gotTask();
            }
        } else if (d.containsKey("notification") && notifier == null) {
            PushService.postNotification(context, d);
        }
        if (notifier != null) {
            notifier.gotPush(d);
        }
    }
}
