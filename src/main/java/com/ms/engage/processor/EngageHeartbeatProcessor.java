/*
 * Runs the push-channel heartbeat as a process-wide singleton. startScheduledHeartbeat runs a
 * DispatchTimerTask every 30 seconds and copies the last known presence into the self_presence
 * preference. stopScheduledHeartbeat cancels the timer, zeroes lastHeartbeatSentAt and marks chat
 * data stale, and it records Offline when there is no push subscription. gotHeartbeat treats a
 * missing or "response" type as a reply; any other type triggers reset, which stops the heartbeat
 * and restarts the push listener with the current Engage session values.
 */
package com.ms.engage.processor;

import android.content.SharedPreferences;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.callback.IHeartbeatNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.communication.RequestEncoder;
import com.ms.engage.handler.DispatchTimerTask;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Timer;

import ms.imfusion.model.MUser;

public class EngageHeartbeatProcessor implements IHeartbeatNotifier{
    protected static EngageHeartbeatProcessor _instance;
    protected static SoftReference<PushService> context;
    public Timer         timer;
    public static long            lastHeartbeatSentAt;
    
    public static EngageHeartbeatProcessor getInstance(SoftReference<PushService> softReference){
        context = softReference; // we need to set this every time
        if(_instance == null){
            _instance = new EngageHeartbeatProcessor();
        }
        return _instance;
    }
    
    public void callMarkChatDataStale(){
        Utility.markChatDataStale();
    }
    
    public byte[] getHeartbeat(){
        RequestEncoder reqEncoder = RequestEncoder.getInstance();
        // Encodes request code 64 with the session id and felixId, and returns the string as bytes
        // in the platform default charset.
        String heartbeat = reqEncoder.encode(64, new String[] {
            Engage.sessionId, Engage.felixId});
        return heartbeat.getBytes();
    }
    
    @Override
    public void gotHeartbeat(HashMap map){
        Objects.toString(map);
        if((map.get("type") == null) || (((String)map.get("type")).equalsIgnoreCase("response"))){
            lastHeartbeatSentAt = 0L;
        }else{
            reset();
        }
    }
    
    public void reset(){
        stopScheduledHeartbeat();
        if(PushService.getPushService() != null){
            PushService.getPushService().cleanupPush();
            PushService.getPushService().startPushListener(Engage.pushUrl, Engage.pushPort, Engage.myFullName, Engage.sessionId, Engage.felixId);
        }
    }
    
    public void startScheduledHeartbeat(){
        if(timer == null){
            timer = new Timer();
        }
        if(timer != null){
            // lastHeartbeatSentAt is the initial delay in milliseconds. After a stop or a reply it
            // is 0, so the first task runs at once.
            timer.schedule(new DispatchTimerTask(this, 1), lastHeartbeatSentAt, 30000L);
        }
        if(PushService.getPushService() != null){

            SharedPreferences sharedPreferences=PulsePreferencesUtility.INSTANCE.get(PushService.getPushService());
            final SharedPreferences.Editor editor=sharedPreferences.edit();
            sharedPreferences.getString("self_presence", "Online");

            String lastPresenceNoOfflineValue = sharedPreferences.getString("last_known_presence_status", "Online");

            // Unless the last known status is Offline, self_presence takes that status. When the
            // user's presence is not 2, it instead takes the string for the current presence,
            // which is also saved as the last known status. An Offline last status is replaced by
            // Online.
            if (!lastPresenceNoOfflineValue.equalsIgnoreCase("Offline")){
                MUser myUser = Engage.myUser;
                if (myUser != null && myUser.presence != 2){
                    lastPresenceNoOfflineValue = Utility.getMyPresenceStringFromValue(myUser.presence);
                    Cache.getInstance().storeMyLastKnownPresence(editor, lastPresenceNoOfflineValue);
                }
                editor.putString("self_presence", lastPresenceNoOfflineValue);
                editor.commit();
            }else{
                editor.putString("self_presence", "Online");
                editor.commit();
            }
        }
    }
    
    public void stopScheduledHeartbeat(){
        if(timer != null){
            timer.cancel();
        }
        // Nulling the timer lets the next start create a fresh one, because a cancelled Timer
        // cannot accept new tasks.
        timer = null;
        lastHeartbeatSentAt = 0L;

        if(!Cache.isPushSubscribedSuccessfully && PushService.getPushService() != null){
            SharedPreferences sharedPreferences=PulsePreferencesUtility.INSTANCE.get(PushService.getPushService());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("self_presence", "Offline");
            editor.commit();
        }

        callMarkChatDataStale();

    }
    
    
}
