package ms.imfusion.protocol;

/**
 * Builds the XML body of a request from its type and parameters; the app's encoder is the single
 * instance.
 */
public abstract class MXmlPullEncoder
{
  protected static MXmlPullEncoder _instance;

  public abstract String encode(int requestType, String[] params);
}
