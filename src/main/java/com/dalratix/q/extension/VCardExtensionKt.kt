/*
 * Turns a parsed ezvcard VCard into a list of titled ContactInfo rows for display, and builds name
 * strings from its structured name. getDisplayContactInfo fills one list in a fixed order: names,
 * organizations, birthday, nicknames, addresses, phones, emails, URLs and notes. Each row gets its
 * title from Resources and keeps a reference to the property it came from. For name order, the
 * default locale is checked for Japanese, Hong Kong, Chinese, Taiwan or Korean: the family name
 * goes first there and the given name goes first otherwise. Both addNamesDependOnCountry and
 * getFullName follow that rule, and checkAndAppendBuilder joins the parts.
 */
@file:JvmName("VCardExtensionKt")

package com.dalratix.q.extension

import android.content.res.Resources
import android.text.format.DateFormat

import com.dalratix.q.R
import com.dalratix.q.common.extension.isChinese
import com.dalratix.q.common.extension.isHongKong
import com.dalratix.q.common.extension.isJapanese
import com.dalratix.q.common.extension.isKorea
import com.dalratix.q.common.extension.isTaiwan
import com.dalratix.q.entity.ContactInfo

import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.parameter.AddressType
import ezvcard.property.Address
import ezvcard.property.Birthday
import ezvcard.property.Email
import ezvcard.property.Nickname
import ezvcard.property.Note
import ezvcard.property.Organization
import ezvcard.property.RawProperty
import ezvcard.property.Telephone
import ezvcard.property.Url

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.Temporal
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Adds up to four NAME rows to list: given, phonetic given, family and phonetic family, with the
 * family pair first in the listed locales. Given or family names that are null or empty add no
 * row. Given and family rows carry the StructuredName, while phonetic rows carry their
 * RawProperty.
 */
private fun addNamesDependOnCountry(card: VCard, list: MutableList<ContactInfo>, resources: Resources) {
    val current = Locale.getDefault()
    val version = card.version
    // The negated check sends every locale outside the five listed ones to the given-name-first
    // branch.
    if (!current.isJapanese && !current.isHongKong && !current.isChinese && !current.isTaiwan && !current.isKorea) {
        //其他语言
        if (card.structuredName?.given != null && card.structuredName?.given != "") {
            val title = resources.getString(R.string.first_name)
            val type = ContactInfo.Type.NAME
            list.add(ContactInfo(title, card.structuredName.given, type, card.structuredName))
        }
        // Phonetic X- properties are read only for cards that are not vCard 2.1, so a 2.1 card
        // yields at most the given and family rows.
        if (version != VCardVersion.V2_1) {
            val xPhoneticFirstName: RawProperty? = card.getExtendedProperty(VCardExtension.X_PHONETIC_FIRST_NAME)
            // A phonetic row is added whenever the extended property exists; its value is not
            // checked for emptiness as the given and family names are.
            xPhoneticFirstName?.run {
                val title = resources.getString(R.string.phonetic_first_name)
                val type = ContactInfo.Type.NAME
                list.add(ContactInfo(title, value as String, type, xPhoneticFirstName))
            }
        }
        if (card.structuredName?.family != null && card.structuredName?.family != "") {
            val title = resources.getString(R.string.last_name)
            val type = ContactInfo.Type.NAME
            list.add(ContactInfo(title, card.structuredName.family, type, card.structuredName))
        }
        if (version != VCardVersion.V2_1) {
            val xPhoneticLastName = card.getExtendedProperty(VCardExtension.X_PHONETIC_LAST_NAME)
            xPhoneticLastName?.run {
                val title = resources.getString(R.string.phonetic_last_name)
                val type = ContactInfo.Type.NAME
                list.add(ContactInfo(title, value as String, type, xPhoneticLastName))
            }
        }
    } else {
        //中文日文韩文
        if (card.structuredName?.family != null && card.structuredName?.family != "") {
            val title = resources.getString(R.string.last_name)
            val type = ContactInfo.Type.NAME
            list.add(ContactInfo(title, card.structuredName.family, type, card.structuredName))
        }
        if (version != VCardVersion.V2_1) {
            val xPhoneticLastName = card.getExtendedProperty(VCardExtension.X_PHONETIC_LAST_NAME)
            xPhoneticLastName?.run {
                val title = resources.getString(R.string.phonetic_last_name)
                val type = ContactInfo.Type.NAME
                list.add(ContactInfo(title, value as String, type, xPhoneticLastName))
            }
        }
        if (card.structuredName?.given != null && card.structuredName?.given != "") {
            val title = resources.getString(R.string.first_name)
            val type = ContactInfo.Type.NAME
            list.add(ContactInfo(title, card.structuredName.given, type, card.structuredName))
        }
        if (version != VCardVersion.V2_1) {
            val xPhoneticFirstName: RawProperty? = card.getExtendedProperty(VCardExtension.X_PHONETIC_FIRST_NAME)
            xPhoneticFirstName?.run {
                val title = resources.getString(R.string.phonetic_first_name)
                val type = ContactInfo.Type.NAME
                list.add(ContactInfo(title, value as String, type, xPhoneticFirstName))
            }
        }
    }
}

/**
 * Appends string only if it is non-null and non-empty, and puts NAME_SPACE before it only when the
 * builder already holds text, so the result never starts with the separator. Example: appending
 * "Ann" to an empty builder gives "Ann", then "Lee" gives "Ann" + NAME_SPACE + "Lee".
 */
fun checkAndAppendBuilder(builder: StringBuilder, string: String?) {
    if (string != null && string != "") {
        if (builder.isNotEmpty()) {
            builder.append(VCardExtension.NAME_SPACE)
        }
        builder.append(string)
    }
}

/**
 * Leaves out additional names. It returns the literal "NO_NAME" when getFullName yields an empty
 * string, which includes a card with no structured name.
 */
val VCard.displayName: String
    get() {
        val displayName = getFullName(false)
        return if (displayName.isEmpty()) "NO_NAME" else displayName
    }

/**
 * Builds the display rows in a fixed order, starting with the locale-ordered names. Within each
 * property kind, rows follow the order in which getProperties returns them, and entries whose text
 * is empty are skipped.
 */
fun VCard.getDisplayContactInfo(resources: Resources): List<ContactInfo> {
    val vcard = this
    val properties = vcard.getProperties()
    val list = arrayListOf<ContactInfo>()
    addNamesDependOnCountry(vcard, list, resources)
    // Only the first value of each organization is shown; an organization whose first value is
    // empty adds no row.
    for (organization in vcard.getProperties(Organization::class.java)) {
        if (organization.values.isNotEmpty() && organization.values[0].length > 0) {
            val title = resources.getString(R.string.title_organization)
            val type = ContactInfo.Type.ORGANIZATION
            list.add(ContactInfo(title, organization.values[0], type, organization))
        }
    }
    val birthday = vcard.birthday
    birthday?.run {
        val date: Temporal? = birthday.date
        // A birthday property without a date value adds no row.
        date?.run {
            val realDate: Date
            // Normalises the Temporal to a Date: a LocalDate becomes midnight in the system zone,
            // a LocalDateTime is placed in the system zone, and any other type goes through
            // Instant.from, which throws DateTimeException if the value cannot give an instant.
            if (date is Date) {
                realDate = date
            } else if (date is LocalDate) {
                val localDate = date as LocalDate
                realDate = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            } else if (date is LocalDateTime) {
                realDate = Date.from((date as LocalDateTime).atZone(ZoneId.systemDefault()).toInstant())
            } else {
                realDate = Date.from(Instant.from(date))
            }
            val calendar = Calendar.getInstance()
            calendar.time = realDate
            // Years before 1900 are shown as month and day only. For example, 1604-03-15 gives
            // "03/15", while 1985-03-15 gives "1985/03/15". The year is read through a Calendar in
            // the default zone.
            val birthdayString = if (calendar.get(Calendar.YEAR) < 1900) {
                DateFormat.format("MM/dd", realDate)
            } else {
                DateFormat.format("yyyy/MM/dd", realDate)
            }
            val title = resources.getString(R.string.title_birthday)
            val type = ContactInfo.Type.BIRTHDAY
            list.add(ContactInfo(title, birthdayString.toString(), type, birthday))
        }
    }
    for (nickName in vcard.getProperties(Nickname::class.java)) {
        if (nickName.values.isNotEmpty() && nickName.values[0].length > 0) {
            val title = resources.getString(R.string.nickname)
            val type = ContactInfo.Type.NICKNAME
            list.add(ContactInfo(title, nickName.values[0], type, nickName))
        }
    }
    // The X-ABADR value, or an empty string when the card lacks it, is passed to fullAddress for
    // every address on the card.
    val xAbAdr = vcard.getExtendedProperty(VCardExtension.X_ABADR)
    val abadrCountry: String = if (xAbAdr != null) {
        xAbAdr.value as String
    } else ""
    for (address in vcard.getProperties(Address::class.java)) {
        if (address.fullAddress(abadrCountry).isNotEmpty()) {
            // Only the first address type decides the title: types [WORK, HOME] give the work
            // title, and an address with no types gets the generic address title.
            val title = when {
                address.types.isNotEmpty() && address.types[0] == AddressType.HOME -> resources.getString(R.string.pref_title_home)
                address.types.isNotEmpty() && address.types[0] == AddressType.WORK -> resources.getString(R.string.pref_title_work)
                else -> resources.getString(R.string.title_address)
            }
            val type = ContactInfo.Type.ADDRESS
            list.add(ContactInfo(title, address.fullAddress(abadrCountry), type, address))
        }
    }
    for (telephone in vcard.getProperties(Telephone::class.java)) {
        // A telephone with no TYPE parameter adds no row even when it has a number, because the
        // title comes from getTelephoneName.
        if (telephone.types.isNotEmpty() && telephone.text.isNotEmpty()) {
            val title = telephone.getTelephoneName(resources)
            val type = ContactInfo.Type.PHONE
            list.add(ContactInfo(title, telephone.text, type, telephone))
        }
    }
    for (email in vcard.getProperties(Email::class.java)) {
        if (email.value.isNotEmpty()) {
            // Untyped emails get the generic emails title; typed ones get their title from
            // getEmailName.
            val title = if (email.types.isNotEmpty()) {
                email.getEmailName(resources)
            } else {
                resources.getString(R.string.pref_title_emails)
            }
            val type = ContactInfo.Type.EMAIL
            list.add(ContactInfo(title, email.value, type, email))
        }
    }
    for (url in vcard.getProperties(Url::class.java)) {
        if (url.value.isNotEmpty()) {
            val title = resources.getString(R.string.title_url)
            val type = ContactInfo.Type.URL
            list.add(ContactInfo(title, url.value, type, url))
        }
    }
    for (note in vcard.getProperties(Note::class.java)) {
        if (note.value.isNotEmpty()) {
            val title = resources.getString(R.string.title_notes)
            val type = ContactInfo.Type.NOTE
            list.add(ContactInfo(title, note.value, type, note))
        }
    }
    return list
}

/**
 * Returns an empty string when there is no structured name. Otherwise it joins the two main parts
 * in locale order, with additional names between them when includeAdditionalNames is true.
 * Example: given "Ann", additional ["Marie"], family "Lee" gives "Ann Marie Lee" in most locales
 * and "Lee Marie Ann" in a Chinese locale; with the flag false the Chinese result is "Lee Ann".
 */
fun VCard.getFullName(includeAdditionalNames: Boolean = true): String {
    if (structuredName == null) {
        return ""
    }
    val stringBuilder = StringBuilder()
    val current = Locale.getDefault()
    if (current.isJapanese || current.isHongKong || current.isChinese || current.isTaiwan || current.isKorea) {
        checkAndAppendBuilder(stringBuilder, structuredName.family)
    } else {
        checkAndAppendBuilder(stringBuilder, structuredName.given)
    }
    if (includeAdditionalNames && structuredName.additionalNames != null && !structuredName.additionalNames.isEmpty()) {
        for (string in structuredName.additionalNames) {
            checkAndAppendBuilder(stringBuilder, string)
        }
    }
    if (current.isJapanese || current.isHongKong || current.isChinese || current.isTaiwan || current.isKorea) {
        checkAndAppendBuilder(stringBuilder, structuredName.given)
    } else {
        checkAndAppendBuilder(stringBuilder, structuredName.family)
    }
    return stringBuilder.toString()
}

/**
 * Returns true if the given name or family name is non-empty, or if the additional-names list has
 * any entry. An additional-names list holding only an empty string still counts as a name.
 */
fun VCard.hasName(): Boolean {
    if (this.structuredName == null) {
        return false
    }
    if (this.structuredName.given == null || this.structuredName.given == "") {
        if (this.structuredName.family == null || this.structuredName.family == "") {
            if (this.structuredName.additionalNames == null || this.structuredName.additionalNames.isEmpty()) {
                return false
            }
        }
    }
    return true
}
