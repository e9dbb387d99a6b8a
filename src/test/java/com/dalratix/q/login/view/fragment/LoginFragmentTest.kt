/*
 * Drives the login screen end to end. LoginScreenHost shows LoginFragment in a plain activity, and
 * the test fills in email and password and clicks OK. It then waits for changeUi and checks that a
 * refresh token was stored.
 */
package com.dalratix.q.login.view.fragment

import android.view.View
import android.widget.EditText
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.AccountBackend.Companion.EMAIL
import com.dalratix.q.login.AccountBackend.Companion.PASSWORD
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import com.dalratix.q.login.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LoginScreenHost::class)
class LoginFragmentTest {
    private val host = RuntimeEnvironment.getApplication() as LoginScreenHost

    @After
    fun stop() = host.backend.server.stop()

    @Test
    fun theLoginScreenSignsIn() {
        val fragment = host.show(LoginFragment())
        fragment.requireView().findViewById<EditText>(R.id.editTextEmail).setText(EMAIL)
        fragment.requireView().findViewById<EditText>(R.id.editTextPassword).setText(PASSWORD)
        // Waiting on changeUi keeps the token check from running before sign-in has finished.
        awaitNext(fragment.changeUi) { fragment.requireView().findViewById<View>(R.id.btnOk).performClick() }
        assertTrue(AppPreferenceRepository.getLoginRefreshToken(host).isNotEmpty())
    }
}
