/*
 * Reacts to a SignUpResponse as a plain function object that acts on a ChangePasswordFragment2. A
 * kind of 0 dismisses the fragment's loading dialog and opens LoginDoneFragment with type ACCOUNT.
 * Any other kind clears the loading dialog and shows the response's status message.
 */
package app.account2

import android.os.Bundle
import android.view.View
import com.dalratix.q.api.entity.api.SignUpResponse
import com.dalratix.q.common.entity.AddFragmentInfo

class SignUpHandler(
    private val fragment: ChangePasswordFragment2,
    kind: Int
) : (SignUpResponse) -> Unit {

    private val kind: Int

    override fun invoke(it: SignUpResponse) {

        when (kind) {
            0 -> {

                fragment.loadingDialog?.dismiss()
                fragment.onFragmentAdd.onNext(
                    AddFragmentInfo(
                        LoginDoneFragment().apply {

                            arguments = Bundle().apply {

                                this.putSerializable("type", LoginDoneType.ACCOUNT)
                            }
                        },
                        false
                    )
                )
            }
            else -> {
                
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                // binding!! requires the fragment's view to exist when the response arrives.
                fragment.binding!!.statusText.text = it.status.message
                fragment.binding!!.statusText.visibility = View.VISIBLE
            }
        }
    }

    init {

        this.kind = kind
    }
}
