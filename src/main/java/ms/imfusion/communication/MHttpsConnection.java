/*
 * Builds one TLS context when it is first needed and shares it with every connection. The
 * synchronized getter means concurrent callers create it only once. getConnection opens the URL
 * and gives the connection that context's socket factory. The second overload also sets whether
 * redirects are followed.
 */
package ms.imfusion.communication;

import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Opens HTTPS connections over a TLS context of the platform's default key and trust managers, so
 * the server's certificate is checked the usual way.
 */
public class MHttpsConnection
{
  public static SSLContext sslContext;

  public static synchronized SSLContext getSslContext() throws NoSuchAlgorithmException, KeyManagementException
  {
    if (sslContext == null)
    {
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, null, null);
      sslContext = context;
    }
    return sslContext;
  }

  public static HttpsURLConnection getConnection(String urlString) throws IOException, NoSuchAlgorithmException, KeyManagementException
  {
    // A URL that is not https gives a connection of another type, so this cast throws
    // ClassCastException.
    HttpsURLConnection connection = (HttpsURLConnection) new URL(urlString).openConnection();
    connection.setSSLSocketFactory(getSslContext().getSocketFactory());
    return connection;
  }

  public static HttpsURLConnection getConnection(String urlString, boolean followRedirects) throws IOException, NoSuchAlgorithmException, KeyManagementException
  {
    HttpsURLConnection connection = getConnection(urlString);
    connection.setInstanceFollowRedirects(followRedirects);
    return connection;
  }
}
