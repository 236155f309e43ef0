package ms.imfusion.ImageCache.task;

/**
 * Background work of the image cache; a task is pending until it starts, running while it works
 * and finished once its result was delivered.
 */
public abstract class AsyncTaskEx
{
  public enum Status
  {
    PENDING,
    RUNNING,
    FINISHED
  }
}
