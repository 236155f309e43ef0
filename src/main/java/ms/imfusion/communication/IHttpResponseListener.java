package ms.imfusion.communication;

import java.util.Hashtable;

/**
 * Told the result of a file upload: the response values and the tag the upload was started with.
 */
public interface IHttpResponseListener
{
  void gotResponse(Hashtable<String, String> response, String tag);
}
