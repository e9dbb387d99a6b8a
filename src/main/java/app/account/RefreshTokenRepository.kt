/*
 * Holds what RefreshTokenHandler needs: the context for preference reads, the shared preference
 * store, separate subjects for refresh results and errors, and a CompositeDisposable for
 * subscriptions.
 */
package app.account

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class RefreshTokenRepository(val context: Context, val qApi: QApi) {
    val preferences: AppPreferenceRepository = AppPreferenceRepository
    val errorSubject: PublishSubject<BaseResponse> = PublishSubject.create()
    val refreshSubject: PublishSubject<RefreshResponse> = PublishSubject.create()
    val disposables: CompositeDisposable = CompositeDisposable()
}
