package app.country

import com.dalratix.q.entity.JanInfo

/**
 * Search URL formats per locale key. Each non-null format has exactly one %s for the search term.
 * A null format means that store has no search for that locale.
 */
class JanInfoCatalog {
    /**
     * Keys are case-sensitive. mapOf keeps insertion order, so "JA" is the first entry. The UK and
     * IT Amazon formats use %% so that formatting produces a literal %3D, the encoded '='. For
     * example, formatting the UK Amazon format with "4901234" gives
     * "...search-alias%3Daps&field-keywords=4901234". Adding a literal % elsewhere needs the same
     * doubling, or the format call will misread it.
     */
    val infoByCountry = mapOf(
            "JA" to JanInfo(
                    displayName = "日本語",
                    amazonUrlFormat = "http://www.amazon.co.jp/gp/search/?field-keywords=%s",
                    shoppingYahooUrlFormat = "http://search.shopping.yahoo.co.jp/search?first=1&dnow=&dtype=&tab_ex=commerce&fr=shp-prop&sc_i=shp_pc_top_searchBox&p=%s&ea=&cid=",
                    googleShoppingUrlFormat = "https://www.google.co.jp/search?q=%s",
                    rakutenCoJpUrlFormat = "http://search.rakuten.co.jp/search/mall/%s/",
                    tBaoComUrlFormat = null
            ),
            "EN" to JanInfo(
                    displayName = "English",
                    amazonUrlFormat = "http://www.amazon.com/s/?url=search-alias=aps&field-keywords=%s",
                    shoppingYahooUrlFormat = "http://shopping.yahoo.com/search?p=%s",
                    googleShoppingUrlFormat = "http://www.google.com/search?output=search&tbm=shop&q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "UK" to JanInfo(
                    displayName = "English (U.K)",
                    amazonUrlFormat = "http://www.amazon.co.uk/s/?url=search-alias%%3Daps&field-keywords=%s",
                    shoppingYahooUrlFormat = "http://uk.m.shopping.yahoo.net/%s/zzyahooukmbzB1z0--search-html",
                    googleShoppingUrlFormat = "http://www.google.co.uk/search?output=search&tbm=shop&q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "FR" to JanInfo(
                    displayName = "français",
                    amazonUrlFormat = "http://www.amazon.fr/s/?url=search-alias=aps&field-keywords=%s",
                    shoppingYahooUrlFormat = "http://fr.m.shopping.yahoo.net/%s/zzyahoofrmbzB1z0--recherche-html",
                    googleShoppingUrlFormat = "http://www.google.fr/search?output=search&tbm=shop&q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "IT" to JanInfo(
                    displayName = "Italiano",
                    amazonUrlFormat = "http://www.amazon.it/s/?url=search-alias%%3Daps&field-keywords=%s",
                    shoppingYahooUrlFormat = "http://it.m.shopping.yahoo.net/%s/zzyahooitmbzB1z0--cerca-html",
                    googleShoppingUrlFormat = "http://www.google.it/search?output=search&tbm=shop&q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "ES" to JanInfo(
                    displayName = "español",
                    amazonUrlFormat = "http://www.amazon.es/s/?url=search-alias=aps&field-keywords=%s",
                    shoppingYahooUrlFormat = "http://es.m.shopping.yahoo.net/%s/zzyahooesmbzB1z0--buscar-html",
                    googleShoppingUrlFormat = "http://www.google.es/search?output=search&tbm=shop&q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "DE" to JanInfo(
                    displayName = "Deutsch",
                    amazonUrlFormat = "http://www.amazon.de/s/?url=search-alias=aps&field-keywords=%s",
                    shoppingYahooUrlFormat = "https://de.m.shopping.yahoo.net/serv/yahoodemb/buyer/OutPDir.jsp?search=%s",
                    googleShoppingUrlFormat = "http://www.google.de/search?output=search&tbm=shop&q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "RU" to JanInfo(
                    displayName = "русский",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.ru/#newwindow=1&q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "MS" to JanInfo(
                    displayName = "Bahasa Melayu",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.com.my/#q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "TH" to JanInfo(
                    displayName = "ไทย",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.co.th/#q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "PT" to JanInfo(
                    displayName = "português (Portugal)",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.pt/?gws_rd=ssl#q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "BR" to JanInfo(
                    displayName = "português (Brasil)",
                    amazonUrlFormat = "https://www.amazon.com.br/s/?url=search-alias=aps&field-keywords=%s",
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.com.br/#q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "CN" to JanInfo(
                    displayName = "简体中文",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = null,
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = "http://world.taobao.com/search/search.htm?q=%s"
            ),
            "TW" to JanInfo(
                    displayName = "繁體中文",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.com.tw/search?q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "HK" to JanInfo(
                    displayName = "繁體中文(香港)",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.com.hk/search?q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            ),
            "KO" to JanInfo(
                    displayName = "한국어",
                    amazonUrlFormat = null,
                    shoppingYahooUrlFormat = null,
                    googleShoppingUrlFormat = "https://www.google.co.kr/#q=%s",
                    rakutenCoJpUrlFormat = null,
                    tBaoComUrlFormat = null
            )
    )

    /**
     * Display names in the same order as the map entries, so an index into this array matches the
     * entry at the same position in infoByCountry.
     */
    val countryNames = infoByCountry.values.map { it.displayName }.toTypedArray()

    /**
     * An unknown or wrongly cased key falls back to the first entry, "JA", and never returns null.
     */
    fun getInfo(country: String): JanInfo = infoByCountry[country] ?: infoByCountry.values.first()
}
