package app.touch;

import android.os.AsyncTask;
import android.util.Xml;

import androidx.appcompat.widget.ActivityChooserModel$HistoricalRecord;
import androidx.appcompat.widget.p_2;
import androidx.core.app.D_2;
import androidx.core.app.F_2;
import androidx.core.app.JobIntentService;

import com.chinalwb.are.R;
import com.chinalwb.are.activities.Are_AtPickerActivity;
import com.chinalwb.are.adapters.AtListAdapter;
import com.chinalwb.are.models.AtItem;
import com.ms.engage.ui.AdvanceTaskView;
import com.ms.engage.ui.MAComposeScreen;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.xmlpull.v1.XmlSerializer;

/**
 * The mode picks the work in all three callbacks, and target must match the type that mode casts
 * to. The case numbers differ between callbacks: onPostExecute has a case 4 that doInBackground
 * handles under default, while mode 1 reaches onPostExecute's default.
 */
public final class BackgroundTask extends AsyncTask {
    public final int mode;
    public final Object target;

    public BackgroundTask(Object target, int i) {
        this.mode = i;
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
                // Builds 20 random items, using one index into both arrays so each icon stays
                // paired with its name.
                for (i = 0; i < 20; i++) {
                    int rand = new Random().nextInt(10);
                    if (rand > 9) {
                        rand = 9;
                    }
                    if (rand < 0) {
                        rand = 0;
                    }
                    arraylist.add(new AtItem(String.valueOf(arrId[rand]), names[rand]));
                }

                return arraylist;

            case 1:
                Object[] arr = params;
                // params[0] must be the record list and params[1] the file name.
                List<ActivityChooserModel$HistoricalRecord> list = (List) arr[0];
                String historyFileName = (String) arr[1];
                FileOutputStream fos = null;
                try {
                    // Mode 0 is Context.MODE_PRIVATE. If the file cannot be opened, nothing is
                    // written and null is returned.
                    fos = ((p_2) target).d.openFileOutput(historyFileName, 0);
                } catch (FileNotFoundException fnfe) {
                    return null;
                }
                XmlSerializer serializer = Xml.newSerializer();
                try {
                    try {
                        serializer.setOutput(fos, null);
                        serializer.startDocument("UTF-8", Boolean.TRUE);
                        serializer.startTag(null, "historical-records");
                        // The count is read first because the loop shrinks the list.
                        int recordCount = list.size();
                        for (i = 0; i < recordCount; i++) {
                            // Records are taken from the front, so a completed write leaves the
                            // caller's list empty.
                            ActivityChooserModel$HistoricalRecord record = list.remove(0);
                            serializer.startTag(null, "historical-record");
                            serializer.attribute(null, "activity", record.activity.flattenToString());
                            serializer.attribute(null, "time", String.valueOf(record.time));
                            serializer.attribute(null, "weight", String.valueOf(record.weight));
                            serializer.endTag(null, "historical-record");
                        }
                        serializer.endTag(null, "historical-records");
                        serializer.endDocument();
                    } catch (IllegalArgumentException illArgExp) {
                        Object tag = p_2.n;
                    } catch (IllegalStateException illStateExp) {
                        Object tag = p_2.n;
                    } catch (IOException ioe) {
                        Object tag = p_2.n;
                    }
                } finally {
                    ((p_2) target).i = true;
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ioe) {
                        }
                    }
                }
                return null;

            case 2:
                // Drains work until none is left, from jobEngine when it is set and otherwise from
                // the list. complete() runs only after onHandleWork returns normally.
                while (true) {
                    D_2 dequeueWork;
                    JobIntentService jobService = (JobIntentService) target;
                    F_2 jobEngine = jobService.a;
                    if (jobEngine != null) {
                        dequeueWork = jobEngine.a();
                    } else {
                        ArrayList arrayList = jobService.i;
                        // The size check and the removal happen under one lock on the list.
                        synchronized (arrayList) {
                            dequeueWork = jobService.i.size() > 0 ? (D_2) jobService.i.remove(0) : null;
                        }
                    }
                    if (dequeueWork == null) {
                        return null;
                    }
                    ((JobIntentService) target).onHandleWork(dequeueWork.getIntent());
                    dequeueWork.complete();
                }

            case 3:
                ((AdvanceTaskView) target).sendRefreshRequest(false);
                return null;

            default:
                int previewCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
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
        switch (this.mode) {
            // Mode 2 calls c() on cancellation as well as on completion in onPostExecute.
            case 2:
                ((JobIntentService) this.target).c();
                return;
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
                // The adapter is created on the first load and updated on later loads.
                if (at.e.getAdapter() == null) {
                    AtListAdapter atListAdapter = new AtListAdapter(at, list);
                    at.e.setAdapter(atListAdapter);
                } else {
                    AtListAdapter atListAdapter2 = (AtListAdapter) at.e.getAdapter();
                    atListAdapter2.setData(list);
                    atListAdapter2.notifyDataSetChanged();
                }
                // Stored so that SwitchingItemClickListener mode 0 resolves positions against this
                // same list.
                at.f = list;
                return;

            case 2:
                ((JobIntentService) target).c();
                return;

            case 3:
                // doInBackground returns null for modes 3 and 4, so the String[] cast succeeds.
                super.onPostExecute((String[])result);
                return;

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
