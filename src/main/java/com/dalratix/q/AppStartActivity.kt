package com.dalratix.q

import R0.h_2
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.viewmodel.AppStartActivityViewModel
import com.onesignal.q1_2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.concurrent.thread

class AppStartActivity: BaseActivity() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: AppStartActivityViewModel
    private val disposables = CompositeDisposable()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun getViewModel(): AppStartActivityViewModel {
        return viewModel
    }

    private fun openMainActivity(createQrString: String?) {
        Intent(this, MainActivity::class.java).apply {
            // The QR extra is forwarded only when non-null, and the push extra only when
            // non-empty.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            createQrString?.also { qrCodeString ->
                putExtra("createQrString", qrCodeString)
            }
            // Reads this activity's incoming intent, not the Intent being built here.
            intent.getStringExtra("PUSH_TAP_TO_START")?.also {
                if (it.isNotEmpty()) putExtra("PUSH_TAP_TO_START", it)
            }
            startActivity(this)
            // This screen finishes once MainActivity is started, so it is not kept behind it.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Look the view model up in the store under the provider's default key
        val provider = h_2(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
        val modelClass = AppStartActivityViewModel::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.i(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as AppStartActivityViewModel

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        q1_2.f()

        // Start-up work runs off the main thread before moving on to the main screen
        thread(start = true, block = fun() {
            openMainActivity(intent.getStringExtra("createQrString"))
        })
    }
}
