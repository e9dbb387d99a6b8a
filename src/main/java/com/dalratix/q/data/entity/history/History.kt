/*
 * Defines the shared base for stored QR history records: an ID, display content, the raw QR data,
 * a type, and two times in seconds, the exact timestamp and the start of its day. The companion
 * derives both times from one timestamp, resetting the time of day on a Calendar so records from
 * the same day share one dateSection. Type maps stored integers to entries and to drawable icons,
 * and dateText and timeText multiply the second values by 1000 for DateFormat. TypeIos is a
 * separate integer numbering with its own lookup.
 */
package com.dalratix.q.data.entity.history

import android.text.format.DateFormat
import com.dalratix.q.R
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.extension.getTimeInSeconds
import com.dalratix.q.common.extension.resetTime
import com.dalratix.q.common.extension.setTimeInSeconds
import java.util.Calendar

/**
 * 履歴データ基底クラス
 * id:IDデータ
 * dateSection:日付データ
 * displayContent:画面アイテム表示用のコンテンツデータ
 * qrCodeData:QRコード元データ
 * timestamp:時間データ
 * type:タイプ
 */
abstract class History (
    // 履歴ID
    var id: Long = 0,
    // 日付スタンプ
    var dateSection: Long = 0,
    // QR内容
    var displayContent: String = "",
    // QRデータ
    var qrCodeData: String = "",
    // QR種類
    val type: Type = Type.TEXT,
    // 時間データ
    var timestamp: Long = 0)
{
    /**
     * 履歴の分類をするためのデータ構造体
     */
    data class HistoryTimeData(val timestamp: Long, val dateSection: Long)

    companion object {
        // 現在時刻の日付と時間データの取得メソッド
        @JvmStatic
        fun getHistoryTimeData(): HistoryTimeData {
            // Reads the current time in seconds and delegates, so both overloads build the pair
            // the same way.
            val timeStamp = TimeUtility.currentTimeSeconds()
            return getHistoryTimeData(timeStamp);
        }

        @JvmStatic
        fun getHistoryTimeData(timestamp: Long): HistoryTimeData {
            // 時刻部分を0にリセットして日付データを求める
            val calendar: Calendar = Calendar.getInstance().apply {
                // The instant must be set before the reset, otherwise the reset would apply to the
                // current time and then be overwritten.
                setTimeInSeconds(timestamp)
                resetTime()
            }
            // Both values are in seconds; for a timestamp taken at 15:30, dateSection is 55800
            // seconds smaller, counted in the Calendar's default time zone.
            return HistoryTimeData(
                timestamp = timestamp,
                dateSection = calendar.getTimeInSeconds()
            )
        }
    }

    /**
     * Type
     * QR種類
     */
    enum class Type(val value: Int) {

        // 種類 初期値(TEXT)
        TEXT(0),
        // URL
        URL(1),
        // 住所
        ADDRESS(2),
        // 地図
        MAP(3),
        // JAN
        JAN(4),
        // wifi
        WIFI(5);

        companion object {
            // 数値から種類を変換メソッド
            private val map = Type.values().associateBy(Type::value);
            /**
             * Unknown integers give null, for example valueOf(6), so callers must handle a missing
             * type.
             */
            fun valueOf(type: Int) = map[type];
        }

        /**
         * TypeのDrawable ID取得
         * 履歴リスト用
         * @return Drawable ID
         */
        val historyListIconResource: Int
            get() = when(this) {
                // Every entry is listed, so the when needs no else branch.
                TEXT    -> R.drawable.ic_format_text
                URL     -> R.drawable.ic_link
                ADDRESS -> R.drawable.ic_account_card_details
                MAP     -> R.drawable.ic_location
                JAN     -> R.drawable.ic_barcode
                WIFI    -> R.drawable.ic_wifi
            }

        /**
         * TypeのDrawable ID取得
         * 作成タイプ画面用
         * @return Drawable ID
         */
        val makeQrIconResource: Int
            get() = when(this) {
                // JAN and WIFI fall to the else branch and share the text icon.
                TEXT    -> R.drawable.ic_make_text_type
                URL     -> R.drawable.ic_make_url_type
                ADDRESS -> R.drawable.ic_make_address_type
                MAP     -> R.drawable.ic_make_map_type
                else    -> R.drawable.ic_make_text_type
        }
    }

    /**
     * 日付データを日付フォーマットに変換
     * @return 日付文字列
     */
    val dateText: CharSequence get() = DateFormat.format("yyyy/MM/dd", dateSection * 1000)

    /**
     * 時間データを時間フォーマットに変換
     * @return 時間文字列
     */
    val timeText: CharSequence get() = DateFormat.format("HH:mm:ss", timestamp * 1000)

    /**
     * The numbering differs from Type, for example URL is 2 here but 1 in Type, so a stored value
     * must be decoded with the enum it was written with.
     */
    enum class TypeIos(val value: Int) {

        // その他
        OHTER(0),
        // JAN
        JAN(1),
        // URL
        URL(2),
        // テキスト
        TEXT(3),
        // 住所
        ADDRESS(4),
        // 地図
        MAP(5),
        // wifi
        WIFI(6),
        // wifi(モバイル)
        WIFI_MOBILE(7);

        companion object {
            // 数値から種類を変換メソッド
            private val map = TypeIos.values().associateBy(TypeIos::value);
            /**
             * Unknown integers such as 8 give null.
             */
            fun valueOf(type: Int) = map[type];
        }
    }
}
