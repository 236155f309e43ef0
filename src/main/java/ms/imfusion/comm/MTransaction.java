/*
 * Describes one HTTP request: scheme choice, method, URL, cookie, request type and parameters,
 * listeners, extra info and a fresh MResponse. The main constructor forces the URL scheme to match
 * httpType and takes the next value of a static counter as id. equals and hashCode use only that
 * id, so two transactions count as equal only when their ids match.
 */
package ms.imfusion.comm;

public class MTransaction
{
  /**
   * Next id to hand out; the main constructor reads it and then adds one, so the first transaction
   * gets id 0.
   */
  public static int autoIncreament = 0;
  public static final String DELETE = "DELETE";
  public static final String GET = "GET";
  public static final int HTTP = 0;
  public static final String HEAD = "HEAD";
  public static final int HTTPS = 1;
  public static final int JSON = 1;
  public static final String OPTIONS = "OPTIONS";
  public static final String PATCH = "PATCH";
  public static final String POST = "POST";
  public static final String PUT = "PUT";
  public static final String UPDATE = "UPDATE";
  public static final int XML = 0;
  public int apiType = 1;
  public boolean cancelRequest;
  public ICacheModifiedListener cacheModifiedListener;
  public String cookie;
  public Object extraInfo;
  public int httpType = 0;
  public int id;
  public IHttpTransactionListener listener;
  public MResponse mResponse;
  public String method;
  public String url;
  public int requestType;
  public String[] requestParam;
  
  public MTransaction(int requestType, String[] requestParam)
  {
    // httpType -1 is neither HTTP nor HTTPS, so the scheme rewrite takes its else branch on an
    // empty URL and leaves it empty; method, cookie and listener stay null.
    this(-1, null, "", null, requestType, requestParam, null, null);
  }
  
  public MTransaction(int requestType, String[] requestParam, Object extraInfo)
  {
    this(-1, null, "", null, requestType, requestParam, null, extraInfo);
  }
  
  public MTransaction(int httpType, String method, String url, String cookie, int requestType, String[] requestParam, IHttpTransactionListener listener, Object extraInfo)
  {
    try
    {
      if (httpType == 1) {
        url = url.replace("http://", "https://");
      } else {
        url = url.replace("https://", "http://");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    this.id = autoIncreament;
    autoIncreament += 1;
    this.httpType = httpType;
    this.method = method;
    this.url = url;
    this.cookie = cookie;
    this.requestType = requestType;
    this.requestParam = requestParam;
    this.listener = listener;
    this.extraInfo = extraInfo;
    this.mResponse = new MResponse();
  }
  
  public MTransaction(int httpType, String method, String url, String cookie, int requestType, String[] requestParam, IHttpTransactionListener listener, Object extraInfo, int apiType)
  {
    this(httpType, method, url, cookie, requestType, requestParam, listener, extraInfo);
    // Without this constructor apiType keeps its default 1, the same value as JSON.
    this.apiType = apiType;
  }
  
  public MTransaction(int httpType, String method, String url, String cookie, int requestType, String[] requestParam, IHttpTransactionListener listener, ICacheModifiedListener cacheModifiedListener, Object extraInfo, int apiType)
  {
    this(httpType, method, url, cookie, requestType, requestParam, listener, extraInfo);
    this.apiType = apiType;
    this.cacheModifiedListener = cacheModifiedListener;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Compares ids only. Returns false when other is null or not an MTransaction.
    return other instanceof MTransaction && this.id == ((MTransaction)other).id;
  }
  
  @Override
  public int hashCode()
  {
    // Matches equals, which compares nothing but the id.
    return this.id;
  }
}
