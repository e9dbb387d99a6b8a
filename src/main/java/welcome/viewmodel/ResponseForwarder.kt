/*
 * Pushes a response into a WelcomeViewModel subject chosen by index. Index 0 casts it to
 * FirebaseWelcomePage; any other index casts it to UseCouponResponse, and a wrong type throws
 * ClassCastException.
 */
package welcome.viewmodel

import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage

class ResponseForwarder(val viewModel: WelcomeViewModel, val index: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        return viewModel.run {
            when(index) {
                0 -> welcomePageSubject.onNext(response as FirebaseWelcomePage)
                else -> useCouponSubject.onNext(response as UseCouponResponse)
            }
        }
    }
}
