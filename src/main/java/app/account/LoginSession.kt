/*
 * Holds the context, API client, subscription container, preference store and login result stream
 * that LoginCallback reads and writes; it keeps state only and has no methods.
 */
package app.account

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class LoginSession(
        val context: Context,
        val api: QApi
) {
    val disposables = CompositeDisposable()
    val preferences = AppPreferenceRepository
    val loginSubject = PublishSubject.create<BaseResponse>()
}
