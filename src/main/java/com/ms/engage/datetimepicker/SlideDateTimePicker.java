/*
 * Options gathered in a Builder drive a date-and-time dialog. show() replaces any dialog already
 * under TAG and hands the Builder itself to a new PickerDialog. That dialog builds an AlertDialog
 * from a DatePicker and, unless date-only, a TimePicker. OK checks the pick against the bounds,
 * then either keeps the dialog open or reports to the listener and closes. Since the options sit
 * in a plain field, a dialog the system recreates has none and closes itself.
 */
package com.ms.engage.datetimepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ms.engage.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A dialog to pick a date, and a time unless date-only, between optional bounds; OK hands the
 * result to the listener, Cancel and Clear (when shown) tell it so. Made with Builder.
 */
public class SlideDateTimePicker {

    /**
     * Fragment tag under which the dialog is shown and found again by show().
     */
    public static final String TAG = "SlideDateTimePicker";

    private final FragmentManager fragmentManager;
    private final Builder builder;

    private SlideDateTimePicker(Builder builder) {
        this.fragmentManager = builder.fragmentManager;
        this.builder = builder;
    }

    /**
     * Fails fast without a listener because every button path calls it; an earlier dialog under
     * the same tag is removed first so two pickers are not stacked.
     */
    public void show() {
        if (builder.listener == null) {
            throw new NullPointerException("SlideDateTimeListener must be set before show()");
        }
        PickerDialog previous = (PickerDialog) fragmentManager.findFragmentByTag(TAG);
        if (previous != null) {
            fragmentManager.beginTransaction().remove(previous).commit();
        }
        PickerDialog fragment = new PickerDialog();
        // Options travel by reference rather than in a Bundle, so later changes to the Builder are
        // seen by this dialog when it reads them.
        fragment.options = builder;
        fragment.show(fragmentManager, TAG);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        private Date initialDate;
        private Date minDate;
        private Date maxDate;
        private boolean showClear;
        private boolean showDateOnly;
        private boolean showToast;
        private boolean hideYear;
        /**
         * Boxed so null can mean not set: the dialog then follows the device's 24-hour setting.
         */
        private Boolean is24HourTime;
        private boolean landOnTime;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        /** The earliest date that can be picked, in milliseconds (0 for none). */
        public Builder setMinDate(long minDate) {
            // Zero or a negative value clears the bound; e.g. setMinDate(0) leaves minDate null.
            this.minDate = minDate > 0 ? new Date(minDate) : null;
            return this;
        }

        /** The latest date that can be picked (null for none). */
        public Builder setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder setShowClear(boolean showClear) {
            this.showClear = showClear;
            return this;
        }

        public Builder setShowDateOnly(boolean showDateOnly) {
            this.showDateOnly = showDateOnly;
            return this;
        }

        /** Whether a picked date outside the bounds is refused with a message. */
        public Builder setShowToast(boolean showToast) {
            this.showToast = showToast;
            return this;
        }

        /** Hides the year (a birthday, for example). */
        public Builder hideYear(boolean hideYear) {
            this.hideYear = hideYear;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            this.is24HourTime = is24HourTime;
            return this;
        }

        /** Whether the dialog opens on the time rather than the date. */
        public Builder setLandOnTime(boolean landOnTime) {
            this.landOnTime = landOnTime;
            return this;
        }

        public SlideDateTimePicker build() {
            return new SlideDateTimePicker(this);
        }
    }

    /** The dialog itself; its options live only as long as the process. */
    public static class PickerDialog extends DialogFragment {
        Builder options;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (options == null) {
                // Recreated by the system without its listener: nothing to report to.
                setShowsDialog(false);
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            final Builder b = options;
            // Without an initial date the pickers open on the current date and time.
            Calendar calendar = Calendar.getInstance();
            if (b.initialDate != null) {
                calendar.setTime(b.initialDate);
            }
            LinearLayout layout = new LinearLayout(requireContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            final DatePicker datePicker = new DatePicker(requireContext());
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            if (b.minDate != null) {
                datePicker.setMinDate(b.minDate.getTime());
            }
            if (b.maxDate != null) {
                datePicker.setMaxDate(b.maxDate.getTime());
            }
            if (b.hideYear) {
                // Looks up the platform's internal "year" view id; where the platform has none, or
                // the picker layout lacks it, the year stays visible.
                int yearId = getResources().getIdentifier("year", "id", "android");
                View year = yearId != 0 ? datePicker.findViewById(yearId) : null;
                if (year != null) {
                    year.setVisibility(View.GONE);
                }
            }
            // Built even in date-only mode, but then neither added nor read.
            final TimePicker timePicker = new TimePicker(requireContext());
            timePicker.setIs24HourView(b.is24HourTime != null ? b.is24HourTime
                    : android.text.format.DateFormat.is24HourFormat(requireContext()));
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            if (b.showDateOnly) {
                layout.addView(datePicker);
            } else if (b.landOnTime) {
                layout.addView(timePicker);
                layout.addView(datePicker);
            } else {
                layout.addView(datePicker);
                layout.addView(timePicker);
            }
            android.widget.ScrollView scroll = new android.widget.ScrollView(requireContext());
            scroll.addView(layout);

            // OK gets no listener here; its real click handler is set once the dialog is shown,
            // replacing AlertDialog's own handler so a refused pick does not close the dialog.
            AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext())
                    .setView(scroll)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.cancel, (d, which) -> b.listener.onDateTimeCancel());
            // Clear appears only when asked for; like Cancel it reports to the listener and the
            // dialog closes.
            if (b.showClear) {
                dialog.setNeutralButton(R.string.str_clear, (d, which) -> b.listener.onDateTimeClear());
            }
            final AlertDialog alert = dialog.create();
            alert.setOnShowListener(d -> alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                Calendar picked = Calendar.getInstance();
                // clear() zeroes every field, so seconds and milliseconds are 0 and a date-only
                // pick is midnight of the chosen day.
                picked.clear();
                if (b.showDateOnly) {
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                } else {
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute());
                }
                Date date = picked.getTime();
                // The lower bound is skipped for date-only picks: the value is midnight, so with a
                // minimum at 09:30 on the chosen day it would count as too early; the date
                // picker's own minimum already limits the days.
                boolean tooEarly = b.minDate != null && !b.showDateOnly && date.before(b.minDate);
                boolean tooLate = b.maxDate != null && date.after(b.maxDate);
                if (tooEarly || tooLate) {
                    // Out of range, the dialog stays open either way; the toast, when enabled,
                    // shows the bound that was crossed in the default date-time format.
                    if (b.showToast) {
                        Date bound = tooEarly ? b.minDate : b.maxDate;
                        Toast.makeText(requireContext(), DateFormat.getDateTimeInstance().format(bound), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                // Listener first, then dismiss, so the dialog closes only after a valid pick has
                // been reported.
                b.listener.onDateTimeSet(date);
                alert.dismiss();
            }));
            return alert;
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            // Runs on a system cancel such as the back key; a dialog without options has no
            // listener to report to.
            super.onCancel(dialog);
            if (options != null) {
                options.listener.onDateTimeCancel();
            }
        }
    }
}
