/*
 * Answers a WebView's client certificate request once the user has picked a key alias. It loads
 * the private key and certificate chain for that alias from the Android KeyChain and passes both
 * to the request. Any failure cancels the request.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;

import com.ms.engage.utils.MSLogger;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 *  This is used in client cert authentication for selecting client certificate from the list.
 */
public final class ClientCertAliasCallback implements KeyChainAliasCallback {
    public final WebClient owner;
    public final ClientCertRequest request;
    public ClientCertAliasCallback(WebClient owner, ClientCertRequest request) {
        this.owner = owner;
        this.request = request;
    }
    @Override
    public final void alias(String alias) {
        WebClient owner = this.owner;
        ClientCertRequest request = this.request;
        MSLogger.e(ClientCertAliasCallback.class.getSimpleName(), "===>Key alias is: " + alias);
        try {
            // The key and the chain are both looked up by the same alias, with the context taken
            // from the owning WebClient's activity reference, and proceed needs both of them.
            PrivateKey privateKey = KeyChain.getPrivateKey((Context) owner.activity.activityRef.get(), alias);

            X509Certificate[] certificateChain = KeyChain.getCertificateChain((Context) owner.activity.activityRef.get(), alias);
            MSLogger.v(ClientCertAliasCallback.class.getSimpleName(), "===>Getting Private Key Success!");
            request.proceed(privateKey, certificateChain);
        } catch (KeyChainException | InterruptedException e) {
            // On failure the error is logged and the request is cancelled.
            MSLogger.e("Basewebview", String.valueOf(e));
            request.cancel();
        }catch (Exception e) {
            MSLogger.e("Basewebview", String.valueOf(e));
            request.cancel();
        }
    }
}
