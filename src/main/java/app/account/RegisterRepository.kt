/*
 * Holds the context, the API client, the shared preference store and the single subject on which
 * RegisterPasswordHandler publishes both failures and received responses. The subject is typed as
 * BaseResponse.
 */
package app.account

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class RegisterRepository(val context: Context, val qApi: QApi) {
    val disposables: CompositeDisposable = CompositeDisposable()
    val preferences: AppPreferenceRepository = AppPreferenceRepository
    val registerSubject: PublishSubject<BaseResponse> = PublishSubject.create()
}
