/*
 * Records fixed sequences of horizontal, vertical and straight line commands on Compose
 * PathBuilder objects, which collect them as vector path nodes. The createStartedPath methods make
 * a new builder, move to a start point, draw a few lines and return the still-open builder. The
 * append methods add commands to a builder the caller passes in. The finish methods and
 * buildClosedPath close the current subpath and return the builder's node list. A builder from a
 * create method can be passed to appends and then to a finish method. Methods that take a builder
 * change it in place, so the order of calls is the order of the path commands.
 */
package brararix;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * Helpers appending fixed line-command sequences to a Compose PathBuilder. Each argument is
 * absolute or relative, and x or y, according to the command it feeds.
 */
public abstract class PathFactory {

  /**
   * Every value is relative except the last, which is an absolute y. From (10, 5) with (4, 3, 2,
   * 20) the path passes (14, 5), (14, 8) and (16, 8), and ends at (16, 20).
   */
  public static void appendRelativeStairs(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hSecondRelativeLength,
      float vEndPosition) {

    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hSecondRelativeLength);
    pathBuilder.verticalLineTo(vEndPosition);
  }

  /**
   * Ends the current outline with a horizontal line to absolute x hPosition and closes it. It then
   * opens a second subpath at the given absolute point and draws a vertical line to absolute y
   * vEndPosition. Later commands extend the second subpath.
   */
  public static void appendClosedNotch(
      PathBuilder pathBuilder,
      float hPosition,
      float interNotchAbsoluteHPosition,
      float interNotchAbsoluteVPosition,
      float vEndPosition) {

    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.close();
    // The move is needed after close: without it the next line would start from the closed
    // subpath's starting point instead of the notch point.
    pathBuilder.moveTo(
        interNotchAbsoluteHPosition,
        interNotchAbsoluteVPosition);
    pathBuilder.verticalLineTo(vEndPosition);
  }

  /**
   * All four targets are absolute, so the current point only sets where the first segment starts.
   * From (0, 0) with (3, 4, 8, 9) the path goes to (3, 0), (3, 4), (8, 4) and (8, 9).
   */
  public static void appendAbsoluteStairs(PathBuilder pathBuilder,
      float hPosition,
      float vPosition,
      float hSecondPosition,
      float vSecondPosition) {
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.horizontalLineTo(hSecondPosition);
    pathBuilder.verticalLineTo(vSecondPosition);
  }

  /**
   * Only the third value is absolute. From (0, 0) with (5, 2, 10, 3): (5, 0), then (5, 2), then x
   * 10 gives (10, 2), then an offset of 3 gives (10, 5).
   */
  public static void appendMixedStairs(PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hEndPoint,
      float vSecondRelativeEndPoint) {
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineTo(hEndPoint);
    pathBuilder.verticalLineToRelative(vSecondRelativeEndPoint);
  }

  /**
   * With (1, 1, 6, 4) the path starts at (1, 1) and runs to (6, 1) and then (6, 4).
   */
  public static PathBuilder createStartedPathHV(
      float xTranslation,
      float yTranslation,
      float hPosition,
      float vPosition) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.verticalLineTo(vPosition);
    return pathBuilder;
  }

  /**
   * The first two targets are absolute; the last is an offset from the y reached by vPosition.
   * With (1, 1, 4, 6, 2) the path visits (1, 4), (6, 4) and (6, 6).
   */
  public static PathBuilder createStartedPathVHV(
      float xTranslation,
      float yTranslation,
      float vPosition,
      float hPosition,
      float vRelativeSecondPosition) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.verticalLineToRelative(vRelativeSecondPosition);
    return pathBuilder;
  }

  /**
   * Builds a whole closed shape in one call and returns only its nodes, so the builder is not
   * exposed. With (2, 2, 3, 4, 0): (5, 2), (5, 6), (0, 6), then close back to (2, 2).
   */
  public static List<PathNode> buildClosedPath(
      float xTranslation,
      float yTranslation,
      float hRelativeLength,
      float vRelativeLength,
      float hPosition) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * The returned list holds every node recorded so far on this builder, including those added by
   * earlier create and append calls, not just the three added here.
   */
  public static List<PathNode> finishVerticalHorizontalClose(PathBuilder pathBuilder,
      float vRelativeLength, float hPosition) {
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * lineToRelative takes (dx, dy).
   */
  public static List<PathNode> finishRelativeLineClose(PathBuilder pathBuilder,
      float hRelativeLength, float hSecondRelativeLength, float vRelativeLength) {
    // With the pen at (2, 3) and (4, 1, 5): a horizontal line to (6, 3), then a diagonal to (7,
    // 8), then close.
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.lineToRelative(hSecondRelativeLength, vRelativeLength);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * hPosition and vPosition are absolute; the middle two values are offsets. From (0, 0) with (4,
   * 2, 3, 9): (4, 0), (4, 2), (7, 2), (7, 9), then close.
   */
  public static List<PathNode> finishStepClose(
      PathBuilder pathBuilder,
      float hPosition,
      float vRelativeLength,
      float hRelativeLength,
      float vPosition) {
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * Leaves the path open at x hPosition, after a vertical offset, a move to an absolute x and a
   * second vertical offset.
   */
  public static void appendVerticalStep(
      PathBuilder pathBuilder,
      float vRelativeLength,
      float hPosition,
      float vSecondRelativeLength) {

    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.verticalLineToRelative(vSecondRelativeLength);
  }

  /**
   * lineToRelative takes (dx, dy).
   */
  public static void appendDiagonalClose(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float vPosition,
      float hPosition) {
    // From (1, 1) with (2, 3, 0, 0): a diagonal to (3, 4), then (3, 0), then (0, 0), then close.
    // Nothing is returned.
    pathBuilder.lineToRelative(hRelativeLength, vRelativeLength);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.close();
  }

  /**
   * moveTo takes (x, y). hRelativeLength is an x offset.
   */
  public static PathBuilder createStartedPathVerticalStep(
      float xTranslation,
      float yTranslation,
      float vPosition,
      float hRelativeLength,
      float vEndPoint) {
    // With (1, 1, 5, 3, 2): (1, 5), (4, 5), (4, 2).
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineTo(vEndPoint);
    return pathBuilder;
  }

  /**
   * lineTo takes (x, y).
   */
  public static List<PathNode> finishDiagonalClose(PathBuilder pathBuilder,
      float vRelativeLength,
      float hRelativeLength,
      float hPosition,
      float vPosition) {
    // From (0, 0) with (2, 3, 9, 9): (0, 2), (3, 2), a diagonal to (9, 9), then close to the
    // subpath start.
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.lineTo(hPosition, vPosition);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * lineToRelative takes (dx, dy).
   */
  public static void appendDiagonalHorizontalClose(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hSecondRelativeLength) {
    // From (0, 0) with (2, 2, 5): a diagonal to (2, 2), then (7, 2), then close.
    pathBuilder.lineToRelative(hRelativeLength, vRelativeLength);
    pathBuilder.horizontalLineToRelative(hSecondRelativeLength);
    pathBuilder.close();
  }

  /**
   * vPosition and vEndPosition are absolute y values, hRelativeLength is an x offset and hPosition
   * is an absolute x. From (0, 0) with (3, 2, 6, 1): (0, 3), (2, 3), (2, 6), (1, 6).
   */
  public static void appendVerticalStepsAbs(
      PathBuilder pathBuilder,
      float vPosition,
      float hRelativeLength,
      float vEndPosition,
      float hPosition) {
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineTo(vEndPosition);
    pathBuilder.horizontalLineTo(hPosition);
  }

  /**
   * Closes the current subpath first, then starts a new one at the absolute point and leaves it
   * open. With (5, 5, 2, 8): (5, 7), then (8, 7).
   */
  public static void appendMoveVerticalHorizontal(
      PathBuilder pathBuilder,
      float xTranslation,
      float yTranslation,
      float vRelativeLength,
      float hPosition) {
    pathBuilder.close();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineTo(hPosition);
  }

  /**
   * lineTo takes (x, y).
   */
  public static PathBuilder createStartedPathLine(
      float xTranslation, float yTranslation, float hPosition, float hEndPosition,
      float vEndPosition) {
    // With (0, 0, 4, 6, 3): a horizontal line to (4, 0), then a diagonal to (6, 3).
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.lineTo(hEndPosition, vEndPosition);
    return pathBuilder;
  }

  /**
   * Every value is an offset, so the shape does not depend on where the pen is. When the second
   * pair negates the first, as in (5, 2, -5, -2) from (1, 1), the pen is back at (1, 1) before the
   * close.
   */
  public static List<PathNode> finishRelativeRectClose(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hSecondRelativeLength,
      float vSecondRelativeLength) {
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hSecondRelativeLength);
    pathBuilder.verticalLineToRelative(vSecondRelativeLength);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * lineTo takes (x, y).
   */
  public static void appendVerticalLineClose(
      PathBuilder pathBuilder,
      float vRelativeLength,
      float hEndPosition,
      float vEndPosition) {

    // From (0, 0) with (4, 7, 1): (0, 4), a diagonal to (7, 1), then close.
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.lineTo(hEndPosition, vEndPosition);
    pathBuilder.close();
  }

  /**
   * Ends open after a relative diagonal. From (0, 0) with (3, 5, 2, -1): (3, 0), (3, 5), (5, 4).
   */
  public static void appendHorizontalDiagonal(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vPosition,
      float hRelativeEndPoint,
      float vRelativeEndPoint) {

    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.lineToRelative(hRelativeEndPoint, vRelativeEndPoint);
  }

  /**
   * Starts at (xTranslation, yTranslation). Then an x offset, an absolute y and an absolute x.
   */
  public static PathBuilder createStartedPathStep(
      float xTranslation,
      float yTranslation,
      float hRelativeLength,
      float vPosition,
      float hPosition) {
    // With (1, 1, 4, 6, 0): (5, 1), (5, 6), (0, 6).
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.horizontalLineTo(hPosition);
    return pathBuilder;
  }

  /**
   * Draws the same three lines as buildClosedPath, but on a builder the caller passes in and
   * without returning nodes. From (2, 2) with (3, 4, 0): (5, 2), (5, 6), (0, 6), then close.
   */
  public static void appendHorizontalCloseStep(PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hEndPosition) {
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineTo(hEndPosition);
    pathBuilder.close();
  }

  /**
   * Adds the same commands as finishRelativeRectClose but returns nothing.
   */
  public static void appendRelativeRectClose(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hSecondRelativeLength,
      float vSecondRelativeLength) {
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hSecondRelativeLength);
    pathBuilder.verticalLineToRelative(vSecondRelativeLength);
    pathBuilder.close();
  }

  /**
   * Starts at (xTranslation, yTranslation), followed by y, x and y offsets.
   */
  public static PathBuilder createStartedPathRelative(
      float xTranslation,
      float yTranslation,
      float vRelativeLength,
      float hRelativeLength,
      float vSecondRelativeLength) {
    // With (1, 1, 3, 2, -1) the path visits (1, 4), (3, 4), (3, 3).
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vSecondRelativeLength);
    return pathBuilder;
  }

  /**
   * The first and third values are x offsets and the middle one is an absolute y. From (1, 1) with
   * (2, 5, 3): (3, 1), (3, 5), (6, 5).
   */
  public static void appendHorizontalRelativeSteps(
      PathBuilder pathBuilder,
      float hRelative,
      float vSecond,
      float hSecondRelative) {
    pathBuilder.horizontalLineToRelative(hRelative);
    pathBuilder.verticalLineTo(vSecond);
    pathBuilder.horizontalLineToRelative(hSecondRelative);
  }

  /**
   * An absolute x and y come first, then offsets from there. From (0, 0) with (4, 4, 1, -2): (4,
   * 0), (4, 4), (5, 4), (5, 2).
   */
  public static void appendAbsoluteSteps(
      PathBuilder pathBuilder,
      float hAbsolute,
      float vAbsolute,
      float hRelative,
      float vRelative) {
    pathBuilder.horizontalLineTo(hAbsolute);
    pathBuilder.verticalLineTo(vAbsolute);
    pathBuilder.horizontalLineToRelative(hRelative);
    pathBuilder.verticalLineToRelative(vRelative);
  }

  /**
   * An absolute y comes first, then x and y offsets. With (0, 0, 5, 2, 1) the path visits (0, 5),
   * (2, 5), (2, 6).
   */
  public static PathBuilder createStartedPathRelativeVertical(
      float xTranslation,
      float yTranslation,
      float vAbsolute,
      float hRelative,
      float vEndRelative) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.verticalLineTo(vAbsolute);
    pathBuilder.horizontalLineToRelative(hRelative);
    pathBuilder.verticalLineToRelative(vEndRelative);
    return pathBuilder;
  }

  /**
   * From (0, 0) with (3, 2, 4, 9): (3, 0), (3, 2), (7, 2), (7, 9).
   */
  public static void appendStepsTail(
      PathBuilder pathBuilder,
      float hAbsoluteStart,
      float vRelative,
      float hRelativeAgain,
      float vAbsoluteSecond) {
    pathBuilder.horizontalLineTo(hAbsoluteStart);
    pathBuilder.verticalLineToRelative(vRelative);
    pathBuilder.horizontalLineToRelative(hRelativeAgain);
    pathBuilder.verticalLineTo(vAbsoluteSecond);
  }

  /**
   * lineTo takes (x, y).
   */
  public static PathBuilder createStartedPathLineTo(
      float xTranslation,
      float yTranslation,
      float vAbsolute,
      float hEndAbsolute,
      float vEndAbsolute) {
    // With (2, 2, 6, 5, 1): a vertical line to (2, 6), then a diagonal to (5, 1).
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.verticalLineTo(vAbsolute);
    pathBuilder.lineTo(hEndAbsolute, vEndAbsolute);
    return pathBuilder;
  }
}
