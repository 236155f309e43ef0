/*
 * Keeps an ordered line of ThreadModel entries in a Vector with the head at index 0. add appends,
 * add with an index inserts, peek reads the head and remove() takes it off. Lookups and removal by
 * object match entries by their id field. containsAttachment instead looks into each entry's
 * transaction for a gallery item with the same attachment. isSomethingInQueue picks out the first
 * entry whose status is -1.
 */
package com.ms.engage.Cache;

import com.ms.engage.model.ThreadModel;
import com.ms.engage.model.Transaction;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.Vector;

public class ThreadModelQ  implements Queue<ThreadModel> {

	public final Object modelLock = new Object();

	
	public ThreadModel latestPickedUpModel;
	/**
	 * Index 0 is the head of the line, and every read and write in this class goes through this
	 * list.
	 */
	public Vector<ThreadModel> queue = new Vector<ThreadModel>();

	
	
	@Override
	public boolean add(ThreadModel model) {
		// A null entry is refused with false, so this method never puts null into the list.
		if (model != null) {
			queue.add(model);

		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean addAll(Collection<? extends ThreadModel> models) {
		if (models != null) {
			queue.addAll(models);

		} else {
			return false;
		}
		return true;
	}

	
	@Override
	public void clear() {
		queue.clear();
	}

	
	public void clearAllTransactions() {
		queue.clear();
	}
	
	
	public void clearAllTransactionsButFirst() {
		// Trims from the tail until one entry is left, so the head survives and nothing has to
		// shift. An empty or one-entry list is unchanged.
		while(queue.size() > 1)
			queue.remove(queue.size()-1);
	}
	
	@Override
	public boolean contains(Object object) {
		if (object != null) {
			ThreadModel thread = (ThreadModel) object;
			int queueSize = queue.size();

			for (int i = 0; i < queueSize; i++) {
				if (thread.id == queue.get(i).id) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean containsAttachment(Object object) {
		if (object != null) {
			Attachment attachment = (Attachment) object;
			int queueSize = queue.size();

			for (int i = 0; i < queueSize; i++) {
				// Only entries whose transaction carries a CustomGalleryItem are compared. An
				// attachment matches when both its name and its url are equal.
				if (queue.get(i).getTransaction().extraInfo != null && queue.get(i).getTransaction().extraInfo instanceof CustomGalleryItem) {
					
					Attachment queueAttachment = ((CustomGalleryItem)queue.get(i).getTransaction().extraInfo).attachmemt;
					
					if (attachment.name.equals(queueAttachment.name) &&  attachment.url.equals(queueAttachment.url)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public boolean containsModel(Object object) {
		if (object != null) {
			ThreadModel thread = (ThreadModel) object;
			int queueSize = queue.size();

			for (int i = 0; i < queueSize; i++) {
				if (thread.id == queue.get(i).id) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean containsAll(Collection<?> collection) {
		return false;
	}

	@Override
	public ThreadModel element() {
		return null;
	}

	public ThreadModel get(int index) {
		if (queue != null) {
			return queue.get(index);
		}
		return null;
	}

	public ThreadModel getFirstChatModel() {

		if (queue != null && queue.get(0) != null)
			return queue.get(0);
		else
			return null;

	}

	@Override
	public boolean isEmpty() {
		return queue.isEmpty();

	}

	public ThreadModel isSomethingInQueue() {

		// Returns the first entry in queue order with status -1, or null when none has it.
		for (ThreadModel model : queue) {
			model.toString();

			if (model.status == -1) {
				model.toString();
				return model;

			}
		}

		return null;
	}

	@Override
	public Iterator<ThreadModel> iterator() {
		return queue.iterator();

	}

	@Override
	public boolean offer(ThreadModel model) {
		return false;
	}

	@Override
	public ThreadModel peek() {
		if (queue.size() > 0) {
			return queue.elementAt(0);
		}
		return null;
	}

	@Override
	public ThreadModel poll() {
		return null;
	}

	@Override
	public ThreadModel remove() {
		// Takes the head off and shifts the rest down one place. An empty queue gives null rather
		// than an exception.
		if (queue.size() > 0) {
			return queue.remove(0);
		}
		return null;
	}

	@Override
	public boolean remove(Object object) {
		if (object != null) {
			ThreadModel thread = (ThreadModel) object;
			int queueSize = queue.size();

			// Removes only the first entry with a matching id and stops, so a later entry with the
			// same id stays.
			for (int i = 0; i < queueSize; i++) {
				if (thread.id == queue.get(i).id) {
					queue.remove(i);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		return false;
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		return false;
	}

	@Override
	public int size() {
		return queue.size();
	}

	@Override
	public Object[] toArray() {
		return queue.toArray();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T[] toArray(T[] array) {
		return (T[]) queue.toArray(new Transaction[0]);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Inserts at the given index and shifts later entries back. Vector throws for an index below 0
	 * or above size, and a null model is refused with false.
	 */
	public boolean add(int index, ThreadModel model) {
		if (model != null) {
			queue.add(index, model);

		} else {
			return false;
		}
		return true;
	}

	

}
