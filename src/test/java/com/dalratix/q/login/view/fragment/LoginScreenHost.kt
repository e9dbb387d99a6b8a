/*
 * Provides the Application that fragment tests name in @Config, so Robolectric builds it for them.
 * When a LoginFragment or ResetPasswordFragment asks for injection, androidInjector hands it a
 * ViewModelFactory. The factory builds view models whose use cases call backend.qApi. The backend
 * is created on first use and shared by the factory and the tests, so a test reading or stopping
 * host.backend works on the same server the fragment calls. show adds the fragment to a fresh
 * activity and runs the main looper once before returning it.
 */
package com.dalratix.q.login.view.fragment

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.AccountBackend
import com.dalratix.q.login.model.usecase.LoginMagicUseCase
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase
import com.dalratix.q.login.model.usecase.SignInUseCase
import com.dalratix.q.login.viewmodel.LoginFragmentViewModel
import com.dalratix.q.login.viewmodel.ResetPasswordFragmentViewModel
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * Test support: hosts a login screen in a plain activity, with the view model factory that the
 * application graph gives it, until MainActivity and the graph come in.
 */
class LoginScreenHost : Application(), HasAndroidInjector {
    /**
     * Lazy, so the server starts only when a test or the factory first touches it.
     */
    val backend by lazy { AccountBackend() }

    private val factory by lazy {
        ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            LoginFragmentViewModel::class.java to Provider {
                // Each call of the provider builds a new view model with new use cases, all on the
                // same backend.
                LoginFragmentViewModel(SignInUseCase(this, backend.qApi), LoginMagicUseCase(this, backend.qApi), RestoreBackupUseCase(this, backend.qApi))
            },
            ResetPasswordFragmentViewModel::class.java to Provider { ResetPasswordFragmentViewModel(ResetPasswordUseCase(this, backend.qApi)) }
        ))
    }

    override fun androidInjector() = AndroidInjector<Any> {
        // Any other injected object gets nothing.
        when (it) {
            is LoginFragment -> it.viewModelFactory = factory
            is ResetPasswordFragment -> it.viewModelFactory = factory
        }
    }

    fun <T : ChildFragment> show(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup creates the activity, since AppCompat views need an
            // AppCompat theme.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        }.setup().get()
        // commitNow adds the fragment synchronously, so its view exists when show returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle() // the binding's first pass, which attaches its listeners
        return fragment
    }
}
