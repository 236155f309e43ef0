/*
 * Forwards each overridden list-adapter call unchanged to the ListAdapter it wraps, so a
 * ListAdapter can be used wherever a BaseAdapter is needed, and at construction registers an
 * observer built from this wrapper on the wrapped adapter's data set.
 */
package ms.imfusion.ImageCache.adapter;

import observer.AdapterDataObserver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public class AdapterWrapper
  extends BaseAdapter
{
  public final ListAdapter adapter;
  
  public AdapterWrapper(ListAdapter adapter)
  {
    this.adapter = adapter;
    // The wrapped adapter must be non-null, because this call runs on it before any other use and
    // would throw NullPointerException.
    adapter.registerDataSetObserver(new AdapterDataObserver(this, 4));
  }
  
  @Override
  public boolean areAllItemsEnabled()
  {
    return this.adapter.areAllItemsEnabled();
  }
  
  @Override
  public int getCount()
  {
    return this.adapter.getCount();
  }
  
  @Override
  public Object getItem(int position)
  {
    return this.adapter.getItem(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    return this.adapter.getItemId(position);
  }
  
  @Override
  public int getItemViewType(int position)
  {
    return this.adapter.getItemViewType(position);
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    return this.adapter.getView(position, convertView, parent);
  }
  
  @Override
  public int getViewTypeCount()
  {
    return this.adapter.getViewTypeCount();
  }
  
  @Override
  public boolean hasStableIds()
  {
    return this.adapter.hasStableIds();
  }
  
  /**
   * Returns the same instance as the public adapter field.
   */
  public ListAdapter getWrappedAdapter()
  {
    return this.adapter;
  }
  
  @Override
  public boolean isEnabled(int position)
  {
    return this.adapter.isEnabled(position);
  }
}
