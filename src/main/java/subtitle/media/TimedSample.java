package subtitle.media;

/**
 * NOTE: this class has a natural ordering that is inconsistent with equals (as we don't implement
 * equals but do implement compareTo).
 */
public final class TimedSample implements Comparable {

    public final long timeUs;
    public final byte[] data;

    public TimedSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }

    /**
     * Orders by timeUs only, so two samples with equal times compare as 0 even when their data
     * differs.
     */
    @Override
    public final int compareTo(Object o) {
        // An argument that is not a TimedSample throws ClassCastException.
        TimedSample other = (TimedSample) o;
        return Long.compare(timeUs, other.timeUs);
    }

}
