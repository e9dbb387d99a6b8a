/*
 * Runs an email form screen for one of several email flows, picked by a serialized "type"
 * argument, and closes the host activity once the matching request succeeds. Injection in onAttach
 * comes before onCreate, which needs the factory to build the view model. onCreateView binds the
 * form with this fragment as its model and picks its label strings by the type's ordinal. It also
 * subscribes to five result streams, each with a failure branch that shows the error text and a
 * success branch that finishes the activity. One CompositeDisposable holds every subscription and
 * is cleared in onDestroyView along with the binding.
 */
package app.account2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.SendEmailViewModel
import app.auth.binding.SettingsFormBinding
import com.dalratix.q.R
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import injection.FragmentInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import provider.CompatProvider

class SendEmailFragment : ChildFragment() {
    var binding: SettingsFormBinding? = null
    val disposables = CompositeDisposable()
    val preferenceRepository = AppPreferenceRepository
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: SendEmailViewModel
    var loadingDialog: CommonLoadingDialog? = null

    override var titleStringId: Int = R.string.email_dialog_title
    lateinit var type: UserEmailType
    var email: String = ""

    /**
     * An error code of -1, which callers pass when the result carries no error object, replaces
     * the server message with the generic unknown-error string. Needs a live binding, so it only
     * works between onCreateView and onDestroyView.
     */
    fun showError(errorCode: Int, message: String) {
        binding!!.titleText.text = if (errorCode != -1) message else getString(R.string.message_unknown_error)
        binding!!.titleText.visibility = View.VISIBLE
    }

    fun hideKeyboard() {
        (requireActivity().getInputMethodManager()).hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and well before onCreate, which reads the lateinit
        // viewModelFactory.
        FragmentInjection.inject(this)
        super.onAttach(context)
        // A missing or wrongly typed "type" argument makes this cast throw, so attach fails.
        type = arguments?.getSerializable("type") as UserEmailType
        // The title only changes when an action bar exists. The mapping follows enum declaration
        // order: ordinal 2 gives the magic-link title, while ordinals 0 and 3 keep the default.
        // Reordering UserEmailType would change the titles.
        supportActionBar?.let {
            titleStringId = when (type.ordinal) {
                1 -> R.string.action_top_change
                2 -> R.string.login_magic_link
                4 -> R.string.login_reset_password
                else -> R.string.email_dialog_title
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Builds the view model from the fragment's own store, the injected factory and the
        // default creation extras.
        val provider = CompatProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )
        val modelClass = SendEmailViewModel::class
        // The key follows the AndroidX ViewModelProvider default-key format, so this lookup
        // returns the same instance a plain provider get would.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        ) as SendEmailViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = SettingsFormBinding.inflate(inflater, group, false)
        // The layout's model variable is this fragment itself.
        binding!!.model = this

        // Both values are string resource ids chosen by ordinal. For example, ordinal 4 gives the
        // reset-password description with the password count string, and ordinal 0 gives the
        // default max-count and count strings.
        binding!!.maxValue = when (type.ordinal) {
            1 -> R.string.message_change_email_max_count
            2 -> R.string.login_send_magic_link_description
            4 -> R.string.login_send_reset_password_mail_description
            else -> R.string.message_email_max_count
        }
        binding!!.countValue = when (type.ordinal) {
            2, 4 -> R.string.message_change_email_password_u_count
            else -> R.string.message_email_count
        }

        // Each stream gets two subscriptions, one for FAILURE and one for SUCCESS. Items are moved
        // to the main thread because both branches touch views or the activity. Null items and any
        // other status are dropped.
        viewModel.createAccountEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.FAILURE }
            .subscribe {
                showError(it.error?.code ?: -1, it.response.message)
            }
            .addTo(disposables)

        viewModel.createAccountEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.SUCCESS }
            .subscribe { requireActivity().finish() }
            .addTo(disposables)

        // Unlike the other success branches, this one uses activity?.finish(), which does nothing
        // when the fragment is detached. requireActivity() would throw in that case.
        viewModel.magicEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.FAILURE }
            .subscribe { showError(it.error?.code ?: -1, it.response.message) }
            .addTo(disposables)

        viewModel.magicEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.SUCCESS }
            .subscribe { activity?.finish() }
            .addTo(disposables)

        viewModel.changeEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.FAILURE }
            .subscribe { authResult ->
                showError(authResult.error?.code ?: -1, authResult.response.message)
            }
            .addTo(disposables)

        viewModel.changeEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.SUCCESS }
            .subscribe { requireActivity().finish() }
            .addTo(disposables)

        viewModel.resetPasswordEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.FAILURE }
            .subscribe { showError(it.error?.code ?: -1, it.response.message) }
            .addTo(disposables)

        viewModel.resetPasswordEmailResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.SUCCESS }
            .subscribe { requireActivity().finish() }
            .addTo(disposables)

        viewModel.changeEmailRequest
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.FAILURE }
            .subscribe { showError(it.error?.code ?: -1, it.response.message) }
            .addTo(disposables)

        viewModel.changeEmailRequest
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null && it.response.status == ResponseStatus.SUCCESS }
            .subscribe { requireActivity().finish() }
            .addTo(disposables)

        return binding!!.root
    }

    /**
     * clear(), unlike dispose(), leaves the same CompositeDisposable usable, so the subscriptions
     * made in a recreated view are still tracked.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
    }

    /**
     * The dialog reference is dropped after dismissal, so a later pause does not dismiss it again.
     */
    override fun onPause() {
        super.onPause()
        loadingDialog?.dismiss()
        loadingDialog = null
        hideKeyboard()
    }
}
