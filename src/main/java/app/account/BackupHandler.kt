/*
 * Turns the outcome of backup API calls into values on one of the three backup subjects of a
 * BackupRepository, so subscribers get successes and network failures on the same stream. On
 * failure, kinds 0, 2 and 4 build a response with status -1, pass its status and the network error
 * string to c1_2.o, and publish it.
 */
package app.account

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BackupHistoryResponse
import com.dalratix.q.api.entity.api.BackupSetting
import com.dalratix.q.api.entity.api.BackupSettingResponse
import com.onesignal.c1_2

// Even kinds handle a failed request, odd kinds relay the received response
class BackupHandler(private val repository: BackupRepository, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val response = BackupHistoryResponse()
                response.status.code = -1
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.backupHistorySubject.onNext(response)
            }
            1 -> {
                val response = value as BackupHistoryResponse
                repository.backupHistorySubject.onNext(response)
            }
            2 -> {
                // BackupSettingResponse takes a BackupSetting, so the failure response carries one
                // with all five fields set to zero.
                val response = BackupSettingResponse(BackupSetting(0, 0, 0, 0, 0))
                response.status.code = -1
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.backupSettingSubject.onNext(response)
            }
            3 -> {
                val response = value as BackupSettingResponse
                repository.backupSettingSubject.onNext(response)
            }
            4 -> {
                val response = BackupHistoryResponse()
                response.status.code = -1
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.backupSubject.onNext(response)
            }
            else -> {
                // Kind 5 and every other unmatched kind, negatives included, land here. A value
                // that is not a BackupHistoryResponse throws ClassCastException.
                val response = value as BackupHistoryResponse
                repository.backupSubject.onNext(response)
            }
        }
    }
}
