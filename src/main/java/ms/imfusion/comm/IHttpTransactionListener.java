package ms.imfusion.comm;

/**
 * Told when the transport has finished a transaction; its response is in transaction.mResponse.
 */
public interface IHttpTransactionListener
{
  void gotResponse(MTransaction transaction);
}
