/*
 * Walks the menu tab's account screens through AppDriver, opened on tab 0 with an empty
 * services_available seed. Small extensions tap a view and settle, type text without settling,
 * read a view's visibility, and fetch the screen in layoutFragment. signIn() uses the seed's
 * account and then backs out to MenuFragment. The tests follow the account rows across a sign-in,
 * registration through a link in the server's recorded mail, the action-bar title of each screen,
 * and a forced logout after the same account signs in from another client.
 */
package com.dalratix.q.view.fragment.top

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.dalratix.q.AppDriver
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.SignInRequest
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.login.view.fragment.ChangePasswordFragment
import com.dalratix.q.login.view.fragment.LoginDoneFragment
import com.dalratix.q.login.view.fragment.RegisterPasswordFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu tab's account jobs and titles, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    /**
     * Held so close() can shut down whichever driver the test opened; it stays null when none was
     * opened.
     */
    private var driver: AppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    /** The app opened on its menu tab, the terms agreed, in a region without channels. */
    private fun menu(): AppDriver =
        AppDriver { it.add("services_available", JsonArray()) }.also { driver = it; it.onTab(0) }

    /**
     * The result is nullable: with no fragment in layoutFragment it is null, which the signIn loop
     * treats as not being the menu.
     */
    private fun AppDriver.shown() = (top as MainActivity).supportFragmentManager.findFragmentById(R.id.layoutFragment)

    private fun AppDriver.tap(id: Int) {
        top.findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Sets the text only; the next tap settles the app.
     */
    private fun AppDriver.type(id: Int, text: String) = top.findViewById<EditText>(id).setText(text)

    /**
     * isShown is true only when the view and every ancestor are visible and attached to a window.
     */
    private fun AppDriver.shows(id: Int) = top.findViewById<View>(id).isShown

    private val AppDriver.actionBar: ActionBar get() = (top as AppCompatActivity).supportActionBar!!

    /** Signs in with the seed's account from the opened account rows, then goes back to the menu. */
    private fun AppDriver.signIn() {
        tap(R.id.layoutMenuAccountSettingsLogin)
        type(R.id.editTextEmail, "demo@mail.example")
        type(R.id.editTextPassword, "demo1234pass")
        tap(R.id.btnOk)
        // Backs out one screen at a time, settling after each, however many screens the sign-in
        // left above the menu.
        while (shown() !is MenuFragment) {
            top.onBackPressed()
            settle()
        }
    }

    @Test
    fun theAccountRowsFollowTheSignIn() {
        val d = menu()
        d.tap(R.id.layoutMenuAccountSettingsHeader)
        assertTrue(d.shows(R.id.layoutMenuAccountSettingsLogin))
        assertFalse(d.shows(R.id.layoutMenuAccountSettingsLogout))

        d.signIn()
        assertTrue(d.shows(R.id.layoutMenuAccountSettingsLogout))
        assertFalse(d.shows(R.id.layoutMenuAccountSettingsLogin))
    }

    @Test
    fun aMailedLinkLetsTheNewUserSetAPassword() {
        val d = menu()
        d.tap(R.id.layoutMenuAccountSettingsHeader)
        d.tap(R.id.layoutMenuAccountSettingsCreate)
        d.type(R.id.editTextEmail, "new@mail.example")
        d.tap(R.id.btnSendForgetPasswordEmail)

        // Follows the link in the last mail the server recorded for this address, opened as a VIEW
        // intent.
        d.launch(Intent(Intent.ACTION_VIEW, Uri.parse(d.server.lastMail("new@mail.example").link())))
        assertTrue(d.shown() is RegisterPasswordFragment)
        d.type(R.id.editTextPassword, "newpass123")
        d.type(R.id.editTextConfirmationPassword, "newpass123")
        d.tap(R.id.btnSendCreateAccountEmail)
        assertTrue(d.shown() is LoginDoneFragment)
    }

    @Test
    fun eachScreenShowsItsOwnTitle() {
        val d = menu()
        d.tap(R.id.layoutMenuAccountSettingsHeader)
        d.tap(R.id.layoutMenuAccountSettingsCreate)
        assertEquals(d.app.getString(R.string.login_create_account), d.actionBar.title)
        d.top.onBackPressed()
        d.settle()
        assertEquals(d.app.getString(R.string.menu), d.actionBar.title)
        // Masking with DISPLAY_HOME_AS_UP gives 0 only when the up arrow is off.
        assertEquals(0, d.actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
    }

    @Test
    fun aSignInElsewhereLogsOutAndLeavesThePasswordChange() {
        val d = menu()
        d.tap(R.id.layoutMenuAccountSettingsHeader)
        d.signIn()
        // The same account signs in on another device, so this one's refresh token is refused.
        ApplicationModule().providesQApi(Gson(), OkHttpClient())
            .signIn(SignInRequest("demo@mail.example", "demo1234pass", "", "other-device")).blockingFirst()

        d.tap(R.id.layoutMenuAccountSettingsChangePassword)
        val screen = d.shown() as ChangePasswordFragment
        d.type(R.id.editTextNowPassword, "demo1234pass")
        d.type(R.id.editTextNewPassword, "next5678pass")
        d.type(R.id.editTextConfirmationNewPassword, "next5678pass")
        d.tap(R.id.btnChangePassword)
        // single() requires exactly one notice dialog on the password screen, and its OK button
        // ends the flow.
        val notice = screen.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
        notice.dialog!!.findViewById<View>(R.id.button_ok).performClick()
        d.settle()

        // Being back on the menu with the login row shown means this device was signed out.
        assertTrue(d.shown() is MenuFragment)
        assertTrue(d.shows(R.id.layoutMenuAccountSettingsLogin))
    }
}
