/*
 * Forwards an alert click to ShareScreen by passing the stored text to onAlertOptionSelected, then
 * dismisses the dialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

public final class ShareScreenAlertListener
  implements DialogInterface.OnClickListener
{
  public final int kind;
  public final ShareScreen screen;
  public final String text;

  public ShareScreenAlertListener(ShareScreen screen, String text, int kind)
  {
      this.kind = kind;
      this.screen = screen;
      this.text = text;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // Every kind and every clicked index take the same path, so neither changes the outcome.
    switch (this.kind)
    {
    default:
      this.screen.onAlertOptionSelected(this.text);
      dialog.dismiss();
      return;
    case 0:
        this.screen.onAlertOptionSelected(this.text);
        dialog.dismiss();
        return;
    case 1:
      this.screen.onAlertOptionSelected(this.text);
      dialog.dismiss();
    }
  }
}
