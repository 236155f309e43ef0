/*
 * Holds pending Transactions in first-in, first-out order in a static Vector that all callers
 * share. Appending goes to the end, while peek and the no-argument remove take index 0. clear,
 * contains and remove(Object) lock Cache.colleaguesLock. add, addAll, size and elementAt rely only
 * on the Vector's own synchronization. contains and remove(Object) match on the id field rather
 * than on equals.
 */
package com.ms.engage.Cache;

import com.ms.engage.model.Transaction;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import ms.imfusion.comm.MTransaction;

@SuppressWarnings("unchecked")
public class PushQ {
	public static Vector pendingTransactions;

	/**
	 * Replaces the static queue, so building a new PushQ discards every transaction pending in the
	 * old one.
	 */
	public PushQ() {
		pendingTransactions = new Vector();
	}

	/**
	 * A null element is refused and reported with false.
	 */
	public boolean add(Transaction element) {
		if(element != null) {
			pendingTransactions.add(element);
			return true;
		}
		return false;
	}

	public boolean addAll(Collection<? extends Transaction> c) {
		if(c != null) {
			pendingTransactions.addAll(c);
			return true;
		}
		return false;
	}

	public void clear() {
		synchronized (Cache.colleaguesLock) {
			pendingTransactions.clear();
		}
	}

	public boolean contains(Object o) {
		if(o != null) {
			int count;
			MTransaction transaction = (Transaction) o; 
			Object colleagues = Cache.colleaguesLock;
			synchronized (colleagues) {
				count = pendingTransactions.size();
				for(int i=0; i< count; i++) {
					// Matches by comparing transaction id fields with ==, not by object equality.
					if(transaction.id == ((Transaction)pendingTransactions.get(i)).id)
						return true;
				}
			}
		}
		return false;
	}

	public boolean containsAll(Collection<?> c) {
		return false;
	}
	
	/**
	 * An index at or past the end gives null. A negative index reaches Vector.get, which throws.
	 */
	public Transaction elementAt(int index) {
		if(index < pendingTransactions.size())
			return (Transaction) pendingTransactions.get(index);
		else return null;
	}

	public boolean isEmpty() {
		return pendingTransactions.isEmpty();
	}

	public Iterator<Transaction> iterator() {
		return null;
	}

	public boolean remove(Object o) {
		if(o != null) {
			MTransaction transaction = (Transaction) o; 
			Object colleagues = Cache.colleaguesLock;
			synchronized (colleagues) {
				for(int i=0; i< pendingTransactions.size(); i++) {
					if(transaction.id == ((Transaction)pendingTransactions.get(i)).id) {
						// Removes only the first transaction with a matching id.
						pendingTransactions.remove(i);
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean removeAll(Collection<?> c) {
		return false;
	}

	public boolean retainAll(Collection<?> c) {
		return false;
	}

	public int size() {
		return pendingTransactions.size();
	}

	public Object[] toArray() {
		return pendingTransactions.toArray();
	}

	public <T> T[] toArray(T[] array) {
		// The passed array is not used; the result is always a fresh Transaction array.
		return (T[])pendingTransactions.toArray(new Transaction[]{});
	}

	public Transaction element() {
		return null;
	}

	public boolean offer(Transaction e) {
		return false;
	}

	public Transaction peek() {
		if(pendingTransactions.size() > 0) {
			return (Transaction) pendingTransactions.elementAt(0);
		}
		return null; 
	}

	public Transaction poll() {
		return null;
	}

	/**
	 * Takes the head under the same lock as the other removals and gives null when the queue is
	 * empty.
	 */
	public Transaction remove() {
		synchronized (Cache.colleaguesLock) {
			if(pendingTransactions.size() > 0){
				return (Transaction) pendingTransactions.remove(0);
			}
		}
		return null;

	}
}
