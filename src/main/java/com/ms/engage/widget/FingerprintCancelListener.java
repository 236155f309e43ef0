/*
 * Reports a cancel to the FingerprintHandler's dialog listener on any dialog button click,
 * ignoring which dialog or button raised it.
 */
package com.ms.engage.widget;

import android.content.DialogInterface;

public final class FingerprintCancelListener implements DialogInterface.OnClickListener {
  public final FingerprintHandler handler;

  public FingerprintCancelListener(FingerprintHandler fingerprintHandler) {
    handler = fingerprintHandler;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    handler.dialogListener.onDialogCancelled();
  }
}
