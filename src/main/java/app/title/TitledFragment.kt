/*
 * Provides a child fragment that inflates fragment_title and exposes its title through
 * titleStringId, which reads and writes titleResId and defaults to R.string.my_coupons.
 */
package app.title

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment

class TitledFragment : ChildFragment() {
    var titleResId = R.string.my_coupons

    override var titleStringId: Int
        get() = titleResId
        set(value) {
            titleResId = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_title, container, false)
}
