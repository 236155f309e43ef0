/*
 * Each player row gets its own listener holding that row's user. A click on a row with no user id
 * does nothing. Otherwise the host is flagged isActivityPerformed when it is a BaseActivity, and
 * the profile screen opens from the adapter's context.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.utils.Utility;

/** A tap on a quiz player opens that player's profile. */
public final class PlayerClickListener implements View.OnClickListener {
    public final QuizPlayerAdapter adapter;
    public final EngageUser user;

    public PlayerClickListener(QuizPlayerAdapter adapter, EngageUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        if (user == null || user.id == null) {
            return;
        }
        // When the adapter's context is some other Context, the flag is skipped but the profile
        // still opens.
        if (adapter.context instanceof BaseActivity) {
            ((BaseActivity) adapter.context).isActivityPerformed = true;
        }
        Utility.openProfileScreen(adapter.context, user.id);
    }
}
