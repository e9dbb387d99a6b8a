/*
 * Handles a password-reset result for ResetPasswordFragment and casts every value to BaseResponse
 * before choosing by branch. Branch 0 dismisses the loading dialog and pushes a LoginDoneFragment
 * of type PASSWORD through onFragmentAdd. Any other branch shows the response's status message in
 * textError.
 */
package app.account2

import android.os.Bundle
import android.view.View
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.login.view.fragment.LoginDoneFragment
import com.dalratix.q.login.view.fragment.ResetPasswordFragment

/**
 * 結果からの分岐処理
 */
class PasswordResultHandler(
    private val fragment: ResetPasswordFragment,
    private val branch: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The cast comes before the when, so a value that is not a BaseResponse throws
        // ClassCastException in every branch.
        val result = p1 as BaseResponse
        when (branch) {
            0 -> {
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                fragment.onFragmentAdd.onNext(AddFragmentInfo(LoginDoneFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "type",
                            LoginDoneFragment.Type.PASSWORD
                        )
                    }
                }, false))
            }
            else -> {
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                // エラー表示
                fragment.binding!!.textError.apply {
                    text = result.status.message
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
