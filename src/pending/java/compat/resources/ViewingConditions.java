/*
 * Holds the precomputed viewing-condition parameters of a color appearance model and builds one
 * shared DEFAULT at class load from CamUtils' white point, XYZ-to-RGB matrix and background Y. The
 * static block derives the white's cone-like responses, the degree of adaptation, luminance
 * adaptation fl and the background-dependent factors n, z and nbb.
 */
package compat.resources;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float aw;
    public final float c;
    public final float discountFactor;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float discountFactor, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.discountFactor = discountFactor;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    // Precomputes the default viewing conditions.
    static {
        float[] whitePoint = CamUtils.whitePoint;
        float adaptingLuminance = (float) (CamUtils.backgroundY() * 63.66197723675813 / 100.0);
        float[][] matrix = CamUtils.xyzToRgbMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // Converts the white point into RGB responses rW, gW and bW, one row of the matrix each.
        float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // Both operands are constants and the condition always holds, so surround is always 0.69.
        float surround = 1.0f >= 0.9 ? 0.69f : 0.655f;
        // Degree of adaptation computed from adapting luminance, then clamped to the range 0 to 1.
        float degree = 1.0f * (1.0f - 0.2777778f * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        if (degree > 1.0) {
            degree = 1.0f;
        } else if (degree < 0.0) {
            degree = 0.0f;
        }
        // Each factor blends full adaptation (100 over the white's channel response) with none (1)
        // by degree: degree 1 gives 100/rW, degree 0 gives 1.
        float[] rgbD = {
            100.0f / rW * degree + 1.0f - degree,
            100.0f / gW * degree + 1.0f - degree,
            100.0f / bW * degree + 1.0f - degree
        };
        // fl mixes a cube-root term and a linear term through k to the fourth; as adapting
        // luminance grows, k shrinks and the cube-root term dominates.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is background Y relative to the white's Y; z and nbb are derived from it, and ncb is
        // later set equal to nbb.
        float n = CamUtils.backgroundY() / whitePoint[1];
        float z = (float) Math.sqrt(n) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {
            (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
            (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
            (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)
        };
        // Compresses each adapted white channel x as 400x/(x+27.13), which tends toward 400 for
        // large x.
        float[] rgbA = {
            rgbAFactors[0] * 400.0f / (rgbAFactors[0] + 27.13f),
            rgbAFactors[1] * 400.0f / (rgbAFactors[1] + 27.13f),
            400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f)
        };
        float redGreenSum = rgbA[0] * 2.0f + rgbA[1];
        // The white's achromatic response weights red twice, green once and blue by 0.05, scaled
        // by nbb.
        float aw = (redGreenSum + 0.05f * rgbA[2]) * nbb;
        // discountFactor is fixed at 1, and flRoot is fl to the power 0.25.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, surround, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
