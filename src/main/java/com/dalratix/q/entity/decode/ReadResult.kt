package com.dalratix.q.entity.decode

import com.dalratix.q.data.entity.history.History

/**
 * 読み取り結果を表します。
 *
 * @property history 読み取り履歴
 * @property secretData 秘匿データ
 */
data class ReadResult(
        val history: History,
        val secretData: String?
)
