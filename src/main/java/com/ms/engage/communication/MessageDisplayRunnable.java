/*
 * Shows a message to the user in a way chosen by type: 0 gives a long toast on the application
 * context, 1 an alert dialog on the current activity, and any other value a long toast on the
 * current activity.
 */
package com.ms.engage.communication;

import android.widget.Toast;

import com.ms.engage.EngageApp;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.MAToast;

import java.lang.ref.SoftReference;

public final class MessageDisplayRunnable implements Runnable {

   public final String message;
   public final int type;

   public MessageDisplayRunnable(String message, int type) {
      this.type = type;
      this.message = message;
   }

   @Override
   public final void run() {
      String mMessage = this.message;
      switch(this.type) {
      case 0:
         MAToast.makeText(EngageApp.baseAppIntsance.get(), mMessage, Toast.LENGTH_LONG);
         return;
      case 1:
         {
            HttpsResponseUtil util = HttpsResponseUtil.INSTANCE;
            SoftReference<BaseActivity> baseIntsance = BaseActivity.baseIntsance;
            // The dialog is skipped when the activity reference is missing, cleared or no longer
            // alive, because a dialog needs a live activity window.
            if (baseIntsance != null && UiUtility.isActivityAlive(baseIntsance.get())) {
               UiUtility.showAlertDialog(BaseActivity.baseIntsance.get(), mMessage, "");
            }
            return;
         }
      default:
         {
            HttpsResponseUtil util = HttpsResponseUtil.INSTANCE;
            MAToast.makeText(BaseActivity.baseIntsance.get(), mMessage, Toast.LENGTH_LONG);
            return;
         }
      }
   }
}
