/*
 * Runs one push-related task on its own thread, chosen by the action code given at construction.
 * Action 0 sends a colleagues request. Action 1 subscribes to push, either by sending an encoded
 * request over an existing PushListener or, when there is none, by starting a listener with the
 * stored push host, port, name, session and id. Any other code starts PushService. Actions 0 and 1
 * cast the context to PushService, so callers must pass the service for those codes.
 */
package com.ms.engage.communication;

import android.content.Context;
import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

public final class PushTaskThread extends Thread {
   public final int action;
   public final Context context;

   public PushTaskThread(Context context, int action) {
      super();
      this.action = action;
      this.context = context;
   }

   @Override
   public final void run() {
      Context context = this.context;
      switch(this.action) {
      case 0:
         RequestUtility.sendColleaguesRequest(PushService._instance.get(), ((PushService)context).getApplicationContext());
         return;
      case 1:
         String reconnectAction = PushService.ACTION_RECONNECT;
         HttpResponseHandler httpHandler = Cache.responseHandler;
         // Request type 4 carries ten fields in order: id, session, full name, device id, device
         // token, app id, typing and real-time support flags, app version, and a last flag that is
         // "true" only while push subscription has not yet succeeded.
         String request = RequestEncoder.getInstance().encode(4, new String[]{Engage.felixId, Engage.sessionId, Engage.myFullName, Utility.getDeviceId(PushService.getPushService()), Utility.getDeviceToken(PushService.getPushService()), Utility.getAppID(), EngageApp.supportTypingIndicator ? "true" : "false", EngageApp.supportHyperRealTimeIndicator ? "true" : "false", Utility.getAppVersion(PushService.getPushService()), Cache.isPushSubscribedSuccessfully ? "false" : "true"});
         if (PushListener.getInstance() != null) {
            PushListener pushListener = PushListener.getInstance();
            pushListener.sendRequest(request.getBytes());
            return;
         }

         String pushUrl = Engage.pushUrl;
         int pushPort = Engage.pushPort;
         String myFullName = Engage.myFullName;
         String sessionId = Engage.sessionId;
         String felixId = Engage.felixId;
         ((PushService)context).startPushListener(pushUrl, pushPort, myFullName, sessionId, felixId);
         return;
      default:
         try {
            // Any Throwable from starting the service is printed and the thread ends.
            Intent startPushServiceIntent = new Intent(context, PushService.class);
            context.startService(startPushServiceIntent);
         } catch (Throwable e) {
            e.printStackTrace();
         }

         return;
      }
   }
}
