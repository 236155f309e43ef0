package ms.imfusion.comm;

import java.util.HashMap;

/**
 * The outcome of one transaction: the decoded response map and how it ended. The transport
 * replaces the map with the decoder's result; a cache or screen that has dealt with the response
 * marks it handled.
 */
public class MResponse
{
  public HashMap<String, Object> response = new HashMap<>();
  public boolean isError;
  public String errorString;
  public String code;
  public boolean isHandled;
  public boolean isCancelled;
}
