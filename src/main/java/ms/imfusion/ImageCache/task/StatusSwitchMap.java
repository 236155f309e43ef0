/*
 * Builds once, at class load, an int table indexed by AsyncTaskEx.Status ordinal, with RUNNING at
 * 1, FINISHED at 2 and every other status left at 0.
 */
package ms.imfusion.ImageCache.task;

// Maps AsyncTaskEx.Status constants to switch case indices
public abstract class StatusSwitchMap
{
  public static final int[] $SwitchMap$ms$imfusion$ImageCache$task$AsyncTaskEx$Status = new int[AsyncTaskEx.Status.values().length];
  
  static
  {
    // Each entry has its own try, so a NoSuchFieldError leaves only that slot at 0.
    try
    {
      $SwitchMap$ms$imfusion$ImageCache$task$AsyncTaskEx$Status[AsyncTaskEx.Status.RUNNING.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$ms$imfusion$ImageCache$task$AsyncTaskEx$Status[AsyncTaskEx.Status.FINISHED.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
  }
}
