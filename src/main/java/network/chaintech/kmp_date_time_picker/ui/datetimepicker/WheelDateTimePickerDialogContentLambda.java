/*
 * Calls WheelDateTimePickerComponent's picker with a fixed set of captured settings each time it
 * is invoked with a Composer and change flags, unless the flags and the Composer allow the whole
 * group to be skipped. Before that call it wraps onSelectionChange in a FunctionAdapter that is
 * held in the composition, so the picker gets the same wrapper instance until the callback itself
 * changes. A replace group with a fixed key encloses that remembered slot. Tracing calls bracket
 * the work only while a trace is recording.
 */
package network.chaintech.kmp_date_time_picker.ui.datetimepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.datetime.LocalDateTime;

import network.chaintech.kmp_date_time_picker.utils.SelectorProperties;
import network.chaintech.kmp_date_time_picker.utils.TimeFormat;

import app.ui.actions.FunctionAdapter;

public final class WheelDateTimePickerDialogContentLambda implements Function2 {
    public final Modifier $modifier;
    public final String $titleText;
    public final String $doneText;
    public final TextStyle $titleStyle;
    public final TextStyle $buttonStyle;
    public final LocalDateTime $minDateTime;
    public final LocalDateTime $maxDateTime;
    public final LocalDateTime $selectedDateTime;
    public final IntRange $yearRange;
    public final TimeFormat $timeFormat;
    public final float $rowHeight;
    public final int $rowCount;
    public final TextStyle $wheelTextStyle;
    public final long $backgroundColor;
    public final boolean $showTitle;
    public final boolean $showDoneButton;
    public final SelectorProperties $selectorProperties;
    /**
     * Raw selection callback; it reaches the picker only through the remembered wrapper built in
     * invoke.
     */
    public final Function1 $onSelectionChange;
    public final Function1 $onDateChange;

    /**
     * Stores the arguments with no checks; no change flags or default mask are captured, since the
     * flags arrive as invoke's second argument on each run.
     */
    public WheelDateTimePickerDialogContentLambda(
        Modifier modifier,
        String titleText,
        String doneText,
        TextStyle titleStyle,
        TextStyle buttonStyle,
        LocalDateTime minDateTime,
        LocalDateTime maxDateTime,
        LocalDateTime selectedDateTime,
        IntRange yearRange,
        TimeFormat timeFormat,
        float rowHeight,
        int rowCount,
        TextStyle wheelTextStyle,
        long backgroundColor,
        boolean showTitle,
        boolean showDoneButton,
        SelectorProperties selectorProperties,
        Function1 onSelectionChange,
        Function1 onDateChange
    ) {
        this.$modifier = modifier;
        this.$titleText = titleText;
        this.$doneText = doneText;
        this.$titleStyle = titleStyle;
        this.$buttonStyle = buttonStyle;
        this.$minDateTime = minDateTime;
        this.$maxDateTime = maxDateTime;
        this.$selectedDateTime = selectedDateTime;
        this.$yearRange = yearRange;
        this.$timeFormat = timeFormat;
        this.$rowHeight = rowHeight;
        this.$rowCount = rowCount;
        this.$wheelTextStyle = wheelTextStyle;
        this.$backgroundColor = backgroundColor;
        this.$showTitle = showTitle;
        this.$showDoneButton = showDoneButton;
        this.$selectorProperties = selectorProperties;
        this.$onSelectionChange = onSelectionChange;
        this.$onDateChange = onDateChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two bits equal 2 and the Composer reports that it may skip. Flags 6
        // give 6 & 3 = 2 and skip, while flags 7 give 3 and run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1478917768, intValue, -1, "network.chaintech.kmp_date_time_picker.ui.datetimepicker.WheelDateTimePickerDialog.<anonymous>.<anonymous>.<anonymous> (WheelDateTimePickerDialog.kt:84)");
            }
            WheelDateTimePickerComponent wheelDateTimePickerComponent = WheelDateTimePickerComponent.INSTANCE;
            // The fixed key gives the remembered slot a stable place in the composition. The group
            // is closed by endReplaceGroup before the picker is called, so the picker's own groups
            // sit outside it.
            composer.startReplaceGroup(-893246930);
            Function1 onSelectionChange = this.$onSelectionChange;
            // changed() compares the callback with the one recorded on the last run and records
            // the new one, so it is called on each pass, even when a wrapper is already stored.
            boolean changed = composer.changed(onSelectionChange);
            Object rememberedValue = composer.rememberedValue();
            // remembered wrapper around the selection callback, rebuilt only when the callback changes
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Reached on the first run, when the slot still holds the Composer's empty marker,
                // or after the callback changes; the new wrapper is written back at once so the
                // next run finds it.
                rememberedValue = new FunctionAdapter(onSelectionChange, 15);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 selectionCallback = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The Composer and three fixed ints follow the settings; the ints are constants, not
            // derived from this run's flags.
            wheelDateTimePickerComponent.WheelDateTimePicker_OBKGL8Y(
                this.$modifier,
                this.$titleText,
                this.$doneText,
                this.$titleStyle,
                this.$buttonStyle,
                this.$minDateTime,
                this.$maxDateTime,
                this.$selectedDateTime,
                this.$yearRange,
                this.$timeFormat,
                this.$rowHeight,
                this.$rowCount,
                this.$wheelTextStyle,
                this.$backgroundColor,
                this.$showTitle,
                this.$showDoneButton,
                this.$selectorProperties,
                selectionCallback,
                this.$onDateChange,
                composer,
                0,
                805306368,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
