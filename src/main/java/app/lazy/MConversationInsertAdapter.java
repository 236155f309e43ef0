package app.lazy;

import dorbero.shared.generated.resources.Drawable0_commonMainKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.DrawableResource;

/**
 * Holds one process-wide Lazy per drawable of the shared resources, so each DrawableResource is
 * built at most once and the drawable map and the Res.drawable accessors hand out the same instance.
 */
public abstract class MConversationInsertAdapter {
    public static final Lazy<DrawableResource> microsoftteam = LazyKt.lazy(Drawable0_commonMainKt::init_microsoftteam);
    public static final Lazy<DrawableResource> reactsrc_style_event_sample_picture =
        LazyKt.lazy(Drawable0_commonMainKt::init_reactsrc_style_event_sample_picture);
    public static final Lazy<DrawableResource> slack_logo = LazyKt.lazy(Drawable0_commonMainKt::init_slack_logo);
    public static final Lazy<DrawableResource> user = LazyKt.lazy(Drawable0_commonMainKt::init_user);
    public static final Lazy<DrawableResource> zoom = LazyKt.lazy(Drawable0_commonMainKt::init_zoom);
}
