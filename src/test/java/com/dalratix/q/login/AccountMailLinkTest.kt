/*
 * Runs four account flows against AccountBackend: magic-link login, account creation, password
 * reset and e-mail change. Each flow sends a request through a use case and reads the last mail
 * the server holds for the address. The link from that mail goes to the matching scheme parser,
 * and what the parser emits feeds the next use case. awaitNext drives the main looper for request
 * results, while parse waits on a TestObserver for the parser's own thread. Each flow ends with a
 * check in the preferences or a sign-in with the new credentials.
 */
package com.dalratix.q.login

import android.app.Application
import android.content.Context
import android.net.Uri
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.AccountBackend.Companion.EMAIL
import com.dalratix.q.login.AccountBackend.Companion.PASSWORD
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import com.dalratix.q.login.model.usecase.LoginMagicUseCase
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase
import com.dalratix.q.login.model.usecase.SendMagicUseCase
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase
import com.dalratix.q.login.model.usecase.SignInUseCase
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeCreateAccountUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeMagicLinkUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeResetPasswordUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeVerifyEmailUseCase
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The four account links, as the server mails them, parsed and used. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountMailLinkTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferenceRepository
    private val backend = AccountBackend()
    private val qApi = backend.qApi

    /**
     * Stops the server after each test; JUnit builds a new instance per test, so each test starts
     * its own AccountBackend.
     */
    @After
    fun stop() = backend.server.stop()

    // The parsers emit from a thread of their own.
    private fun <T : Any> parse(source: Observable<T>, address: String, parse: (Uri) -> Unit): T {
        // Subscribing with take(1) before parsing captures the first emitted value even if it
        // arrives before awaitCount is called.
        val observer = source.take(1).test()
        // Takes the link from the most recent mail sent to that address.
        parse(Uri.parse(backend.server.lastMail(address).link()))
        return observer.awaitCount(1).values()[0]
    }

    private fun signsIn(email: String, password: String): Boolean {
        val signIn = SignInUseCase(context, qApi)
        // Builds a fresh SignInUseCase on each call, so its response stream carries only this
        // attempt.
        return awaitNext(signIn.signInResponse) { signIn.signIn(email, password) }.isSuccess
    }

    @Test
    fun theMagicLinkLogsIn() {
        val send = SendMagicUseCase(context, qApi)
        // awaitNext waits for the send to succeed, so the mail exists before parse reads it.
        assertTrue(awaitNext(send.magicResponse) { send.sendMagic(EMAIL) }.isSuccess)
        val parser = ParseSchemeMagicLinkUseCase()
        val link = parse(parser.loginCodeResponse, EMAIL) { parser.parseUri(it) }
        // The parsed link carries the address it was mailed to.
        assertEquals(EMAIL, link.userName)
        val login = LoginMagicUseCase(context, qApi)
        assertTrue(awaitNext(login.loginMagicResponse) { login.loginMagic(link.userName, link.loginCode) }.isSuccess)
        // A successful magic login also leaves a refresh token in the preferences.
        assertTrue(prefs.getLoginRefreshToken(context).isNotEmpty())
    }

    @Test
    fun theRegisterPasswordLinkCreatesTheAccount() {
        val address = "new@mail.example"
        val send = SendCreateAccountEmailUseCase(context, qApi)
        assertTrue(awaitNext(send.createAccountEmailResponse) { send.sendEmail("", address) }.isSuccess)
        val parser = ParseSchemeCreateAccountUseCase()
        val code = parse(parser.accountCodeResponse, address) { parser.parseUri(it) }
        val register = RegisterPasswordUseCase(context, qApi)
        // The send step leaves a pending user id in the preferences. Registration then clears it
        // and makes it the logged-in user id, as the next two assertions check.
        val userId = prefs.getCreateAccountUserId(context)
        assertTrue(awaitNext(register.getRegisterPasswordResponse()) { register.registerPassword(userId, code, "newpass123") }.isSuccess)
        assertEquals("", prefs.getCreateAccountUserId(context))
        assertEquals(userId, prefs.getUserId(context))
        // The new password works for a fresh sign-in.
        assertTrue(signsIn(address, "newpass123"))
    }

    @Test
    fun theResetLinkSetsANewPassword() {
        val send = SendResetPasswordUseCase(context, qApi)
        assertTrue(awaitNext(send.resetPasswordResponse) { send.sendResetPassword(EMAIL) }.isSuccess)
        val parser = ParseSchemeResetPasswordUseCase()
        val link = parse(parser.resetPasswordCodeResponse, EMAIL) { parser.parseUri(it) }
        assertEquals(EMAIL, link.userName)
        val reset = ResetPasswordUseCase(context, qApi)
        assertTrue(awaitNext(reset.getResetPasswordResponse()) { reset.resetPassword(link.userName, link.confirmationCode, "other9876") }.isSuccess)
        // A sign-in with the new password shows that the reset reached the server.
        assertTrue(signsIn(EMAIL, "other9876"))
    }

    @Test
    fun theVerifyLinkConfirmsTheNewAddress() {
        // Signs in first, so the preferences hold the user id and access token that the change and
        // verify calls are given.
        assertTrue(signsIn(EMAIL, PASSWORD))
        val address = "changed@mail.example"
        val send = SendChangeEmailUseCase(context, qApi)
        assertTrue(awaitNext(send.emailResponse) { send.sendEmail(prefs.getUserId(context), address) }.isSuccess)
        val parser = ParseSchemeVerifyEmailUseCase()
        val code = parse(parser.verifyCodeResponse, address) { parser.parseUri(it) }
        val verify = VerifyEmailUseCase(context, qApi)
        // Verification takes the access token stored by the sign-in above and the code parsed from
        // the mailed link.
        assertTrue(awaitNext(verify.verifyEmailResponse) { verify.verifyEmail(prefs.getLoginAccessToken(context), code) }.isSuccess)
        // The unchanged password now works with the changed address.
        assertTrue(signsIn(address, PASSWORD))
    }
}
