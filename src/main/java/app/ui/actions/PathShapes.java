/*
 * Builds Compose vector paths from short, fixed runs of PathBuilder commands, and also offers a
 * rounded-corner clip and small map and string helpers. The methods named newPath create a
 * builder, move to a start point, draw up to three lines and return the builder so the other
 * helpers can extend it. The void helpers append to a builder the caller already owns, and the
 * closed helpers finish with close() and return the builder's node list. Commands ending in To
 * take absolute coordinates and those ending in Relative take offsets from the current point, so
 * each result depends on where the previous call left the pen.
 */
package app.ui.actions;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

import extensions.ModifierExtensionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Abstract with only static members, so it is never instantiated, and no method keeps state beyond
 * the builder or map passed in.
 */
public abstract class PathShapes {
    /**
     * Math.round rounds half up to an int, so a radius of 2.5f clips with 3 and 2.4f clips with 2,
     * and fractions below half a unit are lost.
     */
    public static Modifier clipRoundedCorners(Modifier modifier, float radius) {
        // The radius is taken as a Dp value, so 8f gives corners of 8 dp and not 8 pixels.
        // Java cannot name Compose's Dp-taking shape builders, so the Kotlin helper that clips to a
        // whole number of dp is used; callers pass whole radii.
        return ModifierExtensionsKt.clipRoundedCorners(modifier, Math.round(radius));
    }

    /**
     * close() ends the current subpath with a segment back to its start before the move opens a
     * new one; with x=10, y=20, dx=5 the new subpath is a line from (10, 20) to (15, 20).
     */
    public static final void closeMoveHorizontalRelative(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y, float dx) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * The final vertical line goes to an absolute endY: x=0, y=0, dx=4, endY=6 draws from (0, 0)
     * to (4, 0) and then to (4, 6).
     */
    public static final void closeMoveHorizontalVertical(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y, float dx, float endY) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(endY);
    }

    /**
     * The diagonal is relative to the moved-to point: x=2, y=2, dx=3, dy=-1 draws from (2, 2) to
     * (5, 1).
     */
    public static final void closeMoveLineRelative(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
    }

    /**
     * Starts from the current point, so the builder must already have one; from (0, 0) with x=4,
     * dy=3, dx=2 the pen visits (4, 0), (4, 3) and (6, 3).
     */
    public static final void horizontalVerticalHorizontalRelative(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float dy, float dx) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * The first segment is an absolute diagonal and the rest are relative steps: x=1, y=1, dy=2,
     * dx=3 ends at (4, 3).
     */
    public static final void lineVerticalHorizontalRelative(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y, float dy, float dx) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Opens a new subpath without closing the previous one, which stays open; x=0, y=0, dx=5, dy=5
     * ends at (5, 5).
     */
    public static final void moveHorizontalRelativeVerticalRelative(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * endX is absolute and dy relative: x=1, y=2, endX=6, dy=3 draws from (1, 2) to (6, 2) and
     * then to (6, 5).
     */
    public static final void moveHorizontalVertical(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y, float endX, float dy) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(endX);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Each newPath method returns a fresh builder whose first command is moveTo, so it can go
     * straight to the helpers that need a current point.
     */
    public static final PathBuilder newPathHorizontal(float x, float y, float endX) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(endX);
        return pathBuilder;
    }

    /**
     * x=1, y=1, dx=2, dy=3, dx2=4 draws through (1, 1), (3, 1), (3, 4) and (7, 4).
     */
    public static final PathBuilder newPathHorizontalVerticalHorizontalRelative(float x, float y, float dx, float dy, float dx2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        return pathBuilder;
    }

    public static final PathBuilder newPathLine(float x, float y, float endX, float endY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineTo(endX, endY);
        return pathBuilder;
    }

    public static final PathBuilder newPathMoveHorizontalRelative(float x, float y, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * Mixes absolute and relative steps: x=0, y=0, endX=4, endY=2, dx=-1 ends at (3, 2).
     */
    public static final PathBuilder newPathMoveHorizontalVerticalHorizontal(float x, float y, float endX, float endY, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(endX);
        pathBuilder.verticalLineTo(endY);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * Two moves and no line, so nothing is drawn yet; the pen ends at (x + dx, y + dy), e.g. (1,
     * 1) plus (2, 3) gives (3, 4).
     */
    public static final PathBuilder newPathMoveToRelative(float x, float y, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.moveToRelative(dx, dy);
        return pathBuilder;
    }

    public static final PathBuilder newPathVerticalRelative(float x, float y, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    /**
     * Alternates relative horizontal and vertical steps; with all four values 2, starting at (0,
     * 0), the pen steps through (2, 0), (2, 2), (4, 2) and (4, 4).
     */
    public static final void relativeZigzagPath(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float dx, float dy, float dx2, float dy2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * The vertical line runs before close(), so the closing segment starts at (current x, endY);
     * the horizontal line of the new subpath is absolute, while the Relative variant below takes
     * an offset.
     */
    public static final void verticalCloseMoveHorizontal(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float endY, float x, float y, float endX) {
        pathBuilder.verticalLineTo(endY);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(endX);
    }

    public static final void verticalCloseMoveHorizontalRelative(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float endY, float x, float y, float dx) {
        pathBuilder.verticalLineTo(endY);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Traces three sides and lets close() draw the fourth: from (0, 0) with y=3, x=5, y2=0 the
     * outline is a 5 by 3 rectangle.
     */
    public static final void verticalHorizontalVerticalClosed(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float y, float x, float y2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    /**
     * dy and dy2 are offsets while x and x2 are absolute positions; from (0, 0) with dy=2, x=3,
     * dy2=2, x2=6 the pen ends at (6, 4).
     */
    public static final void verticalRelativeHorizontalPath(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float dy, float x, float dy2, float x2) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineTo(x2);
    }

    /**
     * From (1, 1) with dy=2, dx=3, y=1 the pen goes to (1, 3), (4, 3) and (4, 1), and close()
     * returns it to the subpath start.
     */
    public static final void verticalRelativeHorizontalRelativeVerticalClosed(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float dy, float dx, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    public static final void verticalRelativeHorizontalVerticalPath(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float dy, float dx, float y, float dx2) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * LinkedHashMap.put replaces any list already stored under key but keeps that key's insertion
     * position; the same instance goes into the map and back to the caller, so items the caller
     * adds appear in the map.
     */
    public static ArrayList putNewList(LinkedHashMap linkedHashMap, Object key) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(key, arrayList);
        return arrayList;
    }

    /**
     * getNodes returns the nodes of the whole builder, including commands appended before this
     * call, not only the ones added here.
     */
    public static List closedHorizontalPath(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float dx) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closedHorizontalVerticalPath(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float dx, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closedHorizontalVerticalAbsolute(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Two absolute lines plus close() form a triangle with the current point, e.g. from (0, 0)
     * through (4, 0) and (0, 3).
     */
    public static List closedLinePath(androidx.compose.ui.graphics.vector.PathBuilder pathBuilder, float x, float y, float x2, float y2) {
        pathBuilder.lineTo(x, y);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; ("a", "b", "c", 7,
     * "d") yields "abc7d".
     */
    public static StringBuilder buildStringParts(String first, String second, String third, int number, String suffix) {
        return new StringBuilder(first).append(second).append(third).append(number).append(suffix);
    }

    /**
     * The number goes last though it is the first parameter: (5, "x", "y") gives "xy5".
     */
    public static String concatStrings(int number, String first, String second) {
        return first + second + number;
    }

    /**
     * A null value appends "null", while a null prefix throws NullPointerException from the
     * StringBuilder constructor.
     */
    public static String concatWithObject(Object value, String prefix) {
        return (new StringBuilder(prefix)).append(value).toString();
    }

}
