package com.dalratix.q.common.extension

import android.view.View
import android.view.ViewGroup

/**
 * 부모 뷰의 크기에 맞춰 뷰의 크기를 재설정한다. 너비는 부모에 맞추고,
 * 높이는 제한 없이 그릴 수 있는 최대한으로 측정한다.
 **/
fun View.fixLayoutSizeToSpecificParent(parent: ViewGroup) {
  val widthMeasureSpec =
    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
  // UNSPECIFIED lets the child measure taller than the parent; parent.height is only a hint.
  val heightMeasureSpec =
    View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

  // layoutParams must already be set; parent padding is subtracted when deriving each child spec.
  measure(
    ViewGroup.getChildMeasureSpec(
      widthMeasureSpec,
      parent.paddingLeft + parent.paddingRight,
      layoutParams.width
    ),
    ViewGroup.getChildMeasureSpec(
      heightMeasureSpec,
      parent.paddingTop + parent.paddingBottom,
      layoutParams.height
    )
  )
  // Positions the view at 0,0 with its measured size.
  layout(0, 0, measuredWidth, measuredHeight)
}

/**
 * [View.setVisibility] 지정된 `boolean`에 따라 올바른 [View.GONE] 또는
 * [View.VISIBLE]의 가시성을 설정합니다. `false`로 지정되면 두 번째
 * 인수는 기본적으로 [View.GONE]이지만 재정의 될 수 있습니다.
 * 일부 레이아웃은 [View.INVISIBLE]이 필요합니다.
 **/
fun View.setVisibilityByBoolean(
  visible: Boolean,
  hiddenVisibility: Int = View.GONE
) {
  visibility = if (visible) View.VISIBLE else hiddenVisibility
}
