/*
 * Runs one Transaction on the calling thread. When a network is available, it passes the
 * transaction to the MHttpManager instance along with the decoder and encoder objects created in
 * the constructor. Otherwise it writes an offline reason into the transaction's response map and
 * reports state 10 to the listener. Nothing happens if the transaction, the context reference or
 * the referenced context is null.
 */
package com.ms.engage.runnable;

import android.content.Context;

import com.ms.engage.communication.JsonDecoder;
import com.ms.engage.communication.JsonEncoder;
import com.ms.engage.communication.RequestEncoder;
import com.ms.engage.communication.ResponseDecoder;
import com.ms.engage.model.Transaction;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;

import ms.imfusion.communication.MHttpManager;
import ms.imfusion.listener.ITaskRunnableStateListener;

public class TransactionRunnable implements Runnable {

	public final Transaction transaction;
	public final JsonDecoder jsonDecoder;
	public final JsonEncoder jsonEncoder;
	public final RequestEncoder requestEncoder;
	public final ResponseDecoder responseDecoder;
	public final ITaskRunnableStateListener stateListener;
	/**
	 * The context can be cleared by the garbage collector, so run checks the referent before using
	 * it.
	 */
	public final SoftReference<Context> contextRef;

	public TransactionRunnable(Transaction transaction,
			SoftReference<Context> contextRef,
			ITaskRunnableStateListener stateListener) {
		this.transaction = transaction;

		this.contextRef = contextRef;
		this.jsonDecoder = new JsonDecoder();
		this.jsonEncoder = new JsonEncoder();
		this.requestEncoder = new RequestEncoder();
		this.responseDecoder = new ResponseDecoder();
		this.stateListener = stateListener;
	}

	@Override
	public void run() {
		if (transaction != null && contextRef != null
				&& contextRef.get() != null) {
			MHttpManager httpManager = null;
			Thread thread = Thread.currentThread();
			// The listener learns which thread carries the request before any sending or state
			// report happens.
			stateListener.setThread(thread);
			if (Utility.isNetworkAvailable(contextRef.get())) {
				httpManager = MHttpManager.getInstance(jsonDecoder, jsonEncoder,
						requestEncoder, responseDecoder, contextRef);
				httpManager.sendRequest(transaction, stateListener);
			} else {
				String message = null;
				// Airplane mode gets its own message; any other lack of network gets the generic
				// one. Either message is stored under the "gotResponse" key before state 10 is
				// reported.
				if (Utility.isAirplaneMode(contextRef.get()))
					message = "In Airplane mode";
				else
					message = "No data network available";
				transaction.mResponse.response.put("gotResponse", message);
				stateListener.handleThreadState(stateListener, 10);
			}
		}
	}
}
