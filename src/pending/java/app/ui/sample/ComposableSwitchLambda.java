/*
 * Wraps 29 parameterless composable calls behind a single Function2 of a Composer and an Integer,
 * and a variant number stored at construction picks which one runs. Each invocation casts the
 * first argument to Composer, sets bit 0 of the stored changed flags and passes them through
 * updateChangedFlags. It then calls the selected composable with the composer and that result, and
 * returns Unit. Variants 0 to 27 each name one call, and 28 and every other value fall to the
 * default branch.
 */
package app.ui.sample;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ms.assistantcore.ui.TestKt;
import com.ms.assistantcore.ui.assistant.AssistantKt;
import com.ms.assistantcore.ui.compose.ComposeKt;
import com.ms.assistantcore.ui.recent.RecentListKt;
import com.ms.assistantcore.util.ComponentsKt;
import com.ms.assistantcore.util.ThreeBounceAnimationKt;
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsBottomSheetKt;
import com.ms.engage.ui.feed.PostPromotionUIKt;
import com.ms.engage.ui.learns.CourseRetakeHistoryListUIKt;
import com.ms.engage.ui.learns.StaffDetailsViewKt;
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiUIKt;
import com.ms.engage.ui.post.AssistantListDialogKt;
import com.ms.engage.ui.recognition.ShowRecognitionGivenKt;
import com.ms.engage.ui.recognition.ShowRecognitionReceivedKt;
import com.ms.engage.ui.reward.CommanUiKt;
import com.ms.engage.ui.reward.RewardCatlogKt;
import com.ms.engage.ui.reward.ShowRecognitionWidegtKt;
import com.ms.engage.ui.stockticker.StockTickerBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state besides the two ints, so one instance can be invoked repeatedly, and each call
 * draws the same composable with the same flags.
 */
public final class ComposableSwitchLambda implements Function2 {
    public final int variant;
    /**
     * Flags captured when the instance is built; the Integer argument passed to invoke does not
     * replace them.
     */
    public final int changed;

    /**
     * The argument order is changed first, then variant: new ComposableSwitchLambda(0, 9) invokes
     * ThreeBounceAnimation with updateChangedFlags(1).
     */
    public ComposableSwitchLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed = this.changed;
        int variant = this.variant;
        // The cast throws ClassCastException unless the first argument is a Composer.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The second argument is only unboxed above, so it must be a non-null Integer, but its
        // value is not used; the branch depends on the stored variant alone.
        switch (variant) {
            case 0:
                // changed | 1 forces bit 0 on whatever value was stored: a stored 0 becomes 1, a
                // stored 6 becomes 7 and an odd value such as 5 stays 5, and every branch applies
                // the same expression.
                TestKt.Test(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                StockTickerBottomSheetKt.StockTickerBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                StockTickerBottomSheetKt.StockTickerLoadingView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                AssistantKt.AssistantProgress(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                AssistantKt.EmptyVewAssistant(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                ComposeKt.ShowMessageProgress(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                RoundedCornerShape roundedCornerShape = RecentListKt.cornerShape;
                RecentListKt.RecentListShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                RoundedCornerShape recentShape = RecentListKt.cornerShape;
                RecentListKt.RecentListEmptyView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                ComponentsKt.ShowProgressDialog(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                ThreeBounceAnimationKt.ThreeBounceAnimation(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                ThreeBounceAnimationKt.PreviewThreeBounceAnimation(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                // Fully qualified because a TestKt class from another package is already imported
                // for variant 0, so these two branches call different functions.
                com.ms.engage.ui.TestKt.test(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                EnterpriseAppsBottomSheetKt.EnterpriseAppsBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                PostPromotionUIKt.PostPromotionUI(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                CourseRetakeHistoryListUIKt.ShimmerCourseRetakeHistoryItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                CourseRetakeHistoryListUIKt.CreateDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                CourseRetakeHistoryListUIKt.CourseRetakeHistoryListEmptyView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                StaffDetailsViewKt.ShimmerCourseItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                StaffDetailsViewKt.StaffCourseEmptyView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                THSetup2FAViaApiUIKt.MFAPreviewUI(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                AssistantListDialogKt.NoDataFoundUI(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                ShowRecognitionGivenKt.ShowEmptyViewGivenRecognition(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                ShowRecognitionReceivedKt.ShimmerRecognitionItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 23:
                ShowRecognitionReceivedKt.ShowEmptyViewReceivedRecognition(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 24:
                CommanUiKt.FooterPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 25:
                // CommanUiKt.ShowProgressDialog here and ComponentsKt.ShowProgressDialog in
                // variant 8 are separate functions sharing a name.
                CommanUiKt.ShowProgressDialog(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
                RewardCatlogKt.ShimmerItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 27:
                RewardCatlogKt.ItemsPre(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Reached for variant 28 and for any value outside 0 to 27, negatives included, so an
            // out-of-range variant draws ShowRecognitionWidgetPreview rather than failing.
            default:
                int widgetCount = ShowRecognitionWidegtKt.widgetCount;
                ShowRecognitionWidegtKt.ShowRecognitionWidgetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
