/*
 * Runs one of several jobs on an AsyncTask worker thread, chosen by mode, and handles the result
 * on the UI thread. Mode 0 builds a random list of AtItem entries, then shows it in an
 * Are_AtPickerActivity and stores it in that activity's field f, which SwitchingItemClickListener
 * reads by click position. Mode 3 asks an AdvanceTaskView to refresh, and other modes call o0 on
 * an MAComposeScreen. The target passed to the constructor must be the type its mode casts to, or
 * a ClassCastException follows.
 */
package app.touch;

import android.os.AsyncTask;


import com.chinalwb.are.R;
import com.chinalwb.are.activities.Are_AtPickerActivity;
import com.chinalwb.are.adapters.AtListAdapter;
import com.chinalwb.are.models.AtItem;
import com.ms.engage.ui.AdvanceTaskView;
import com.ms.engage.ui.MAComposeScreen;

import java.util.ArrayList;
import java.util.Random;


public final class BackgroundTask extends AsyncTask {
    public final int mode;
    public final Object target;

    public BackgroundTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int i;
        switch (mode) {
            case 0:
                int pickerValue = Are_AtPickerActivity.g;
                ArrayList arraylist = new ArrayList();
                int[] arrId = new int[]{
                        R.drawable.at_1,
                        R.drawable.at_2,
                        R.drawable.at_3,
                        R.drawable.at_4,
                        R.drawable.at_5,
                        R.drawable.at_6,
                        R.drawable.at_7,
                        R.drawable.at_8,
                        R.drawable.at_9,
                        R.drawable.at_10
                };
                String[] names = new String[]{
                        "Avery Stone",
                        "Bill Gates",
                        "Country Side",
                        "Dummy Name",
                        "Erin Walsh",
                        "Family Mart",
                        "Glide Ant",
                        "Gradle Maven",
                        "Michael Jordan",
                        "Steve Jobs"
                };
                // Twenty entries are drawn with repetition, so the same pairing can appear more
                // than once in the list.
                for (i = 0; i < 20; i++) {
                    int rand = new Random().nextInt(10);
                    if (rand > 9) {
                        rand = 9;
                    }
                    if (rand < 0) {
                        rand = 0;
                    }
                    // arrId and names are parallel, so index rand pairs a drawable id, stored as
                    // its decimal string, with the name at that same index.
                    arraylist.add(new AtItem(String.valueOf(arrId[rand]), names[rand]));
                }

                return arraylist;

            // The refresh request runs on the worker thread with false passed, and the task result
            // is null.
            case 3:
                ((AdvanceTaskView) target).sendRefreshRequest(false);
                return null;

            default:
                int previewCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                // Any exception from o0 is printed and swallowed, so the task still completes and
                // onPostExecute still runs with a null result.
                try {
                    ((MAComposeScreen) target).o0();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                int previewCodeAfter = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                return null;
        }
    }

    @Override
    public void onCancelled(Object obj) {
        // No mode changes cancellation; every mode defers to AsyncTask's own handling.
        switch (this.mode) {
            default:
                super.onCancelled(obj);
                return;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ArrayList<AtItem> list = (ArrayList) result;
                super.onPostExecute(list);
                Are_AtPickerActivity at = (Are_AtPickerActivity) target;
                // The first delivery creates the adapter; later runs reuse it, replacing its data
                // and notifying it so the list redraws without a new adapter.
                if (at.e.getAdapter() == null) {
                    AtListAdapter atListAdapter = new AtListAdapter(at, list);
                    at.e.setAdapter(atListAdapter);
                } else {
                    AtListAdapter atListAdapter2 = (AtListAdapter) at.e.getAdapter();
                    atListAdapter2.setData(list);
                    atListAdapter2.notifyDataSetChanged();
                }
                // Keeping the same list object the adapter shows lets click positions index into f
                // directly.
                at.f = list;
                return;

            case 3:
                // doInBackground returns null for mode 3, and null casts to String[] without
                // error.
                super.onPostExecute((String[])result);
                return;

            // Mode 4 falls to the default branch in doInBackground, so its result here is also
            // null.
            case 4:
                int previewCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                super.onPostExecute((String[]) result);
                return;

            default:
                super.onPostExecute(result);
                return;
        }
    }
}
