/*
 * Checks TextUtility's password rule and its confirmation rule against a Robolectric context. Each
 * error string returned is compared with the app's string resources, and valid inputs yield no
 * error text.
 */
package com.dalratix.q.common

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordRuleTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun error(password: String) = TextUtility.isPasswordValidAndGetErrorString(context, password)

    @Test
    fun aPasswordHasEightToAHundredAllowedCharactersWithALetterAndADigit() {
        assertEquals("", error("abcd1234"))
        // Every symbol listed here is accepted alongside letters and digits.
        assertEquals("", error("Ab1'\"~!@#\$%^&*()_-+={}[\\]|`:;<>,.?/"))
        // 2 + 98 = 100 characters, the longest length accepted.
        assertEquals("", error("a1" + "x".repeat(98)))
        assertEquals(context.getString(R.string.login_error_no_password), error(""))
        val invalid = context.getString(R.string.login_error_invalid_password)
        // Rejected in turn: 7 characters, no digit, no letter, a space, a non-ASCII letter, and 2
        // + 99 = 101 characters.
        for (password in listOf("abc1234", "abcdefgh", "12345678", "abcd 1234", "abcd1234é", "a1" + "x".repeat(99))) {
            // The password is passed as the assertion message, so a failure names the case that
            // broke.
            assertEquals(password, invalid, error(password))
        }
    }

    @Test
    fun theConfirmationMustPassTheRuleAndMatch() {
        assertEquals("", TextUtility.isPasswordConfirmationValidAndGetErrorString(context, "abcd1234", "abcd1234"))
        assertEquals(context.getString(R.string.login_error_unmatch_password),
            TextUtility.isPasswordConfirmationValidAndGetErrorString(context, "abcd1234", "abcd1235"))
        // A confirmation that fails the rule reports the invalid-password error rather than the
        // mismatch error, even though it also differs from the password.
        assertEquals(context.getString(R.string.login_error_invalid_password),
            TextUtility.isPasswordConfirmationValidAndGetErrorString(context, "abcd1234", "abcd"))
    }
}
