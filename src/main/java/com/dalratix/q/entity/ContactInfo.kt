/*
 * Holds one field of a contact parsed from a vCard: its display label in key, its text in value, a
 * Type category and the source ezvcard property. The two getters map the label back to an Android
 * ContactsContract type code by comparing it with localized string resources, so the match follows
 * the device language.
 */
package com.dalratix.q.entity

import android.content.res.Resources
import android.provider.ContactsContract
import com.dalratix.q.R
import ezvcard.property.VCardProperty

data class ContactInfo(
    val key: String = "",
    val value: String = "",
    val type: Type,
    val vCardProperty: VCardProperty
) {
    /**
     * The when checks branches from top to bottom and stops at the first equal string. A key that
     * equals none of these labels gives TYPE_OTHER. For example, a key equal to the work label
     * gives Email.TYPE_WORK.
     */
    fun getEmailType(resources: Resources): Int =
        when (key) {
            resources.getString(R.string.label_address_home) -> ContactsContract.CommonDataKinds.Email.TYPE_HOME
            resources.getString(R.string.label_work) -> ContactsContract.CommonDataKinds.Email.TYPE_WORK
            else -> ContactsContract.CommonDataKinds.Email.TYPE_OTHER
        }

    /**
     * If two of these resources resolve to the same text in some language, the earlier branch wins
     * and the later code is never returned.
     */
    fun getPhoneType(resources: Resources): Int =
        when (key) {
            resources.getString(R.string.label_home) -> ContactsContract.CommonDataKinds.Phone.TYPE_HOME
            resources.getString(R.string.label_phone_mobile) -> ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            resources.getString(R.string.label_work) -> ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            resources.getString(R.string.label_phone_fax_home) -> ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME
            resources.getString(R.string.label_phone_fax_work) -> ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK
            resources.getString(R.string.label_phone_home_2) -> ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX
            else -> ContactsContract.CommonDataKinds.Phone.TYPE_OTHER
        }

    enum class Type { NAME, ORGANIZATION, BIRTHDAY, NICKNAME, ADDRESS, PHONE, EMAIL, URL, NOTE }
}
