/*
 * Enables or disables each tab view through the TabLayout's first child; if that child is missing
 * or not a ViewGroup, nothing changes.
 */
package com.dalratix.q.extension

import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

/** タブをViewGroupとして取得する. */
internal fun TabLayout.getTabViewGroup() = if (childCount > 0) {
    getChildAt(0) as? ViewGroup
} else {
    null
}

/** タブそれぞれの活性状態を設定する. */
internal fun TabLayout.setIsTabEnabled(enabled: Boolean) {
    val group = getTabViewGroup() ?: return
    (0..group.childCount).forEach { index ->
        group.getChildAt(index)?.apply {
            isEnabled = enabled
        }
    }
}
