/*
 * Turns an emission from CreateAccountFragment's streams into a screen change, choosing the action
 * by the branch number fixed at construction. Branches 0 and 1 expect a BaseResponse. Branch 0
 * dismisses the loading dialog and pushes a RegisterPasswordFragment in REGISTER_PASSWORD mode
 * through onFragmentAdd, and branch 1 shows the status message in the error label. Any other
 * branch never casts the value and pops the parent back stack.
 */
package app.account2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.common.entity.AddFragmentInfo

/**
 * 結果からの分岐処理
 */
class CreateAccountResultHandler(
    private val fragment: CreateAccountFragment,
    private val branch: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val result = p1
        when (branch) {
            0 -> {
                // アカウント作成成功
                result as BaseResponse
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null

                fragment.onFragmentAdd.onNext(AddFragmentInfo(RegisterPasswordFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "type",
                            PasswordScreenType.REGISTER_PASSWORD
                        )
                    }
                }, false))
            }

            1 -> {
                // アカウント作成失敗
                result as BaseResponse
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null

                // エラー表示
                fragment.binding?.label?.apply {
                    text = result.status.message
                    visibility = View.VISIBLE
                }
            }

            else -> {
                // ログイン保持メッセージのOK後、バックスタックの先頭まで戻る
                val fragmentManager = fragment.parentFragmentManager
                // Entry 0 is the bottom of the back stack, so popping it inclusively removes every
                // entry. The stack must hold at least one entry here.
                val entry = fragmentManager.getBackStackEntryAt(0)
                fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}
