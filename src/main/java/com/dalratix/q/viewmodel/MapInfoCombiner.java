/*
 * RxJava BiFunction that pairs a String and a MapInfo into one MakeMapQrData; inputs of the wrong
 * types throw ClassCastException.
 */
package com.dalratix.q.viewmodel;

import com.dalratix.q.entity.MakeMapQrData;
import com.dalratix.q.entity.MapInfo;

import io.reactivex.functions.BiFunction;

public final class MapInfoCombiner implements BiFunction {
  @Override
  public Object apply(Object t1, Object t2) {
    return new MakeMapQrData((String) t1, (MapInfo) t2);
  }
}
