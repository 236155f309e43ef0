/*
 * Static helpers that append fixed runs of straight path commands (moveTo, horizontal, vertical
 * and diagonal lines, close) to a Compose PathBuilder, so a vector shape can be drawn in fewer
 * calls. The newPath* methods create a builder, place its first point and draw the opening
 * segments. The trace* methods extend the current subpath from wherever the pen stands, and
 * methods with closed in their name end the subpath with close(); some of them also return the
 * builder's node list. Calls must come in drawing order on one builder, because each relative step
 * is measured from the point the previous step left.
 */
package app.graphics.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class PathShapes {

    /**
     * Starts a new builder at (x, y), draws down or up to the absolute row lineY, then shifts by
     * lineDx; e.g. (2, 3, 10, 5) leaves the pen at (7, 10) for the caller's next segment.
     */
    public static PathBuilder newPathMoveVH(float x, float y, float lineY, float lineDx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(lineY);
        builder.horizontalLineToRelative(lineDx);
        return builder;
    }

    /**
     * Mixes relative and absolute steps: from (1, 1) with lineDy 4, lineX 6 and lineDy2 -2, the
     * pen visits (1, 5) and (6, 5) and ends at (6, 3).
     */
    public static PathBuilder newPathMoveVHV(float x, float y, float lineDy, float lineX, float lineDy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(lineDy);
        builder.horizontalLineTo(lineX);
        builder.verticalLineToRelative(lineDy2);
        return builder;
    }

    /**
     * Only the middle vertical step is absolute; both horizontal steps are offsets, so lineDx2 is
     * measured from x + lineDx, not from x.
     */
    public static PathBuilder newPathMoveHVHRel(float x, float y, float lineDx, float lineY, float lineDx2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(lineDx);
        builder.verticalLineTo(lineY);
        builder.horizontalLineToRelative(lineDx2);
        return builder;
    }

    /**
     * Continues the current subpath without closing it; the last step jumps to the absolute column
     * hAbsX, so the end x ignores hDx and lineDx, while the end y is the start y plus lineDy.
     */
    public static void traceHRelLineH(PathBuilder builder, float hDx, float lineDx, float lineDy, float hAbsX) {
        builder.horizontalLineToRelative(hDx);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineTo(hAbsX);
    }

    /**
     * Returns the builder's node list after close(), which covers every node added to this builder
     * so far, not only the three added here.
     */
    public static List closedLineHRel(PathBuilder builder, float lineDx, float lineDy, float hDx) {
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineToRelative(hDx);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Ends with a diagonal offset, so the pen finishes at (hAbsX + lineDx, y + vDy + lineDy),
     * where y is the row before the call.
     */
    public static void traceVRelHLine(PathBuilder builder, float vDy, float hAbsX, float lineDx, float lineDy) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hAbsX);
        builder.lineToRelative(lineDx, lineDy);
    }

    /**
     * Only vAbsY is absolute: with the pen at (0, 0), the arguments (2, 2, 3, 8) pass (2, 2) and
     * (5, 2) and stop at (5, 8).
     */
    public static void traceRelLineHVAbs(PathBuilder builder, float lineDx, float lineDy, float hDx, float vAbsY) {
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vAbsY);
    }

    /**
     * Every step is an offset, so the end point is the start shifted by (lineDx + hDx, lineDy +
     * vDy), wherever the pen was.
     */
    public static void traceRelLineHV(PathBuilder builder, float lineDx, float lineDy, float hDx, float vDy) {
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy);
    }

    /**
     * close() after the absolute horizontal step draws the edge back to the subpath's first point,
     * so the shape gets that side even though no argument describes it.
     */
    public static List closedLineRelH(PathBuilder builder, float lineDx, float lineDy, float hAbsX) {
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineTo(hAbsX);
        builder.close();
        return builder.getNodes();
    }

    public static List closedHRelLineH(PathBuilder builder, float hDx, float lineDx, float lineDy, float hAbsX) {
        builder.horizontalLineToRelative(hDx);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineTo(hAbsX);
        builder.close();
        return builder.getNodes();
    }

    /**
     * With hDx2 equal to -hDx and vAbsY2 equal to the starting row, the four sides trace an
     * axis-aligned rectangle, e.g. from (0, 0) with (4, 3, -4, 0) the pen visits (4, 0), (4, 3),
     * (0, 3) and (0, 0).
     */
    public static List closedHVHV(PathBuilder builder, float hDx, float vAbsY, float hDx2, float vAbsY2) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vAbsY);
        builder.horizontalLineToRelative(hDx2);
        builder.verticalLineTo(vAbsY2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Closes the subpath but returns nothing, unlike closedHVHV, so any node list must be fetched
     * from the builder separately.
     */
    public static void closedHVH(PathBuilder builder, float hAbsX, float vDy, float hAbsX2) {
        builder.horizontalLineTo(hAbsX);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hAbsX2);
        builder.close();
    }

    public static List closedVHRelVH(PathBuilder builder, float vAbsY, float hDx, float vDy, float hAbsX) {
        builder.verticalLineTo(vAbsY);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hAbsX);
        builder.close();
        return builder.getNodes();
    }

    public static List closedVLineVNodes(PathBuilder builder, float vDy, float lineDx, float lineDy, float vAbsY) {
        builder.verticalLineToRelative(vDy);
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineTo(vAbsY);
        builder.close();
        return builder.getNodes();
    }

    public static void traceHVRelH(PathBuilder builder, float hAbsX, float vDy, float hAbsX2) {
        builder.horizontalLineTo(hAbsX);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hAbsX2);
    }

    public static void traceHVH(PathBuilder builder, float hDx, float vDy, float hAbsX) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hAbsX);
    }

    /**
     * Every step is absolute, so the segments depend on the earlier pen only through the row of
     * the first horizontal step; the pen ends at (hAbsX2, vAbsY).
     */
    public static void traceHVHAbs(PathBuilder builder, float hAbsX, float vAbsY, float hAbsX2) {
        builder.horizontalLineTo(hAbsX);
        builder.verticalLineTo(vAbsY);
        builder.horizontalLineTo(hAbsX2);
    }

    public static void traceVHVRel(PathBuilder builder, float vAbsY, float hAbsX, float vDy) {
        builder.verticalLineTo(vAbsY);
        builder.horizontalLineTo(hAbsX);
        builder.verticalLineToRelative(vDy);
    }

    public static void traceVLineV(PathBuilder builder, float vAbsY, float lineDx, float lineDy, float vDy) {
        builder.verticalLineTo(vAbsY);
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineToRelative(vDy);
    }

    /**
     * Differs from traceVLineV only in which vertical step is absolute: here the first is an
     * offset and the last fixes the end row at vAbsY.
     */
    public static void traceVLineVAbs(PathBuilder builder, float vDy, float lineDx, float lineDy, float vAbsY) {
        builder.verticalLineToRelative(vDy);
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineTo(vAbsY);
    }

    public static void traceHLineH(PathBuilder builder, float hAbsX, float lineDx, float lineDy, float hAbsX2) {
        builder.horizontalLineTo(hAbsX);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineTo(hAbsX2);
    }

    /**
     * The middle segment is an absolute lineTo, so hDx only moves where that diagonal starts; the
     * pen ends at (lineAbsX, vAbsY).
     */
    public static void traceHLineAbsV(PathBuilder builder, float hDx, float lineAbsX, float lineAbsY, float vAbsY) {
        builder.horizontalLineToRelative(hDx);
        builder.lineTo(lineAbsX, lineAbsY);
        builder.verticalLineTo(vAbsY);
    }

    public static void traceHLineV(PathBuilder builder, float hDx, float lineDx, float lineDy, float vDy) {
        builder.horizontalLineToRelative(hDx);
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineToRelative(vDy);
    }

    public static void closedHVLineAbs(PathBuilder builder, float hDx, float vAbsY, float lineAbsX, float lineAbsY) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vAbsY);
        builder.lineTo(lineAbsX, lineAbsY);
        builder.close();
    }

    public static void traceHVHV(PathBuilder builder, float hDx, float vAbsY, float hDx2, float vAbsY2) {
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vAbsY);
        builder.horizontalLineToRelative(hDx2);
        builder.verticalLineTo(vAbsY2);
    }

    public static void closedVHVHAbs(PathBuilder builder, float vDy, float hDx, float vDy2, float hAbsX) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy2);
        builder.horizontalLineTo(hAbsX);
        builder.close();
    }

    /**
     * When vDy2 is -vDy and hDx2 is -hDx, the fourth side already ends on the start point, giving
     * a rectangle |hDx| wide and |vDy| tall.
     */
    public static void closedVHVHRel(PathBuilder builder, float vDy, float hDx, float vDy2, float hDx2) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy2);
        builder.horizontalLineToRelative(hDx2);
        builder.close();
    }

    public static void traceHVRelLine(PathBuilder builder, float hAbsX, float vDy, float lineDx, float lineDy) {
        builder.horizontalLineTo(hAbsX);
        builder.verticalLineToRelative(vDy);
        builder.lineToRelative(lineDx, lineDy);
    }

    public static void traceVHVH(PathBuilder builder, float vDy, float hAbsX, float vDy2, float hDx) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hAbsX);
        builder.verticalLineToRelative(vDy2);
        builder.horizontalLineToRelative(hDx);
    }

    /**
     * close() runs before moveTo so that the previous subpath is the one that gets closed; if
     * moveTo came first, the old subpath would stay open and the new one would start at (moveX,
     * moveY).
     */
    public static void closeMoveVH(PathBuilder builder, float moveX, float moveY, float vAbsY, float hDx) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(vAbsY);
        builder.horizontalLineToRelative(hDx);
    }
}
