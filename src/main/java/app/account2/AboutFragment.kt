/*
 * Inflates the button_bar layout through data binding and shows it under the account deletion
 * title string.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.binding.ButtonBarBinding
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment

class AboutFragment : ChildFragment() {
    override var titleStringId: Int = R.string.account_delete_title

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ButtonBarBinding =
            DataBindingUtil.inflate(inflater, R.layout.button_bar, container, false)

        // The layout's buttonModel variable points at this fragment, so its binding expressions
        // read from this instance.
        binding.buttonModel = this

        return binding.root
    }
}
