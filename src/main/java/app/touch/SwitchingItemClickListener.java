/*
 * Item click handler whose behavior depends on mode. In mode 0 the target is an
 * Are_AtPickerActivity: the clicked row's AtItem is read from the activity's list f by position,
 * returned to the caller under the extra key atItem with RESULT_OK, and the activity finishes. Any
 * other mode treats the target as a Dialog and dismisses it on any click.
 */
package app.touch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


import com.chinalwb.are.activities.Are_AtPickerActivity;
import com.chinalwb.are.models.AtItem;

public final class SwitchingItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public SwitchingItemClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                Are_AtPickerActivity  at = ((Are_AtPickerActivity) target);
                // Position lines up with f because BackgroundTask stores in f the same list it
                // hands to the adapter.
                AtItem item = (AtItem) at.f.get(position);
                Intent intent = new Intent();
                intent.putExtra("atItem", item);
                at.setResult(Activity.RESULT_OK, intent);
                at.finish();
                break;

            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
