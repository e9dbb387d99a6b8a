/*
 * Bundles the context, the API client and the single response subject that the BaseResponse
 * handlers publish into, plus a CompositeDisposable for request subscriptions.
 */
package app.account

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.model.interfaces.QApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

// Every variant builds the same state
class BaseApiRepository(val context: Context, val qApi: QApi, variant: Int) {
    val responseSubject: PublishSubject<BaseResponse> = PublishSubject.create()
    val disposables: CompositeDisposable = CompositeDisposable()
}
