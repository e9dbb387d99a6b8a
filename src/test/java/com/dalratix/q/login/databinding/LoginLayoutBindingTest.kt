package com.dalratix.q.login.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dalratix.q.login.DataBinderMapperImpl
import com.dalratix.q.login.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLayoutBindingTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    )

    private fun bind(layoutId: Int) =
        DataBinderMapperImpl().getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId)

    @Test
    fun everyLoginLayoutBindsItsViews() {
        for (layoutId in listOf(
            R.layout.fragment_change_password, R.layout.fragment_create_account, R.layout.fragment_delete_account,
            R.layout.fragment_delete_account_password, R.layout.fragment_login, R.layout.fragment_login_done,
            R.layout.fragment_register_password, R.layout.fragment_reset_password, R.layout.fragment_send_email, R.layout.fragment_send_email_done
        )) {
            assertNotNull(bind(layoutId))
        }
        val login = bind(R.layout.fragment_login) as FragmentLoginBinding
        assertNotNull(login.textAnnotation2)
        assertNotNull(login.constraintLayout)
    }
}
