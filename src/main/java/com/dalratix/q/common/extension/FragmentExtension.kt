/*
 * Returns the host activity's content resolver, or null without an activity.
 */
package com.dalratix.q.common.extension

import androidx.fragment.app.Fragment

fun Fragment.getContentResolver() = activity?.contentResolver
