/*
 * Shows the completion screen at the end of a login-related flow. getInstance puts the flow's Type
 * into the arguments bundle, and onAttach reads it back. That Type then sets the header title, the
 * explanation text, the button label and which return flag is saved. The back key and the done
 * button both lead to backFragment, which writes a flag through AppPreferenceRepository and then
 * pops one entry off the parent fragment manager's back stack. type is lateinit, so onAttach must
 * run before onCreateView and backFragment use it.
 */
package com.dalratix.q.login.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.R
import com.dalratix.q.login.databinding.FragmentLoginDoneBinding

import org.jetbrains.annotations.NotNull

/**
 * 完了画面のフラグメント
 */
class LoginDoneFragment : ChildFragment() {
    /**
     * 処理タイプ
     */
    enum class Type {
        /** アカウント登録 */
        REGISTER_PASSWORD,

        /** パスワード忘れ */
        PASSWORD,

        /** パスワード変更 */
        CHANGE_PASSWORD,

        /** アカウント作成 */
        ACCOUNT,

        /** メール変更 */
        EMAIL,

        /** ログイン */
        LOGIN,

        /** マジックリンク */
        LOGIN_MAGIC
    }

    companion object {
        /** タイプを保存するキー */
        private const val KEY_TYPE = "type"

        /**
         * インスタンスを作成する
         * @param type タイプ
         * @return LoginDoneFragment
         */
        @NotNull
        fun getInstance(@NotNull type: Type): LoginDoneFragment {
            // The Type is stored as a Serializable in the arguments, so it stays with the fragment
            // when it is recreated and onAttach can read it back.
            LoginDoneFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_TYPE, type)
                }
            }.let {
                return it
            }
        }
    }

    /** 処理タイプ */
    private lateinit var type: Type

    /** ヘッダーに表示するタイトル文字列のリソースID */
    @StringRes
    override var titleStringId = R.string.login_reset_password

    /**
     * Reads the flow type and picks the header title before any view is created.
     */
    override fun onAttach(@NonNull context: Context) {
        super.onAttach(context)

        // If the fragment was not built through getInstance, the arguments or the key are missing
        // and casting null to the non-null Type throws.
        type = getArguments()?.getSerializable(KEY_TYPE) as Type

        // タイトルを処理タイプに合わせて設定する
        if (supportActionBar != null) {
            // The title is picked only when an action bar exists; otherwise titleStringId keeps
            // its default, login_reset_password. For example, LOGIN gives login_title and
            // LOGIN_MAGIC gives login_magic_link.
            type.let {
                val position: Int
                when (it) {
                    Type.REGISTER_PASSWORD -> {
                        position = R.string.login_title_create_account
                    }
                    Type.PASSWORD -> {
                        position = R.string.login_reset_password
                    }
                    Type.CHANGE_PASSWORD -> {
                        position = R.string.login_change_password
                    }
                    Type.ACCOUNT -> {
                        position = R.string.login_create_account
                    }
                    Type.EMAIL -> {
                        position = R.string.login_change_email
                    }
                    Type.LOGIN -> {
                        position = R.string.login_title
                    }
                    Type.LOGIN_MAGIC -> {
                        position = R.string.login_magic_link
                    }
                }
                // The value of this block is the chosen resource ID, which the next let stores as
                // the title.
                position
            }.let {
                titleStringId = it
            }
        }
        // Hides the up arrow for every type, whether or not the title was changed above.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * 作成処理
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return 作成したView
     */
    @NonNull
    override fun onCreateView(@NonNull inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DataBindingUtil.inflate<FragmentLoginDoneBinding>(inflater, R.layout.fragment_login_done, container, false)
                .apply {

                    // Several types share a message: PASSWORD and CHANGE_PASSWORD both show
                    // login_changed_password, and REGISTER_PASSWORD and ACCOUNT both show
                    // login_created_account.
                    setExplanation(type.let {
                        val position: Int
                        when (it) {
                            Type.REGISTER_PASSWORD -> {
                                position = R.string.login_created_account
                            }
                            Type.PASSWORD -> {
                                position = R.string.login_changed_password
                            }
                            Type.CHANGE_PASSWORD -> {
                                position = R.string.login_changed_password
                            }
                            Type.ACCOUNT -> {
                                position = R.string.login_created_account
                            }
                            Type.EMAIL -> {
                                position = R.string.login_changed_email
                            }
                            Type.LOGIN -> {
                                position = R.string.login_success_message
                            }
                            Type.LOGIN_MAGIC -> {
                                position = R.string.login_complete_magic_link
                            }
                        }
                        position
                    })

                    // Gives the layout binding a reference to this fragment.
                    fragment = this@LoginDoneFragment
                    // バックキーを受け取るためのOnKeyListenerを設定
                    root.setOnKeyListener { _, keyCode, event ->
                        // イベント済みフラグ
                        val handled = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN

                        // 戻る処理
                        if (handled) {
                            backFragment()
                        }

                        handled
                    }
                    root.apply {
                        // The root view must be focusable and hold focus, or its OnKeyListener
                        // never receives the back key.
                        isFocusableInTouchMode = true
                        requestFocus()
                    }
                    // ボタン表示を処理タイプで変える
                    btnOk.text = if (type == Type.PASSWORD) {
                        getString(R.string.login_go_top)
                    } else {
                        getString(R.string.common_ok)
                    }

                    // This return sits inside apply, so it returns from onCreateView itself with
                    // the inflated root.
                    return root
                }
    }

    /**
     * 完了押下時の処理
     */
    fun onDoneTap() {
        // 戻る処理
        backFragment()
    }

    /**
     * フラグメントを戻す処理
     */
    private fun backFragment() {
        // 保存先
        val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

        // 処理タイプに応じて戻り先のフラグを保存
        type.let {
            // Maps each type to one saved flag. REGISTER_PASSWORD, CHANGE_PASSWORD, EMAIL and
            // LOGIN_MAGIC save the go-to-scan flag as true. PASSWORD saves the go-to-login flag as
            // true. ACCOUNT and LOGIN fall to the else branch and save the go-to-login flag as
            // false. After the flag is written, the back stack is popped by one entry.
            val arrived: Boolean
            when (it) {
                Type.REGISTER_PASSWORD,
                Type.CHANGE_PASSWORD,
                Type.EMAIL,
                Type.LOGIN_MAGIC -> {
                    arrived = true
                    // スキャン画面へ戻るフラグを保存
                    preferenceRepository.setGoScanScreen(requireContext(), arrived)
                }
                Type.PASSWORD -> {
                    arrived = true
                    // ログイン画面へ戻るフラグを保存
                    preferenceRepository.setGoLoginScreen(requireContext(), arrived)
                }
                else -> {
                    // Writing false here means ACCOUNT and LOGIN replace any earlier go-to-login
                    // value with false.
                    arrived = false
                    // ログイン画面へ戻るフラグを保存
                    preferenceRepository.setGoLoginScreen(requireContext(), arrived)
                }
            }
        }

        // スタックをひとつ戻す
        parentFragmentManager.popBackStack()
    }
}
