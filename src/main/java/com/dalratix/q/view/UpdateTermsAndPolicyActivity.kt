package com.dalratix.q.view

import android.graphics.Paint
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.AlertInfo
import com.dalratix.q.api.entity.api.DisplayMessageInfo
import com.dalratix.q.api.entity.api.ForceAppUpdateInfo
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfo
import com.dalratix.q.viewmodel.UpdateTermsAndPolicyActivityViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding.UpdateTermsBinding
import h.i
import o5.n_2

class UpdateTermsAndPolicyActivity: i() {
    lateinit var updateInfo: DisplayMessageInfo
    lateinit var viewModel: UpdateTermsAndPolicyActivityViewModel
    private var binding: UpdateTermsBinding? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // Terms/policy and alert notices save the versions they showed; a force-update notice
        // saves nothing and only finishes.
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

        n_2.s(window, false)

        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "利用規約・プライバシーポリシー更新通知画面", "UpdateTermsAndPolicyActivity")

        // The cast throws if the "updateInfo" extra is missing or is not a DisplayMessageInfo, so
        // callers must always supply it.
        updateInfo = intent?.extras?.getSerializable("updateInfo") as DisplayMessageInfo
        viewModel = ViewModelProvider(this).get(UpdateTermsAndPolicyActivityViewModel::class.java)

        binding = UpdateTermsBinding.inflate(layoutInflater)
        binding!!.activity = this
        binding!!.message = updateInfo
        setContentView(binding!!.root)

        // System bar heights become top and bottom padding so content stays clear of them; side
        // padding is reset to 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(0, systemBar.top, 0, systemBar.bottom)
            insets
        }

        // A force-update notice carries its title as text, while other notice types give a string
        // resource id.
        if (updateInfo is ForceAppUpdateInfo) {
            val note = updateInfo as ForceAppUpdateInfo
            binding!!.footerView.text = note.title
        } else {
            binding!!.footerView.setText(updateInfo.titleId)
        }
        // The underline flag is OR-ed in so the other paint flags stay set.
        binding!!.linkView.paintFlags =  binding!!.linkView.paintFlags or  Paint.UNDERLINE_TEXT_FLAG
        binding!!.bodyView.paintFlags =  binding!!.bodyView.paintFlags or  Paint.UNDERLINE_TEXT_FLAG
    }
}
