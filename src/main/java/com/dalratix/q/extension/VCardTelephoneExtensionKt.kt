/*
 * Picks a Resources label for a Telephone from its TYPE parameters; getDisplayContactInfo uses it
 * as the title of phone rows.
 */
@file:JvmName("VCardTelephoneExtensionKt")

package com.dalratix.q.extension

import android.content.res.Resources

import com.dalratix.q.R

import ezvcard.parameter.TelephoneType
import ezvcard.property.Telephone

/**
 * With several types, CELL is checked before FAX, and within each group HOME wins over WORK, then
 * PAGER. For example, [CELL, WORK, HOME] gives the mobile-home label, and a FAX without HOME or
 * WORK gives the other-fax label.
 */
fun Telephone.getTelephoneName(resources: Resources): String {
    val telephone = this
    return if (telephone.types.isNotEmpty()) {
        if (telephone.types.size > 1) {
            if (telephone.types.contains(TelephoneType.CELL)) {
                when {
                    telephone.types.contains(TelephoneType.HOME) -> resources.getString(R.string.phone_number_mobile_home)
                    telephone.types.contains(TelephoneType.WORK) -> resources.getString(R.string.phone_number_mobile_company)
                    telephone.types.contains(TelephoneType.PAGER) -> resources.getString(R.string.phone_number_mobile_pager)
                    else -> resources.getString(R.string.pref_title_phonenumbers)
                }
            } else if (telephone.types.contains(TelephoneType.FAX)) {
                when {
                    telephone.types.contains(TelephoneType.HOME) -> resources.getString(R.string.phone_number_fax_home)
                    telephone.types.contains(TelephoneType.WORK) -> resources.getString(R.string.phone_number_fax_company)
                    else -> resources.getString(R.string.phone_number_fax_other)
                }
            } else {
                resources.getString(R.string.pref_title_phonenumbers)
            }
        } else {
            // With a single type, HOME and WORK map to the mobile-home and mobile-company labels
            // even without CELL. A lone CELL falls to the generic phone-numbers label.
            when {
                telephone.types[0] == TelephoneType.HOME -> resources.getString(R.string.phone_number_mobile_home)
                telephone.types[0] == TelephoneType.WORK -> resources.getString(R.string.phone_number_mobile_company)
                telephone.types[0] == TelephoneType.FAX -> resources.getString(R.string.phone_number_fax_other)
                else -> resources.getString(R.string.pref_title_phonenumbers)
            }
        }
    } else {
        resources.getString(R.string.pref_title_phonenumbers)
    }
}
