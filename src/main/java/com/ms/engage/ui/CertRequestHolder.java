package com.ms.engage.ui;

/**
 * The sign-on page client that received a client-certificate request, kept for the certificate
 * picker's answer (ClientCertAliasCallback2 logs failures under its screen's tag).
 */
public final class CertRequestHolder {

    public final SSOAppsWebView.ProviderPageClient client;

    public CertRequestHolder(SSOAppsWebView.ProviderPageClient client) {
        this.client = client;
    }
}
