/*
 * Wraps either a Transaction or an MModel as one unit of work, with a status that starts at
 * WAITING, an optional payload object, an interrupt flag and an id taken from a shared static
 * counter.
 */
package com.ms.engage.model;

import ms.imfusion.model.MModel;

public class ThreadModel{

	public final MModel mModel;
	public int status = WAITING;
	public Object object;
	public boolean isInterrupted = false;
	/**
	 * Each construction takes the current autoIncreament value and then increments it, so ids run
	 * 0, 1, 2 across all instances.
	 */
	public int id = autoIncreament++;
	public static final int WAITING = -1;
	public static final int PICKED_UP = 0;
	public static final int PROCESSING = 1;
	public static final int SUCCESS = 2;
	public static final int FAILURE = 3;
	public static final int CANCEL = 4;
	
	
	public static final int ROR_PRIORITY = 1;
	public static final int UPLOAD_PRIORITY = 2;
	public static final int DOWNLOAD_PRIORITY = 3;
	

	public static int autoIncreament = 0;
	public Transaction transaction;
	
	public ThreadModel(Transaction tran) {
		this.transaction=tran;
		mModel=null;
	}
	
	public MModel getMModel(){
	    return mModel;
	}
	
	public Transaction getTransaction() {
		return transaction;
	}
	public void setThreadModel(Transaction tran) {
		this.transaction=tran;
	}
	
	/**
	 * The obj argument is kept in the object field.
	 */
	public ThreadModel(Transaction tran, Object obj) {
		this.transaction=tran;
		this.object=obj;
       mModel=null;
	}

	@Override
	public String toString() {

		// A transaction, when present, supplies the text; otherwise the wrapped model does.
		if(transaction!=null) {
			return transaction.toString();
		}else {
			return mModel.toString();
		}
	}

	public ThreadModel(MModel model) {
		mModel = model;
		transaction = null;
	}
}
