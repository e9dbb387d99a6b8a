/*
 * Turns an add-channel response into the next dialog step on the fragment. It casts the incoming
 * value, closes and clears the fragment's pending add-channel dialog, then opens a follow-up
 * dialog whose OK click is routed on through another callback. Kind 1 chains to a new instance
 * with kind 2, so OK on the response message ends with the activity finishing as cancelled. Every
 * subscription made here goes into the fragment's disposables, so it ends when the fragment clears
 * them.
 */
package app.channel

import android.app.Activity
import app.account.CallbackDispatcher
import app.channel.coupon.FunctionConsumer
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.channel.R
import com.dalratix.q.common.view.custom.CommonDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * kind 0 shows the list-update dialog, kind 1 shows the response message,
 * any other kind cancels and closes the activity.
 */
class ChannelDialogCallback(val fragment: ChannelInfoFragment, val kind: Int) : Function1<Any,Unit>{
  override fun invoke(Any: Any) {
      when(kind){
          0 -> {
              // The cast throws ClassCastException if the stream delivers anything other than an
              // AddChannelResult.
              val addChannelResult = Any as AddChannelResult
              fragment.addChannelDialog?.dismiss()
              // Clearing the field means later code never dismisses a dialog that is already gone.
              fragment.addChannelDialog = null


              // The !! throws when the flag is null; when it is false, only the pending dialog is
              // closed and nothing else is shown.
              if (addChannelResult.isGetChannelListSuccess!!) {
                  CommonDialogFragment.Builder(fragment.requireActivity())
                          .setMessage(R.string.mailauth_confirm_dialog_update_list)
                          .setPositiveButton(R.string.dialog_ok)
                          .show(fragment.childFragmentManager)
                          .onPositiveClickFinished
                          .subscribe(FunctionConsumer(2, CallbackDispatcher(addChannelResult, fragment, 20)))
                          .addTo(fragment.disposables)
              }
          }
          1 -> {
              val addChannelResult = Any as AddChannelResult
              fragment.addChannelDialog?.dismiss()
              fragment.addChannelDialog = null

              CommonDialogFragment.Builder(fragment.requireActivity())
                      .setMessage(addChannelResult.addChannelResponse.status.message)
                      .showDisplayIcon()
                      .setPositiveButton(R.string.dialog_ok)
                      .show(fragment.childFragmentManager)
                      .onPositiveClickFinished
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(FunctionConsumer(5, ChannelDialogCallback(fragment, 2)))
                      .addTo(fragment.disposables)

          }
          else -> {
              // The cast only checks that the click value is Unit; any other value throws before
              // the activity is touched.
              Any as Unit
              // The result is set before finish so the calling activity receives RESULT_CANCELED.
              fragment.requireActivity().setResult(Activity.RESULT_CANCELED, null)
              fragment.requireActivity().finish()}
      }
  }
}
