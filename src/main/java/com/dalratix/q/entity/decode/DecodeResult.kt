/*
 * Carries one decode call's status and optional text outputs, and starts as a success with every
 * string null.
 */
package com.dalratix.q.entity.decode

/**
 * デコード結果を表します
 *
 * @property status 呼び出しに対する結果
 * @property decodedString デコードの戻り結果
 */
data class DecodeResult(var status: Int = DecodeParameter.DecodeConstants.DCD_SUCCESS,
                        var decodedString: String? = null,
                        var decodedCellData: String? = null,
                        var codeMark: String? = null) {
    /**
     * DCD_WARNING_EXPIRED (2) gives false here.
     */
    val isSuccess: Boolean
        get() = status == DecodeParameter.DecodeConstants.DCD_SUCCESS
}
