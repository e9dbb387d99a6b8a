/*
 * Response holding backed-up history entries. equals and hashCode are overridden because a data
 * class would compare the Array property by reference, not by its contents.
 */
package com.dalratix.q.api.entity.api

import java.util.Arrays
import com.google.gson.annotations.SerializedName

data class BackupHistoryResponse(
    @SerializedName("histories")
    val histories: Array<BackupHistory>? = null

) : BaseResponse() {

    val isNoRecord: Boolean
        get() {
            // A status code of 400 is treated as no stored history.
            return status.code == 400
        }

    // histories is an array.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackupHistoryResponse) return false

        // Only histories is compared; the status inherited from BaseResponse is ignored.
        if (!Arrays.equals(histories, other.histories)) return false

        return true
    }

    // histories is an array.
    override fun hashCode(): Int {
        // A null array hashes to 0.
        val superValue: Int = histories?.let { Arrays.hashCode(it) } ?: 0
        return superValue
    }
}
