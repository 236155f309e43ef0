package ms.imfusion.listener;

import android.graphics.Bitmap;

import java.net.URL;

/**
 * The task a runnable works for: the runnable reads what it needs (image url, target size, the
 * buffer) from it, hands back its results and thread, and reports each state it passes through
 * (started, done, failed ...).
 */
public interface ITaskRunnableStateListener
{
  void handleThreadState(Object dataStored, int stateFromThread);

  void setThread(Thread thread);

  URL getImageURL();

  int getTargetWidth();

  int getTargetHeight();

  byte[] getByteBuffer();

  void setByteBuffer(byte[] buffer);

  void setImage(Bitmap image);
}
