/*
 * Holds the arguments of one WheelDateTimePickerBottomSheet_NSeZtOA call, together with three
 * change-flag words and a default mask, and repeats that call whenever invoke is given a Composer.
 * The constructor only stores values. invoke reads the fields back, adjusts the flag words with
 * updateChangedFlags and passes everything on in the target's parameter order. All fields are
 * final, so each invoke makes the same call with the same values, and only the Composer differs
 * from run to run.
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

public final class WheelDateTimePickerBottomSheetLambda implements Function2 {
    /**
     * Captured call arguments, stored as passed; their declaration order is free, since invoke
     * names each field when it builds the call.
     */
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
    /**
     * Two-parameter callback that is only forwarded to the target; this class never invokes it.
     */
    public final Function2 $content;
    public final SelectorProperties $selectorProperties;
    public final Function1 $onSelectionChange;
    public final Function1 $onDateChange;
    /**
     * Dismiss callback, forwarded unchanged and never called here.
     */
    public final Function0 $onDismiss;
    /**
     * Change flags recorded for the original call, spread over three ints to cover all 24
     * parameters; invoke passes them on only after updateChangedFlags, never raw.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * Default mask, named existing in the constructor; it reaches the target unmodified, so a
     * parameter that took its default value on the first call takes it again on each repeat.
     */
    public final int $$default;

    /**
     * Assigns each argument to its field with no checks and no copying, so nulls and shared
     * objects are kept exactly as passed.
     */
    public WheelDateTimePickerBottomSheetLambda(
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
        Function2 content,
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
        this.$content = content;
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
        // OR-ing 1 into the first word sets bit 0, which Compose reads as forcing the call to run
        // instead of skipping; for example, a recorded 4 becomes 5 before adjustment. The other
        // two words carry no such bit, and all three go through updateChangedFlags before use.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // Argument order must match the target: the 24 captured values first, then the Composer,
        // the three adjusted words and, last, the default mask.
        WheelDateTimePickerBottomSheetKt.WheelDateTimePickerBottomSheet_NSeZtOA(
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
            this.$content,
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
