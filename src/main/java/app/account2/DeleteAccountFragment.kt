/*
 * Drives account deletion from a password form whose data binding points at this fragment. A
 * successful pre-check result sends the delete request. A successful delete marks the login
 * status, confirms with a dialog and then pops the parent back stack to its root. Failed deletes
 * show an error line on the form. A failed pre-check is treated as an expired login, which logs
 * out after confirmation, and the logout signal closes the screen the same way. All view
 * subscriptions share one CompositeDisposable that is cleared with the view.
 */
package app.account2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.account.AccountCallback
import app.auth.DeleteAccountViewModel
import app.auth.binding.InputFormBinding
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.DeleteAccountRequest
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import injection.FragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeleteAccountFragment : ChildFragment() {
    /**
     * This is only assigned on the expired-login path just before logout. Every handler and
     * onPause dismisses it and resets it to null, so a later dismiss on null is skipped.
     */
    private var loadingDialog: CommonLoadingDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: DeleteAccountViewModel

    var binding: InputFormBinding? = null

    override var titleStringId: Int = R.string.account_delete_title

    private val disposables = CompositeDisposable()

    private val appPreferences = AppPreferenceRepository

    /**
     * The password is held on the instance that the input_form layout binds to, and it is sent in
     * DeleteAccountRequest once the pre-check returns 200.
     */
    var password: String = ""

    private fun hideKeyboard() {
        val inputMethod = requireActivity().getInputMethodManager()
        inputMethod.hideSoftInputFromWindow(this.view?.rootView?.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[DeleteAccountViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.input_form, container, false)
        binding!!.inputModel = this

        viewModel.deleteAccountSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code == 200 }
            .subscribe {
                // The login status is written before the dialog appears, so the stored state
                // changes even if the user never taps the button.
                appPreferences.setLoginStatus(requireContext(), 1)

                loadingDialog?.dismiss()
                loadingDialog = null

                // The screen is left only after the user confirms. The nested subscription joins
                // the same disposables, so it ends with the view.
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(R.string.account_delete_complete_message)
                    .setPositiveButton(R.string.common_positive)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        parentFragmentManager.run {
                            // Popping inclusively to the id of entry 0 empties the parent's back
                            // stack. getBackStackEntryAt throws if that stack is empty.
                            popBackStack(
                                getBackStackEntryAt(0).id,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                            )
                        }
                    }.addTo(disposables)
            }.addTo(this.disposables)

        viewModel.deleteAccountSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code != 200 }
            .subscribe { response ->
                loadingDialog?.dismiss()
                loadingDialog = null

                val code = response.status.code
                val message = response.status.message

                // Status 500 shows a generic connection error string. Any other non-200 code, such
                // as 403, shows the server's status.message unchanged.
                binding!!.titleText.text =
                    if (code == 500) getString(R.string.common_connection_error) else message
                binding!!.titleText.visibility = View.VISIBLE
            }.addTo(this.disposables)

        viewModel.preSignUpResultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code != 200 }
            .subscribe {
                loadingDialog?.dismiss()
                loadingDialog = null

                // The expired-login dialog shows its icon, and only its positive button continues
                // to logout.
                CommonDialogFragment.Builder(requireActivity())
                    .showDisplayIcon()
                    .setMessage(R.string.auth_login_link_expired_message)
                    .setPositiveButton(R.string.common_positive)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // The loading dialog covers the logout call until logoutSubject emits true
                        // and the handler below dismisses it.
                        val dialog = CommonLoadingDialog()
                        loadingDialog = dialog
                        dialog.show(childFragmentManager)
                        viewModel.logoutUseCase.invoke()
                    }.addTo(disposables)
            }.addTo(this.disposables)

        viewModel.preSignUpResultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code == 200 }
            .subscribe {
                // userId and password go in the request body, while the login id token is read
                // from the repository's preferences and passed separately.
                val userId = appPreferences.getUserId(requireContext())

                // Sends the delete request with the stored login token and push player id
                val repository = viewModel.accountRepository
                val loginIdToken = repository.preferences.getLoginIdToken(repository.context)
                val playerId = OneSignalUtility.getPlayerId()
                // The request runs on a new thread and reports back on the main thread. Errors go
                // to AccountCallback with 0 and results go to it with 1. The subscription is kept
                // in the repository's disposables, so clearing this fragment's container does not
                // cancel an in-flight delete.
                repository.api.deleteAccount(
                    loginIdToken,
                    DeleteAccountRequest(userId, password, playerId)
                )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = AccountCallback(repository, 0),
                        onNext = AccountCallback(repository, 1)
                    ).addTo(repository.disposables)
            }.addTo(this.disposables)

        // Only true emissions act and false is ignored. The fragment then closes the dialog and
        // pops to the root, like the successful delete.
        viewModel.logoutSubject.observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe {
                loadingDialog?.dismiss()
                loadingDialog = null

                parentFragmentManager.run {
                    popBackStack(
                        getBackStackEntryAt(0).id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }.addTo(this.disposables)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before super.onDestroyView, so no handler runs against a view
        // being torn down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen closes any loading dialog, and a result that arrives afterward finds
        // null here.
        loadingDialog?.dismiss()
        loadingDialog = null

        hideKeyboard()
    }
}
