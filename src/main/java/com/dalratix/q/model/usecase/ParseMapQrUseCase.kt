/*
 * Turns the text of a scanned map QR code into a MapInfo with coordinates, zoom, route ends and a
 * link to open. parse takes the display string from the inherited getDisplayString and picks a
 * parser lambda using the inherited isIosMapApp, isIosGoogleMap and isGeo checks, falling back to
 * the Google Maps parser. Each lambda fills a fresh MapInfo from the parsed Uri, and all of them
 * share setLatitudeLongitudeToMapInfo for coordinates. The two iOS parsers and
 * createMapInfoFromLatLng rebuild intentUrl as a Google Maps web link. The parseLatLng overloads
 * push their results to parsedData instead of returning them.
 */
package com.dalratix.q.model.usecase

import android.net.Uri
import com.dalratix.q.entity.MapInfo
import com.google.android.gms.maps.model.LatLng
import io.reactivex.subjects.PublishSubject
import java.net.URLDecoder

open class ParseMapQrUseCase: QrDecodeUseCase() {

    /**
     * Reads Apple Maps queries: coordinates from ll (or sll when ll is absent), zoom from z, and
     * saddr and daddr as route ends. A present but unusable zoom becomes 15, and a null origin or
     * destination becomes an empty string. For example, ?ll=35.6,139.7&z=x yields latitude 35.6,
     * longitude 139.7 and zoom 15.
     */
    private val appleMapAppUrlParser: (Uri, MapInfo) -> MapInfo = { uri, mapInfo ->
        val lattitudeLongitudeList: List<String>? =
                if (uri.queryParameterNames.contains(IOS_MAP_QUERY_KEY_LATTITUDE_LONGITUDE1)) {
                    val lattiLongitudeStr = uri.getQueryParameter(IOS_MAP_QUERY_KEY_LATTITUDE_LONGITUDE1)
                    lattiLongitudeStr?.split(",")
                }
                else if (uri.queryParameterNames.contains(IOS_MAP_QUERY_KEY_LATTITUDE_LONGITUDE2)) {
                    val lattiLongitudeStr = uri.getQueryParameter(IOS_MAP_QUERY_KEY_LATTITUDE_LONGITUDE2)
                    lattiLongitudeStr?.split(",")
                }
                else null

        lattitudeLongitudeList?.run {
            setLatitudeLongitudeToMapInfo(this, mapInfo)
        }

        if(uri.queryParameterNames.contains(IOS_MAP_QUERY_KEY_ZOOM)) {
            val zoomStr = uri.getQueryParameter(IOS_MAP_QUERY_KEY_ZOOM)
            mapInfo.zoom = zoomStr?.toIntOrNull() ?: 15
        }

        if(uri.queryParameterNames.contains(IOS_MAP_QUERY_KEY_ORIGIN)) {
            val originStr = uri.getQueryParameter(IOS_MAP_QUERY_KEY_ORIGIN)
            mapInfo.origin = originStr ?: ""
        }

        if(uri.queryParameterNames.contains(IOS_MAP_QUERY_KEY_DESTINATION)) {
            val destinationStr = uri.getQueryParameter(IOS_MAP_QUERY_KEY_DESTINATION)
            mapInfo.destination = destinationStr ?: ""
        }

        mapInfo.intentUrl = buildIntentUrlFromMapInfo(mapInfo)
        mapInfo
    }

    /**
     * Reads iOS Google Maps links through center, zoom, saddr and daddr. The intentUrl copied from
     * the Uri first is replaced at the end by the rebuilt link, so the stored link follows the
     * parsed values.
     */
    private val appleGoogleMapUrlParser: (Uri, MapInfo) -> MapInfo = { uri, mapInfo ->
        mapInfo.intentUrl = uri.toString()
        if(uri.queryParameterNames.contains(IOS_GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE)) {
            val lattitudeLongitudeStr = uri.getQueryParameter(IOS_GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE)
            lattitudeLongitudeStr?.split(",")?.run{
                setLatitudeLongitudeToMapInfo(this, mapInfo)
            }
        }

        if(uri.queryParameterNames.contains(IOS_GOOGLE_MAP_QUERY_KEY_ZOOM)) {
            val zoomStr = uri.getQueryParameter(IOS_GOOGLE_MAP_QUERY_KEY_ZOOM)
            mapInfo.zoom = zoomStr?.toIntOrNull() ?: 15
        }

        if(uri.queryParameterNames.contains(IOS_GOOGLE_MAP_QUERY_KEY_ORIGIN)) {
            val originStr = uri.getQueryParameter(IOS_GOOGLE_MAP_QUERY_KEY_ORIGIN)
            mapInfo.origin = originStr ?: ""
        }

        if(uri.queryParameterNames.contains(IOS_GOOGLE_MAP_QUERY_KEY_DESTINATION)) {
            val destinationStr = uri.getQueryParameter(IOS_GOOGLE_MAP_QUERY_KEY_DESTINATION)
            mapInfo.destination = destinationStr ?: ""
        }

        mapInfo.intentUrl = buildIntentUrlFromMapInfo(mapInfo)
        mapInfo
    }

    /**
     * Drops "geo:" and splits on "?". Part 0 gives the coordinates, and each later part is tested
     * for the z= and q= prefixes. For example, geo:0,0?q=35.6,139.7(Cafe) first sets 0,0 and then
     * 35.6,139.7, because that q= part has a "(" label. A q= part without "(" is ignored, and
     * intentUrl keeps the scanned text.
     */
    private val geoUrlParser: (Uri, MapInfo) -> MapInfo = { uri, mapInfo ->
        mapInfo.intentUrl = uri.toString()
        val params = uri.toString().replace("geo:", "").split("?")
        params.forEachIndexed { index, param ->
            if(index == 0) {
                param.split(",").run {
                    setLatitudeLongitudeToMapInfo(this, mapInfo)
                }
            } else if(param.startsWith(ANDROID_MAP_QUERY_KEY_ZOOM)) {
                // Only parts after index 0 reach this branch, so part 0 has already been applied.
                // An unparsable zoom falls back to 15 when that produced a marker position, and to
                // 5 otherwise.
                mapInfo.zoom = if(mapInfo.markerPosition != null) {
                    param.substringAfter(ANDROID_MAP_QUERY_KEY_ZOOM).toIntOrNull() ?: 15
                } else {
                    param.substringAfter(ANDROID_MAP_QUERY_KEY_ZOOM).toIntOrNull() ?: 5
                }
            } else if(param.startsWith(ANDROID_MAP_QUERY_KEY_LATITUDE_LONGITUDE1)) {
                if(param.contains(ANDROID_MAP_QUERY_KEY_LATITUDE_LONGITUDE_LABEL_IDENTIFIER)) {
                    param.substringAfter(ANDROID_MAP_QUERY_KEY_LATITUDE_LONGITUDE1)
                            .substringBefore(ANDROID_MAP_QUERY_KEY_LATITUDE_LONGITUDE_LABEL_IDENTIFIER)
                            .split(",").run {
                                setLatitudeLongitudeToMapInfo(this, mapInfo)
                            }
                }
            }
        }

        mapInfo
    }

    private val googleMapUrlParser: (Uri, MapInfo) -> MapInfo = { uri, mapInfo ->
        mapInfo.intentUrl = uri.toString()
        if(uri.queryParameterNames.contains(GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE1)) {
            val lattitudeLongitudeStr = uri.getQueryParameter(GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE1)
            lattitudeLongitudeStr?.split(",")?.run {
                setLatitudeLongitudeToMapInfo(this, mapInfo)
            }
        } else if(uri.queryParameterNames.contains(GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE2)) {
            val lattitudeLongitudeStr = uri.getQueryParameter(GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE2)
            lattitudeLongitudeStr?.split(",")?.run {
                setLatitudeLongitudeToMapInfo(this, mapInfo)
            }
        } else {
            uri.pathSegments?.run {
                val list = this.filter { it.startsWith(GOOGLE_MAP_PATH_NORMAL) }
                // Zero or several "@" segments leave the coordinates unset.
                if(list.size == 1) {
                    val params = list[0]
                    val lattiLongitudeStr = params.substring(1)
                    lattiLongitudeStr.split(",").run {
                        setLatitudeLongitudeToMapInfo(this, mapInfo)
                    }
                }
            }
        }

        if(uri.queryParameterNames.contains(GOOGLE_MAP_QUERY_KEY_ZOOM)) {
            val zoomStr = uri.getQueryParameter(GOOGLE_MAP_QUERY_KEY_ZOOM)
            mapInfo.zoom = zoomStr?.toIntOrNull() ?: 5
        }

        mapInfo
    }

    /**
     * Emits each MapInfo from the parseLatLng overloads; parse and createMapInfoFromLatLng only
     * return theirs.
     */
    val parsedData = PublishSubject.create<MapInfo>()

    /**
     * The checks run in this order, so text matching several kinds goes to the first match, and
     * anything else goes to the Google Maps parser.
     */
    fun parse(value: String): MapInfo {
        val displayString = getDisplayString(value)

        return when {
            isIosMapApp(displayString) -> parse(displayString, appleMapAppUrlParser)
            isIosGoogleMap(displayString) -> parse(displayString, appleGoogleMapUrlParser)
            isGeo(displayString) -> parse(displayString, geoUrlParser)
            else -> parse(displayString, googleMapUrlParser)
        }
    }

    fun parseLatLng(value: String) { parsedData.onNext(parse(value)) }

    fun parseLatLng(value: LatLng) { parsedData.onNext(createMapInfoFromLatLng(value)) }

    /**
     * The parser fills the MapInfo created here, whose qrString is the display string. If
     * Uri.parse yields null, the parser is skipped and a MapInfo with an empty qrString is
     * returned.
     */
    private fun parse(content: String, parser: (Uri, MapInfo) -> MapInfo): MapInfo {
        val mapInfo = MapInfo(qrString = content)
        val uri = Uri.parse(content)
        return if (uri != null) parser(uri, mapInfo) else MapInfo(qrString = "")
    }

    /**
     * LatLng(35.6, 139.7) gives qrString "35.6,139.7", latitude 35.6, longitude 139.7, zoom 15 and
     * a rebuilt intentUrl.
     */
    fun createMapInfoFromLatLng(value: LatLng): MapInfo {
        val lat = value.latitude
        val lng = value.longitude

        return MapInfo(qrString = "${lat},${lng}").apply {
            latitude = lat
            longitude = lng
            zoom = 15
            intentUrl = buildIntentUrlFromMapInfo(this)
        }
    }

    /**
     * Lists with fewer than two items are ignored, and any items past the second are ignored too.
     * Each value is stored in both the marker and the map center, but only if it parses as a
     * Double, so ["abc","139.7"] updates only the longitude. Any zoom set later by the caller
     * overrides the 15 forced here.
     */
    private fun setLatitudeLongitudeToMapInfo(params: List<String>, mapInfo: MapInfo) {
        if(params.size > 1) {
            params[INDEX_LATITUDE].toDoubleOrNull()?.let {
                mapInfo.latitude = it
                mapInfo.mapCenterLatitude = it
            }
            params[INDEX_LONGITUDE].toDoubleOrNull()?.let {
                mapInfo.longitude = it
                mapInfo.mapCenterLongitude = it
            }

            if(mapInfo.markerPosition != null) {
                mapInfo.zoom = 15
            }
        }
    }

    private fun buildIntentUrlFromMapInfo(mapInfo: MapInfo): String {
        val uriBuilder = Uri.Builder().apply {
            scheme("https")
            authority("www.google.com")
            appendEncodedPath("maps")

            // Directions need both ends. If either origin or destination is empty, the map view is
            // built instead, so origin "A" with no destination still gives a center and zoom link.
            // Both forms end with api=1.
            if(mapInfo.origin == "" || mapInfo.destination == "") {
                appendEncodedPath(GOOGLE_MAP_PATH_NORMAL)
                appendQueryParameter(GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE1,mapInfo.latitudeLongitudeString)
                appendQueryParameter(GOOGLE_MAP_QUERY_KEY_ZOOM,mapInfo.zoom.toString())
                appendQueryParameter(GOOGLE_MAP_QUERY_MAP_ACTION, GOOGLE_MAP_QUERY_MAP_ACTION_MAP)
            } else {
                appendEncodedPath(GOOGLE_MAP_PATH_DIRECTION)
                appendQueryParameter(GOOGLE_MAP_QUERY_KEY_ORIGIN, mapInfo.origin)
                appendQueryParameter(GOOGLE_MAP_QUERY_KEY_DESTINATION, mapInfo.destination)
            }
            appendQueryParameter(GOOGLE_MAP_QUERY_API_VERSION, GOOGLE_MAP_QUERY_API_VERSION_1)
        }
        // The path parts are appended pre-encoded and only the encoded comma is restored
        // literally, so the path reads maps/@ or maps/dir/ and the coordinates keep their comma.
        return uriBuilder.build().toString().replace("%2C", ",")
    }

    companion object {
        /**
         * These three are prefixes matched against geo URI parts, not query names; "(" marks where
         * a label follows the q= coordinates.
         */
        private const val ANDROID_MAP_QUERY_KEY_LATITUDE_LONGITUDE1 = "q="
        private const val ANDROID_MAP_QUERY_KEY_LATITUDE_LONGITUDE_LABEL_IDENTIFIER = "("
        private const val ANDROID_MAP_QUERY_KEY_ZOOM = "z="

        private const val IOS_MAP_QUERY_KEY_LATTITUDE_LONGITUDE1 = "ll"
        private const val IOS_MAP_QUERY_KEY_LATTITUDE_LONGITUDE2 = "sll"
        private const val IOS_MAP_QUERY_KEY_ZOOM = "z"
        private const val IOS_MAP_QUERY_KEY_ORIGIN = "saddr"
        private const val IOS_MAP_QUERY_KEY_DESTINATION = "daddr"

        private const val IOS_GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE = "center"
        private const val IOS_GOOGLE_MAP_QUERY_KEY_ZOOM = "zoom"
        private const val IOS_GOOGLE_MAP_QUERY_KEY_ORIGIN = "saddr"
        private const val IOS_GOOGLE_MAP_QUERY_KEY_DESTINATION = "daddr"

        private const val GOOGLE_MAP_PATH_DIRECTION = "dir/"
        private const val GOOGLE_MAP_PATH_NORMAL = "@"
        private const val GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE1 = "center"
        private const val GOOGLE_MAP_QUERY_KEY_LATITUDE_LONGITUDE2 = "query"
        private const val GOOGLE_MAP_QUERY_KEY_ZOOM = "zoom"
        private const val GOOGLE_MAP_QUERY_KEY_ORIGIN = "origin"
        private const val GOOGLE_MAP_QUERY_KEY_DESTINATION = "destination"
        private const val GOOGLE_MAP_QUERY_API_VERSION = "api"
        private const val GOOGLE_MAP_QUERY_API_VERSION_1 = "1"
        private const val GOOGLE_MAP_QUERY_MAP_ACTION = "map_action"
        private const val GOOGLE_MAP_QUERY_MAP_ACTION_MAP = "map"

        /**
         * Positions of latitude and longitude in a comma-split coordinate list.
         */
        private const val INDEX_LATITUDE = 0
        private const val INDEX_LONGITUDE = 1
    }
}
