/*
 * Finds the activity's content container under the window's decor view.
 */
package com.dalratix.q.common.extension

import android.app.Activity
import android.view.View

fun Activity.getRootView(): View = window.decorView.findViewById(android.R.id.content)
