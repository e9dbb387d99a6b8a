/*
 * Routes agreement-screen events into AgreementActivity, choosing the branch from the integer
 * `action` fixed at construction and casting the single argument to the type that branch expects.
 * Action 0 sets `agreementsAccepted`, shows a loading dialog stored on the activity and reports
 * full agreement to the view model. Action 3 and the fallback reset that flag and dismiss the
 * dialog. Action 3 then restarts AppStartActivity, while the fallback shows an error dialog.
 * Action 1 emits on `agreementSubject`, and action 2 records EULA agreement and slides in the
 * privacy policy fragment.
 */
package app.dispatch2

import android.content.Intent
import android.view.ContextThemeWrapper
import com.dalratix.q.AgreementActivity
import com.dalratix.q.AppStartActivity
import com.dalratix.q.common.IntentUtility
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.entity.RegisterUserResult
import controller.DialogParams
import dialog.DialogBuilder

class AgreementEventHandler(
    private val activity: AgreementActivity,
    private val action: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch casts `p1` before using it, so an argument of another type throws
     * ClassCastException; the method returns Unit whatever the branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (action) {
            /*---------------------------------------------------------------------*/
            0 -> {
                // The value is not read; the cast only enforces that the caller passes Unit.
                var it = p1 as Unit

                activity.agreementsAccepted = true
                // The dialog is kept on the activity so that action 3 or the fallback can dismiss
                // it when the registration result arrives.
                activity.loadingDialog = CommonLoadingDialog().also {
                    it.show(activity.supportFragmentManager)
                }
                activity.agreementViewModel.onAllAgreementsAgreed()
            }
            /*---------------------------------------------------------------------*/
            1 -> {
                var it = p1 as Unit

                activity.agreementSubject.onNext(Unit)
            }
            /*---------------------------------------------------------------------*/
            2 -> {
                var it = p1 as Unit

                activity.agreementViewModel.setIsEulaAgreed()

                // `replace` swaps whatever is in `fragment_holder` for the privacy policy, sliding
                // it in from the right while the old one leaves to the left.
                activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        com.dalratix.q.R.anim.slide_in_right,
                        com.dalratix.q.R.anim.slide_out_left
                    )
                    .replace(com.dalratix.q.R.id.fragment_holder, activity.showPrivacyPolicy())
                    .commit()
            }
            /*---------------------------------------------------------------------*/
            3 -> {
                // Only the type of the result is checked; none of its fields are used here.
                var registerUserResult = p1 as RegisterUserResult

                activity.agreementsAccepted = false

                // The safe call makes this a no-op when no loading dialog was shown.
                activity.loadingDialog?.dismiss()

                Intent(activity, AppStartActivity::class.java).apply {
                    // Copies data from the intent that opened this activity onto the new intent,
                    // so AppStartActivity receives it.
                    IntentUtility.setSendIntentData(this, activity.intent)
                }.also {
                    activity.startActivity(it)
                    // Finishing right after starting leaves the agreement screen off the back
                    // stack.
                    activity.finish()
                }
            }
            /*---------------------------------------------------------------------*/
            else -> {
                var registerUserResult = p1 as RegisterUserResult

                activity.agreementsAccepted = false

                activity.loadingDialog?.dismiss()

                val builder = DialogBuilder(activity)
                val params = builder.params as DialogParams
                // Both texts are resolved through `params.context`, which must be a
                // ContextThemeWrapper or the cast throws.
                params.title = (params.context as ContextThemeWrapper).getText(com.dalratix.q.R.string.error_failed_agreement)
                params.message = (params.context as ContextThemeWrapper).getText(com.dalratix.q.R.string.common_ok)
                builder.create().show()
            }
            /*---------------------------------------------------------------------*/
        }
        return Unit
    }
}
