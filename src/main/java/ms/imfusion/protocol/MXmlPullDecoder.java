package ms.imfusion.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Turns an XML response body into the response map of its transaction.
 */
public abstract class MXmlPullDecoder
{
  protected static MXmlPullDecoder _instance;

  public abstract HashMap<String, Object> decode(InputStream is, int requestType) throws IOException;
}
