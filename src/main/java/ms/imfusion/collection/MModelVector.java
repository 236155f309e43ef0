package ms.imfusion.collection;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

import ms.imfusion.model.MModel;

/**
 * A list of models keyed by their id: an element is found, matched and removed by id (a String
 * argument is taken as an id; a model matches an element with the same id), so the same model
 * is held once whatever copy of it is passed.
 */
public class MModelVector<T> extends Vector<T>
{
  public MModelVector()
  {
    super();
  }

  private static boolean matches(Object key, Object element)
  {
    if (key == element)
      return true;
    if (key == null || element == null)
      return false;
    if (element instanceof MModel)
    {
      String elementId = ((MModel) element).id;
      if (key instanceof String)
        return key.equals(elementId);
      if (key instanceof MModel && ((MModel) key).id != null)
        return ((MModel) key).id.equals(elementId);
    }
    return key.equals(element);
  }

  @Override
  public synchronized int indexOf(Object key, int index)
  {
    for (int i = index; i < elementCount; i++)
    {
      if (matches(key, elementData[i]))
        return i;
    }
    return -1;
  }

  @Override
  public synchronized int lastIndexOf(Object key, int index)
  {
    if (index >= elementCount)
      throw new IndexOutOfBoundsException(index + " >= " + elementCount);
    for (int i = index; i >= 0; i--)
    {
      if (matches(key, elementData[i]))
        return i;
    }
    return -1;
  }

  /** The element with this id, or null. */
  @SuppressWarnings("unchecked")
  public synchronized T getElement(String id)
  {
    int i = indexOf(id, 0);
    return i == -1 ? null : (T) elementData[i];
  }

  /** The ids of the elements, in list order. */
  public synchronized Set<String> keySet()
  {
    LinkedHashSet<String> keys = new LinkedHashSet<>();
    for (int i = 0; i < elementCount; i++)
    {
      Object element = elementData[i];
      keys.add(element instanceof MModel ? ((MModel) element).id : String.valueOf(element));
    }
    return keys;
  }

  /** Removes the element with this id; false when there is none. */
  public synchronized boolean remove(String id)
  {
    return removeElement(id);
  }

  /** The element under this key: a position when the key is a number, else an id. */
  public synchronized T get(Object key)
  {
    if (key instanceof Integer)
      return get(((Integer) key).intValue());
    return key == null ? null : getElement(key.toString());
  }

  public synchronized T getValueAt(int index)
  {
    return elementAt(index);
  }
}
