/*
 * Holds the shared state for backup requests: the app database, the preference store, the API
 * client and four PublishSubjects that handlers such as BackupHandler push results into. Because
 * these are PublishSubjects, an observer only receives responses published after it subscribes.
 */
package app.account

import android.content.Context
import com.dalratix.q.api.entity.api.BackupHistoryResponse
import com.dalratix.q.api.entity.api.BackupSettingResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class BackupRepository(val context: Context, val qApi: QApi) {
    val database: AppDatabase = AppDatabase.getInstance(context)
    val preferences: AppPreferenceRepository = AppPreferenceRepository
    /**
     * BackupHandler kind 4 and every kind outside 0 to 3 publish here. Kinds 0 and 1 use
     * backupHistorySubject, and kinds 2 and 3 use backupSettingSubject.
     */
    val backupSubject: PublishSubject<BackupHistoryResponse> = PublishSubject.create()
    val backupHistorySubject: PublishSubject<BackupHistoryResponse> = PublishSubject.create()
    val backupSettingSubject: PublishSubject<BackupSettingResponse> = PublishSubject.create()
    val backupSettingUpdateSubject: PublishSubject<BaseResponse> = PublishSubject.create()
    val disposables: CompositeDisposable = CompositeDisposable()
}
