/*
 * An OkHttp CookieJar that shares cookies with the WebView CookieManager. Requests read the cookie
 * string stored for their URL and split it into cookies, and responses write each cookie back
 * under the same URL.
 */
package com.ms.engage.utils;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebViewCookieHandler implements CookieJar {
    public final CookieManager cookieManager = CookieManager.getInstance();

    public WebViewCookieHandler() {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        String urlString = url.toString();

        String cookiesString = cookieManager.getCookie(urlString);

        if (cookiesString != null && !cookiesString.isEmpty()) {
            // getCookie returns name=value pairs joined by semicolons; each piece is parsed
            // against the request URL, and any that fail to parse are dropped.
            String[] cookieHeaders = cookiesString.split(";");
            List<Cookie> cookies = new ArrayList<>(cookieHeaders.length);

            for (String header : cookieHeaders) {
                Cookie parsed = Cookie.parse(url, header);
                if (parsed != null) {
                    cookies.add(parsed);
                }
            }
            return cookies;
        }
        return Collections.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String urlString = url.toString();
        for (Cookie cookie : cookies) {
            cookieManager.setCookie(urlString, cookie.toString());
        }
    }
}
