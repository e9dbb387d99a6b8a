/*
 * Binds an email form to a SendEmailFragment model and, when the button is tapped, validates the
 * email and sends it. Each setter sets a dirty bit, notifies the property and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes only the changed
 * values into the views; it installs the click listener and text watcher only when the initial bit
 * is set. onClick validates the fragment's email, shows a loading dialog and starts one of several
 * requests, chosen by the fragment's type. Results go to handler objects built from the view
 * model's repositories, and the fragment's loadingDialog field blocks repeat submissions while it
 * is set.
 */
package app.auth.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.account.BaseApiRepository
import app.account.BaseResponseRelayHandler
import app.account.BaseResponseSinkHandler
import app.account.RefreshTokenErrorHandler
import app.account.RefreshTokenHandler
import app.account.RefreshTokenRepository
import app.account.SignUpHandler
import app.account2.SendEmailFragment
import app.account2.UserEmailType
import app.auth.SendEmailViewModel
import app.bindingadapter.BindingTextUtils
import app.dispatch2.ClickListener
import app.main.MainScreenDelegate
import app.ui.binding.ClickHandler
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.SignUpRequest
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.custom.PercentMinWidthButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Casts slots 1, 2, 3 and 5 of the six-slot array from mapBindings to the views the parent binding
 * expects; slot 0 is the root ScrollView, which only has its tag cleared.
 */
class EmailEntryBindingImpl private constructor(
    view: View,
    bindings: Array<Any>
) : SettingsFormBinding(
    view,
    bindings[3] as PercentMinWidthButton,
    bindings[2] as EditText,
    bindings[5] as TextView,
    bindings[1] as TextView
),
    ClickHandler {
    // Bit 0: model, bit 1: button text, bit 2: subtitle text, bit 3: initial binding pending
    var mDirtyFlags: Long = -1
    /**
     * Attached to inputField only in executeBindings passes where bit 8 is set, and only
     * invalidateAll sets that bit, so setting a new model does not attach it again.
     */
    val mEmailWatcher: MainScreenDelegate =
        MainScreenDelegate(this, 6)
    /**
     * Built in init with this binding as its ClickHandler argument and id 1, and attached to
     * submitButton in the same pass as the watcher.
     */
    val mSendListener: ClickListener

    init {
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers after mapping.
        this.submitButton.tag = null
        this.inputField.tag = null
        (bindings[0] as ScrollView).tag = null
        this.subtitleText.tag = null
        // setRootTag ties the root view to this binding instance.
        setRootTag(view)
        mSendListener = ClickListener(1, this, 1)
        // Replaces the -1 start value with only bit 8 and schedules the first pass; it runs after
        // mSendListener is assigned, so that pass has a listener to install.
        invalidateAll()
    }

    /**
     * mapBindings collects 6 slots from the view tree, using sViewsWithIds to place views that
     * have plain ids.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds)
    )

    /**
     * The flags are copied and zeroed inside the lock, so a setter that runs after the swap sets
     * its bit for another pass instead of losing it. Each mask joins one property bit with bit 8,
     * so the first pass writes every view. Example: after only setModel, dirtyFlags is 1; 1 and 9
     * is 1, so the text is written, while 1 and 10 and 1 and 12 are 0, so the button and subtitle
     * are left as they are.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model: SendEmailFragment? = this.model
        // maxValue feeds the button text and countValue feeds the subtitle; setCountValue writes
        // maxValue and setMaxValue writes countValue, so the button follows setCountValue.
        val buttonTextRes: Int? = this.maxValue
        val subtitleRes: Int? = this.countValue
        val isModelDirty: Boolean = (java.lang.Long.valueOf(dirtyFlags and 9)) != 0L
        // With no model bound, title stays null and that null is what setText receives.
        val title: String? = if (isModelDirty && model != null) model.email else null
        val isButtonTextDirty: Boolean = (java.lang.Long.valueOf(dirtyFlags and 10)) != 0L
        var subtitle = 0
        // A null resource id becomes 0 before it reaches setText(Int).
        val countValue: Int = if (isButtonTextDirty) buttonTextRes ?: 0 else 0
        val isSubtitleDirty: Boolean = (java.lang.Long.valueOf(dirtyFlags and 12)) != 0L
        if (isSubtitleDirty) {
            subtitle = subtitleRes ?: 0
        }
        // Bit 8 alone decides whether the listener and watcher are installed.
        if ((java.lang.Long.valueOf(dirtyFlags and 8)) != 0L) {
            this.submitButton.setOnClickListener(mSendListener)
            BindingTextUtils.setTextWatcher(this.inputField, mEmailWatcher)
        }
        if (isButtonTextDirty) {
            this.submitButton.setText(countValue)
        }
        if (isModelDirty) {
            BindingTextUtils.setText(this.inputField, title)
        }
        if (isSubtitleDirty) {
            this.subtitleText.setText(subtitle)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Unknown ids return false, so the caller can tell this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            19 -> {
                setModel(variable as SendEmailFragment?)
            }
            3 -> {
                setCountValue(variable as Int?)
            }
            18 -> {
                setMaxValue(variable as Int?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * No observable fields are registered, so no field change ever causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Stores the value in maxValue, sets bit 2 and notifies id 3; the button text changes only
     * when executeBindings next runs.
     */
    override fun setCountValue(countValue: Int?) {
        this.maxValue = countValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Stores the value in countValue, sets bit 4 and notifies id 18; the subtitle changes on the
     * next executeBindings pass.
     */
    override fun setMaxValue(maxValue: Int?) {
        this.countValue = maxValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Sets bit 1, so the next pass copies model.email into inputField.
     */
    override fun setModel(model: SendEmailFragment?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun onClick(sourceId: Int) {
        // A tap with no model bound does nothing.
        val sendEmailFragment: SendEmailFragment = this.model ?: return
        val preferenceRepository: PreferenceRepositoryInterface = sendEmailFragment.preferenceRepository
        // While loadingDialog is set the tap is ignored. Every branch below that starts a request
        // leaves the dialog showing and the field set, so a second tap cannot send the request
        // again.
        if (sendEmailFragment.loadingDialog == null) {
            val loadingDialog = CommonLoadingDialog()
            sendEmailFragment.loadingDialog = loadingDialog
            val fragmentManager: FragmentManager = sendEmailFragment.childFragmentManager
            loadingDialog.show(fragmentManager)
            sendEmailFragment.hideKeyboard()
            val qEmailVerifyBinding: SettingsFormBinding = sendEmailFragment.binding!!
            qEmailVerifyBinding.titleText.visibility = View.VISIBLE
            qEmailVerifyBinding.inputField.setBackgroundResource(R.drawable.edittext_background)
            // An empty string from the check means the email is valid; any other text is the error
            // shown in titleText.
            qEmailVerifyBinding.titleText.text = TextUtility.isEmailValidAndGetErrorString(
                sendEmailFragment.requireContext(),
                sendEmailFragment.email
            )
            // On an error the dialog is dismissed and the field cleared, so a corrected email can
            // be submitted again.
            if (qEmailVerifyBinding.titleText.text.length > 0) {
                sendEmailFragment.loadingDialog?.dismiss()
                sendEmailFragment.loadingDialog = null
                qEmailVerifyBinding.inputField.setBackgroundResource(R.drawable.edittext_error_edge_background)
                return
            }
            qEmailVerifyBinding.titleText.visibility = View.GONE
            when (sendEmailFragment.type) {
                UserEmailType.CREATE_ACCOUNT_EMAIL -> {
                    // If no create-account user id is stored (empty string), the general stored
                    // user id is used instead.
                    var userId: String =
                        preferenceRepository.getCreateAccountUserId(sendEmailFragment.requireContext())
                    if (userId.length == 0) {
                        userId = preferenceRepository.getUserId(sendEmailFragment.requireContext())
                    }
                    val viewModel: SendEmailViewModel = sendEmailFragment.viewModel
                    val email = sendEmailFragment.email
                    val signUpRepository = viewModel.signUpRepository
                    (signUpRepository.api as QApi)
                        .signUp(SignUpRequest(userId, email))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = SignUpHandler(signUpRepository, 0),
                            onNext = SignUpHandler(signUpRepository, 1)
                        ).addTo(signUpRepository.disposables as CompositeDisposable)
                    return
                }

                UserEmailType.MAGIC -> {
                    val viewModel: SendEmailViewModel = sendEmailFragment.viewModel
                    val email = sendEmailFragment.email
                    val magicLinkRepository: BaseApiRepository = viewModel.magicLinkRepository
                    val qApi: QApi = magicLinkRepository.qApi
                    // The default locale's language code, for example "en", is sent with the
                    // email.
                    val language: String = Locale.getDefault().language
                    qApi.sendMagic(email, language)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = BaseResponseRelayHandler(magicLinkRepository, 0),
                            onNext = BaseResponseRelayHandler(magicLinkRepository, 1)
                        ).addTo(magicLinkRepository.disposables)
                    return
                }

                UserEmailType.CHANGE_EMAIL -> {
                    // This branch does not send the email; it either refreshes the login tokens
                    // over the network or reports the stored ones.
                    val refreshTokenRepository: RefreshTokenRepository =
                        sendEmailFragment.viewModel.refreshTokenRepository
                    val preferences: PreferenceRepositoryInterface = refreshTokenRepository.preferenceRepository
                    val context = refreshTokenRepository.context
                    val loginIdToken = preferences.getLoginIdToken(context)
                    val loginRefreshToken = preferences.getLoginRefreshToken(context)
                    val lastGetRefreshTokenTime = preferences.getLastGetRefreshTokenTime(context)
                    val currentTimeSeconds = TimeUtility.currentTimeSeconds()
                    // Refresh the tokens only when a refresh token exists and the last refresh is in the past
                    if (loginRefreshToken.length > 0 && lastGetRefreshTokenTime < currentTimeSeconds) {
                        // RefreshTokenHandler receives the same currentTimeSeconds that was used
                        // in the check above.
                        refreshTokenRepository.qApi
                            .tokenRefresh(TokenRefreshRequest(loginIdToken, loginRefreshToken))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = RefreshTokenErrorHandler(refreshTokenRepository, 0),
                                onNext = RefreshTokenHandler(refreshTokenRepository, 1, currentTimeSeconds)
                            ).addTo(refreshTokenRepository.disposables)
                        return
                    }
                    // When no refresh is made, a RefreshResponse with status 200 is built from the
                    // stored id and access tokens and pushed to refreshSubject. Example: if
                    // lastGetRefreshTokenTime equals the current second, the check fails and this
                    // local response is sent.
                    val refreshSubject = refreshTokenRepository.refreshSubject
                    val response: BaseResponse = RefreshResponse(
                        Refresh(preferences.getLoginIdToken(context), preferences.getLoginAccessToken(context))
                    )
                    response.status.code = 200
                    refreshSubject.onNext(response)
                    return
                }

                UserEmailType.RESET_PASSWORD -> {
                    val viewModel: SendEmailViewModel = sendEmailFragment.viewModel
                    val email = sendEmailFragment.email
                    val resetPasswordRepository: BaseApiRepository = viewModel.resetPasswordRepository
                    val qApi: QApi = resetPasswordRepository.qApi
                    val language: String = Locale.getDefault().language
                    qApi.sendResetPassword(email, language)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = BaseResponseSinkHandler(resetPasswordRepository, 0),
                            onNext = BaseResponseSinkHandler(resetPasswordRepository, 1)
                        ).addTo(resetPasswordRepository.disposables)
                    return
                }

                else -> {
                    // Other types start no request, so the dialog is removed here; without that,
                    // loadingDialog would stay set and block every later tap.
                    sendEmailFragment.loadingDialog?.dismiss()
                    sendEmailFragment.loadingDialog = null
                    return
                }
            }
        }
    }

    companion object {

        /**
         * Maps views that have plain ids to binding slots: titleText to 4 and errorText to 5.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.titleText, 4)
            sViewsWithIds.put(R.id.errorText, 5)
        }
    }
}
