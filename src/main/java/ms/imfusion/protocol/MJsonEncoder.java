package ms.imfusion.protocol;

/**
 * Builds the JSON body of a request from its type, parameters and extra data; the app's encoder is
 * the single instance.
 */
public abstract class MJsonEncoder
{
  protected static MJsonEncoder _instance;

  public abstract String encode(int requestType, String[] params, Object extraInfo);
}
