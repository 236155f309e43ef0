// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.view;

import android.content.Context;
import android.view.LayoutInflater;

/** A plain LayoutInflater. */
public abstract class MAMLayoutInflater extends LayoutInflater {
    protected MAMLayoutInflater(Context context) {
        super(context);
    }
}
