/*
 * Shows a password-change form and reacts to the result streams of a ChangePasswordViewModel.
 * onCreateView gets the view model, binds the form to this fragment, and subscribes to three
 * streams. changePasswordSubject either opens LoginDoneFragment or shows the status message.
 * changePasswordErrorSubject either starts a logout, shows a network error, or retries the change.
 * logoutSubject pops the top back stack entry. Each handler that ends loading dismisses the shared
 * loadingDialog and sets it to null. The subscriptions live in disposables until onDestroyView.
 */
package app.account2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.ChangePasswordRequest
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.inputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import app.auth.ChangePasswordViewModel
import app.auth.binding.FormDialogBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChangePasswordFragment : ChildFragment() {
    override var softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    fun hideKeyboard() {

        // activity!! throws if the fragment is not attached to an activity.
        activity!!.inputMethodManager.hideSoftInputFromWindow((view?.rootView)?.windowToken, 0)
    }

    override var titleStringId = R.string.login_change_password
    /**
     * Non-null only from onCreateView until onDestroyView; the handlers below that use binding!!
     * rely on running inside that window.
     */
    private var binding: FormDialogBinding? = null
    /**
     * Shared by all handlers: setting it to null after dismiss means a later handler or onPause
     * finds nothing left to dismiss.
     */
    private  var loadingDialog: CommonLoadingDialog? = null
        private set

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ChangePasswordViewModel

    private val preferenceRepository = AppPreferenceRepository
    /**
     * Collects each subscription made in onCreateView, including the nested dialog-click
     * subscription.
     */
    private val disposables = CompositeDisposable()
    /**
     * Both start empty and are filled from the form by its binding; the retry sends them when a
     * token refresh succeeds.
     */
    var oldPassword = ""
    var pendingPassword = ""

    override fun onAttach(context: Context) {

        // Injecting before super.onAttach sets viewModelFactory before onCreateView reads the
        // lateinit field.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ChangePasswordViewModel::class.java)

        binding = FormDialogBinding.inflate(inflater, container, false).apply {

            // The form's binding gets this fragment as its model, which is how oldPassword and
            // pendingPassword are filled for the retry below.
            formModel = this@ChangePasswordFragment
        }

        // One stream is split by opposite filters on isSuccess, so each emission reaches exactly
        // one of the next two handlers.
        viewModel.changePasswordSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .subscribe {

                loadingDialog?.dismiss()
                loadingDialog = null
                onFragmentAdd.onNext(
                    AddFragmentInfo(
                        LoginDoneFragment().apply {

                            arguments = Bundle().apply {

                                putSerializable("type", LoginDoneType.CHANGE_PASSWORD)
                            }
                        },
                        false
                    )
                )
            }
            .addTo(disposables)

        viewModel.changePasswordSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess }
            .subscribe {

                loadingDialog?.dismiss()
                loadingDialog = null
                // Shows the message from the failed response's status instead of a fixed string.
                binding!!.errorText.text = it.status.message
                binding!!.errorText.visibility = View.VISIBLE
            }
            .addTo(disposables)

        // Token-check results go to one of three handlers: signed in on another device, any other
        // failure, or success.
        viewModel.changePasswordErrorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .filter { it.isSignedInOnAnotherDevice }
            .subscribe {

                loadingDialog?.dismiss()
                loadingDialog = null
                CommonDialogFragment.Builder(activity!!)
                    .showDisplayIcon()
                    .setMessage(R.string.error_invalid_token)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {

                        // A new loading dialog covers the logout; the logoutSubject handler
                        // dismisses it.
                        loadingDialog = CommonLoadingDialog().apply { show(childFragmentManager)
                        }
                        viewModel.logoutRepository.logout()
                    }
                    .addTo(disposables)
            }
            .addTo(disposables)

        // Any other failed token check ends the loading and shows the network error.
        viewModel.changePasswordErrorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess && !it.isSignedInOnAnotherDevice }
            .subscribe {

                loadingDialog?.dismiss()
                loadingDialog = null
                binding?.errorText?.setText(R.string.error_network_description)
                binding?.errorText?.visibility = View.VISIBLE
            }
            .addTo(disposables)

        viewModel.changePasswordErrorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .filter { it.isSuccess }
            .subscribe {

                // Retry the password change once the token has been refreshed
                val accessToken = preferenceRepository.getLoginAccessToken(context!!)
                // The retry calls the API through the view model's repository and pushes the
                // outcome into the repository's changePasswordResponse or changePasswordError
                // subject rather than handling it here.
                val repository = viewModel.accountRepository
                repository.apiService.changePassword(
                    repository.preferenceRepository.getLoginIdToken(repository.context),
                    ChangePasswordRequest(accessToken, oldPassword, pendingPassword))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { error -> repository.changePasswordError.onNext(error) },
                        onNext = { response -> repository.changePasswordResponse.onNext(response) }
                    )
                    .addTo(repository.disposables)
            }
            .addTo(disposables)

        // Only true emissions are acted on; false is ignored.
        viewModel.logoutSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .subscribe {

                loadingDialog?.dismiss()
                loadingDialog = null
                // Throws if the back stack is empty. The inclusive flag removes the named entry
                // itself from the stack.
                parentFragmentManager.popBackStack(
                    parentFragmentManager.getBackStackEntryAt(parentFragmentManager.backStackEntryCount - 1).id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            .addTo(disposables)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear() disposes the subscriptions but keeps the container usable, so a later
        // onCreateView can add new ones.
        disposables.clear()
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Pausing drops any loading dialog and hides the keyboard so neither outlives the visible
        // screen.
        loadingDialog?.dismiss()
        loadingDialog = null
        hideKeyboard()
    }
}
