package app.account2

import android.os.Bundle
import android.view.View
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.common.entity.AddFragmentInfo

/**
 * 結果からの分岐処理
 */
class PasswordResultHandler(
    private val fragment: PasswordResetFragment,
    private val branch: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The cast comes before the branch, so a value of another type throws whatever branch is
        // set.
        val result = p1 as BaseResponse
        when (branch) {
            // Only branch 0 counts as success and opens the PASSWORD screen; every other value
            // shows the response message.
            0 -> {
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                fragment.onFragmentAdd.onNext(AddFragmentInfo(RegisterPasswordFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "type",
                            PasswordScreenType.PASSWORD
                        )
                    }
                }, false))
            }
            else -> {
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                // エラー表示
                fragment.binding!!.label.apply {
                    text = result.status.message
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
