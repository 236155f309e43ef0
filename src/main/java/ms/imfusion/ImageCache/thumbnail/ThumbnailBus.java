/*
 * Bus for ThumbnailMessage items with String filters; its constructor installs a
 * StringTagStrategy, so it can send straight after construction.
 */
package ms.imfusion.ImageCache.thumbnail;

import ms.imfusion.ImageCache.bus.AbstractBus;

import strategy.StringTagStrategy;

public class ThumbnailBus
  extends AbstractBus<ThumbnailMessage, String, StringTagStrategy>
{
  public ThumbnailBus()
  {
    setStrategy(new StringTagStrategy());
  }
  
  public ThumbnailMessage createMessage(String key)
  {
    return new ThumbnailMessage(key);
  }
}
