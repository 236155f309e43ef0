/*
 * Pairs a presence label with an icon resource: only the exact, case-sensitive text "Busy" gets
 * dnd_icon; every other label gets online_icon.
 */
package com.ms.engage.Cache;

import com.ms.engage.AppResources;

public class Presence
{
    public String presenceText;
    public int presenceImage;
    public boolean checked;

    public Presence(String presenceText)
    {
        this.presenceText = presenceText;

        if(presenceText.equals("Busy"))
            presenceImage = AppResources.drawable.dnd_icon;
        else
            presenceImage = AppResources.drawable.online_icon;

    }
}
