/*
 * Holds the same members as RefreshTokenRepository and serves RefreshTokenRetryHandler, which
 * reads tokens through its preferences and context and publishes on its refreshSubject and
 * errorSubject.
 */
package app.account

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class TokenRefreshRepository(val context: Context, val qApi: QApi) {
    val disposables: CompositeDisposable = CompositeDisposable()
    val preferences: AppPreferenceRepository = AppPreferenceRepository
    val errorSubject: PublishSubject<BaseResponse> = PublishSubject.create()
    val refreshSubject: PublishSubject<RefreshResponse> = PublishSubject.create()
}
