/*
 * Thin static pass-throughs to Android platform APIs: async trace sections and counters from
 * android.os.Trace, creating and reading a LocusId, and creating an ImageWriter for a Surface.
 * Each method only forwards its arguments and returns the platform result unchanged.
 */
package app.trace;

import android.content.LocusId;
import android.media.ImageWriter;
import android.os.Trace;
import android.view.Surface;

public abstract class ApiCompat {

    /**
     * A section begun here is closed by endAsyncSection with the same name and cookie; the cookie
     * tells apart overlapping sections that share a name.
     */
    public static void beginAsyncSection(String methodName, int cookie) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static void setCounter(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }

    public static LocusId createLocusId(String locusId) {
        return new LocusId(locusId);
    }

    public static String getLocusIdString(LocusId locusId) {
        return locusId.getId();
    }

    public static ImageWriter newImageWriter(Surface surface, int maxImages, int imageFormat) {
        return ImageWriter.newInstance(surface, maxImages, imageFormat);
    }

}
