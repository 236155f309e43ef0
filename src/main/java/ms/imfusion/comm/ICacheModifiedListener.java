package ms.imfusion.comm;

/**
 * Told when a transaction's response has been stored in the caches; returns the transaction's
 * response, marked handled when the listener has dealt with it.
 */
public interface ICacheModifiedListener
{
  MResponse cacheModified(MTransaction transaction);
}
