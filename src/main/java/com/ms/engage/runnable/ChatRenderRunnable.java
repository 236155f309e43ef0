/*
 * Handles one raw push payload on a worker thread. The text before the first NUL character is
 * parsed into a map by PushParser. Any remainder longer than two characters after trimming is
 * queued again as a new ChatRenderModel. Pushes of type 16 that carry a messageId first update the
 * reaction state of the cached message: a reaction map when the server feature check passes, and
 * fixed per-reaction fields otherwise. Every parsed push is then passed to the shared PushHandler.
 * The state listener is told 11 when work starts, 12 on success, and 10 when there is nothing to
 * parse or an exception occurs.
 */
package com.ms.engage.runnable;

import android.content.Context;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.communication.PushParser;
import com.ms.engage.communication.PushService;
import com.ms.engage.handler.PushHandler;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.ChatRenderModel;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.Utility;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

import ms.imfusion.listener.ITaskRunnableStateListener;
import ms.imfusion.model.MUser;

public class ChatRenderRunnable implements Runnable {
  public final ITaskRunnableStateListener stateListener;
  protected IGotIMPushCallback gotIMListener;
  protected String message;
  protected static String msgId;

  /**
   * Only the payload text and the IM callback are taken from the model; the model itself is not
   * kept.
   */
  public ChatRenderRunnable(ChatRenderModel chatRenderModel, ITaskRunnableStateListener listener) {
    message = chatRenderModel.msg;
    gotIMListener = chatRenderModel.gotImListener;
    stateListener = listener;
    Utility.getTag(EngageApp.baseAppIntsance.get().getApplicationContext(), "ChatRenderRunnable", "CRR");
  }

  @Override
  public void run() {
    try {
      // The current thread is registered with the listener before any state code is reported for
      // it.
      stateListener.setThread(Thread.currentThread());
      String jString = message;
      stateListener.handleThreadState(stateListener, 11);
      // PushHandler is a shared singleton, so this task's callback is set on it before any gotPush
      // call below.
      getPushHandlerInstance().setGotIMListener(gotIMListener);
      // Messages are separated by a NUL character; the remainder is queued for a later pass
      int dataInd = jString.indexOf((char) 0);
      String newMessage = null;
      // With no NUL in the payload, newMessage stays null, and the whole string is reported as
      // state 10 without being parsed. For "A\0BCD", "A" is parsed here and "BCD" is queued.
      if (dataInd != -1) {
        newMessage = jString.substring(0, dataInd);
        String s2 = jString.substring(dataInd + 1);
        // The remainder is queued only when its trimmed length is above 2: "xy" is dropped and
        // "xyz" is queued with id "-1".
        if (s2.trim().length() > 2) {
          TransactionQManager.getInstance().addChatRenderToQueue(new ChatRenderModel("-1", s2, gotIMListener));
        }
      }
      if (newMessage != null) {
        ByteArrayInputStream in = new ByteArrayInputStream(newMessage.getBytes(Charset.defaultCharset()));
        HashMap d = PushParser.parse(in);
        if (d.containsKey("pushType")) {
          // pushType must come back as an Integer; any other type throws ClassCastException, which
          // the outer catch reports as state 10.
          int pushtype = (Integer) d.get("pushType");

          if (pushtype == 16) {

            // In this block, message names the reaction, action "a" adds it, and any other action
            // removes it. A reaction whose from equals the logged-in id counts as the user's own.
            if (d.containsKey("messageId")) {
              String msgId = (String) d.get("messageId");
              String action = (String) d.get("action");
              String messageText = (String) d.get("message");
              String to = (String) d.get("to");
              String from = (String) d.get("from");
              // If the conversation is absent from the master cache, no cached message is updated
              // and the push is still forwarded.
              EngageMMessage engageMMessage = MAConversationCache.getInstance().getConversationFromMaster(to) != null
                ? (EngageMMessage) MAConversationCache.getInstance().getConversationFromMaster(to).getMessageById(msgId) : null;
              String loginId = Utility.getFelixID(PushService.getPushService().getApplicationContext());
              boolean isServerFeatureEnabled = Utility.isServerVersion16_2(PushService.getPushService().getApplicationContext());
              if (isServerFeatureEnabled) {
                // On an add, an own reaction either marks the existing entry as reacted or creates
                // it with count 0 and reacted true. Another user's reaction creates an unreacted
                // entry with count 0 if none exists. adjustReactionCount then adds 1, so a new
                // reaction ends with count 1.
                if (engageMMessage != null && action != null && action.equalsIgnoreCase("a")) {
                  if (from != null && from.equalsIgnoreCase(loginId)) {
                    if (engageMMessage.reactionModelHashmap.containsKey(messageText)) {

                      ReactionsModel reactionsModel = engageMMessage.reactionModelHashmap.get(messageText);
                      if (reactionsModel != null && messageText != null && messageText.equalsIgnoreCase(reactionsModel.getId())) {
                        reactionsModel.setReacted(true);
                      }

                    } else {
                      engageMMessage.reactionModelHashmap.put(messageText, new ReactionsModel(messageText, messageText, 0, true));
                    }
                  } else {
                    if (!engageMMessage.reactionModelHashmap.containsKey(messageText)) {
                      engageMMessage.reactionModelHashmap.put(messageText, new ReactionsModel(messageText, messageText, 0, false));
                    }
                  }

                  adjustReactionCount(engageMMessage, messageText, action);
                  // Set only on an add in this path and never cleared here, so a true value can
                  // carry over from earlier pushes.
                  ConfigurationCache.isNewChatNotification = true;

                } else if (engageMMessage != null && from != null) {
                  // On an own removal, a count of 2 becomes 1 with reacted cleared, while a count
                  // of 1 or less drops the entry. A removal by another user decrements the count
                  // and drops the entry once it reaches 0 or below.
                  if (from.equalsIgnoreCase(loginId)) {

                    ReactionsModel reactionsModel = engageMMessage.reactionModelHashmap.get(messageText);
                    if (reactionsModel != null && messageText != null && messageText.equalsIgnoreCase(reactionsModel.getId())) {
                      if (reactionsModel.getCount() > 1 && messageText.equalsIgnoreCase(reactionsModel.getId())) {
                        reactionsModel.setReacted(false);
                        adjustReactionCount(engageMMessage, messageText, action);
                      } else {
                        engageMMessage.reactionModelHashmap.remove(messageText);
                      }
                    }
                  } else {
                    if (engageMMessage.reactionModelHashmap.containsKey(messageText)) {
                      adjustReactionCount(engageMMessage, messageText, action);
                      if (engageMMessage.reactionModelHashmap.get(messageText).getCount() <= 0) {
                        engageMMessage.reactionModelHashmap.remove(messageText);
                      }
                    }
                  }
                }
              } else {
                // In this path only the six names like, superlike, haha, wow, yay and sad are
                // handled, compared without regard to case; any other name changes nothing. The
                // notification flag is still set on every add, even when the message is not
                // cached.
                if (action.equalsIgnoreCase("a")) {

                  if (engageMMessage != null) {

                    if (messageText.equalsIgnoreCase("like")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isLiked = true;
                      }
                      engageMMessage.likeCount = engageMMessage.likeCount + 1;
                    } else if (messageText.equalsIgnoreCase("superlike")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isSuperliked = true;
                      }

                      engageMMessage.superLikeCount = engageMMessage.superLikeCount + 1;
                    } else if (messageText.equalsIgnoreCase("haha")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isHaha = true;
                      }

                      engageMMessage.hahaCount = engageMMessage.hahaCount + 1;
                    } else if (messageText.equalsIgnoreCase("wow")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isWow = true;
                      }

                      engageMMessage.wowCount = engageMMessage.wowCount + 1;
                    } else if (messageText.equalsIgnoreCase("yay")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isYay = true;
                      }
                      engageMMessage.yayCount = engageMMessage.yayCount + 1;
                    } else if (messageText.equalsIgnoreCase("sad")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isSad = true;
                      }

                      engageMMessage.sadCount = engageMMessage.sadCount + 1;
                    }
                  }
                  ConfigurationCache.isNewChatNotification = true;
                } else {
                  if (engageMMessage != null) {
                    if (messageText.equalsIgnoreCase("like")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isLiked = false;
                      }
                      // Decrements happen only while the count is above 0, so these counters never
                      // go negative.
                      if (engageMMessage.likeCount > 0) {
                        engageMMessage.likeCount = engageMMessage.likeCount - 1;
                      }
                    } else if (messageText.equalsIgnoreCase("superlike")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isSuperliked = false;
                      }

                      if (engageMMessage.superLikeCount > 0) {
                        engageMMessage.superLikeCount = engageMMessage.superLikeCount - 1;
                      }
                    } else if (messageText.equalsIgnoreCase("haha")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isHaha = false;
                      }

                      if (engageMMessage.hahaCount > 0) {
                        engageMMessage.hahaCount = engageMMessage.hahaCount - 1;
                      }
                    } else if (messageText.equalsIgnoreCase("wow")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isWow = false;
                      }

                      if (engageMMessage.wowCount > 0) {
                        engageMMessage.wowCount = engageMMessage.wowCount - 1;
                      }
                    } else if (messageText.equalsIgnoreCase("yay")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isYay = false;
                      }

                      if (engageMMessage.yayCount > 0) {
                        engageMMessage.yayCount = engageMMessage.yayCount - 1;
                      }
                    } else if (messageText.equalsIgnoreCase("sad")) {
                      if (from.equalsIgnoreCase(loginId)) {
                        engageMMessage.isSad = false;
                      }

                      if (engageMMessage.sadCount > 0) {
                        engageMMessage.sadCount = engageMMessage.sadCount - 1;
                      }
                    }
                  }
                }
              }
            }
            // Counts are refreshed whenever the static flag is true, including when it was set by
            // an earlier push.
            if (Cache.notifier != null && ConfigurationCache.isNewChatNotification) {
              Cache.notifier.updateCounts();
            }
            // The push is forwarded even when no cached message matched.
            getPushHandlerInstance().gotPush(d, PushService.getPushService().getApplicationContext(), PushService.getPushService().refreshListener,
              PushService.getPushService().pushNotfyListener);
          }
          else if (pushtype == 11 || pushtype == 7) {
            // Types 11 and 7 are forwarded with a null notification listener, while every other
            // type receives pushNotfyListener.
            getPushHandlerInstance().gotPush(d, PushService.getPushService().getApplicationContext(), PushService.getPushService().refreshListener, null);
          } else {
            getPushHandlerInstance().gotPush(d, PushService.getPushService().getApplicationContext(), PushService.getPushService().refreshListener,
              PushService.getPushService().pushNotfyListener);
          }
        } else {
          getPushHandlerInstance().gotPush(d, PushService.getPushService().getApplicationContext(), PushService.getPushService().refreshListener,
            PushService.getPushService().pushNotfyListener);
        }
        // The stream is closed and state 12 reported only when every step above has succeeded.
        in.close();
        stateListener.handleThreadState(stateListener, 12);
      } else {
        stateListener.handleThreadState(stateListener, 10);
      }
    } catch (Exception e) {
      e.printStackTrace();
      stateListener.handleThreadState(stateListener, 10);
    }
    try {
      // Each run pauses 50 ms before returning, whether it succeeded or failed.
      Thread.sleep(50);
    } catch (Exception ignored) {

    }
  }

  public void login(Context context) {
    Utility.login(context, PushService.getPushService(), null);

  }


  public void vibrateOrPlaySound(HashMap d) {
    // A notification is shown only when the PushService instance exists; otherwise the call does
    // nothing.
    if (PushService.getPushService() != null)
      PushService.getPushService().showNotification(d);
  }

  public void setCounter(HashMap d, EngageMMessage _eMsg) {

  }


  /**
   * Increments the reaction count when action is "a", otherwise decrements it.
   */
  public static void adjustReactionCount(EngageMMessage engageMMessage, String reactionName, String action) {
    // The current count defaults to 0 when the key is absent, but the write-back goes through get,
    // so the entry must already be in the map. Callers insert it first or check containsKey. A
    // decrement can leave 0 or a negative count, and removing the entry is left to the caller.
    int count = 0;
    if (engageMMessage.reactionModelHashmap.containsKey(reactionName)) {
      count = engageMMessage.reactionModelHashmap.get(reactionName).getCount();
    }

    if (action.equalsIgnoreCase("a")) {
      engageMMessage.reactionModelHashmap.get(reactionName).setCount(++count);
    } else {
      engageMMessage.reactionModelHashmap.get(reactionName).setCount(--count);
    }
  }

  /**
   * Returns null when there is no PushService, so callers must handle a missing message.
   */
  public EngageMMessage getTypingTextMessage(HashMap d) {
    if (PushService.getPushService() != null) {
      MAConversationCache line = MAConversationCache.getInstance();

      return line.addTypingTextToConversation(d,
          PushService.getPushService().getApplicationContext());

    }
    return null;
  }

  public PushHandler getPushHandlerInstance() {
    return PushHandler.getInstance();
  }

  public EngageMMessage getMessageFromConversation(HashMap d) {
    MAConversationCache line = MAConversationCache.getInstance();

    // Adds the pushed message to its conversation in the shared conversation cache and returns the
    // message the cache gives back.
    return line.addPushedMessageToConversation(d, PushService.getPushService());
  }

  /**
   * Does nothing unless the map has custom_presence. "Busy", in any case, maps to presence 4 and
   * any other value maps to 3. The value and its display string are written to both the cached
   * colleague for Engage.felixId and Engage.myUser, when present, and the colleague list is then
   * re-sorted so the new presence takes effect in its order.
   */
  public void handleCustomPresence(HashMap d) {
    if (d.containsKey("custom_presence")) {
      String _custom_presence_str = (String) d.get("custom_presence");
      int _custom_presence;
      if (_custom_presence_str.equalsIgnoreCase("Busy")) {
        _custom_presence = 4;
      } else {
        _custom_presence = 3;
      }
      MAColleaguesCache.getInstance();
      MUser muser = MAColleaguesCache.getColleague(Engage.felixId);
      String presencestr = Utility.getMyPresenceStringFromValue(_custom_presence);
      if (muser != null) {
        muser.presence = (byte) _custom_presence;
        muser.presenceStr = presencestr;
      }

      if (Engage.myUser != null) {
        Engage.myUser.presence = (byte) _custom_presence;
        Engage.myUser.presenceStr = presencestr;
      }
      MAColleaguesCache.getInstance();
      Cache.sortColleaguesByPresence(MAColleaguesCache.colleaguesList);
    }
  }

}
