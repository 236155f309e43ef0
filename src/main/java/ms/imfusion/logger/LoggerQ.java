/*
 * A queue of log strings kept in a Vector. add appends non-null entries at the tail. peek reads
 * the head and remove() takes it off, and both give an empty string when nothing is queued.
 * remove(Object) deletes by case-insensitive match. MSLogHandler appends entries, and the MSLogger
 * thread peeks the head, writes it, then removes it by value.
 */
package ms.imfusion.logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.Vector;

public class LoggerQ implements Queue<String> {

	/**
	 * Entries stay in insertion order, and index 0 is the head read by peek and remove().
	 */
	public final Vector items;

	/**
	 * The constructor for the LoggerQ class.
	 * 
	 * Initializes the item container.
	 */
	public LoggerQ() {
		items = new Vector();
	}

	@Override
	public boolean add(String object) {
		boolean isAdded = false;
		// A null object is not stored, and false is returned.
		if (object != null) {
			isAdded = items.add(object);
		}
		return isAdded;
	}

	@Override
	public boolean addAll(Collection<? extends String> collection) {
		boolean isAdded = false;
		// Any non-null collection, even an empty one, yields true.
		if (collection != null) {
			items.addAll(collection);
			isAdded = true;
		}
		return isAdded;
	}

	@Override
	public boolean contains(Object object) {
		return false;
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return items.isEmpty();
	}

	@Override
	public Iterator<String> iterator() {
		return null;
	}

	@Override
	public boolean remove(Object object) {
		boolean isRemoved = false;
		if (object != null) {
			String item = (String) object;
			int itemCount = items.size();
			// Only the first match is removed. For items ["e: a", "E: A"], remove("E: A") deletes
			// index 0 and stops, so the fixed itemCount is never overrun.
			for (int i = 0; i < itemCount; i++) {
				if (item.equalsIgnoreCase((String) items.get(i))) {
					items.remove(i);
					isRemoved = true;
					break;
				}
			}
		}
		return isRemoved;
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
		return items.size();
	}

	@Override
	public Object[] toArray() {
		return null;
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return null;
	}

	@Override
	public boolean offer(String object) {
		return false;
	}

	@Override
	public String element() {
		return null;
	}

	@Override
	public String peek() {

		// An empty string rather than null lets callers test length() directly.
		if (items.size() > 0) {
			return (String) items.elementAt(0);
		} else {
			return "";
		}

	}

	@Override
	public String poll() {
		return null;
	}

	@Override
	public String remove() {
		if (items.size() > 0) {
			return (String) items.remove(0);
		} else {
			return "";
		}

	}

	@Override
	public void clear() {
		items.clear();

	}

}
