/*
 * Holds welcome-page and coupon data for the UI. On construction it subscribes to the responses of
 * GetWelcomePageUseCase and the given UseCouponUseCase, and each response is pushed into
 * welcomePageSubject or useCouponSubject through ResponseForwarder. The country and channel
 * subjects are taken straight from welcomePageUseCase. Both subscriptions live in one
 * CompositeDisposable that onCleared empties, ending delivery once the view model is cleared.
 */
package welcome.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.viewmodel.ViewModelActionConsumer
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage
import com.dalratix.q.welcomepage.model.usecase.GetWelcomePageUseCase
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class WelcomeViewModel(
    application: Application,
    appDatabase: AppDatabase,
    val welcomePageUseCase: WelcomePageUseCase,
    val useCouponUseCase: UseCouponUseCase
) : AndroidViewModel(application) {

    val getWelcomePageUseCase = GetWelcomePageUseCase()
    val channelTableRepository = AppDatabase.getInstance(application).channelTableRepository()

    /**
     * A PublishSubject replays nothing, so observers only get responses that arrive after they
     * subscribe.
     */
    val welcomePageSubject: PublishSubject<FirebaseWelcomePage> = PublishSubject.create()

    val checkCountrySubject = welcomePageUseCase.getCheckCountryResponse
    val addChannelInfoSubject = welcomePageUseCase.getAddChannelInfoResponse
    val addChannelInfoResultSubject = welcomePageUseCase.addChannelInfoResponse

    val useCouponSubject: PublishSubject<UseCouponResponse> = PublishSubject.create()

    val unusedSubject = PublishSubject.create<Any>()

    private val disposables = CompositeDisposable()

    init {
        disposables.run {
            // Index 0 here and 1 below must match the branches in ResponseForwarder, or responses
            // are cast to the wrong type.
            getWelcomePageUseCase.welcomeResponse
                .subscribe(ViewModelActionConsumer(ResponseForwarder(this@WelcomeViewModel, 0), 24))
                .addTo(this)

            useCouponUseCase.useCouponResponse
                .subscribe(ViewModelActionConsumer(ResponseForwarder(this@WelcomeViewModel, 1), 25))
                .addTo(this)
        }
    }

    override fun onCleared() {
        // clear disposes both subscriptions but leaves the container usable for new ones.
        disposables.clear()
        super.onCleared()
    }
}
