/*
 * Handler that shows a toast for SHOW_TOAST messages and passes every other message to the
 * IUIHandlerListener given at construction. A String obj is shown as a header toast when arg1 is
 * -162 and through MAToast otherwise. A HashMap obj supplies the text and an optional gravity with
 * offsets. arg2 is passed through as the third argument, which Toast.makeText treats as the
 * duration.
 */
package com.ms.engage.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ms.engage.callback.IUIHandlerListener;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.util.HashMap;

public class MangoUIHandler extends Handler {

    public static final int SHOW_TOAST = -1;

    public final Context context;
    public final IUIHandlerListener uiListener;


    public MangoUIHandler(Context context, IUIHandlerListener uiListener) {
        this.context = context;
        this.uiListener = uiListener;
    }

    @Override
    public void handleMessage(Message msg) {

        if (msg.what == SHOW_TOAST) {

            // A SHOW_TOAST message with a null obj, or with an obj of any other type, shows
            // nothing.
            if (msg.obj != null) {
                if (msg.obj instanceof String) {
                    if (msg.arg1 == -162)//headers toast
                        Utility.showHeaderToast(context, (String) msg.obj, msg.arg2);
                    else
                        MAToast.makeText(context, (String) msg.obj, msg.arg2);
                } else if (msg.obj instanceof HashMap) {
                    HashMap<Object, Object> map = (HashMap<Object, Object>) msg.obj;
                    Toast toast = Toast.makeText(context, (String) map.get(msg), msg.arg2);
                    // Gravity is applied only when a "gravity" entry exists. xOffset and yOffset
                    // must then also be Integers, because unboxing a missing entry throws.
                    if (map.get("gravity") != null) {
                        toast.setGravity((Integer) map.get("gravity"), (Integer) map.get("xOffset"),
                                (Integer) map.get("yOffset"));
                    }

                    toast.show();
                }
            }

        } else {
            // Messages other than SHOW_TOAST are dropped when no listener was supplied.
            if (uiListener != null) {
                uiListener.handleUI(msg);
            }
        }
    }

}
