// Stand-in for the app's company server (the real server cannot be reached here): an HTTPS server
// on a loopback port, with a certificate it makes at start, that the run routes the server's
// names to and trusts.
package com.ms.engage.standin;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The company server for one run. Start it, add a company and its users to {@link #store}, give
 * the app the domain and {@link #serverAddress()} as its server address setting, and call
 * {@link #trustForThisRun()}:
 * <ul>
 * <li>the app's host {@code https://<domain>.localhost:<port>} is a name under "localhost", which
 * names the loopback host; the run routes such names to this server (through a CONNECT it
 * accepts), since this machine's resolver knows only "localhost" itself;</li>
 * <li>its certificate (for "localhost" and "*.localhost") is signed by an authority made at the
 * first start of the run, which the run's default trust store then holds.</li>
 * </ul>
 * HTTPS connections opened without a socket factory of their own trust its authority too.
 * {@link #close()} stops the server and gives the run its routing, trust store and socket factory back.
 */
public final class CompanyServer implements Closeable {

    static final String HOST = "localhost";
    static final String[] TRUST_PROPERTIES = {
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};

    public final CompanyStore store = new CompanyStore();
    private final MockWebServer server = new MockWebServer();
    private HandshakeCertificates clientCertificates;
    private ProxySelector previousSelector;
    private SSLSocketFactory previousSocketFactory;
    private final Map<String, String> previousProperties = new LinkedHashMap<>();
    private boolean trusting;

    /**
     * The authority of the run and the server certificate it signed, made once: TLS clients keep
     * the trust they were made with (the app's transport keeps one TLS context), so every server
     * of the run shows a certificate of the same authority.
     */
    static HeldCertificate authority;
    static HandshakeCertificates serverCertificates;
    static File trustStoreFile;
    static String trustStorePassword;

    static synchronized void makeCertificates() throws IOException {
        if (authority != null) {
            return;
        }
        HeldCertificate root = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("Company server stand-in authority")
                .build();
        HeldCertificate serverCertificate = new HeldCertificate.Builder()
                .signedBy(root)
                .commonName(HOST)
                .addSubjectAlternativeName(HOST)
                .addSubjectAlternativeName("*." + HOST)
                .build();
        serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate, root.certificate())
                .build();
        String password = Long.toHexString(CompanyStore.RANDOM.nextLong());
        File file = File.createTempFile("company-server-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setCertificateEntry("company-server-authority", root.certificate());
            keyStore.store(out, password.toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException("the trust store could not be written", e);
        }
        trustStoreFile = file;
        trustStorePassword = password;
        authority = root;
    }

    /** Starts listening on a free loopback port. */
    public CompanyServer start() throws IOException {
        makeCertificates();
        clientCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(authority.certificate())
                .build();
        server.setDispatcher(new CompanyDispatcher(store, HOST));
        server.useHttps(serverCertificates.sslSocketFactory(), true);
        server.start(InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    /** The server address setting the app takes ("url"): the host and port, without the domain. */
    public String serverAddress() {
        return HOST + ":" + server.getPort();
    }

    /** The host the app builds for a company domain: the domain, a dot, the server address. */
    public String companyHost(String domain) {
        return domain.trim().toLowerCase(Locale.US) + "." + serverAddress();
    }

    public int port() {
        return server.getPort();
    }

    /**
     * Points the app at this server: its server address setting ("url" in the "pulse_pref"
     * preferences, which the app reads into Engage.url) becomes {@link #serverAddress()}. The
     * company domain is what the user types on the sign-in screen.
     */
    public void pointApp(Context app) {
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit().putString("url", serverAddress()).commit();
    }

    /** A TLS context that trusts this server, for a client that is given one. */
    public SSLContext clientSslContext() {
        return clientCertificates.sslContext();
    }

    /**
     * For the rest of the run: names under "localhost" reach this server, and the default trust
     * store (which every TLS context initialised without trust managers reads) holds its authority.
     */
    public synchronized void trustForThisRun() throws IOException {
        if (trusting) {
            return;
        }
        for (String key : TRUST_PROPERTIES) {
            previousProperties.put(key, System.getProperty(key));
        }
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword);
        // connections opened without a socket factory of their own (URL.openConnection)
        previousSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(authority.certificate())
                .addPlatformTrustedCertificates()
                .build()
                .sslSocketFactory());
        previousSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new LoopbackNames(previousSelector,
                new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getPort())));
        trusting = true;
    }

    @Override
    public synchronized void close() throws IOException {
        if (trusting) {
            ProxySelector.setDefault(previousSelector);
            HttpsURLConnection.setDefaultSSLSocketFactory(previousSocketFactory);
            for (Map.Entry<String, String> entry : previousProperties.entrySet()) {
                if (entry.getValue() == null) {
                    System.clearProperty(entry.getKey());
                } else {
                    System.setProperty(entry.getKey(), entry.getValue());
                }
            }
            trusting = false;
        }
        server.shutdown();
    }

    /** Routes "localhost" and the names under it to the server; other names as before. */
    static final class LoopbackNames extends ProxySelector {
        final ProxySelector previous;
        final Proxy server;

        LoopbackNames(ProxySelector previous, SocketAddress address) {
            this.previous = previous;
            this.server = new Proxy(Proxy.Type.HTTP, address);
        }

        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.US);
            if (host.equals(HOST) || host.endsWith("." + HOST)) {
                return Collections.singletonList(server);
            }
            return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (previous != null) {
                previous.connectFailed(uri, address, e);
            }
        }
    }
}
