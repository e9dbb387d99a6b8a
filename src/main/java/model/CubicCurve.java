/*
 * Holds two control points and a vertex as PointF values and formats them with two decimals,
 * vertex first. String.format uses the default locale, so the decimal separator follows it.
 */
package model;

import android.graphics.PointF;

public final class CubicCurve {
  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  public CubicCurve() {
    this.controlPoint1 = new PointF();
    this.controlPoint2 = new PointF();
    this.vertex = new PointF();
  }

  /**
   * Keeps the given PointF objects themselves, so later edits to them change this curve.
   */
  public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  @Override
  public String toString() {
    return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
        vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
  }
}
