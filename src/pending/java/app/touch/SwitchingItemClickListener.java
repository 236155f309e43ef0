package app.touch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.N;
import androidx.appcompat.widget.SearchView;

import com.chinalwb.are.activities.Are_AtPickerActivity;
import com.chinalwb.are.models.AtItem;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * The mode picks the action and the type target is cast to. Modes 0 to 3 each expect a specific
 * type, and any other value dismisses target as a Dialog. A mismatched target throws
 * ClassCastException.
 */
public final class SwitchingItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public SwitchingItemClickListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                Are_AtPickerActivity  at = ((Are_AtPickerActivity) target);
                // Position indexes at.f, the list that BackgroundTask mode 0 stores after loading.
                AtItem item = (AtItem) at.f.get(position);
                Intent intent = new Intent();
                intent.putExtra("atItem", item);
                // -1 is Activity.RESULT_OK, and the chosen item goes back in the "atItem" extra.
                at.setResult(-1, intent);
                at.finish();
                break;

            case 1:
                MaterialAutoCompleteTextView auto = ((MaterialAutoCompleteTextView) target);
                // A negative position means no row was given, so the popup's current selection is
                // used.
                Object selectedItem = position < 0 ? auto.f.getSelectedItem() : auto.getAdapter().getItem(position);
                MaterialAutoCompleteTextView.a(auto, selectedItem);
                AdapterView.OnItemClickListener itemClickListener = auto.getOnItemClickListener();
                if (itemClickListener != null) {
                    // Without a view or position, the popup's selected view, position and id stand
                    // in for the event's.
                    if (view == null || position < 0) {
                        view = auto.f.getSelectedView();
                        position = auto.f.getSelectedItemPosition();
                        id = auto.f.getSelectedItemId();
                    }
                    itemClickListener.onItemClick(auto.f.getListView(), view, position, id);
                }
                // Dismissed whether or not a listener is set.
                auto.f.dismiss();
                break;

            case 2:
                N popup = (N) target;
                popup.S.setSelection(position);

                // The selection is always set, but the click is forwarded only when a listener
                // exists.
                if (popup.S.getOnItemClickListener() != null) {
                    popup.S.performItemClick(view, position, popup.P.getItemId(position));
                }
                popup.dismiss();
                break;

            case 3:
                ((SearchView) target).h(position);
                break;

            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
