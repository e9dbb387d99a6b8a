/*
 * Checks that MenuViewModel stores each menu setting in AppPreferenceRepository and that
 * initializeUserData restores the defaults. Each view model is built on an API client from
 * ApplicationModule. storedSwitches() reads the four switch preferences in a fixed order that
 * matches the order of the switch callbacks in the first test. Preferences outlive a view model,
 * so a new one shows what an earlier one stored.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalratix.q.R
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.login.model.usecase.BackupUseCase
import com.dalratix.q.login.model.usecase.LogoutUseCase
import com.dalratix.q.login.model.usecase.PreSignUpUseCase
import com.dalratix.q.login.model.usecase.VerifyEmailUseCase
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferenceRepository

    /** The switches make no request; the API only has to exist. */
    private fun menuViewModel(): MenuViewModel {
        val qApi = ApplicationModule().providesQApi(Gson(), OkHttpClient())
        return MenuViewModel(app, VerifyEmailUseCase(app, qApi), BackupUseCase(app, qApi),
            PreSignUpUseCase(app, qApi), LogoutUseCase(app, qApi))
    }

    private fun storedSwitches() = listOf(
        preferences.isShowMessage(app), preferences.isHideHistoryTitle(app),
        preferences.isScopeMode(app), preferences.isVibrationOn(app))

    @Test
    fun eachSwitchStoresItsOwnSettingAndANewMenuShowsIt() {
        val viewModel = menuViewModel()
        val switches = listOf<(Boolean) -> Unit>(viewModel::onShowMessageValueChanged,
            viewModel::onShowHistoryTitleValueChanged, viewModel::onScopeModeValueChanged,
            viewModel::onVibrationOnValueChanged)
        // For each index, all switches go off and then that one goes on, so index 2 must store
        // false, false, true, false.
        switches.forEachIndexed { index, switch ->
            switches.forEach { it(false) }
            switch(true)
            assertEquals(List(4) { it == index }, storedSwitches())
        }

        // The loop ended with only the vibration switch on, which the new view model must read
        // back.
        val reopened = menuViewModel()
        assertEquals(listOf(false, false, false, true),
            listOf(reopened.isShowMessage.get(), reopened.isHideHistoryTitle.get(), reopened.isScopeMode.get(), reopened.isVibrationOn.get()))
    }

    @Test
    fun browserChoiceDecidesTheExternalBrowserAndResetRestoresTheDefaults() {
        val viewModel = menuViewModel()
        // The first two entries of menu_browse_types, in-app first and then external.
        val (inApp, external) = app.resources.getStringArray(R.array.menu_browse_types)

        viewModel.onBrowserSettingChanged(inApp)
        assertFalse(preferences.isBrowserSettingExternal(app))
        viewModel.onBrowserSettingChanged(external)
        assertTrue(preferences.isBrowserSettingExternal(app))

        viewModel.onBrowserSettingChanged(inApp)
        viewModel.onShowMessageValueChanged(true)
        viewModel.onVibrationOnValueChanged(false)
        // The browser is in-app, messages are on and vibration is off, so each of these three
        // resets changes a stored value.
        viewModel.initializeUserData(app)
        assertTrue(preferences.isBrowserSettingExternal(app))
        assertEquals(listOf(false, false, false, true), storedSwitches())
        assertEquals(external, viewModel.browserSetting.get())
    }
}
