/*
 * Extends MTransaction with a push listener and a toString for logging. Every constructor forwards
 * to the superclass, and those without a nextTransactionCount parameter pass 1 in that position.
 * Depending on the constructor, the cache-modified listener either goes through the superclass
 * call or is assigned afterwards.
 */
package com.ms.engage.model;

import com.ms.engage.Engage;
import com.ms.engage.callback.IPushListener;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MTransaction;

public class Transaction  extends MTransaction {
	
	/**
	 * Only the constructor taking an IPushListener sets this; every other constructor leaves it
	 * null.
	 */
	public IPushListener pushListener;
	
	public Transaction(int requestType, String[] params, Object extraInfo) {
		super(requestType, params, extraInfo);
	}
	
	@Override
	public String toString() {
		// Both branches append the request type, the cache listener and the Engage domain, url and
		// felixId. Only the prefix differs: extraInfo's text in one, the hash code in the other.
		if (this.extraInfo != null) {
			
			return this.extraInfo.toString() 
					+ " , requestType:--" + this.requestType +
					": CacheModified--"+this.cacheModifiedListener +
					": domain--" + Engage.domain+"."+ Engage.url+"::"+Engage.felixId;
		} else {
			
			return "trans--"+this.hashCode() +" , requestType:--" + this.requestType +
					": CacheModified--"+this.cacheModifiedListener +
					": domain--" + Engage.domain+"."+ Engage.url+"::"+Engage.felixId;
		}
	}
	
	public Transaction(int requestType, String url, String response, String sessionId, int timeout,
			String[] headers, IHttpTransactionListener listener, Object extraInfo) {
		super(requestType, url, response, sessionId, timeout, headers, listener, extraInfo, 1);
	}

	public Transaction(int requestType, String url, String response, String sessionId, int timeout,
			String[] headers, IHttpTransactionListener listener,
			ICacheModifiedListener cacheModifiedListener, Object extraInfo) {
		super(requestType, url, response, sessionId, timeout, headers, listener, extraInfo, 1);
		// The superclass call here has no slot for this listener, so the field is set after it.
		this.cacheModifiedListener = cacheModifiedListener;

	}
	
	public Transaction(int requestType, String path, String url, String sessionId, int timeout,
			String[] headers, IHttpTransactionListener listener, Object extraInfo,
	        int nextTransactionCount) {
        super(requestType, path, url, sessionId, timeout, headers, listener, extraInfo, nextTransactionCount);
	}
	
	public Transaction(int requestType, String urlPrefix, String path, String sessionId, int timeout, String headers[], IPushListener pushListener, Object extraInfo){
	    // The HTTP listener slot gets null, and the push listener is kept in this class's own
	    // field.
	    super(requestType, urlPrefix, path, sessionId, timeout, headers, null, extraInfo, 1);
	    this.pushListener = pushListener;
	}

	public Transaction(int requestType, String url, String response, String sessionId, int timeout,
			String[] headers, IHttpTransactionListener listener, 
			ICacheModifiedListener cacheModifiedListener,
			Object extraInfo,
			int nextTransactionCount) {
		super(requestType, url, response, sessionId, timeout, headers, listener, cacheModifiedListener,
				extraInfo, nextTransactionCount);
	}
}
