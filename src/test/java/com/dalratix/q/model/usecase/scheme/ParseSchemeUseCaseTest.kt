/*
 * Checks the scheme use cases that turn an incoming link Uri into a value. The values are a
 * channel id, codes for account creation, email verification, magic-link login and password reset,
 * and a SchemeInfo for scan links. Each use case emits on a PublishSubject, so first subscribes
 * before parsing and blocks for the single value. The deep-link and Denso cases get a freshly
 * deleted Room database and a QApi that fails on any call.
 */
package com.dalratix.q.model.usecase.scheme

import android.app.Application
import android.content.Context
import android.net.Uri
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.data.entity.SchemeInfo
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.model.MagicLink
import com.dalratix.q.login.model.ResetPassword
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParseSchemeUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    // No call may reach the server in these cases.
    private val qApi = Proxy.newProxyInstance(QApi::class.java.classLoader, arrayOf(QApi::class.java)) { _, method, _ ->
        throw AssertionError("unexpected server call ${method.name}")
    } as QApi

    @Before
    fun open() {
        // Together with close() after each test, deleting the file first gives each test a
        // database with no stored schemes.
        context.deleteDatabase("app_for_v2.db")
        database = AppDatabase.getInstance(context)
    }

    @After
    fun close() = database.close()

    /** Each use case parses on its own thread; waits for the one value it emits. */
    private fun <T : Any> first(subject: PublishSubject<T>, parse: () -> Unit): T {
        // The subscription comes before parse() because a PublishSubject passes on only the values
        // emitted after subscribing.
        val observer = subject.test()
        parse()
        observer.awaitCount(1)
        return observer.values().single()
    }

    @Test
    fun addChannelLinkGivesTheChannelIdOrEmpty() {
        val useCase = ParseSchemeAddChannelUseCase()
        // A channel_id parameter gives its value.
        assertEquals("ch1", first(useCase.channelIdResponse) { useCase.parseUri(Uri.parse("https://q.example/add/index.html?channel_id=ch1")) })
        // Both the literal text null and a missing channel_id give an empty id.
        assertEquals("", first(useCase.channelIdResponse) { useCase.parseUri(Uri.parse("https://q.example/add/index.html?channel_id=null")) })
        assertEquals("", first(useCase.channelIdResponse) { useCase.parseUri(Uri.parse("https://q.example/add/index.html")) })
    }

    @Test
    fun accountLinksGiveTheirCodes() {
        val create = ParseSchemeCreateAccountUseCase()
        assertEquals("c1", first(create.accountCodeResponse) { create.parseUri(Uri.parse("qapp://create?confirmation_code=c1")) })
        val verify = ParseSchemeVerifyEmailUseCase()
        assertEquals("v1", first(verify.verifyCodeResponse) { verify.parseUri(Uri.parse("qapp://verify?confirmation_code=v1")) })
        // Without confirmation_code, the verify link emits an empty code.
        assertEquals("", first(verify.verifyCodeResponse) { verify.parseUri(Uri.parse("qapp://verify")) })

        val magic = ParseSchemeMagicLinkUseCase()
        // The parameters go into MagicLink in user name, login code order.
        assertEquals(MagicLink("bob@x.example", "12"),
            first(magic.loginCodeResponse) { magic.parseUri(Uri.parse("qapp://magic?user_name=bob@x.example&login_code=12")) })
        val reset = ParseSchemeResetPasswordUseCase()
        // ResetPassword takes the confirmation code first, then the user name.
        assertEquals(ResetPassword("9", "bob"),
            first(reset.resetPasswordCodeResponse) { reset.parseUri(Uri.parse("qapp://reset?confirmation_code=9&user_name=bob")) })
    }

    @Test
    fun deepLinkReadsAStoredSchemeAndRejectsAMissingClientId() {
        val stored = SchemeInfo(id = "s1", vendorName = "v", validationType = -1, readMode = arrayOf("QR", "BAR"), expiryDate = Long.MAX_VALUE)
        // The row is inserted on a worker thread, and get() waits for the insert before the use
        // case runs.
        Executors.newSingleThreadExecutor().submit { database.schemeTableRepository().insert(stored) }.get()
        val useCase = ParseSchemeDeepLinkUseCase(qApi, database)

        val found = first(useCase.schemeInfoResponse) { useCase.parseUri(Uri.parse("qapp://scan?clientId=s1")) }
        // A clientId matching the stored id gives status 200 and the stored SchemeInfo, with no
        // API call.
        assertEquals(200, found.status.code)
        assertEquals("v", found.schemeInfo.vendorName)
        assertEquals(listOf("QR", "BAR"), found.schemeInfo.readMode.toList())

        // A link without clientId gives status -100.
        assertEquals(-100, first(useCase.schemeInfoResponse) { useCase.parseUri(Uri.parse("qapp://scan")) }.status.code)
    }

    @Test
    fun densoLinkFallsBackToSendtoThenBackto() {
        val useCase = ParseSchemeDensoUseCase(qApi, database)
        // When both sendto and backto are present, sendto becomes the callback URL.
        val sendto = first(useCase.schemeInfoResponse) { useCase.parseUri(Uri.parse("qapp://d?sendto=https://r.example/a&backto=https://r.example/b")) }
        assertEquals(200, sendto.status.code)
        assertEquals("https://r.example/a", sendto.schemeInfo.callbackUrl)
        // Without sendto, backto is used.
        val backto = first(useCase.schemeInfoResponse) { useCase.parseUri(Uri.parse("qapp://d?backto=https://r.example/b")) }
        assertEquals("https://r.example/b", backto.schemeInfo.callbackUrl)
        // An empty sendto with no backto gives status -100.
        assertEquals(-100, first(useCase.schemeInfoResponse) { useCase.parseUri(Uri.parse("qapp://d?sendto=")) }.status.code)
    }
}
