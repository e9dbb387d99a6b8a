/*
 * Shows a confirmation screen after a mail has been sent. The title and explanation text are
 * chosen from a Type passed in through the fragment arguments. getInstance stores the Type, and
 * onCreateView reads it back and maps it to string resources for the title and the binding's
 * explanation.
 */
package com.dalratix.q.login.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.login.R
import com.dalratix.q.login.databinding.FragmentSendEmailDoneBinding

class SendEmailDoneFragment : ChildFragment() {

    override var titleStringId: Int = R.string.login_reset_password

    companion object {

        private const val KEY_TYPE = "type"

        fun getInstance(
            type: Type
        ) : SendEmailDoneFragment {
            return SendEmailDoneFragment().apply {
                this.arguments = Bundle().apply {
                    // Stored as Serializable, which enum constants support, so it survives
                    // fragment recreation.
                    putSerializable(KEY_TYPE, type)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSendEmailDoneBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_send_email_done, container, false)
        // The cast fails when no Type is present, so instances must come from getInstance.
        val type = arguments?.getSerializable(KEY_TYPE) as Type
        // NORMAL has no branch of its own and falls through to else.
        titleStringId = when (type) {
            Type.LOGIN -> R.string.login_title_create_account
            Type.MAGIC -> R.string.login_magic_link
            Type.EMAIL -> R.string.login_change_email
            Type.PASSWORD -> R.string.login_reset_password
            else -> R.string.login_complete_send_change_email_mail_description
        }
        // NORMAL gets the same text as EMAIL here through else.
        val explanation = when (type) {
            Type.LOGIN -> R.string.login_complete_send_create_account_mail_description
            Type.MAGIC -> R.string.login_complete_send_magic_link_description
            Type.EMAIL -> R.string.login_complete_send_change_email_mail_description
            Type.PASSWORD -> R.string.login_send_reset_password_mail_description
            else -> R.string.login_complete_send_change_email_mail_description
        }
        binding.explanation = explanation
        return binding.root
    }

    enum class Type {
        NORMAL,
        LOGIN,
        PASSWORD,
        MAGIC,
        EMAIL
    }

}
