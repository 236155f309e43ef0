/*
 * Announces that the push socket connected: a registered socketStateChangedListener is told
 * through socketConnected, and only when none is set does the current activity hide its socket
 * notification message.
 */
package com.ms.engage.communication;

import com.ms.engage.callback.ISocketStateChanged;
import com.ms.engage.ui.BaseActivity;

import java.util.TimerTask;

public final class SocketConnectedTimerTask extends TimerTask {

   @Override
   public final void run() {
       ISocketStateChanged socketStateChangedListener = PushListener.socketStateChangedListener;
       if (socketStateChangedListener != null) {
           socketStateChangedListener.socketConnected();
       } else {
           if (!(BaseActivity.getBaseInstance() == null || BaseActivity.baseIntsance.get() == null)) {
               BaseActivity.baseIntsance.get().hideSocketNotifMessage();
           }
       }
   }
}
