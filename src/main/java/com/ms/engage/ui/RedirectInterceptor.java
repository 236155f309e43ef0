/*
 * Passes each request through the chain unchanged and returns its response; only the response seen
 * while redirectCaptured is false writes to the LoginView.
 */
package com.ms.engage.ui;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// Records the Location header of the first response seen by the login client.
public final class RedirectInterceptor implements Interceptor {
    public final LoginView loginView;

    public RedirectInterceptor(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        LoginView loginView = this.loginView;
        if (!loginView.redirectCaptured) {
            response.isRedirect();
            response.code();
            response.header("Location");
            // OkHttp's header returns null when the header is absent, so a non-redirect response
            // stores null here while still setting the flag.
            loginView.redirectLocation = response.header("Location");
            loginView.redirectCaptured = true;
        }
        return response;
    }
}
