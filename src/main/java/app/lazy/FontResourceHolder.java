/*
 * Keeps one static Lazy field per font, each built by the matching init function of
 * Font0_commonMainKt the first time its value is read. The Lazy objects are created when the class
 * loads, but no FontResource is built until a value is asked for. The class is abstract and holds
 * only static fields.
 */
package app.lazy;

import dorbero.shared.generated.resources.Font0_commonMainKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.FontResource;

/**
 * Holds one process-wide Lazy per font of the shared resources, so each FontResource is built at
 * most once and the font map and the Res.font accessors hand out the same instance.
 */
public abstract class FontResourceHolder {
    /**
     * LazyKt.lazy with no mode argument is synchronized, so two threads reading a value for the
     * first time at once still run its init function only once and both get the same FontResource;
     * the same holds for every field below.
     */
    public static final Lazy<FontResource> bad_script = LazyKt.lazy(Font0_commonMainKt::init_bad_script);
    public static final Lazy<FontResource> balsamiq_sans = LazyKt.lazy(Font0_commonMainKt::init_balsamiq_sans);
    public static final Lazy<FontResource> bellota_text = LazyKt.lazy(Font0_commonMainKt::init_bellota_text);
    public static final Lazy<FontResource> charmonman = LazyKt.lazy(Font0_commonMainKt::init_charmonman);
    public static final Lazy<FontResource> darker_grotesque = LazyKt.lazy(Font0_commonMainKt::init_darker_grotesque);
    public static final Lazy<FontResource> delius = LazyKt.lazy(Font0_commonMainKt::init_delius);
    /**
     * If an init function throws, the Lazy stores nothing and the next read of value runs it
     * again, so a failing font fails on every read rather than once.
     */
    public static final Lazy<FontResource> fa_brands_400 = LazyKt.lazy(Font0_commonMainKt::init_fa_brands_400);
    public static final Lazy<FontResource> fa_duotone_900 = LazyKt.lazy(Font0_commonMainKt::init_fa_duotone_900);
    public static final Lazy<FontResource> fa_light_300 = LazyKt.lazy(Font0_commonMainKt::init_fa_light_300);
    public static final Lazy<FontResource> fa_regular_400 = LazyKt.lazy(Font0_commonMainKt::init_fa_regular_400);
    public static final Lazy<FontResource> fa_solid_900 = LazyKt.lazy(Font0_commonMainKt::init_fa_solid_900);
    public static final Lazy<FontResource> fa_thin_100 = LazyKt.lazy(Font0_commonMainKt::init_fa_thin_100);
    public static final Lazy<FontResource> fontawesome_webfont = LazyKt.lazy(Font0_commonMainKt::init_fontawesome_webfont);
    public static final Lazy<FontResource> grand_hotel = LazyKt.lazy(Font0_commonMainKt::init_grand_hotel);
    public static final Lazy<FontResource> handlee = LazyKt.lazy(Font0_commonMainKt::init_handlee);
    public static final Lazy<FontResource> m_plus_rounded_1c = LazyKt.lazy(Font0_commonMainKt::init_m_plus_rounded_1c);
    public static final Lazy<FontResource> sacramento = LazyKt.lazy(Font0_commonMainKt::init_sacramento);
}
