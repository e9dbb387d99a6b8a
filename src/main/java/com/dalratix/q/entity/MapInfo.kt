/*
 * Holds map data taken from a QR code, with mutable fields for the marker point, map center, zoom,
 * intent URL and route endpoints. The computed properties turn these into LatLng values and a
 * comma string, and treat a marker at exactly 0.0, 0.0 as absent. Identity rests only on qrString.
 */
package com.dalratix.q.entity

import com.google.android.gms.maps.model.LatLng

/**
 * 地図の情報です。QRコードから抽出したデータを格納します。
 *
 * @property latitude 緯度
 * @property longitude 経度
 * @property intentUrl インテントの場合のURL文字列
 * @property mapCenterLatitude 地図の中心の緯度
 * @property mapCenterLongitude 地図の中心の経度
 * @property zoom 地図表示の拡大率
 * @property origin 経路の始点
 * @property destination 経路の終点
 * @property qrString QRコードの文字列
 */
data class MapInfo(val qrString: String) {

    companion object {
        const val DEFAULT_LATITUDE_JAPAN = 38.258595
        const val DEFAULT_LONGITUDE_JAPAN = 137.6850225
        const val DEFAULT_LATITUDE_LONGITUDE_NOWHERE = 0.0
        const val DEFAULT_ZOOM_FOR_JAPAN = 5
        const val DEFAULT_ZOOM_FOR_PLACES = 15
    }

    /** 緯度 */
    var latitude: Double = 0.0

    /** 経度 */
    var longitude: Double = 0.0

    /** インテントURL */
    var intentUrl: String = ""

    /** 地図の中心の緯度 */
    var mapCenterLatitude: Double = DEFAULT_LATITUDE_JAPAN

    /** 地図の中心の経度 */
    var mapCenterLongitude: Double = DEFAULT_LONGITUDE_JAPAN

    /** 地図ズーム */
    var zoom: Int = DEFAULT_ZOOM_FOR_JAPAN

    /** 経路の始点 */
    var origin: String = ""

    /** 経路の終点 */
    var destination: String = ""

    /**
     * 地図の中心の座標です。
     */
    val mapCenterLatLng: LatLng
        get() {
            return LatLng(mapCenterLatitude, mapCenterLongitude)
        }

    /**
     * 緯度と経度から、地図に表示するマーカーの場所を返します。
     */
    val markerPosition: LatLng?
        get() {
            // Both coordinates must equal 0.0 exactly to get null; a point such as 0.0, 139.0
            // still yields a marker.
            return if (latitude == DEFAULT_LATITUDE_LONGITUDE_NOWHERE && longitude == DEFAULT_LATITUDE_LONGITUDE_NOWHERE)
                null
            else
                LatLng(latitude, longitude)
        }

    /**
     * 緯度と経度から、カンマ区切りの文字列を返します。
     */
    val latitudeLongitudeString: String
        get() {
            // Reuses markerPosition, so the no-marker case prints "0,0"; otherwise the Double
            // texts are joined, and 35.5 with 139.25 gives "35.5,139.25".
            val pos = markerPosition
            return if (pos != null)
                "" + pos.latitude + "," + pos.longitude
            else
                "0,0"
        }

    /**
     * Two instances with the same qrString are equal even when their coordinates or zoom differ,
     * and the hash stays stable while those fields change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapInfo) return false

        return qrString == other.qrString
    }

    override fun hashCode(): Int {
        return qrString.hashCode()
    }

    override fun toString(): String {
        return "MapInfo(qrString=$qrString)"
    }
}
