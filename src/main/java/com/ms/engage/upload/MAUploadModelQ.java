/*
 * Queue of upload models backed by a Vector kept in insertion order, where a model's identity is
 * its integer id rather than equals. contains, containsModel and remove(Object) compare ids, and
 * getModelById compares modelId strings. getPickedModel and isSomethingInQueue scan from the head
 * for the first model at status 0 or -1. peek and remove() work on index 0 and return null on an
 * empty queue instead of throwing.
 */
package com.ms.engage.upload;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.Vector;

public class MAUploadModelQ implements Queue<MAUploadModel> {
    public final Object modelLock;
    /**
     * The head is index 0; add and addAll append at the end.
     */
    public Vector<MAUploadModel> queue;

    public MAUploadModelQ() {
        this.modelLock = new Object();
        this.queue = new Vector<>();
    }

    @Override
    public boolean add(MAUploadModel mAUploadModel) {
        if (mAUploadModel != null) {
            this.queue.add(mAUploadModel);
            return true;
        }
        return false;
    }

    @Override
    public boolean addAll(Collection<? extends MAUploadModel> collection) {
        // A null collection returns false; a non-null one returns true even when it is empty.
        if (collection != null) {
            this.queue.addAll(collection);
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    /**
     * Casts to MAUploadModel, so a non-model argument throws ClassCastException; two distinct
     * objects with the same id count as a match.
     */
    @Override
    public boolean contains(Object obj) {
        if (obj != null) {
            MAUploadModel mAUploadModel = (MAUploadModel) obj;
            int size = this.queue.size();
            for (int i = 0; i < size; i++) {
                if (mAUploadModel.id == this.queue.get(i).id) {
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

    public boolean containsModel(Object obj) {
        if (obj != null) {
            MAUploadModel mAUploadModel = (MAUploadModel) obj;
            int size = this.queue.size();
            for (int i = 0; i < size; i++) {
                if (mAUploadModel.id == this.queue.get(i).id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public MAUploadModel element() {
        return null;
    }

    public MAUploadModel getModelById(String modelId) {
        int size = this.queue.size();
        for (int i = 0; i < size; i++) {
            // A null modelId throws NullPointerException; the first model whose modelId matches wins.
            if (modelId.equals(this.queue.get(i).modelId)) {
                return this.queue.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the first model in queue order whose status is 0, PICKED_UP. With statuses -1, 0, 0
     * it returns the second entry. The toString calls do not affect the result.
     */
    public MAUploadModel getPickedModel() {
        Iterator<MAUploadModel> it = this.queue.iterator();
        if (it == null || !it.hasNext()) {
            return null;
        }
        while (it.hasNext()) {
            MAUploadModel next = it.next();
            next.toString();
            if (next.status == 0) {
                next.toString();
                return next;
            }
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    /**
     * Same scan as getPickedModel but for status -1, WAITING. That is the value both MAUploadModel
     * constructors set, so a newly added model is found here until its status changes.
     */
    public MAUploadModel isSomethingInQueue() {
        Iterator<MAUploadModel> it = this.queue.iterator();
        if (it == null || !it.hasNext()) {
            return null;
        }
        while (it.hasNext()) {
            MAUploadModel next = it.next();
            next.toString();
            if (next.status == -1) {
                next.toString();
                return next;
            }
        }
        return null;
    }

    @Override
    public Iterator<MAUploadModel> iterator() {
        return this.queue.iterator();
    }

    @Override
    public boolean offer(MAUploadModel mAUploadModel) {
        return false;
    }

    /**
     * Returns the head without removing it, or null on an empty queue.
     */
    @Override
    public MAUploadModel peek() {
        if (this.queue.size() > 0) {
            return this.queue.elementAt(0);
        }
        return null;
    }

    @Override
    public MAUploadModel poll() {
        return null;
    }

    /**
     * Removes and returns the head. On an empty queue it returns null, where the Queue contract
     * would throw NoSuchElementException.
     */
    @Override
    public MAUploadModel remove() {
        if (this.queue.size() > 0) {
            return this.queue.remove(0);
        }
        return null;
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
        return this.queue.size();
    }

    @Override
    public Object[] toArray() {
        return this.queue.toArray();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Removes only the first entry whose id matches and returns at once, so the cached size is
     * never used after a removal; a later entry with the same id stays queued.
     */
    @Override
    public boolean remove(Object obj) {
        if (obj != null) {
            MAUploadModel mAUploadModel = (MAUploadModel) obj;
            int size = this.queue.size();
            for (int i = 0; i < size; i++) {
                if (mAUploadModel.id == this.queue.get(i).id) {
                    this.queue.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        // The given array is filled if large enough; otherwise a new array of its runtime
        // type is returned.
        return this.queue.toArray(tArr);
    }
}
