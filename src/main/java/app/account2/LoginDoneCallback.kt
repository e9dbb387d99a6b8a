/*
 * Routes the results of asynchronous login, sign-in and notification-setting work back into
 * LoginFragment, with each instance bound to one branch index. Each branch casts the untyped
 * parameter to the type it expects, so pairing an index with the wrong payload throws a
 * ClassCastException. Most branches first dismiss and clear the host's loading dialog, then show
 * an error, notify the host's subject and move on, or open a dialog. Branch 1 chains into branch 2
 * by subscribing a new instance to the dialog's confirmation and adding that subscription to the
 * host's disposables, so it is released along with them.
 */
package app.account2

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dalratix.q.api.entity.api.LoginMagicResponse
import com.dalratix.q.api.entity.api.SignInResponse
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.onesignal.q1_2
import io.reactivex.rxkotlin.addTo

// Result handlers of LoginFragment, selected by branch index.
class LoginDoneCallback(private val host: LoginFragment, private val branch: Int) :
  (Any?) -> Unit {

  override fun invoke(param: Any?) {

    // Indices 0 to 5 are matched explicitly, and any other index falls through to the
    // SignInResponse handler at the end.
    when (branch) {
      0 -> {
        val result = param as LoginMagicResponse

        host.loadingDialog?.dismiss()
        host.loadingDialog = null
        // The double-bang on status throws if the response carries no status.
        host.showError(result.status!!.code, result.status!!.message)
      }
      1 -> {
        val result = param as Boolean

        host.loadingDialog?.dismiss()
        host.loadingDialog = null

        // True reports success; false only shows the msg_13 dialog with an icon and sets up no
        // follow-up.
        if (result) {
          host.subject.onNext(Unit)

          CommonDialogFragment
            .Builder(host.requireActivity())
            .setMessage(host.getString(R.string.msg_128))
            .setPositiveButton(R.string.ok)
            .show(host.childFragmentManager)
            .onPositiveClickFinished
            .subscribe(LoginDoneCallback(host, 2))
            .addTo(host.disposables)
        } else {
          CommonDialogFragment
            .Builder(host.requireActivity())
            .showDisplayIcon()
            .setMessage(host.getString(R.string.msg_13))
            .setPositiveButton(R.string.ok)
            .show(host.childFragmentManager)
        }
      }
      2 -> {
        val result = param as Unit


        // Pops inclusively from the first back-stack entry, which empties the parent manager's
        // whole stack; getBackStackEntryAt(0) throws if the stack is already empty.
        host.parentFragmentManager.popBackStack(
          host.parentFragmentManager.getBackStackEntryAt(0)
            .id, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
      }
      3 -> {
        val result = param as Boolean

        host.loadingDialog?.dismiss()
        host.loadingDialog = null

        if (result) {
          host.subject.onNext(Unit)

          // On success, a LoginDoneFragment with type LOGIN_MAGIC is handed to the host's
          // add-fragment stream instead of showing a dialog.
          host.onFragmentAdd.onNext(
            AddFragmentInfo(

                LoginDoneFragment().apply {
                  arguments = Bundle().apply {
                    putSerializable("type", LoginDoneType.LOGIN_MAGIC)
                  }
                }, false
              )
          )
        } else {
          CommonDialogFragment
            .Builder(host.requireActivity())
            .showDisplayIcon()
            .setMessage(host.getString(R.string.msg_13))
            .setPositiveButton(R.string.ok)
            .show(host.childFragmentManager)
        }
      }
      4 -> {
        val result = param as Unit
        // The scan-screen flag is written before the back stack is cleared.
        host.preferenceRepository.setGoScanScreen(
          host.requireContext(), true
        )
        host.parentFragmentManager.popBackStack(
          host.parentFragmentManager.getBackStackEntryAt(0)
            .id, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
      }
      5 -> {
        val result = param as Boolean
        host.preferenceRepository.setOneSignalSubscribe(
          host.requireContext(), result
        )
        // Receives the negation of the subscribe flag that was just stored.
        q1_2.g(!result)
      }
      else -> {
        val result = param as SignInResponse

        host.loadingDialog?.dismiss()
        host.loadingDialog = null

        // The error is shown in both cases, before the lock check decides what else to display.
        host.showError(result.status!!.code, result.status!!.message)

        if (result.isLocked) {
          // The stored unlock time is read as seconds and multiplied by 1000 to get milliseconds,
          // so 90 becomes 90000 ms; in the pattern, "kk" formats the hour as 1–24.
          val unlockTime = host.preferenceRepository.getUnlockTime(host.requireContext())

          CommonDialogFragment
            .Builder(host.requireActivity())
            .showDisplayIcon()
            .setMessage(
              host.getString(R.string.msg_139) +
                "\n\n" +
                host.getString(R.string.msg_140,
                  android.text.format.DateFormat.format(
                    "MM/dd kk:mm",
               unlockTime.toLong().times(1000)
             ).toString())
            )
            .setPositiveButton(R.string.ok)
            .show(host.childFragmentManager)
        } else {
          // Not locked: both inputs are reset to the unchecked underline, and binding!! throws if
          // the view has already been destroyed.
          host.binding!!.nameInput.setBackgroundResource(R.drawable.edit_text_bottom_unchacked)
          host.binding!!.emailInput.setBackgroundResource(
            R.drawable.edit_text_bottom_unchacked
          )
        }
      }
    }
  }
}
