/*
 * Represents a history record of a generated QR code with the fields of History. getInstance
 * stamps a new record with id 0 and the current time.
 */
package com.dalratix.q.data.entity.history

/**
 * 履歴データクラス
 * id:IDデータ
 * dateSection:日付データ
 * displayContent:画面アイテム表示用のコンテンツデータ
 * qrCodeData:QRコード元データ
 * timestamp:時間データ
 * type:タイプ
 */
class MakeQrHistory (
    // 履歴ID
    id: Long,
    // 日付スタンプ
    dateSection: Long,
    // QR内容
    displayContent: String,
    // QRデータ
    qrCodeData: String,
    // QR種類
    type: History.Type,
    // 時間データ
    timestamp: Long
): History(id, dateSection, displayContent, qrCodeData, type, timestamp) {

    companion object {
        // 現在時刻で作成履歴を生成
        fun getInstance(displayContent: String, qrCodeData: String, type: History.Type): MakeQrHistory {
            // Both the timestamp and dateSection come from one call, so the day always matches the
            // exact time.
            val historyTimeData = History.getHistoryTimeData()
            return MakeQrHistory(0L, historyTimeData.dateSection, displayContent, qrCodeData, type,
                historyTimeData.timestamp)
        }
    }
}
