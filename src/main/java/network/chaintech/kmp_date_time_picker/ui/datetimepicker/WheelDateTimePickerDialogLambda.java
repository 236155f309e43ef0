/*
 * Keeps every argument of one WheelDateTimePickerDialog_xU_463Y call, with three change-flag words
 * and a default mask, and on invoke repeats that call against the Composer it is given.
 * Construction only records values into final fields. invoke derives adjusted flag words from them
 * and forwards everything in parameter order. Because nothing is reassigned, repeated invocations
 * differ only in the Composer passed in.
 */
package network.chaintech.kmp_date_time_picker.ui.datetimepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.datetime.LocalDateTime;

import network.chaintech.kmp_date_time_picker.utils.SelectorProperties;
import network.chaintech.kmp_date_time_picker.utils.TimeFormat;

public final class WheelDateTimePickerDialogLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $showTitle;
    public final String $titleText;
    public final String $doneText;
    public final TimeFormat $timeFormat;
    public final TextStyle $titleStyle;
    public final TextStyle $buttonStyle;
    public final LocalDateTime $minDateTime;
    public final LocalDateTime $maxDateTime;
    public final LocalDateTime $selectedDateTime;
    public final IntRange $yearRange;
    public final float $rowHeight;
    public final int $rowCount;
    public final TextStyle $wheelTextStyle;
    public final long $backgroundColor;
    public final boolean $showDoneButton;
    public final boolean $isEnabled;
    public final long $selectedTextColor;
    public final Shape $shape;
    public final SelectorProperties $selectorProperties;
    public final Function1 $onSelectionChange;
    public final Function1 $onDateChange;
    /**
     * Dismiss callback; forwarded to the target and not run here.
     */
    public final Function0 $onDismiss;
    /**
     * Change flags from the original call, spread over three ints for the 23 parameters; each is
     * adjusted by updateChangedFlags before being forwarded.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * Default mask, received as existing; it is forwarded without adjustment, so parameters that
     * were defaulted on the first call are defaulted again.
     */
    public final int $$default;

    /**
     * Plain field assignment with no validation or copying; null arguments are stored as they are
     * and only reach the target when invoke runs.
     */
    public WheelDateTimePickerDialogLambda(
        Modifier modifier,
        boolean showTitle,
        String titleText,
        String doneText,
        TimeFormat timeFormat,
        TextStyle titleStyle,
        TextStyle buttonStyle,
        LocalDateTime minDateTime,
        LocalDateTime maxDateTime,
        LocalDateTime selectedDateTime,
        IntRange yearRange,
        float rowHeight,
        int rowCount,
        TextStyle wheelTextStyle,
        long backgroundColor,
        boolean showDoneButton,
        boolean isEnabled,
        long selectedTextColor,
        Shape shape,
        SelectorProperties selectorProperties,
        Function1 onSelectionChange,
        Function1 onDateChange,
        Function0 onDismiss,
        int changed,
        int changed1,
        int changed2,
        int existing
    ) {
        this.$modifier = modifier;
        this.$showTitle = showTitle;
        this.$titleText = titleText;
        this.$doneText = doneText;
        this.$timeFormat = timeFormat;
        this.$titleStyle = titleStyle;
        this.$buttonStyle = buttonStyle;
        this.$minDateTime = minDateTime;
        this.$maxDateTime = maxDateTime;
        this.$selectedDateTime = selectedDateTime;
        this.$yearRange = yearRange;
        this.$rowHeight = rowHeight;
        this.$rowCount = rowCount;
        this.$wheelTextStyle = wheelTextStyle;
        this.$backgroundColor = backgroundColor;
        this.$showDoneButton = showDoneButton;
        this.$isEnabled = isEnabled;
        this.$selectedTextColor = selectedTextColor;
        this.$shape = shape;
        this.$selectorProperties = selectorProperties;
        this.$onSelectionChange = onSelectionChange;
        this.$onDateChange = onDateChange;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = existing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets bit 0 set, which marks the call as forced so that Compose runs
        // it rather than skipping it; for instance, a recorded 0 becomes 1 before adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // Parameter order must match the target exactly: the 23 captured values, then the
        // Composer, the three adjusted words and the default mask last.
        WheelDateTimePickerDialogKt.WheelDateTimePickerDialog_xU_463Y(
            this.$modifier,
            this.$showTitle,
            this.$titleText,
            this.$doneText,
            this.$timeFormat,
            this.$titleStyle,
            this.$buttonStyle,
            this.$minDateTime,
            this.$maxDateTime,
            this.$selectedDateTime,
            this.$yearRange,
            this.$rowHeight,
            this.$rowCount,
            this.$wheelTextStyle,
            this.$backgroundColor,
            this.$showDoneButton,
            this.$isEnabled,
            this.$selectedTextColor,
            this.$shape,
            this.$selectorProperties,
            this.$onSelectionChange,
            this.$onDateChange,
            this.$onDismiss,
            composer,
            updateChangedFlags,
            updateChangedFlags2,
            updateChangedFlags3,
            this.$$default
        );
        return Unit.INSTANCE;
    }
}
