/*
 * Handles taps in the tracker screen's more-options list. The tapped row's tag holds a string
 * resource ID, and that ID picks one of four actions on the shared TrackerDetailsWebView: copy a
 * link, unwatch, watch, or open the comments screen. Each of the four popup getters it calls
 * returns the same moreOptionsPopup field, so whichever branch runs closes the same window.
 */
package com.ms.engage.ui.trackers;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

public final class MoreOptionsClickListener implements AdapterView.OnItemClickListener {
    public final TrackerDetailsWebView screen;

    public MoreOptionsClickListener(TrackerDetailsWebView screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Clicks from any list other than the more-options list are ignored.
        if (adapterView.getId() == AppResources.ViewIds.more_option_list) {
            // Unboxing expects every row view to be tagged with an Integer; an untagged row would
            // throw here.
            int labelId = (Integer) view.getTag();
            if (labelId == R.string.str_get_link) {
                String url = TrackerDetailsWebView.getOriginalUrl(this.screen);
                // The link falls back to the page's original URL. When a tracker ID is present and
                // non-empty, it is replaced by a short link built from the app's domain and the
                // Base64 of the ID, with no padding or line breaks.
                if (TrackerDetailsWebView.getTrackerId(this.screen) != null && !TrackerDetailsWebView.getTrackerIdForValidation(this.screen).isEmpty())
                    url = "https://" + Engage.domain + "." + Engage.url + "/mlink/tracker/"
                            + Base64.encodeToString(TrackerDetailsWebView.getTrackerIdForEncoding(this.screen).getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
                // The confirmation toast call is made only when copytext returns true.
                if (Utility.copytext(url, (Context) this.screen.activityRef.get()))
                    MAToast.makeText((Context) this.screen.activityRef.get(), this.screen.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT);
                TrackerDetailsWebView.getMoreOptionsPopup(this.screen).dismiss();
            } else if (labelId == R.string.str_dm_unwatch_it) {
                // setTrackerPinned dereferences the screen's tracker, which holds here because the
                // watch and unwatch rows are only offered once a tracker is loaded.
                TrackerDetailsWebView.setTrackerPinned(this.screen, false);
                TrackerDetailsWebView.getMoreOptionsPopupForUnwatch(this.screen).dismiss();
            } else if (labelId == R.string.str_watch) {
                TrackerDetailsWebView.setTrackerPinned(this.screen, true);
                TrackerDetailsWebView.getMoreOptionsPopupForWatch(this.screen).dismiss();
            } else if (labelId == R.string.str_view_activity) {
                TrackerDetailsWebView.openCommentsScreen(this.screen);
                TrackerDetailsWebView.getMoreOptionsPopupForActivity(this.screen).dismiss();
            }
        }
    }
}
