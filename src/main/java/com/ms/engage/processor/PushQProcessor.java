/*
 * Sends queued push-channel transactions on one background worker and tracks the push socket's
 * state. processNextTransaction starts the worker only when the queue yields a transaction and no
 * worker flag is set. run then walks the PushQHandler queue by index under TRANSACTION_Q_LOCK,
 * sends each eligible entry through PushService, and removes it or reports an error depending on
 * its request type and the send result. Socket callbacks update the static socketConnectStatus,
 * show or hide connection messages on the current activity, and restart draining on connect. When
 * the socket is unreachable, each remaining queued entry is rewritten as an HTTP POST and moved to
 * TransactionQManager.
 */
package com.ms.engage.processor;

import android.content.Context;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Engage;
import com.ms.engage.callback.ISocketStateChanged;
import com.ms.engage.callback.ITransactionQCallback;
import com.ms.engage.communication.HttpResponseHandler;
import com.ms.engage.communication.JsonDecoder;
import com.ms.engage.communication.JsonEncoder;
import com.ms.engage.communication.PushService;
import com.ms.engage.communication.RequestEncoder;
import com.ms.engage.communication.ResponseDecoder;
import com.ms.engage.handler.PushQHandler;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;

import ms.imfusion.comm.IHttpTransactionListener;

public class PushQProcessor implements ITransactionQCallback, Runnable, ISocketStateChanged {

    protected static JsonEncoder jencoder;
    protected static ResponseDecoder xmldecoder;
    protected static JsonDecoder jdecoder;
    protected static RequestEncoder xmlencoder;
    /**
     * Held softly so the processor does not keep the context alive; run and the airplane-mode
     * check read it through get().
     */
    protected static SoftReference<Context> context;
    protected static IHttpTransactionListener iGotResponseListener;
    /**
     * Guards currentTransaction, the worker's queue reads and removals, and the decision to start
     * a new worker thread.
     */
    protected final Object TRANSACTION_Q_LOCK = new Object();
    /**
     * Set before a worker starts and cleared on every path out of run, so at most one worker is
     * started through processNextTransaction at a time.
     */
    public static volatile boolean isThreadRunning;
    /**
     * Values seen in this code: -1 unset, 1 after socketConnected, 2 after socketConnecting, 3
     * after socketDisconnected.
     */
    protected static int socketConnectStatus = -1;
    public static Transaction currentTransaction;

    public boolean waitingForResponse = false;

    public PushQProcessor(Context context) {
        PushQProcessor.context = new SoftReference<>(context);
        jdecoder = new JsonDecoder();
        jencoder = new JsonEncoder();
        xmlencoder = new RequestEncoder();
        xmldecoder = new ResponseDecoder();
        // Each new processor resets the shared status, since the field is static and outlives
        // earlier instances.
        socketConnectStatus = -1;
    }


    public static int getSocketConnectStatus() {
        return socketConnectStatus;
    }

    public static void resetSocketStatusValues() {
        socketConnectStatus = -1;
    }

    /**
     * Does nothing if the queue yields no transaction or a worker is already running; the running
     * worker picks up new entries itself because it rereads the queue size each pass.
     */
    public final void processNextTransaction() {
        synchronized (TRANSACTION_Q_LOCK) {
            currentTransaction = PushQHandler.getNextTransaction();
            if (currentTransaction != null && !isThreadRunning) {
                isThreadRunning = true;
                Thread t = new Thread(this);
                t.setPriority(Thread.MAX_PRIORITY);
                t.start();
            }
        }
    }

    @Override
    public void resetStatus(int type, int serviceType) {

        // Reads the status first so the branches below compare against the value from before this
        // call.
        int status = socketConnectStatus;

        if (type == -1) { // Reset all values
            socketConnectStatus = -1;
        } else {
            // A connected socket (1) is marked disconnected (3) for any type other than -1;
            // otherwise only type 3 with serviceType -1 does so, and any other pair leaves the
            // status unchanged.
            if (status == 1) {
                socketConnectStatus = 3;
            } else {
                if (type == 3 && serviceType == -1) {
                    socketConnectStatus = 3;
                }
            }
        }
    }

    @Override
    public void run() {
        isThreadRunning = true;
        // The size is reread at the end of each pass, so entries added while the worker runs are
        // still reached.
        int qSize = PushQHandler.qSize();
        // Runs while the flag is set or unread indices remain; with the flag cleared, qSize 3 and
        // i 1, the loop still visits indices 1 and 2 before it stops.
        for (int i = 0; isThreadRunning || i < qSize; ) {
            synchronized (TRANSACTION_Q_LOCK) {
                // In the filter below, && binds before ||, so a non-null entry qualifies in four
                // cases: a message with ack 0 or 1, type 66 or 214 without extraInfo, or type 688
                // with extraInfo.
                currentTransaction = PushQHandler.getTransactionAt(i);
                // Cleared for each entry; only the 264, 66 and 214 branches set it, and while it
                // is set the index is not advanced.
                waitingForResponse = false;
                // Only messages with ack status 0 or 1 and the listed request types are sent
                if (currentTransaction!=null && (currentTransaction.extraInfo != null && (((EngageMMessage) currentTransaction.extraInfo).ackStatus == 0 || ((EngageMMessage) currentTransaction.extraInfo).ackStatus == 1) || currentTransaction.extraInfo == null && currentTransaction.requestType == 66 || currentTransaction.extraInfo == null && currentTransaction.requestType == 214 || currentTransaction.extraInfo != null && currentTransaction.requestType == 688)) {
                    int serviceType = currentTransaction.requestType;
                    if (Utility.isNetworkAvailable(context.get())) {
                        // sendIM is false when sending failed; the branches below read it only
                        // when the response holds no IM_ACK key.
                        boolean sendIM = PushService.getPushService().sendIM(currentTransaction);
                        if( currentTransaction!=null && currentTransaction.mResponse != null && currentTransaction.mResponse.response!= null && currentTransaction.mResponse.response.containsKey("IM_ACK")) {
                            int imAckValue = (int) currentTransaction.mResponse.response.get("IM_ACK");
                              // An IM_ACK of 1 restarts the push listener and ends the worker
                              // without removing the entry. Any other IM_ACK value skips the type
                              // branches, so the entry stays queued and the index moves on.
                              if(imAckValue == 1) {
                                  PushService.getPushService().startPushListener(Engage.pushUrl, Engage.pushPort, Engage.myFullName, Engage.sessionId, Engage.felixId, this);
                                  currentTransaction = null;
                                  isThreadRunning = false;
                                  break;
                              }
                        }else{
                            if (serviceType == 264 || serviceType == 66) {

                                // The index stays put because the entry is removed next, so the
                                // following pass reads index i again.
                                waitingForResponse = true;
                                if (!sendIM && serviceType == 66) {
                                    // A failed type 66 send whose seventh parameter is empty
                                    // restarts the listener and ends the worker instead of
                                    // dropping the entry; this needs at least seven parameters
                                    // once the array is not empty.
                                    if ((currentTransaction != null) && (currentTransaction.requestParam.length != 0) && (currentTransaction.requestParam[6].isEmpty())) {

                                        PushService.getPushService().startPushListener(Engage.pushUrl, Engage.pushPort, Engage.myFullName, Engage.sessionId, Engage.felixId, this);
                                        currentTransaction = null;
                                        isThreadRunning = false;
                                        break;
                                    }
                                }
                                // Reached for type 264 whether or not the send worked, and for
                                // type 66 whenever the listener was not restarted.
                                PushQHandler.removeObj(currentTransaction);

                            } else if (serviceType == 214) {
                                waitingForResponse = true;
                                if (!sendIM) {
                                    // A failed type 214 send is reported to its push listener as
                                    // an error, with requestParam[7] passed back as extraInfo,
                                    // before the entry is dropped.
                                    currentTransaction.mResponse.response.put("gotResponse", "errorMessage");
                                    currentTransaction.mResponse.response.put("extraInfo", currentTransaction.requestParam[7]);
                                    if (currentTransaction != null && currentTransaction.pushListener != null) {
                                        currentTransaction.pushListener.gotPush(currentTransaction);
                                    }
                                }
                                PushQHandler.removeObj(currentTransaction);

                            } else if (serviceType == 688) {
                                // Type 688 is kept on failure and the index moves on, so it stays
                                // queued for a later pass or the HTTP fallback.
                                if (sendIM) {
                                    PushQHandler.removeObj(currentTransaction);
                                }
                            }
                        }




                    } else {
                        String errorMessage = "No data network available";
                        // With no network, type 264 is dropped silently; every other type gets an
                        // error message, checked again for airplane mode.
                        if (serviceType == 264)
                            PushQHandler.removeObj(currentTransaction);
                        else {
                            if (Utility.isAirplaneMode(context.get()))
                                errorMessage = "In Airplane mode";

                            // Marking the message with ack 1 keeps it eligible for the filter
                            // above on a later pass.
                            if (currentTransaction.extraInfo != null)
                                ((EngageMMessage) currentTransaction.extraInfo).ackStatus = 1;

                            currentTransaction.mResponse.response.put("gotResponse", errorMessage);
                            if (currentTransaction != null && currentTransaction.pushListener != null) {
                                currentTransaction.pushListener.gotPush(currentTransaction);
                            }

                            // Only entries with extraInfo leave the queue here; type 66 and 214
                            // entries without it stay queued and the index moves on.
                            if ((currentTransaction != null && currentTransaction.extraInfo != null))
                                PushQHandler.removeObj(currentTransaction);
                        }
                    }
                } else {
                    // An entry that fails the filter, or a null read past the end, clears the flag
                    // so the loop stops once i reaches qSize.
                    isThreadRunning = false;
                }
                if (!waitingForResponse) {
                    currentTransaction = null;
                    i++;
                }
                qSize = PushQHandler.qSize();
            }
        }
    }

    @Override
    public void socketConnected() {
        // socketConnected, socketConnecting and socketDisconnected each read this handler into a
        // local but do not use it.
        final HttpResponseHandler handler = Cache.responseHandler;
        if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null)
            if (socketConnectStatus != -1) {
                // The activity message changes only on a move from connecting or disconnected;
                // "Connected!" is shown only while push subscription has not succeeded.
                if (socketConnectStatus == 2 || socketConnectStatus == 3) {
                    BaseActivity.baseIntsance.get().hideSocketNotifMessage();
                    socketConnectStatus = 1;
                    if (!Cache.isPushSubscribedSuccessfully) {
                        BaseActivity.baseIntsance.get().handleSocketConnectionMessage(socketConnectStatus, "Connected!");
                    }
                }
            }
        // Set even when no activity is present or the status was -1, and draining then restarts so
        // entries queued while the socket was down get sent.
        socketConnectStatus = 1;
        processNextTransaction();
    }

    @Override
    public void socketConnecting() {
        final HttpResponseHandler handler = Cache.responseHandler;
        if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null)
            if (socketConnectStatus != -1) {
                // Only a disconnected socket moves to connecting; from -1 or 1, or with no
                // activity present, the status is left unchanged.
                if (socketConnectStatus == 3) {
                    BaseActivity.baseIntsance.get().hideSocketNotifMessage();
                    socketConnectStatus = 2;
                }
            }
    }

    @Override
    public void socketDisconnected() {
        final HttpResponseHandler handler = Cache.responseHandler;
        if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null)
            if (socketConnectStatus != -1) {
                // Any status except -1 becomes 3 and hides the old notice; "Disconnected!" is
                // shown only while push subscription has not succeeded.
                BaseActivity.baseIntsance.get().hideSocketNotifMessage();
                socketConnectStatus = 3;
                if (!Cache.isPushSubscribedSuccessfully) {
                    BaseActivity.baseIntsance.get().handleSocketConnectionMessage(socketConnectStatus, "Disconnected!");
                }
            }
        // An unset status still becomes 3 even with no activity present, so later connect and
        // connecting events are treated as state changes.
        if (socketConnectStatus == -1) {
            socketConnectStatus = 3;
        }
    }

    @Override
    public void socketNotReachable(String domain) {
        if (PushService.getPushService() != null)
            PushService.getPushService().stopMessageStatusChecking();

        // These flags and the subscribe-over-HTTP call switch messaging to the HTTP path before
        // the queue is moved over.
        Cache.fromSocketError = true;
        RequestUtility.sendSubscribeOverHttp(domain, "SOCKET_ERROR");

        // With this flag set, transactionRemoved only clears currentTransaction, so the removals
        // below do not restart the push worker.
        Cache.isHTTPFallback = true;

        if (PushService.getPushService() != null)
            PushService.getPushService().startUnreadConvPollStatusChecking();

        if (PushQHandler.qSize() != 0) {
            Transaction[] arrayTransactions = PushQHandler.getAllTransactions();
            for (Transaction transaction : arrayTransactions) {
                // Null entries and types 274 and 264 are dropped rather than moved to HTTP.
                if (transaction == null || transaction.requestType == 274 || transaction.requestType == 264) {
                    PushQHandler.removeObj(transaction);
                    continue;
                }
                String msgPayload = "";
                transaction.url = new StringBuilder().append(Constants.JSON_GET_URL).append("httpsMessaging").toString();
                // Encoded from the original parameters, so this must happen before requestParam is
                // replaced below.
                msgPayload = RequestEncoder.getInstance().encode(transaction.requestType, transaction.requestParam);

                // The new parameter array always starts with felixId, sessionId and the encoded
                // payload; some types then copy chosen original parameters.
                if (transaction.requestType == 66) {
                    String[] reqPrm = new String[6];
                    reqPrm[0] = Engage.felixId;
                    reqPrm[1] = Engage.sessionId;
                    reqPrm[2] = msgPayload;
                    // Type 66 needs at least eight original parameters, since indices 5, 3 and 7
                    // are copied into slots 3 to 5.
                    reqPrm[3] = transaction.requestParam[5];
                    reqPrm[4] = transaction.requestParam[3];
                    reqPrm[5] = transaction.requestParam[7];
                    transaction.requestParam = reqPrm;

                } else if (transaction.requestType == 12) {
                    // Type 12 copies original indices 1 and 4 into slots 3 and 4, so it needs at
                    // least five original parameters; type 688 below does the same.
                    String[] reqPrm = new String[5];
                    reqPrm[0] = Engage.felixId;
                    reqPrm[1] = Engage.sessionId;
                    reqPrm[2] = msgPayload;
                    reqPrm[3] = transaction.requestParam[1];
                    reqPrm[4] = transaction.requestParam[4];
                    transaction.requestParam = reqPrm;
                } else if (transaction.requestType == 688) {
                    String[] reqPrm = new String[5];
                    reqPrm[0] = Engage.felixId;
                    reqPrm[1] = Engage.sessionId;
                    reqPrm[2] = msgPayload;
                    reqPrm[3] = transaction.requestParam[1];
                    reqPrm[4] = transaction.requestParam[4];
                    transaction.requestParam = reqPrm;
                } else {
                    // Any other type keeps only the three common slots.
                    String[] reqPrm = new String[3];
                    reqPrm[0] = Engage.felixId;
                    reqPrm[1] = Engage.sessionId;
                    reqPrm[2] = msgPayload;

                    transaction.requestParam = reqPrm;
                }

                transaction.apiType = 1;
                transaction.httpType = 1;
                transaction.method = "POST";
                // Responses to the moved entry now go to the shared HTTP response handler instead
                // of the push path.
                transaction.listener = Cache.responseHandler;

                TransactionQManager.getInstance().addHttpMsgToQueue(transaction);


                // Removed from the push queue only after it has been handed to the HTTP queue.
                PushQHandler.removeObj(transaction);
            }
        }
    }

    @Override
    public void transactionModified(Transaction transaction) {

    }

    @Override
    public void transactionAdded(Transaction transaction) {
        // Starts draining only while nothing is in progress; a running worker reaches the new
        // entry through its size reread.
        if (currentTransaction == null) {
            processNextTransaction();
        }
    }

    @Override
    public void transactionRemoved(Transaction transaction) {
        // During HTTP fallback a removal only clears the current entry and never starts the push
        // worker again.
        if (Cache.isHTTPFallback)
            synchronized (TRANSACTION_Q_LOCK) {
                currentTransaction = null;
            }
        else if ((currentTransaction != null && transaction != null && (currentTransaction.id == transaction.id))) {
            // Only when the removed entry matches the current one by id; type 12 removals send a
            // failure event chosen by whether requestParam[3] is "chat" and whether a network is
            // available.
            if (transaction.requestType == 12) {
                String fctn = transaction.requestParam[3];
                if (fctn != null && fctn.equals("chat")) {
                    if (!Utility.isNetworkAvailable(PushService.getPushService())) {
                        AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "conversation",
                                "push_channel_failure", "send_msg_failed_no_network");
                    } else {
                        AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "conversation",
                                "push_channel_failure", "send_msg_failed");
                    }
                } else {
                    if (!Utility.isNetworkAvailable(PushService.getPushService())) {
                        AnalyticsUtility.sendEventOnScreen("a_team_conversation", "conversation",
                                "network_not_available", "send_msg_failed_no_network");
                    } else {
                        AnalyticsUtility.sendEventOnScreen("a_team_conversation", "conversation",
                                "push_channel_failure", "send_msg_failed");
                    }
                }
            }
            // The current entry is cleared under the lock before processNextTransaction reads the
            // next one.
            synchronized (TRANSACTION_Q_LOCK) {
                currentTransaction = null;
            }
            processNextTransaction();
        }
    }

    @Override
    public void transactionQCleared() {

    }
}
