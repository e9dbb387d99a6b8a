/*
 * Tests ResetPasswordFragment through LoginScreenHost. The fragment is opened with a reset code
 * and user name as arguments, passwords are typed in, and the send button is clicked. One test
 * takes the code from the mail the test backend recorded for a real reset request and expects
 * LoginDoneFragment next. The other checks that a mismatched confirmation is reported on screen
 * without any request.
 */
package com.dalratix.q.login.view.fragment

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.dalratix.q.login.AccountBackend.Companion.EMAIL
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import com.dalratix.q.login.R
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LoginScreenHost::class)
class ResetPasswordFragmentTest {
    private val host = RuntimeEnvironment.getApplication() as LoginScreenHost

    @After
    fun stop() = host.backend.server.stop()

    /**
     * Arguments are set before show, so the fragment has them when it is attached.
     */
    private fun open(code: String) = host.show(
        ResetPasswordFragment().apply { arguments = bundleOf("passwordResetCode" to code, "userName" to EMAIL) }
    )

    private fun ResetPasswordFragment.enter(password: String, confirmation: String) {
        requireView().findViewById<EditText>(R.id.editTextPassword).setText(password)
        requireView().findViewById<EditText>(R.id.editTextConfirmationPassword).setText(confirmation)
    }

    @Test
    fun theMailedCodeAndANewPasswordLeadToTheDoneScreen() {
        val send = SendResetPasswordUseCase(host, host.backend.qApi)
        assertTrue(awaitNext(send.resetPasswordResponse) { send.sendResetPassword(EMAIL) }.isSuccess)
        // The code is read from the last mail the test server recorded for this address.
        val fragment = open(host.backend.server.lastMail(EMAIL).code())
        fragment.enter("other9876", "other9876")
        // onFragmentAdd emits the screen to show next; its childFragment is checked below.
        val next = awaitNext(fragment.onFragmentAdd) { requireButton(fragment).performClick() }
        assertTrue(next.childFragment is LoginDoneFragment)
    }

    @Test
    fun aMismatchedConfirmationIsShownAndNothingIsSent() {
        // This code never reaches the server, since the mismatch stops the send.
        val fragment = open("000000")
        fragment.enter("other9876", "other9875")
        requireButton(fragment).performClick()
        val error = fragment.binding!!.textError
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(fragment.getString(R.string.login_error_unmatch_password), error.text.toString())
        // A null loading dialog shows that no request was started.
        assertEquals(null, fragment.loadingDialog)
    }

    private fun requireButton(fragment: ResetPasswordFragment): View = fragment.requireView().findViewById(R.id.btnSendResetPassword)
}
