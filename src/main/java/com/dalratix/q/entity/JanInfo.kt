/*
 * Holds a product-code lookup result: a display-language name and optional search URLs for
 * shopping sites. Both icon fields are computed from displayName when the object is built, and
 * copy() runs the constructor again, so a copy with a new name gets matching icons.
 */
package com.dalratix.q.entity

import com.dalratix.q.R

data class JanInfo (
    val displayName: String = "日本語",
    val amazonUrl: String? = null,
    val yahooUrl: String? = null,
    val googleUrl: String? = null,
    val rakutenUrl: String? = null,
    val taobaoUrl: String? = null
) {
    /**
     * Matching uses exact, case-sensitive string equality. Any name that is not listed, such as
     * "english" in lower case, falls back to ic_l_en.
     */
    val iconResource: Int =
        when (displayName) {
            "English" -> R.drawable.ic_l_en
            "日本語" -> R.drawable.ic_l_jp
            "English (U.K)" -> R.drawable.ic_l_en_uk
            "简体中文" -> R.drawable.ic_l_hant
            "繁體中文" -> R.drawable.ic_l_hk_mo
            "한국어" -> R.drawable.ic_l_ko
            "Italiano" -> R.drawable.ic_l_it
            "français" -> R.drawable.ic_l_fr
            "español" -> R.drawable.ic_l_es
            "português (Portugal)" -> R.drawable.ic_l_pt_pt
            "português (Brasil)" -> R.drawable.ic_l_pt_br
            "Deutsch" -> R.drawable.ic_l_de
            "繁體中文(香港)" -> R.drawable.ic_l_hk
            "Bahasa Melayu" -> R.drawable.ic_l_ms
            "ไทย" -> R.drawable.ic_l_th
            "русский" -> R.drawable.ic_l_ru
            else -> R.drawable.ic_l_en
        }

    val yahooResource: Int =
        if (displayName == "日本語") R.drawable.ic_yahoo_jp else R.drawable.ic_yahoo
}
