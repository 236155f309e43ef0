/*
 * Opens a new screen when a span of linked text is tapped. The kind fixed at construction decides
 * whether the tap opens a colleague's profile or hands a link to the in-app link viewer, and
 * target and payload are cast according to that kind.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ms.engage.Cache.KeyValue;

import app.graphics.vector.PathUtils;

public final class ClickableLinkSpan extends ClickableSpan {
    /**
     * 0 means target is a ColleagueInfoFragment and payload a KeyValue. Any other value means
     * target is a FeedDetailsView and payload a String link. A mismatch fails with a
     * ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickableLinkSpan(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                view.invalidate();
                ColleagueInfoFragment fragment = (ColleagueInfoFragment) target;
                Intent intent = new Intent(fragment.profileView, ColleagueProfileView.class);
                KeyValue keyValue = (KeyValue) payload;
                intent.putExtra("felixId", keyValue.man_id);
                intent.putExtra("FROM_LINK", true);
                // The host's isActivityPerformed flag is set just before each launch, in both
                // branches.
                fragment.profileView.isActivityPerformed = true;
                fragment.profileView.startActivity(intent);
                break;
            }
            default: {
                FeedDetailsView feedDetailsView = (FeedDetailsView) target;
                Intent intent = new Intent((Context) feedDetailsView.contextRef.get(), LinkShare.class);
                String link = (String) payload;
                // Phone and mail links are passed on without their scheme
                if (!link.contains("http") && (link.contains("tel") || link.contains("mailto"))) {
                    link = PathUtils.substringAfterIndexOf(1, link, ":");
                }
                intent.putExtra("link", link);
                intent.setAction("android.intent.action.VIEW");
                feedDetailsView.isActivityPerformed = true;
                feedDetailsView.startActivity(intent);
                break;
            }
        }
    }
}
