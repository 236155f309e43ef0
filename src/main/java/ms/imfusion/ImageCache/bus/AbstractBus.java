/*
 * Publish/subscribe bus: receivers register a filter with an optional tag, and send delivers each
 * item to every subscription whose filter the current Strategy accepts. dispatch checks items one
 * by one against a snapshot of the copy-on-write subscription list, so registering or
 * unregistering from other threads never disturbs a running pass. A subscription whose receiver
 * was detached by unregister with a queue keeps collecting matching items as SoftReferences in
 * that queue. setStrategy must be called before any send, since dispatch reads the strategy for
 * every subscription.
 */
package ms.imfusion.ImageCache.bus;

import task.AsyncSendTask;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractBus<M, F, S extends AbstractBus.Strategy>
{
  public Strategy strategy = null;
  public final CopyOnWriteArrayList subscriptions = new CopyOnWriteArrayList();
  
  public final void dispatch(Object... items)
  {
    int count = items.length;
    int i = 0;
    while (i < count)
    {
      Object item = items[i];
      Iterator iterator = this.subscriptions.iterator();
      while (iterator.hasNext())
      {
        Subscription subscription = (Subscription)iterator.next();
        // unregister takes the same lock while swapping receiver for queue, so dispatch sees
        // either the old receiver or the new queue, never a half-changed pair.
        synchronized (subscription)
        {
          // A null strategy throws NullPointerException here; with two items and three
          // subscriptions, isMatch runs six times.
          if (subscription.bus.strategy.isMatch(item, subscription.message))
          {
            if (subscription.receiver != null) {
              subscription.receiver.onReceive(item);
            } else {
              // Without a receiver the item is kept until someone collects the queue
              subscription.queue.add(new SoftReference(item));
            }
          }
        }
      }
      i += 1;
    }
  }
  
  public void register(F filter, Receiver receiver)
  {
    register(filter, receiver, null);
  }
  
  public void register(F filter, Receiver receiver, String tag)
  {
    this.subscriptions.add(new Subscription(this, filter, receiver, tag));
  }
  
  public void send(M... items)
  {
    dispatch(items);
  }
  
  public void sendAsync(M... items)
  {
    new AsyncSendTask(this).execute(items);
  }
  
  public void setStrategy(S strategy)
  {
    this.strategy = strategy;
  }
  
  public void unregister(Receiver receiver)
  {
    unregister(receiver, null);
  }
  
  /**
   * Receivers are matched by identity. With a null queue each match is removed outright; otherwise
   * it stays in the list, loses its receiver and gets the queue, so later matching items are held
   * there.
   */
  public void unregister(Receiver receiver, BlockingQueue<SoftReference<M>> queue)
  {
    Iterator iterator = this.subscriptions.iterator();
    while (iterator.hasNext())
    {
      Subscription subscription = (Subscription)iterator.next();
      if (subscription.receiver == receiver) {
        synchronized (subscription)
        {
          if (queue == null)
          {
            this.subscriptions.remove(subscription);
          }
          else
          {
            subscription.queue = queue;
            subscription.receiver = null;
          }
        }
      }
    }
  }
  
  /**
   * Works like unregister but selects subscriptions by tag equality; a null tag returns at once,
   * so untagged subscriptions are never selected here.
   */
  public void unregisterByTag(String tag, BlockingQueue<SoftReference<M>> queue)
  {
    if (tag == null) {
      return;
    }
    Iterator iterator = this.subscriptions.iterator();
    while (iterator.hasNext())
    {
      Subscription subscription = (Subscription)iterator.next();
      if (tag.equals(subscription.tag)) {
        synchronized (subscription)
        {
          if (queue == null)
          {
            this.subscriptions.remove(subscription);
          }
          else
          {
            subscription.queue = queue;
            subscription.receiver = null;
          }
        }
      }
    }
  }
  
  public static abstract interface Receiver<M>
  {
    public abstract void onReceive(M message);
  }
  
  public static abstract interface Strategy<M, F>
  {
    /**
     * Called with each sent item and a subscription's stored filter; true means deliver.
     */
    public abstract boolean isMatch(M message, F filter);
  }
}
