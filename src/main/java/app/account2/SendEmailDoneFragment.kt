/*
 * Shows the screen confirming that a mail was sent, choosing its title and label text from the
 * SendEmailDoneType passed under the "type" argument.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.binding.CountLabelBinding
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment

/**
 * 메일 발송 완료 안내
 */
class SendEmailDoneFragment : ChildFragment() {

    /**
     * Only a default; onCreateView replaces it.
     */
    override var titleStringId = R.string.password_reset

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        return DataBindingUtil.inflate<CountLabelBinding>(inflater, R.layout.countlabel, container, false).apply {

            // A missing "type" argument makes this cast fail on null, so every caller must set it.
            val type = arguments?.getSerializable("type") as SendEmailDoneType

            // 종류(ordinal)별 제목
            titleStringId = when (type.ordinal) {
                // Both choices go by ordinal, so reordering SendEmailDoneType changes the texts
                // each type shows. Ordinal 4 gets its own title but shares the fallback label with
                // ordinal 0.
                1 -> R.string.login_title_create_account
                2 -> R.string.password_reset
                3 -> R.string.login_magic_link
                4 -> R.string.login_change_email
                else -> R.string.login_complete_send_change_email_mail_description
            }

            // 종류(ordinal)별 안내 문구
            setLabelResId(
                when (type.ordinal) {
                    1 -> R.string.login_complete_send_create_account_mail_description
                    2 -> R.string.login_send_reset_password_mail_description
                    3 -> R.string.login_complete_send_magic_link_description
                    else -> R.string.login_complete_send_change_email_mail_description
                }
            )
        }.root
    }
}
