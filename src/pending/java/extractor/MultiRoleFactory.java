/*
 * Gathers many small callbacks from media, camera, graphics and UI libraries into one class, so
 * one instance can stand in wherever any of these single-method interfaces is expected. The kind
 * fixed at construction picks the behavior of the methods that have several variants: bundle
 * restoration, rectangle inclusion, extractor creation and the double-valued function. The other
 * methods ignore kind and do one fixed thing, such as building cache keys, counting text length or
 * closing images dropped from a ring buffer. The Uri-and-map extractor overload and the two
 * setters pass this instance to static helpers on e_2.
 */
package extractor;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.media3.common.Bundleable;
import androidx.media3.common.FlagSet;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.concurrent.Executor;

public final class MultiRoleFactory
        implements ExtractorsFactory,
                Id3Decoder.FramePredicate,
                ShapeAppearanceModel.CornerSizeUnaryOperator,
                Bundleable.Creator,
                TextInputLayout.LengthCounter,
                CacheKeyFactory,
                ListenerSet.IterationFinishedEvent,
                DrmSessionManager.DrmSessionReference,
                RingBuffer.OnRemoveCallback,
                EncoderFactory,
                DoubleFunction,
                TextInclusionStrategy,
                Interpolator {

    /**
     * Only fromBundle, isIncluded, the no-argument createExtractors and invoke(double) branch on
     * this value. A kind unknown to one of those methods takes that method's default branch.
     */
    public final int kind;

    public MultiRoleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public CornerSize apply(CornerSize size) {
        int i = MaskableFrameLayout.i;
        // Only absolute corner sizes are wrapped into clamped ones. Any other corner size comes
        // back as the same instance.
        return size instanceof AbsoluteCornerSize
                ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) size)
                : size;
    }

    @Override
    public String buildCacheKey(DataSpec spec) {
        String key = spec.key;
        // An explicit key wins. Without one the URI string is used, so two specs with the same URI
        // and no key share a cache key.
        return key == null ? spec.uri.toString() : key;
    }

    @Override
    public int countLength(Editable editable) {
        int i = TextInputLayout.H0;
        // A null editable counts as zero characters rather than throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public Encoder createEncoder(Executor executor, EncoderConfig config) throws InvalidConfigException {
        // Builds a new encoder on every call, with no reuse. An InvalidConfigException from the
        // constructor reaches the caller unchanged.
        return new EncoderImpl(executor, config);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int kind = this.kind;
        return androidx.media3.extractor.e_2.a(this, uri, map);
    }

    // Accepts COMM and MLLT frames (or their three-letter forms in ID3v2.2).
    @Override
    public final boolean evaluate(int data, int cc1, int cc2, int cc3, int cc4) {
        // When data is 2 the fourth character is not checked. So C, O, M followed by anything
        // matches in that case, while COMX with data 3 does not.
        return (cc1 == 'C' && cc2 == 'O' && cc3 == 'M' && (cc4 == 'M' || data == 2))
                || (cc1 == 'M' && cc2 == 'L' && cc3 == 'L' && (cc4 == 'T' || data == 2));
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        int kind = this.kind;
        return androidx.media3.extractor.e_2.b(this, enabled);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 13 restores a single Cue, and every other kind restores a CueGroup from the same
        // bundle.
        switch (kind) {
            case 13: return Cue.fromBundle(bundle);
            default: return CueGroup.fromBundle(bundle);
        }
    }

    @Override
    public float getInterpolation(float fraction) {
        // Looks up the named easing curve again on each call and narrows its double result to
        // float.
        return (float) Easing.getInterpolator("standard").get(fraction);
    }

    @Override
    public void invoke(Object listenerObject, FlagSet flags) {
        AnalyticsListener listener = (AnalyticsListener) listenerObject;
    }

    @Override
    public boolean isIncluded(Rect rect, Rect bounds) {
        // Kind 26 accepts any overlap. Kind 27 needs the rect to lie wholly inside non-empty
        // bounds with edges inclusive, so a 0..10 rect inside 0..10 bounds passes. Other kinds
        // test only whether the rect's center lies in the bounds.
        switch (kind) {
            case 26:
                return rect.overlaps(bounds);
            case 27:
                return !bounds.isEmpty()
                        && rect.getLeft() >= bounds.getLeft()
                        && rect.getRight() <= bounds.getRight()
                        && rect.getTop() >= bounds.getTop()
                        && rect.getBottom() <= bounds.getBottom();
            default:
                return bounds.contains_k_4lQ0M(rect.getCenter_F1C5BW0());
        }
    }

    @Override
    public void onRemove(Object image) {
        ((ImageProxy) image).close();
    }

    /**
     * Nothing to release, so the call has no effect.
     */
    @Override
    public void release() {}

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int kind = this.kind;
        return androidx.media3.extractor.e_2.c(this, factory);
    }

    @Override
    public Extractor[] createExtractors() {
        // Each kind gives a new single-element array. Kinds 0, 3, 4 and 11 pass fixed extra
        // arguments and the unsupported subtitle factory. Kinds 2 and 5, and any kind not listed,
        // fall through to WAV.
        switch (kind) {
            case 0: return new Extractor[] { new MatroskaExtractor(SubtitleParser.Factory.UNSUPPORTED, 2) };
            case 1: return new Extractor[] { new Mp3Extractor() };
            case 3: return new Extractor[] { new FragmentedMp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 32) };
            case 4: return new Extractor[] { new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16) };
            case 6: return new Extractor[] { new OggExtractor() };
            case 7: return new Extractor[] { new Ac3Extractor() };
            case 8: return new Extractor[] { new Ac4Extractor() };
            case 9: return new Extractor[] { new AdtsExtractor() };
            case 10: return new Extractor[] { new PsExtractor() };
            case 11: return new Extractor[] { new TsExtractor(1, SubtitleParser.Factory.UNSUPPORTED) };
            default: return new Extractor[] { new WavExtractor() };
        }
    }

    @Override
    public double invoke(double x) {
        // Kinds 23 and 24 pass the same five parameters and differ only in which ColorSpaceKt
        // function is called. Every other kind returns x unchanged.
        switch (kind) {
            case 23: {
                ColorSpaces spaces = ColorSpaces.INSTANCE;
                return ColorSpaceKt.absRcpResponse(x, 0.9478672985781991, 0.05213270142180095,
                        0.07739938080495357, 0.04045, 2.4);
            }
            case 24: {
                ColorSpaces spaces = ColorSpaces.INSTANCE;
                return ColorSpaceKt.absResponse(x, 0.9478672985781991, 0.05213270142180095,
                        0.07739938080495357, 0.04045, 2.4);
            }
            default: {
                Rgb.Companion companion = Rgb.Companion;
                return x;
            }
        }
    }
}
