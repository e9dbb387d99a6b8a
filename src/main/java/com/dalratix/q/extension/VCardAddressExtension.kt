/*
 * Formats a vCard Address as one line from a locale built out of the given string. The locale
 * decides the order of postal code, region, locality, street, extended address and country.
 * Missing parts become empty strings, so the result can contain runs of spaces; only leading and
 * trailing spaces are removed.
 */
package com.dalratix.q.extension

import com.dalratix.q.common.extension.isBrazil
import com.dalratix.q.common.extension.isChinese
import com.dalratix.q.common.extension.isEnglish
import com.dalratix.q.common.extension.isFrance
import com.dalratix.q.common.extension.isGerman
import com.dalratix.q.common.extension.isHongKong
import com.dalratix.q.common.extension.isJapanese
import com.dalratix.q.common.extension.isKorea
import com.dalratix.q.common.extension.isMalaysia
import com.dalratix.q.common.extension.isPortugal
import com.dalratix.q.common.extension.isRussia
import com.dalratix.q.common.extension.isSpain
import com.dalratix.q.common.extension.isTaiwan
import com.dalratix.q.common.extension.isThai

import ezvcard.property.Address

import java.util.Locale

/**
 * Branches are tried top to bottom and the first matching predicate wins, so their order decides
 * the format when more than one could match; any locale that matches none uses the last template.
 */
internal fun Address.fullAddress(countryLocale: String) =
    Locale(countryLocale).let { locale ->
        val postalCode = this.postalCode ?: ""
        val country = this.country ?: ""
        val region = this.region ?: ""
        val locality = this.locality ?: ""
        val fullStreetAddress = this.streetAddressFull ?: ""
        val extendedAddress = this.extendedAddressFull ?: ""

        when {
            // Region, locality, street and extended address are joined without spaces here, with
            // the postal code first and the country last.
            locale.isJapanese ->
                "$postalCode $region$locality$fullStreetAddress$extendedAddress $country" //日本語
            locale.isGerman ->
                "$fullStreetAddress $extendedAddress $postalCode $locality $region $country" //ドイツ語
            // E.g. with only locality "Town" and country "US", the template gives "  Town   US",
            // and trim leaves "Town   US".
            locale.isEnglish ->
                "$fullStreetAddress $extendedAddress $locality $region $postalCode $country" //英語
            locale.isSpain ->
                "$fullStreetAddress $extendedAddress $postalCode $locality $region $country" //スペイン語
            locale.isHongKong ->
                "$fullStreetAddress $extendedAddress $locality $postalCode $country" //香港語
            locale.isChinese ->
                "$fullStreetAddress $extendedAddress $locality $region $postalCode $country" //中国語
            // Street and extended address are joined without a space here, unlike in the
            // neighboring templates.
            locale.isTaiwan ->
                "$fullStreetAddress$extendedAddress $locality $region $postalCode $country" //台湾語
            locale.isKorea ->
                "$fullStreetAddress $extendedAddress $locality $region $postalCode $country" //韓国語
            locale.isMalaysia ->
                "$fullStreetAddress $extendedAddress $locality $region $postalCode $country" //マレー語
            locale.isThai ->
                "$fullStreetAddress $extendedAddress $locality $region $postalCode $country" //タイ語
            locale.isPortugal ->
                "$fullStreetAddress $extendedAddress $locality $postalCode $country" //ポルトガル語
            locale.isBrazil ->
                "$fullStreetAddress $extendedAddress $locality $region $postalCode $country" //ブラジル語
            locale.isFrance ->
                "$fullStreetAddress $extendedAddress $locality $postalCode $country" //フランス語
            // The only template that puts the postal code after the country.
            locale.isRussia ->
                "$fullStreetAddress $extendedAddress $locality $region $country $postalCode" //ロシア語
            else ->
                "$fullStreetAddress $extendedAddress $locality $region $postalCode $country"
        }
    }.trim()
