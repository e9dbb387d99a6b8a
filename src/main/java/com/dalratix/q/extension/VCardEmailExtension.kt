/*
 * Maps an ezvcard Email's types to a label string read from resources.
 */
package com.dalratix.q.extension

import android.content.res.Resources

import com.dalratix.q.R

import ezvcard.parameter.EmailType
import ezvcard.property.Email

/**
 * HOME is checked before WORK, so an address with both types gets the home label; no types, or
 * only other types, gives the other label.
 */
internal fun Email.getEmailName(resources: Resources): String = if (types.isEmpty()) {
    resources.getString(R.string.emailTypeOtherName)
} else if (types.contains(EmailType.HOME)) {
    resources.getString(R.string.emailTypeHomeName)
} else if (types.contains(EmailType.WORK)) {
    resources.getString(R.string.emailTypeWorkName)
} else {
    resources.getString(R.string.emailTypeOtherName)
}
