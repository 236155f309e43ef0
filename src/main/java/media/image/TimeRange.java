package media.image;

import androidx.media3.common.C;

/** Represents a time range. */
public final class TimeRange {

    /**
     * A time range to represent the unset state.
     */
    public static final TimeRange UNSET = new TimeRange(C.TIME_UNSET, C.TIME_UNSET);

    /** The start of the time range. */
    public final long startUs;

    /** The end of the time range. */
    public final long endUs;

    /**
     * Creates a new instance.
     *
     * @param startUs The start of the time range.
     * @param endUs The end of the time range.
     */
    public TimeRange(long startUs, long endUs) {
        // Values are stored as given, with no ordering check; either bound may be C.TIME_UNSET, as
        // UNSET shows.
        this.startUs = startUs;
        this.endUs = endUs;
    }

}
