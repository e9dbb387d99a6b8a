package app.account2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.auth.ResetPasswordViewModel
import app.auth.binding.SearchFormBinding
import app.injection.FragmentInjector
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.extension.getInputMethodManager
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * 비밀번호 재설정
 */
class ResetPasswordFragment : ChildFragment() {

    /**
     * Both resetResult subscriptions are added here. Nothing in this class clears it, so they stay
     * active after the view is gone.
     */
    val disposables = CompositeDisposable()
    var binding: SearchFormBinding? = null
    var loadingDialog: CommonLoadingDialog? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ResetPasswordViewModel
    override var titleStringId = R.string.password_reset
    override var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    var email = ""
    var password = ""

    var passwordResetCode = ""
    var userName = ""

    override fun onAttach(context: Context) {
        // Injection has to run before onCreateView, which reads viewModelFactory to build
        // viewModel.
        FragmentInjector.inject(this)
        super.onAttach(context)
        // If there are no arguments or a key is missing, the empty-string defaults stay in place.
        arguments?.getString("passwordResetCode")?.let { passwordResetCode = it }
        arguments?.getString("userName")?.let { userName = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
        binding = DataBindingUtil.inflate<SearchFormBinding>(inflater, R.layout.form_search, container, false).apply {
            searchModel = this@ResetPasswordFragment
        }

        // Both subscriptions watch the same resetResult stream. Each handler gets only the values
        // its ValueFilter accepts: 16 for handler 0, 17 for handler 1.
        viewModel.resetResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { ValueFilter(16).invoke(it) as Boolean }
            .subscribe(PasswordResultHandler(this, 0))
            .addTo(disposables)

        viewModel.resetResult
            .observeOn(AndroidSchedulers.mainThread())
            .filter { ValueFilter(17).invoke(it) as Boolean }
            .subscribe(PasswordResultHandler(this, 1))
            .addTo(disposables)

        // This is not null here, because it was assigned a few lines above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause keeps the dialog from staying over a screen that is no longer visible.
        // Setting it to null lets a later step create a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
        hideKeyboard()
    }

    fun hideKeyboard() {
        // If the view is already gone, the token passed here is null.
        requireActivity().getInputMethodManager().hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
    }
}
