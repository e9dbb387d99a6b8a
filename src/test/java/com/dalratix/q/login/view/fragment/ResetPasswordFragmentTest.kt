package com.dalratix.q.login.view.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.login.AccountBackend
import com.dalratix.q.login.AccountBackend.Companion.EMAIL
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import com.dalratix.q.login.R
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.inject.Provider

/** The reset-password screen, hosted in a plain activity until MainActivity and the graph come in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResetPasswordFragmentTest.Host::class)
class ResetPasswordFragmentTest {

    /** Gives the fragment the view model factory that the application graph would give it. */
    class Host : Application(), HasAndroidInjector {
        lateinit var backend: AccountBackend
        override fun androidInjector() = AndroidInjector<Any> {
            (it as ResetPasswordFragment).viewModelFactory = ViewModelFactory(mapOf(
                ResetPasswordFragmentViewModel::class.java to Provider { ResetPasswordFragmentViewModel(ResetPasswordUseCase(this, backend.qApi)) }
            ))
        }
    }

    private val host = (RuntimeEnvironment.getApplication() as Host).apply { backend = AccountBackend() }

    @After
    fun stop() = host.backend.server.stop()

    private fun open(code: String): ResetPasswordFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        }.setup().get()
        val fragment = ResetPasswordFragment().apply { arguments = bundleOf("passwordResetCode" to code, "userName" to EMAIL) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle() // the binding's first pass, which attaches its listeners
        return fragment
    }

    private fun ResetPasswordFragment.enter(password: String, confirmation: String) {
        requireView().findViewById<EditText>(R.id.editTextPassword).setText(password)
        requireView().findViewById<EditText>(R.id.editTextConfirmationPassword).setText(confirmation)
    }

    @Test
    fun theMailedCodeAndANewPasswordLeadToTheDoneScreen() {
        val send = SendResetPasswordUseCase(host, host.backend.qApi)
        assertTrue(awaitNext(send.resetPasswordResponse) { send.sendResetPassword(EMAIL) }.isSuccess)
        val fragment = open(host.backend.server.lastMail(EMAIL).code())
        fragment.enter("other9876", "other9876")
        val next = awaitNext(fragment.onFragmentAdd) { requireButton(fragment).performClick() }
        assertTrue(next.childFragment is LoginDoneFragment)
    }

    @Test
    fun aMismatchedConfirmationIsShownAndNothingIsSent() {
        val fragment = open("000000")
        fragment.enter("other9876", "other9875")
        requireButton(fragment).performClick()
        val error = fragment.binding!!.textError
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(fragment.getString(R.string.login_error_unmatch_password), error.text.toString())
        assertEquals(null, fragment.loadingDialog)
    }

    private fun requireButton(fragment: ResetPasswordFragment): View = fragment.requireView().findViewById(R.id.btnSendResetPassword)
}
