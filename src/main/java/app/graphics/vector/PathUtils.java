/*
 * More straight-segment helpers for a Compose PathBuilder in the style of PathShapes, plus small
 * string, map and logging utilities. The path methods either start a new builder with moveTo or
 * append to one the caller already holds, mixing absolute and relative steps, and several call
 * close(); closedHRelVH also returns the node list. The string helpers build text with
 * StringBuilder or slice it with substring and subSequence, and the two log helpers join message
 * and detail before passing them to Media3's Log.w under the given tag.
 */
package app.graphics.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.util.Log;

import java.util.HashMap;
import java.util.List;

public abstract class PathUtils {

    /**
     * Every step after the move is absolute, so the pen ends at (h2Abs, vAbs) whatever x was; e.g.
     * (0, 0, 4, 6, 1) visits (4, 0), (4, 6) and (1, 6).
     */
    public static PathBuilder newPathMoveHVH(float x, float y, float h1Abs, float vAbs, float h2Abs) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(h1Abs);
        builder.verticalLineTo(vAbs);
        builder.horizontalLineTo(h2Abs);
        return builder;
    }

    /**
     * Same steps as PathShapes.closedVLineVNodes, but no node list is returned.
     */
    public static void closedVLineV(PathBuilder builder, float v1DeltaY, float lineDeltaX, float lineDeltaY, float v2AbsY) {
        builder.verticalLineToRelative(v1DeltaY);
        builder.lineToRelative(lineDeltaX, lineDeltaY);
        builder.verticalLineTo(v2AbsY);
        builder.close();
    }

    /**
     * Closes the current subpath after one vertical step, then opens a new one at (moveX, moveY)
     * and leaves it open after a single vertical step for further segments.
     */
    public static void closedMoveV(PathBuilder builder, float v1Abs, float moveX, float moveY, float v2Abs) {
        builder.verticalLineTo(v1Abs);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(v2Abs);
    }

    public static void traceLineVH(PathBuilder builder, float lineDeltaX, float lineDeltaY, float vAbs, float hAbs) {
        builder.lineToRelative(lineDeltaX, lineDeltaY);
        builder.verticalLineTo(vAbs);
        builder.horizontalLineTo(hAbs);
    }

    public static void traceVHVHRelEnd(PathBuilder builder, float vAbs1, float hAbs, float vAbs2, float hDeltaX) {
        builder.verticalLineTo(vAbs1);
        builder.horizontalLineTo(hAbs);
        builder.verticalLineTo(vAbs2);
        builder.horizontalLineToRelative(hDeltaX);
    }

    /**
     * Both int values are boxed to Integer before storage; if key2 equals key1, the second put
     * replaces the first, so the map gains one entry, not two.
     */
    public static void putTwoEntries(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static void closedHLineH(PathBuilder builder, float hDeltaX, float lineDeltaX, float lineDeltaY, float hAbsX) {
        builder.horizontalLineToRelative(hDeltaX);
        builder.lineToRelative(lineDeltaX, lineDeltaY);
        builder.horizontalLineTo(hAbsX);
        builder.close();
    }

    public static List closedHRelVH(PathBuilder builder, float h1Delta, float vDeltaY, float hAbs) {
        builder.horizontalLineToRelative(h1Delta);
        builder.verticalLineToRelative(vDeltaY);
        builder.horizontalLineTo(hAbs);
        builder.close();
        return builder.getNodes();
    }

    /**
     * vDeltaY only sets where the straight segment begins; afterwards the pen depends on lineAbsY
     * and hAbsX alone.
     */
    public static void traceVLineH(PathBuilder builder, float vDeltaY, float lineAbsX, float lineAbsY, float hAbsX) {
        builder.verticalLineToRelative(vDeltaY);
        builder.lineTo(lineAbsX, lineAbsY);
        builder.horizontalLineTo(hAbsX);
    }

    public static void closedHVLineRel(PathBuilder builder, float hDeltaX, float vDeltaY, float lineDeltaX, float lineDeltaY) {
        builder.horizontalLineToRelative(hDeltaX);
        builder.verticalLineToRelative(vDeltaY);
        builder.lineToRelative(lineDeltaX, lineDeltaY);
        builder.close();
    }

    public static void traceHLineRelH(PathBuilder builder, float hAbsX, float lineDeltaX, float lineDeltaY, float hDeltaX) {
        builder.horizontalLineTo(hAbsX);
        builder.lineToRelative(lineDeltaX, lineDeltaY);
        builder.horizontalLineToRelative(hDeltaX);
    }

    public static void traceVLineHRel(PathBuilder builder, float v1DeltaY, float lineAbsX, float lineAbsY, float hDeltaX) {
        builder.verticalLineToRelative(v1DeltaY);
        builder.lineTo(lineAbsX, lineAbsY);
        builder.horizontalLineToRelative(hDeltaX);
    }

    public static void traceHRelVH(PathBuilder builder, float h1Delta, float vAbs, float hAbs) {
        builder.horizontalLineToRelative(h1Delta);
        builder.verticalLineTo(vAbs);
        builder.horizontalLineTo(hAbs);
    }

    /**
     * The result equals offset + length - start, e.g. start 2, offset 3, length 4 gives
     * subSequence(2, 7) and 5; subSequence throws if start is negative, the end passes
     * text.length(), or start exceeds the end.
     */
    public static int textLengthInRange(int offset, int length, int start, String text) {
        return text.subSequence(start, offset + length).toString().length();
    }

    public static void traceHVHRelEnd(PathBuilder builder, float hAbs1, float vAbs, float hDeltaX) {
        builder.horizontalLineTo(hAbs1);
        builder.verticalLineTo(vAbs);
        builder.horizontalLineToRelative(hDeltaX);
    }

    /**
     * The number is appended right after message with no separator, e.g. "retry " and 3 give
     * "retry 3", logged at warning level under tag.
     */
    public static void logWarningWithNumber(int number, String message, String tag) {
        Log.w(tag, new StringBuilder(message).append(number).toString());
    }

    public static void traceVHV(PathBuilder builder, float vAbs1, float hAbs, float vAbs2) {
        builder.verticalLineTo(vAbs1);
        builder.horizontalLineTo(hAbs);
        builder.verticalLineTo(vAbs2);
    }

    /**
     * The closing edge runs from (lineAbsX, vAbs) back to the subpath's first point.
     */
    public static void closedLineV(PathBuilder builder, float lineAbsX, float lineAbsY, float vAbs) {
        builder.lineTo(lineAbsX, lineAbsY);
        builder.verticalLineTo(vAbs);
        builder.close();
    }

    public static void closedVHRelVHAbs(PathBuilder builder, float vDeltaY, float hDeltaX, float vAbs, float hAbs) {
        builder.verticalLineToRelative(vDeltaY);
        builder.horizontalLineToRelative(hDeltaX);
        builder.verticalLineTo(vAbs);
        builder.horizontalLineTo(hAbs);
        builder.close();
    }

    public static void traceHVRelHV(PathBuilder builder, float hAbs1, float vDeltaY, float hAbs2, float vAbs) {
        builder.horizontalLineTo(hAbs1);
        builder.verticalLineToRelative(vDeltaY);
        builder.horizontalLineTo(hAbs2);
        builder.verticalLineTo(vAbs);
    }

    public static void closedLineVH(PathBuilder builder, float lineAbsX, float lineAbsY, float vAbs, float hAbs) {
        builder.lineTo(lineAbsX, lineAbsY);
        builder.verticalLineTo(vAbs);
        builder.horizontalLineTo(hAbs);
        builder.close();
    }

    public static void traceHLineAbsH(PathBuilder builder, float hAbs1, float lineAbsX, float lineAbsY, float hAbs2) {
        builder.horizontalLineTo(hAbs1);
        builder.lineTo(lineAbsX, lineAbsY);
        builder.horizontalLineTo(hAbs2);
    }

    public static void traceVHRelLine(PathBuilder builder, float vAbs, float hDeltaX, float lineDeltaX, float lineDeltaY) {
        builder.verticalLineTo(vAbs);
        builder.horizontalLineToRelative(hDeltaX);
        builder.lineToRelative(lineDeltaX, lineDeltaY);
    }

    public static void closedHVHVAbs(PathBuilder builder, float hDeltaX, float vAbs1, float hAbs, float vAbs2) {
        builder.horizontalLineToRelative(hDeltaX);
        builder.verticalLineTo(vAbs1);
        builder.horizontalLineTo(hAbs);
        builder.verticalLineTo(vAbs2);
        builder.close();
    }

    /**
     * padding counts from the start of sub, e.g. text "key=value", sub "=" and padding 1 give
     * index 3 + 1 and "value"; when sub is absent, indexOf returns -1, so the start index becomes
     * padding - 1.
     */
    public static String substringAfterIndexOf(int padding, String text, String sub) {
        return text.substring(text.indexOf(sub) + padding);
    }

    public static PathBuilder newPathMoveHVRelH(float x, float y, float hAbs1, float vDeltaY, float hAbs2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(hAbs1);
        builder.verticalLineToRelative(vDeltaY);
        builder.horizontalLineTo(hAbs2);
        return builder;
    }

    /**
     * e.g. 42 and "px" give "42px"; a null other is appended as "null".
     */
    public static String concatLongString(long value, String other) {
        return new StringBuilder().append(value).append(other).toString();
    }

    /**
     * The StringBuilder(String) constructor throws NullPointerException on a null first, while a
     * null other is appended as the text "null".
     */
    public static String concatStrings(String first, String other) {
        return new StringBuilder(first).append(other).toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending before calling
     * toString().
     */
    public static StringBuilder buildConcatenated(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5);
    }

    /**
     * Same shape as logWarningWithNumber but with a string detail; a null detail is written as
     * "null".
     */
    public static void logWarningConcat(String message, String detail, String tag) {
        Log.w(tag, new StringBuilder(message).append(detail).toString());
    }
}
