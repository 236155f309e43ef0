/*
 * Captures one WheelDateTimePickerView_T5gOxS8 call, including the DateTimePickerView value and
 * the content slot, with three change-flag words and a default mask, and replays it on each invoke
 * with the Composer supplied. Fields are final and set once in the constructor. invoke turns the
 * stored flag words into adjusted ones through updateChangedFlags and forwards everything in
 * parameter order. Successive invocations therefore repeat the same call, with only the Composer
 * varying.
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

import network.chaintech.kmp_date_time_picker.utils.DateTimePickerView;
import network.chaintech.kmp_date_time_picker.utils.SelectorProperties;
import network.chaintech.kmp_date_time_picker.utils.TimeFormat;

public final class WheelDateTimePickerViewLambda implements Function2 {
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
     * DateTimePickerView value forwarded to the target; this class does not branch on it.
     */
    public final DateTimePickerView $view;
    /**
     * Two-argument callback passed through untouched; nothing here calls it.
     */
    public final Function2 $content;
    public final SelectorProperties $selectorProperties;
    public final Function1 $onSelectionChange;
    public final Function1 $onDateChange;
    /**
     * Dismiss callback, forwarded and never run by this class.
     */
    public final Function0 $onDismiss;
    /**
     * Change flags for the 25 parameters, spread over three ints; only their updateChangedFlags
     * results reach the target.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * Default mask, taken as existing and forwarded without change, so parameters defaulted on the
     * first call stay defaulted on each replay.
     */
    public final int $$default;

    /**
     * Assigns each argument straight to its field; dateTimePickerView is stored as $view, and
     * nothing is validated or copied.
     */
    public WheelDateTimePickerViewLambda(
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
        DateTimePickerView dateTimePickerView,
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
        this.$view = dateTimePickerView;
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
        // Setting bit 0 only on the first word marks the call as forced, so Compose runs it
        // instead of skipping it; for example, a stored 8 becomes 9 before adjustment. The second
        // and third words are adjusted without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // Order matches the target's parameters: the 25 captured values, then the Composer, the
        // three adjusted words, and the default mask last.
        WheelDateTimePickerViewKt.WheelDateTimePickerView_T5gOxS8(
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
            this.$view,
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
