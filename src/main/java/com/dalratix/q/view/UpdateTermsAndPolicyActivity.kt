/*
 * Full-screen notice for a DisplayMessageInfo passed in the launching intent: updated terms and
 * privacy policy, an alert, or a forced app update. onCreate reads the info, binds it and this
 * activity to the layout, and sets the title, and the detail taps open the terms or policy pages
 * in a Chrome tab. Closing through Back or OK records the shown versions through the view model
 * for terms and alert notices, while OK on a forced update opens the store page.
 */
package com.dalratix.q.view

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.AlertInfo
import com.dalratix.q.api.entity.api.DisplayMessageInfo
import com.dalratix.q.api.entity.api.ForceAppUpdateInfo
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfo
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.databinding.ActivityUpdateTermsAndPolicyActivityBinding
import com.dalratix.q.viewmodel.UpdateTermsAndPolicyActivityViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class UpdateTermsAndPolicyActivity: AppCompatActivity() {
    /**
     * Set in onCreate from the intent; its concrete type picks the title source and what closing
     * does.
     */
    lateinit var updateInfo: DisplayMessageInfo
    lateinit var viewModel: UpdateTermsAndPolicyActivityViewModel
    private var binding: ActivityUpdateTermsAndPolicyActivityBinding? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // The saved versions come from the shown notice; a type not listed here saves nothing.
        when (updateInfo) {
            is TermsAndPolicyUpdateInfo -> {
                val u = updateInfo as TermsAndPolicyUpdateInfo
                viewModel.saveTermsAndPolicyVersion(u.termsCurrentVersion, u.privacyPolicyCurrentVersion)
            }
            is AlertInfo -> {
                val m = updateInfo as AlertInfo
                viewModel.saveAlertVersion(m.alertVersion)
            }
            is ForceAppUpdateInfo -> {
                finish()
            }
        }
        // アニメーションの設定
        overridePendingTransition(R.anim.none, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws behind the system bars; the insets listener below pads the root back out of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "利用規約・プライバシーポリシー更新通知画面", "UpdateTermsAndPolicyActivity")

        // The extra must be a non-null DisplayMessageInfo under updateInfo, otherwise this cast
        // throws and the screen fails to open.
        updateInfo = intent?.extras?.getSerializable("updateInfo") as DisplayMessageInfo
        viewModel = ViewModelProvider(this).get(UpdateTermsAndPolicyActivityViewModel::class.java)

        binding = ActivityUpdateTermsAndPolicyActivityBinding.inflate(layoutInflater)
        // Exposes this activity and the info to the layout's binding expressions.
        binding!!.activity = this
        binding!!.displayMessageInfo = updateInfo
        setContentView(binding!!.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom padding follow the system bars; side padding is zeroed, and the
            // insets are returned unconsumed.
            v.updatePadding(0, systemBar.top, 0, systemBar.bottom)
            insets
        }

        // A forced update carries its title as text, whereas the other types give a string
        // resource id.
        if (updateInfo is ForceAppUpdateInfo) {
            val note = updateInfo as ForceAppUpdateInfo
            binding!!.textUpdateTermsAndPolicyTitle.text = note.title
        } else {
            binding!!.textUpdateTermsAndPolicyTitle.setText(updateInfo.getTitleId())
        }
        // Underlines the two detail texts so they read as links.
        binding!!.textUpdateTermsAndPolicyTermsDetail.paintFlags =  binding!!.textUpdateTermsAndPolicyTermsDetail.paintFlags or  Paint.UNDERLINE_TEXT_FLAG
        binding!!.textUpdateTermsAndPolicyPolicyDetail.paintFlags =  binding!!.textUpdateTermsAndPolicyPolicyDetail.paintFlags or  Paint.UNDERLINE_TEXT_FLAG
    }

    fun onTermsDetailTap() {
        ChromeTabUtility.launchChromeTab(this, TextUtility.getTermsUrl())
    }

    fun onPrivacyPolicyDetailTap() {
        ChromeTabUtility.launchChromeTab(this, TextUtility.getPrivacyPolicyUrl())
    }

    /**
     * A force-update notice sends the user to the app's store page and closes; any other notice
     * is closed as with Back.
     */
    fun onOkTap() {
        if (updateInfo is ForceAppUpdateInfo) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dalratix.q")))
            finish()
        } else {
            onBackPressed()
        }
    }
}
