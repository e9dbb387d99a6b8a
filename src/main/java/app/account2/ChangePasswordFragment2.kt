/*
 * Shows a profile form whose data binding points at this fragment, and closes any loading dialog
 * once the sign-up view model reports a result. Dependencies are injected in onAttach, and the
 * view model is built from them in onCreate, which onCreateView needs for its subscriptions. All
 * subscriptions go into one CompositeDisposable that is cleared with the view. Leaving the screen
 * in onPause drops the dialog and hides the soft keyboard.
 */
package app.account2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.auth.SignUpViewModel
import app.auth.binding.ProfileFormBinding
import com.dalratix.q.R
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import injection.FragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ChangePasswordFragment2 : ChildFragment() {
    /**
     * FragmentInjector fills this in onAttach, and it must be set before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: SignUpViewModel

    var binding: ProfileFormBinding? = null

    var loadingDialog: CommonLoadingDialog? = null

    override var titleStringId: Int = R.string.account_edit_title

    /**
     * This is cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    private val appPreferences = AppPreferenceRepository

    /**
     * Plain mutable strings on the instance that the layout binds to as profileModel.
     */
    var password: String = ""
    var email: String = ""
    var token: String = ""

    private fun hideKeyboard() {
        val inputMethod = requireActivity().getInputMethodManager()
        inputMethod.hideSoftInputFromWindow(this.view?.rootView?.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when onCreate
        // builds the view model.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so the same SignUpViewModel outlives view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileFormBinding.inflate(inflater, container, false)
        binding!!.profileModel = this

        // Success (status 200) and failure are split into two filtered subscriptions, and here
        // both only close the dialog.
        viewModel.signUpSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code == 200 }
            .subscribe {
                loadingDialog?.dismiss()
                loadingDialog = null
            }.addTo(this.disposables)

        viewModel.signUpSubject
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status.code != 200 }
            .subscribe {
                loadingDialog?.dismiss()
                loadingDialog = null
            }.addTo(this.disposables)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding lets the view hierarchy be released while the fragment instance
        // stays alive, for example on the back stack.
        binding = null
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()

        loadingDialog?.dismiss()
        loadingDialog = null

        hideKeyboard()
    }
}
