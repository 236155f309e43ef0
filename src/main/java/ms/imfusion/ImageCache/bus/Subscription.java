/*
 * One registration on an AbstractBus: its filter (kept in message), receiver and tag, plus a queue
 * that dispatch fills only after unregister has cleared the receiver.
 */
package ms.imfusion.ImageCache.bus;

import java.util.concurrent.BlockingQueue;

public final class Subscription
{
  public final AbstractBus bus;
  public final Object message;
  public BlockingQueue queue = null;
  public AbstractBus.Receiver receiver;
  public final String tag;
  
  public Subscription(AbstractBus bus, Object message, AbstractBus.Receiver receiver, String tag)
  {
    this.bus = bus;
    this.message = message;
    this.receiver = receiver;
    this.tag = tag;
  }
}
