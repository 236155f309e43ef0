package ms.imfusion.exception;

/**
 * Raised by the grid and model helpers when an item can't be taken in.
 */
public class MSException extends Exception
{
  public MSException(String message)
  {
    super(message);
  }
}
