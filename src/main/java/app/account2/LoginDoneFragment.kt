/*
 * Shows a result screen at the end of sign-in, sign-up, validation or magic-link flows, driven by
 * a LoginDoneType passed under the "type" argument. onAttach reads that argument and chooses the
 * title, and onCreateView depends on it to choose the message and button text. completeAndPopBack
 * stores a navigation flag that depends on the type and then clears the parent back stack.
 */
package app.account2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.auth.binding.CounterBinding
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.fragment.ChildFragment

class LoginDoneFragment : ChildFragment() {

  override var titleStringId = R.string.signin

  lateinit var type: LoginDoneType

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws if the "type" argument is missing or holds another type, so callers must set it
    // before the fragment attaches.
    type = arguments?.getSerializable("type") as LoginDoneType
    // The title is only replaced when an action bar exists; otherwise it keeps the signin default.
    if (supportActionBar != null) {
      titleStringId =
          when (type) {
            LoginDoneType.ADD_PASSWORD -> R.string.signin_complete
            LoginDoneType.LOGIN_COMPLETE -> R.string.signin
            LoginDoneType.LOGIN_ERROR -> R.string.nav_signin_failure
            LoginDoneType.SIGNUP_COMPLETE -> R.string.signup_complete
            LoginDoneType.SIGNUP_ERROR -> R.string.signup
            LoginDoneType.VALIDATE_COMPLETE -> R.string.validate
            LoginDoneType.LOGIN_MAGIC -> R.string.login_simple_complete
          }
    }
    supportActionBar?.n(false)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding: CounterBinding =
        DataBindingUtil.inflate(inflater, R.layout.counter, container, false)
    // Several types share a message: SIGNUP_COMPLETE and ADD_PASSWORD both use msg_120, and
    // LOGIN_ERROR and LOGIN_COMPLETE both use msg_112.
    var count =
        when (type) {
          LoginDoneType.SIGNUP_COMPLETE -> R.string.msg_120
          LoginDoneType.SIGNUP_ERROR -> R.string.msg_119
          LoginDoneType.VALIDATE_COMPLETE -> R.string.msg_128
          LoginDoneType.LOGIN_ERROR -> R.string.msg_112
          LoginDoneType.ADD_PASSWORD -> R.string.msg_120
          LoginDoneType.LOGIN_COMPLETE -> R.string.msg_112
          LoginDoneType.LOGIN_MAGIC -> R.string.smg_29
        }
    binding.count = count
    binding.model = this
    // The root is made focusable and takes focus so that its key listener receives key events.
    binding.root.setOnKeyListener(BackKeyListener(this))
    binding.root.run {
      isFocusableInTouchMode = true
      requestFocus()
    }
    binding.button.text =
        when (type) {
          LoginDoneType.LOGIN_MAGIC -> requireContext().getString(R.string.prompt37)
          else -> requireContext().getString(R.string.ok)
        }
    return binding.root
  }

  fun completeAndPopBack() {
    val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    when (type) {
      // ADD_PASSWORD, LOGIN_ERROR, LOGIN_MAGIC and SIGNUP_ERROR all set the scan-screen flag;
      // LOGIN_COMPLETE sets the login-screen flag to true.
      LoginDoneType.ADD_PASSWORD -> preferenceRepository.setGoScanScreen(requireContext(), true)
      LoginDoneType.LOGIN_ERROR -> preferenceRepository.setGoScanScreen(requireContext(), true)
      LoginDoneType.LOGIN_MAGIC -> preferenceRepository.setGoScanScreen(requireContext(), true)
      LoginDoneType.SIGNUP_ERROR -> preferenceRepository.setGoScanScreen(requireContext(), true)
      LoginDoneType.LOGIN_COMPLETE -> preferenceRepository.setGoLoginScreen(requireContext(), true)
      else -> preferenceRepository.setGoLoginScreen(requireContext(), false)
    }
    // The inclusive pop from entry 0 empties the parent back stack, and it throws if the stack is
    // empty.
    parentFragmentManager.popBackStack(
        parentFragmentManager.getBackStackEntryAt(0)
            .id,
        FragmentManager.POP_BACK_STACK_INCLUSIVE,
    )
  }
}
