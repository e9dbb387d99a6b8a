/*
 * Holds a fixed table of per-country search settings keyed by uppercase two-letter codes, each
 * with a display name and up to five nullable URL templates, and derives a display-name array from
 * it. Because mapOf keeps insertion order, the display names, the map's keys and its values line
 * up by position, and the first entry is the fallback getInfo returns for any unknown code.
 * Nothing can be changed after construction, and each instance builds its own table.
 */
package app.country

import com.dalratix.q.entity.JanInfo

class JanInfoCatalog {
    /**
     * Sixteen entries in a fixed order. A null URL means the entry has no template for that field:
     * only JA has a rakutenUrl, only CN has a taobaoUrl, and CN is the only entry without a
     * googleUrl. Every non-null template carries one %s placeholder; the UK and IT amazonUrl
     * templates also carry %%, which a format-style fill reduces to a single %, so plain text
     * replacement would leave it doubled. In the RU, MS, TH, PT, BR and KO googleUrl templates the
     * placeholder follows a #, so it lands in the URL fragment.
     */
    val infoByCountry = mapOf(
            "JA" to JanInfo(
                    displayName = "日本語",
                    amazonUrl = "http://www.amazon.co.jp/gp/search/?field-keywords=%s",
                    yahooUrl = "http://search.shopping.yahoo.co.jp/search?first=1&dnow=&dtype=&tab_ex=commerce&fr=shp-prop&sc_i=shp_pc_top_searchBox&p=%s&ea=&cid=",
                    googleUrl = "https://www.google.co.jp/search?q=%s",
                    rakutenUrl = "http://search.rakuten.co.jp/search/mall/%s/",
                    taobaoUrl = null
            ),
            "EN" to JanInfo(
                    displayName = "English",
                    amazonUrl = "http://www.amazon.com/s/?url=search-alias=aps&field-keywords=%s",
                    yahooUrl = "http://shopping.yahoo.com/search?p=%s",
                    googleUrl = "http://www.google.com/search?output=search&tbm=shop&q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "UK" to JanInfo(
                    displayName = "English (U.K)",
                    amazonUrl = "http://www.amazon.co.uk/s/?url=search-alias%%3Daps&field-keywords=%s",
                    yahooUrl = "http://uk.m.shopping.yahoo.net/%s/zzyahooukmbzB1z0--search-html",
                    googleUrl = "http://www.google.co.uk/search?output=search&tbm=shop&q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "FR" to JanInfo(
                    displayName = "français",
                    amazonUrl = "http://www.amazon.fr/s/?url=search-alias=aps&field-keywords=%s",
                    yahooUrl = "http://fr.m.shopping.yahoo.net/%s/zzyahoofrmbzB1z0--recherche-html",
                    googleUrl = "http://www.google.fr/search?output=search&tbm=shop&q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "IT" to JanInfo(
                    displayName = "Italiano",
                    amazonUrl = "http://www.amazon.it/s/?url=search-alias%%3Daps&field-keywords=%s",
                    yahooUrl = "http://it.m.shopping.yahoo.net/%s/zzyahooitmbzB1z0--cerca-html",
                    googleUrl = "http://www.google.it/search?output=search&tbm=shop&q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "ES" to JanInfo(
                    displayName = "español",
                    amazonUrl = "http://www.amazon.es/s/?url=search-alias=aps&field-keywords=%s",
                    yahooUrl = "http://es.m.shopping.yahoo.net/%s/zzyahooesmbzB1z0--buscar-html",
                    googleUrl = "http://www.google.es/search?output=search&tbm=shop&q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "DE" to JanInfo(
                    displayName = "Deutsch",
                    amazonUrl = "http://www.amazon.de/s/?url=search-alias=aps&field-keywords=%s",
                    yahooUrl = "https://de.m.shopping.yahoo.net/serv/yahoodemb/buyer/OutPDir.jsp?search=%s",
                    googleUrl = "http://www.google.de/search?output=search&tbm=shop&q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "RU" to JanInfo(
                    displayName = "русский",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = "https://www.google.ru/#newwindow=1&q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "MS" to JanInfo(
                    displayName = "Bahasa Melayu",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = "https://www.google.com.my/#q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "TH" to JanInfo(
                    displayName = "ไทย",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = "https://www.google.co.th/#q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "PT" to JanInfo(
                    displayName = "português (Portugal)",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = "https://www.google.pt/?gws_rd=ssl#q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "BR" to JanInfo(
                    displayName = "português (Brasil)",
                    amazonUrl = "https://www.amazon.com.br/s/?url=search-alias=aps&field-keywords=%s",
                    yahooUrl = null,
                    googleUrl = "https://www.google.com.br/#q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "CN" to JanInfo(
                    displayName = "简体中文",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = null,
                    rakutenUrl = null,
                    taobaoUrl = "http://world.taobao.com/search/search.htm?q=%s"
            ),
            "TW" to JanInfo(
                    displayName = "繁體中文",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = "https://www.google.com.tw/search?q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "HK" to JanInfo(
                    displayName = "繁體中文(香港)",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = "https://www.google.com.hk/search?q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            ),
            "KO" to JanInfo(
                    displayName = "한국어",
                    amazonUrl = null,
                    yahooUrl = null,
                    googleUrl = "https://www.google.co.kr/#q=%s",
                    rakutenUrl = null,
                    taobaoUrl = null
            )
    )

    /**
     * Must stay declared below infoByCountry, since property initializers run top to bottom and
     * the map would not exist yet. Position i holds the display name of the map's i-th entry, so
     * an index chosen from this array maps back through the same key order.
     */
    val countryNames = infoByCountry.values.map { it.displayName }.toTypedArray()

    /**
     * Exact, case-sensitive key match; any miss, lowercase codes included, falls back to the first
     * entry, so the result is never null. Example: getInfo("ja") and getInfo("XX") both return the
     * JA entry.
     */
    fun getInfo(country: String): JanInfo = infoByCountry[country] ?: infoByCountry.values.first()
}
