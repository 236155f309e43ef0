/*
 * Answers a WebView client-certificate request after the user picks a KeyChain alias. It loads
 * that alias's private key and certificate chain and proceeds with them, or cancels the request if
 * any step throws. Keys are read through the context held in SSOAppsWebView.contextRef, so that
 * reference must still hold a context when the callback runs.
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

public final class ClientCertAliasCallback2 implements KeyChainAliasCallback {
    public final CertRequestHolder certHolder;
    public final ClientCertRequest certRequest;

    public ClientCertAliasCallback2(CertRequestHolder holder, ClientCertRequest certRequest) {
        this.certHolder = holder;
        this.certRequest = certRequest;
    }

    @Override
    public void alias(String alias) {
        CertRequestHolder holder = this.certHolder;
        MSLogger.e(ClientCertAliasCallback2.class.getSimpleName(), "===>Key alias is: " + alias);
        try {
            // The private key and the chain are both looked up by the same alias, so they come
            // from the same KeyChain entry.
            PrivateKey key = KeyChain.getPrivateKey((Context) SSOAppsWebView.contextRef.get(), alias);
            X509Certificate[] certChain = KeyChain.getCertificateChain((Context) SSOAppsWebView.contextRef.get(), alias);
            MSLogger.v(ClientCertAliasCallback2.class.getSimpleName(), "===>Getting Private Key Success!");
            this.certRequest.proceed(key, certChain);
        } catch (KeyChainException e) {
            // Failures are logged under the owner's logTag, reached through holder.client, rather
            // than under this class's name.
            MSLogger.e(holder.client.owner.logTag, e.toString());
            this.certRequest.cancel();
        } catch (InterruptedException e) {
            MSLogger.e(holder.client.owner.logTag, e.toString());
            this.certRequest.cancel();
        } catch (Exception e) {
            MSLogger.e(holder.client.owner.logTag, e.toString());
            this.certRequest.cancel();
        }
    }
}
