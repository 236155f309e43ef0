package com.ms.engage.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * The resources a flavour's screens read: the wrapped resources (with the locale and display they
 * were made for), so a flavour app hands its screens one object whatever resources they started
 * from. Texts, quantities and arrays come from the wrapped resources.
 */
public class LocalRes extends Resources {

    private final Resources base;
    private final Context context;

    @SuppressWarnings("deprecation")
    public LocalRes(Resources base, Context context) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
        this.context = context;
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        return base.getText(id);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return base.getString(id);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return base.getString(id, formatArgs);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return base.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        return base.getStringArray(id);
    }
}
