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
class ReadQrHistory (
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
): History(id, dateSection, displayContent, qrCodeData, type, timestamp)
