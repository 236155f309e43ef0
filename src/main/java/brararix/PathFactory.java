package brararix;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * Helpers appending fixed line-command sequences to a Compose PathBuilder. Each argument is
 * absolute or relative, and x or y, according to the command it feeds, not its name.
 */
public abstract class PathFactory {

  /**
   * Relative, relative, relative, then absolute y. From (0,0) with 2, 3, 4, 1 the pen visits
   * (2,0), (2,3), (6,3), (6,1).
   */
  public static void appendRelativeStairs(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hEndPoint,
      float vRelativeEndPoint) {

    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hEndPoint);
    pathBuilder.verticalLineTo(vRelativeEndPoint);
  }

  /**
   * Closes the current subpath, then starts a new open one at the given point.
   */
  public static void appendClosedNotch(
      PathBuilder pathBuilder,
      float hPosition,
      float interNotchAbsoluteHPosition,
      float interNotchAbsoluteVPosition,
      float closingLength) {

    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.close();
    pathBuilder.moveTo(
        interNotchAbsoluteHPosition,
        interNotchAbsoluteVPosition);
    pathBuilder.verticalLineTo(closingLength);
  }

  /**
   * All four moves are absolute, so only the first segment's start depends on the current point.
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
   * From (1,1) with 2, 3, 5, -1 the pen visits (3,1), (3,4), (5,4), (5,3).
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
   * Returns an open builder; the caller finishes and closes it.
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
   * close draws the last edge back to the start. (0,0), 4, 2, 0 gives the rectangle (0,0), (4,0),
   * (4,2), (0,2).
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
   * The returned nodes include every earlier subpath in the builder.
   */
  public static List<PathNode> finishVerticalHorizontalClose(PathBuilder pathBuilder,
      float vRelativeLength, float hPosition) {
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * lineToRelative takes (dx, dy), so vSecondPosition is the x offset.
   */
  public static List<PathNode> finishRelativeLineClose(PathBuilder pathBuilder,
      float hRelativeLength, float vSecondPosition, float hSecondPosition) {
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.lineToRelative(vSecondPosition, hSecondPosition);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * First and last moves are absolute, the middle two relative.
   */
  public static List<PathNode> finishStepClose(
      PathBuilder pathBuilder,
      float xRelativeSecond,
      float yRelativeSecond,
      float zRelativeSecond,
      float wRelativeSecond) {
    pathBuilder.horizontalLineTo(xRelativeSecond);
    pathBuilder.verticalLineToRelative(yRelativeSecond);
    pathBuilder.horizontalLineToRelative(zRelativeSecond);
    pathBuilder.verticalLineTo(wRelativeSecond);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * First argument is a y offset, second an absolute x, third a y offset.
   */
  public static void appendVerticalStep(
      PathBuilder pathBuilder,
      float xRelativeLength,
      float yAbsoluteHPosition,
      float zRelativeVPosition) {

    pathBuilder.verticalLineToRelative(xRelativeLength);
    pathBuilder.horizontalLineTo(yAbsoluteHPosition);
    pathBuilder.verticalLineToRelative(zRelativeVPosition);
  }

  /**
   * lineToRelative takes (dx, dy), so vRelativeSecondPosition moves along x.
   */
  public static void appendDiagonalClose(
      PathBuilder pathBuilder,
      float vRelativeSecondPosition,
      float hRelativeSecondPosition,
      float vPosition,
      float hPosition) {
    pathBuilder.lineToRelative(vRelativeSecondPosition, hRelativeSecondPosition);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.horizontalLineTo(hPosition);
    pathBuilder.close();
  }

  /**
   * moveTo takes (x, y), so vPosition is the start x. hEndPoint is an x offset.
   */
  public static PathBuilder createStartedPathVerticalStep(
      float vPosition,
      float hPosition,
      float vRelativeSecondPosition,
      float hEndPoint,
      float vEndPoint) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(vPosition, hPosition);
    pathBuilder.verticalLineTo(vRelativeSecondPosition);
    pathBuilder.horizontalLineToRelative(hEndPoint);
    pathBuilder.verticalLineTo(vEndPoint);
    return pathBuilder;
  }

  /**
   * lineTo takes (x, y), so vSecondPosition is an absolute x.
   */
  public static List<PathNode> finishDiagonalClose(PathBuilder pathBuilder,
      float vRelativeLength,
      float hRelativeLength,
      float vSecondPosition,
      float hSecondPosition) {
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.lineTo(vSecondPosition, hSecondPosition);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * lineToRelative takes (dx, dy), so vSecondPosition is the x offset.
   */
  public static void appendDiagonalHorizontalClose(
      PathBuilder pathBuilder,
      float vSecondPosition,
      float hSecondPosition,
      float hRelativeLength) {
    pathBuilder.lineToRelative(vSecondPosition, hSecondPosition);
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.close();
  }

  /**
   * Absolute y, x offset, absolute y, then absolute x.
   */
  public static void appendVerticalStepsAbs(
      PathBuilder pathBuilder,
      float hPosition,
      float vEndPosition,
      float hEndPosition,
      float vSecondEndPosition) {
    pathBuilder.verticalLineTo(hPosition);
    pathBuilder.horizontalLineToRelative(vEndPosition);
    pathBuilder.verticalLineTo(hEndPosition);
    pathBuilder.horizontalLineTo(vSecondEndPosition);
  }

  /**
   * Closes the previous shape before moving, so it gets its final edge. The new subpath stays
   * open.
   */
  public static void appendMoveVerticalHorizontal(
      PathBuilder pathBuilder,
      float xTranslation,
      float yTranslation,
      float vPosition,
      float hPosition) {
    pathBuilder.close();
    pathBuilder.moveTo(xTranslation, yTranslation);
    pathBuilder.verticalLineToRelative(vPosition);
    pathBuilder.horizontalLineTo(hPosition);
  }

  /**
   * lineTo takes (x, y), so vEndPosition is x and hOffset is y.
   */
  public static PathBuilder createStartedPathLine(
      float hPosition, float vPosition, float hEndPosition, float vEndPosition, float hOffset) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(hPosition, vPosition);
    pathBuilder.horizontalLineTo(hEndPosition);
    pathBuilder.lineTo(vEndPosition, hOffset);
    return pathBuilder;
  }

  /**
   * All four moves are relative. From (1,1) with 3, 2, -3, -2 the pen is back at (1,1), so close
   * adds no visible edge.
   */
  public static List<PathNode> finishRelativeRectClose(
      PathBuilder pathBuilder,
      float vRelativeLength,
      float hEndPosition,
      float vEndPosition,
      float hRelativeLength) {
    pathBuilder.horizontalLineToRelative(vRelativeLength);
    pathBuilder.verticalLineToRelative(hEndPosition);
    pathBuilder.horizontalLineToRelative(vEndPosition);
    pathBuilder.verticalLineToRelative(hRelativeLength);
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  /**
   * lineTo takes (x, y), so vEndPosition is an absolute x.
   */
  public static void appendVerticalLineClose(
      PathBuilder pathBuilder,
      float vRelativeLength,
      float vEndPosition,
      float hPosition) {

    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.lineTo(vEndPosition, hPosition);
    pathBuilder.close();
  }

  /**
   * lineToRelative takes (dx, dy), so hRelativeEndPoint is the x offset. The path stays open.
   */
  public static void appendHorizontalDiagonal(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vPosition,
      float hRelativeEndPoint,
      float vSecondPosition) {

    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineTo(vPosition);
    pathBuilder.lineToRelative(hRelativeEndPoint, vSecondPosition);
  }

  /**
   * Starts at (vPosition, hPosition) as x, y. Then an x offset, an absolute y and an absolute x.
   */
  public static PathBuilder createStartedPathStep(
      float vPosition,
      float hPosition,
      float vSecondPosition,
      float hEndPosition,
      float vEndPosition) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(vPosition, hPosition);
    pathBuilder.horizontalLineToRelative(vSecondPosition);
    pathBuilder.verticalLineTo(hEndPosition);
    pathBuilder.horizontalLineTo(vEndPosition);
    return pathBuilder;
  }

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
   * Same moves as finishRelativeRectClose, without returning the nodes.
   */
  public static void appendRelativeRectClose(
      PathBuilder pathBuilder,
      float hRelativeLength,
      float vRelativeLength,
      float hEndPosition,
      float vEndPosition) {
    pathBuilder.horizontalLineToRelative(hRelativeLength);
    pathBuilder.verticalLineToRelative(vRelativeLength);
    pathBuilder.horizontalLineToRelative(hEndPosition);
    pathBuilder.verticalLineToRelative(vEndPosition);
    pathBuilder.close();
  }

  /**
   * Starts at (heightRatio, widthRatio) as x, y, followed by y, x and y offsets.
   */
  public static PathBuilder createStartedPathRelative(
      float heightRatio,
      float widthRatio,
      float heightPercentage,
      float widthRelative,
      float xRelative) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(heightRatio, widthRatio);
    pathBuilder.verticalLineToRelative(heightPercentage);
    pathBuilder.horizontalLineToRelative(widthRelative);
    pathBuilder.verticalLineToRelative(xRelative);
    return pathBuilder;
  }

  public static void appendHorizontalRelativeSteps(
      PathBuilder pathBuilder,
      float hRelative,
      float vSecond,
      float hSecondRelative) {
    pathBuilder.horizontalLineToRelative(hRelative);
    pathBuilder.verticalLineTo(vSecond);
    pathBuilder.horizontalLineToRelative(hSecondRelative);
  }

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
   * Absolute y, then an x offset and a y offset.
   */
  public static PathBuilder createStartedPathRelativeVertical(
      float vAbsolute,
      float hAbsolute,
      float vRelative,
      float hRelative,
      float vEndRelative) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(vAbsolute, hAbsolute);
    pathBuilder.verticalLineTo(vRelative);
    pathBuilder.horizontalLineToRelative(hRelative);
    pathBuilder.verticalLineToRelative(vEndRelative);
    return pathBuilder;
  }

  /**
   * Absolute x, y offset, x offset, then absolute y.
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
   * lineTo takes (x, y), so hRelative is an absolute x.
   */
  public static PathBuilder createStartedPathLineTo(
      float vAbsolute,
      float hAbsolute,
      float vRelative,
      float hRelative,
      float vEndRelative) {
    PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo(vAbsolute, hAbsolute);
    pathBuilder.verticalLineTo(vRelative);
    pathBuilder.lineTo(hRelative, vEndRelative);
    return pathBuilder;
  }
}
