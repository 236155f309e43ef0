/*
 * Wraps a message so that running it shows a header toast through Utility, using the current
 * PushService instance as context.
 */
package com.ms.engage.communication;

import com.ms.engage.utils.Utility;

public final class ToastRunnable implements Runnable {
   public final String message;

   public ToastRunnable(String message) {
      super();
      this.message = message;
   }

   @Override
   public final void run() {
      Utility.showHeaderToast(PushService._instance.get(), this.message, 1);
   }
}
