package com.dalratix.q.entity

/**
 * 地図QRを作成する場合に使用するデータクラスです。
 *
 * @property searchedAddress 検索した住所
 * @property mapInfo 地図情報
 */
data class MakeMapQrData(
    var searchedAddress: String?,
    val mapInfo: MapInfo?
)
