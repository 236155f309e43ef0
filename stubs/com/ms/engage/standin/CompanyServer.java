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
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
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
 * The routing is installed once per process and sends those names to the server running now, so
 * clients built once per process (which keep the routing they were built with) reach each later
 * server too. {@link #close()} stops the server; until the next one runs, the names go the usual way.
 */
public final class CompanyServer implements Closeable {

    static final String HOST = "localhost";
    /**
     * The port of the server running now, a system property so that it is one per process: each
     * Robolectric sandbox loads this class anew, while the routing it reads is the JVM's.
     */
    static final String CURRENT_PORT = "com.ms.engage.standin.CompanyServer.port";

    public final CompanyStore store = new CompanyStore();
    private final MockWebServer server = new MockWebServer();
    /** The contacts service's address: its client resolves the host itself and connects with no CONNECT first. */
    private final MockWebServer contacts = new MockWebServer();
    private HandshakeCertificates clientCertificates;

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
        CompanyDispatcher dispatcher = new CompanyDispatcher(store, HOST);
        server.setDispatcher(dispatcher);
        server.useHttps(serverCertificates.sslSocketFactory(), true);
        server.start(InetAddress.getLoopbackAddress(), 0);
        contacts.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return dispatcher.dispatch(request);
            }
        });
        contacts.useHttps(serverCertificates.sslSocketFactory(), false);
        contacts.start(InetAddress.getLoopbackAddress(), 0);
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
     * company domain is what the user types on the sign-in screen. The GIF picker's service
     * ("gif_url") becomes gifs.localhost on this server (CompanyDispatcher#gifService), and the contacts service
     * ("contacts_url") a second port of this server (CompanyDispatcher#googleContacts), since that client resolves
     * names itself and connects straight.
     */
    public void pointApp(Context app) {
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit().putString("url", serverAddress())
                .putString("gif_url", "gifs." + serverAddress()).putString("contacts_url", HOST + ":" + contacts.getPort()).commit();
    }

    /** A TLS context that trusts this server, for a client that is given one. */
    public SSLContext clientSslContext() {
        return clientCertificates.sslContext();
    }

    /**
     * Until it closes, names under "localhost" reach this server; the default trust store (which
     * every TLS context initialised without trust managers reads) holds its authority from now on.
     */
    public void trustForThisRun() throws IOException {
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword);
        // connections opened without a socket factory of their own (URL.openConnection)
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(authority.certificate())
                .addPlatformTrustedCertificates()
                .build()
                .sslSocketFactory());
        routeOnce();
        System.setProperty(CURRENT_PORT, String.valueOf(server.getPort()));
    }

    /** Installs the routing unless the process has it already (from this or another sandbox). */
    static synchronized void routeOnce() {
        ProxySelector installed = ProxySelector.getDefault();
        if (installed == null || !installed.getClass().getName().equals(LoopbackNames.class.getName())) {
            ProxySelector.setDefault(new LoopbackNames(installed));
        }
    }

    @Override
    public synchronized void close() throws IOException {
        if (String.valueOf(server.getPort()).equals(System.getProperty(CURRENT_PORT))) {
            System.clearProperty(CURRENT_PORT);
        }
        server.shutdown();
        contacts.shutdown();
    }

    /** Routes "localhost" and the names under it to the server running now; other names as before. */
    static final class LoopbackNames extends ProxySelector {
        final ProxySelector previous;

        LoopbackNames(ProxySelector previous) {
            this.previous = previous;
        }

        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.US);
            Integer port = Integer.getInteger(CURRENT_PORT);
            if (port != null && (host.equals(HOST) || host.endsWith("." + HOST))) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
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
