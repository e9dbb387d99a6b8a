/*
 * Collects rows of string values into one list and returns that same list as the keyframes of an
 * AnimatableValue. createAnimation builds a static animation when the first element is a static
 * Keyframe, and a dynamic one otherwise.
 */
package app.vcard;

import animatable.AnimatableValue;
import animation.BaseKeyframeAnimation;
import animation.DynamicKeyframeAnimation;
import animation.StaticKeyframeAnimation;
import keyframe.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ValueCollector implements AnimatableValue {
   public final ArrayList data;

   public ValueCollector(ArrayList collectedVals) {
      this.data = collectedVals;
   }

   public ValueCollector() {
      this.data = new ArrayList();
   }

   public void addValue(String scalarValue) {
      // A null value adds an empty row rather than a row holding null; addRow treats a null row
      // the same way.
      this.addRow((List)(scalarValue == null ? Arrays.asList() : Arrays.asList(scalarValue)));
   }

   public void addRow(List row) {
      List rowValues = (List)(row == null ? Arrays.asList() : row);
      this.data.add(rowValues);
   }

   @Override
   public List getKeyframes() {
      return this.data;
   }

   @Override
   public BaseKeyframeAnimation createAnimation() {
      ArrayList data = this.data;
      // Calls get(0), so the list must not be empty; unlike isStatic, this path does not require
      // exactly one element.
      if (data.get(0) instanceof Keyframe && ((Keyframe) data.get(0)).isStatic()) {
         return new StaticKeyframeAnimation(1, data);
      }
      return new DynamicKeyframeAnimation(data);
   }

   @Override
   public boolean isStatic() {
      ArrayList data = this.data;
      return data.size() == 1 && data.get(0) instanceof Keyframe && ((Keyframe) data.get(0)).isStatic();
   }
}
