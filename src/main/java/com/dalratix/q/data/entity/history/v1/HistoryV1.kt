/*
 * Holds a history row in an older layout whose fields may all be null. historyType translates its
 * older integer type code into History.Type so the row can be shown and stored with the current
 * types.
 */
package com.dalratix.q.data.entity.history.v1

import com.dalratix.q.data.entity.history.History

/**
 * 履歴データクラスV1
 * id:IDデータ
 * content:コンテンツデータ
 * time:時間データ
 * type:タイプ
 * historyType:履歴タイプ
 */
open class HistoryV1(val id: Int?, val content: String?, val time: Long?, val type: Int?) {
    companion object {
        // テキスト
        private const val QR_SRC_TEXT = 1
        // URL
        private const val QR_SRC_URL = 0
        // 地図
        private const val QR_SRC_MAP = 3
        // CONTACT
        private const val QR_SRC_CONTACT = 2
        // JUDGE
        private const val QR_SRC_JUDGE = 6
        // AR
        private const val QR_SRC_AR = 4
        // JAN
        private const val QR_SRC_JAN = 5
    }

    /**
     * Codes with no branch, including 4, 6 and a null type, fall back to TEXT; for example type 2
     * gives ADDRESS while type 1 gives TEXT.
     */
    val historyType: History.Type get() = when (type) {
        QR_SRC_TEXT -> History.Type.TEXT
        QR_SRC_URL -> History.Type.URL
        QR_SRC_MAP -> History.Type.MAP
        QR_SRC_CONTACT -> History.Type.ADDRESS
        QR_SRC_JAN -> History.Type.JAN
        else -> History.Type.TEXT
    }
}
