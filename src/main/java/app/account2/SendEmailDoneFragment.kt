package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.binding.CountLabelBinding
import com.dalratix.q.common.view.fragment.ChildFragment

/**
 * 메일 발송 완료 안내
 */
class SendEmailDoneFragment : ChildFragment() {

    override var titleStringId = R.string.password_reset

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<CountLabelBinding>(inflater, R.layout.countlabel, container, false).apply {

            // The cast throws if the "type" argument is missing, because null cannot be cast to
            // the non-null SendEmailDoneType.
            val type = arguments?.getSerializable("type") as SendEmailDoneType

            // 종류(ordinal)별 제목
            titleStringId = when (type.ordinal) {
                // Branches go by ordinal, so reordering the SendEmailDoneType constants changes
                // which title each type shows.
                1 -> 2131886407
                2 -> R.string.password_reset
                3 -> 2131886392
                4 -> 2131886347
                else -> 2131886353
            }

            // 종류(ordinal)별 안내 문구
            setLabelResId(
                when (type.ordinal) {
                    // Ordinal 4 has its own title above but falls to the else label here.
                    1 -> 2131886354
                    2 -> 2131886404
                    3 -> 2131886355
                    else -> 2131886353
                }
            )
        }.root
    }
}
