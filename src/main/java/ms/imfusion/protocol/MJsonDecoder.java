package ms.imfusion.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Turns a JSON response body into the response map of its transaction.
 */
public abstract class MJsonDecoder
{
  protected static MJsonDecoder _instance;

  public abstract HashMap<String, Object> decode(InputStream is, int requestType, Object extraInfo) throws IOException, JSONException;
}
