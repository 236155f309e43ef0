package transform;

/**
 * Maps an animation's progress to the scale a view takes; subclasses give the curve.
 */
public abstract class ScaleTransform {
    /** The scale at progress offset (0..1) for the given value. */
    public abstract float calculateScale(float offset, float value);
}
