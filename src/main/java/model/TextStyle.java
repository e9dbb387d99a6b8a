/*
 * Mutable set of text settings. Its hashCode combines title, subtitle, textSize, gravity,
 * maxLines, lineSpacing and alignment with the factor 31. bold, style, scale and letterSpacing do
 * not affect it.
 */
package model;

import app.constraint.ConstraintHelper;
import app.string.StringHelper;

public final class TextStyle {
  public String title;
  public String subtitle;
  public float textSize;
  public boolean bold;
  public int gravity;
  public int maxLines;
  public float lineSpacing;
  public int style;
  public float scale;
  public float letterSpacing;
  public int alignment;

  @Override
  public int hashCode() {
    // title must be non-null. textSize is added as a float and the sum is truncated to int.
    int result = (int) (ConstraintHelper.hashWithSeed(title.hashCode() * 31, 31, subtitle) + textSize) * 31;
    result = (StringHelper.hashOf(gravity) + result) * 31 + maxLines;
    long lineSpacingBits = Float.floatToRawIntBits(lineSpacing);
    return (result * 31 + (int) (lineSpacingBits ^ lineSpacingBits >>> 32)) * 31 + alignment;
  }
}
