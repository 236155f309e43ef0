/*
 * Base for RecyclerView holders that bind a list item at a position and keep a Context to work
 * with.
 */
package com.ms.engage.ui.autoVideo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Implementations cast the untyped item to their own model type.
     */
    public abstract void onBind(BaseViewHolder vh, Object item, int pos);


}
