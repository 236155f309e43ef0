package com.ms.engage.invitecontacts;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Intent;
import android.os.Bundle;

/**
 * Answer of the Google token request: when the user still has to allow access, the system's
 * screen for it opens (its OK comes back as request 1993, which asks again); with a token, the
 * token is stored and the contacts are fetched. A failed request closes the screen.
 */
public final class AccountResultCallback implements AccountManagerCallback<Bundle> {
    public final AccountMangerForGoogle activity;

    public AccountResultCallback(AccountMangerForGoogle activity) {
        this.activity = activity;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        try {
            Bundle bundle = future.getResult();
            Intent launch = bundle.getParcelable(AccountManager.KEY_INTENT);
            if (launch != null) {
                activity.isActivityPerformed = true;
                activity.startActivityForResult(launch, 1993);
                return;
            }
            String token = bundle.getString(AccountManager.KEY_AUTHTOKEN);
            if (token != null) {
                activity.authPreferences.setToken(token);
                activity.startContactFetch();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.setResult(AccountMangerForGoogle.RESULT_CANCELED);
        activity.isActivityPerformed = true;
        activity.finish();
    }
}
