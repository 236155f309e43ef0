// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/** A plain PopupMenu. */
public class MAMPopupMenu extends PopupMenu {
    public MAMPopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public MAMPopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
    }
}
