/*
 * Stores one WheelDateTimePicker_OBKGL8Y call made on a WheelDateTimePickerComponent, that is, its
 * receiver and arguments, plus two change-flag words and a default mask. It re-issues that call on
 * the same receiver whenever invoke is given a Composer. The constructor only assigns final
 * fields, and invoke adjusts the flag words before forwarding, so repeated runs pass identical
 * values.
 */
package network.chaintech.kmp_date_time_picker.ui.datetimepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.datetime.LocalDateTime;

import network.chaintech.kmp_date_time_picker.utils.SelectorProperties;
import network.chaintech.kmp_date_time_picker.utils.TimeFormat;

public final class WheelDateTimePickerLambda implements Function2 {
    /**
     * Receiver the call is made on; invoke calls the instance method on this object, so a null
     * here fails at invoke time rather than at construction.
     */
    public final WheelDateTimePickerComponent $this_WheelDateTimePicker;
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
    public final boolean $showDoneButton;
    public final boolean $isEnabled;
    public final SelectorProperties $selectorProperties;
    public final Function1 $onSelectionChange;
    public final Function1 $onDateChange;
    /**
     * Change flags for the 19 parameters, split across two ints; both pass through
     * updateChangedFlags before use.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Default mask, received as existing and forwarded as it is, so defaulted parameters stay
     * defaulted on each repeat.
     */
    public final int $$default;

    /**
     * Only assigns fields; no argument is checked or copied.
     */
    public WheelDateTimePickerLambda(
        WheelDateTimePickerComponent component,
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
        boolean showDoneButton,
        boolean isEnabled,
        SelectorProperties selectorProperties,
        Function1 onSelectionChange,
        Function1 onDateChange,
        int changed,
        int changed1,
        int existing
    ) {
        this.$this_WheelDateTimePicker = component;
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
        this.$showDoneButton = showDoneButton;
        this.$isEnabled = isEnabled;
        this.$selectorProperties = selectorProperties;
        this.$onSelectionChange = onSelectionChange;
        this.$onDateChange = onDateChange;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = existing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first word alone, which Compose treats as a forced run; a recorded 2
        // becomes 3 before adjustment, while the second word is adjusted without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments follow the method's parameter order: the 19 values, the Composer, the two
        // adjusted words, then the default mask.
        this.$this_WheelDateTimePicker.WheelDateTimePicker_OBKGL8Y(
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
            this.$showDoneButton,
            this.$isEnabled,
            this.$selectorProperties,
            this.$onSelectionChange,
            this.$onDateChange,
            composer,
            updateChangedFlags,
            updateChangedFlags2,
            this.$$default
        );
        return Unit.INSTANCE;
    }
}
