package ms.imfusion.listener;

import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

/**
 * Told of clicks, long presses and context-menu requests on a grid's items.
 */
public interface MSIGridItemClickListener
{
  void onGridItemClick(AdapterView<?> parent, View v, int position, long id);

  boolean onGridItemLongClick(AdapterView<?> parent, View v, int position, long id);

  void onGridCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);
}
