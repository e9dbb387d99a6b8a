/*
 * Runs one of three actions, chosen by a fixed mode id given at construction. Mode 0 takes a vCard
 * string, puts it in a contact preview fragment in create mode, and emits it on the caller's
 * onFragmentAdd subject. Mode 1 asks for the contacts read permission with request code 100. Any
 * other id calls SystemUtility.showSetting.
 */
package app.camera2

import android.Manifest
import android.os.Bundle
import app.qr.result.ContentPreviewMode
import app.qr.result.QrResultContactPreviewFragment
import com.dalratix.q.common.SystemUtility
import com.dalratix.q.common.entity.AddFragmentInfo

class FragmentActionHandler(caller: MakeQrFragment, attribute: Int) : Function1<Any?, Unit> {

    private val target = caller
    private val id = attribute

    override fun invoke(o: Any?) {
        when(id) {
            0 -> {
                // The unchecked cast throws a ClassCastException if mode 0 receives anything other
                // than a String, including null.
                val vCard = o as String
                val subject = target.onFragmentAdd
                val contentPreviewFragment = QrResultContactPreviewFragment(ContentPreviewMode.CREATE)
                val args = Bundle()
                args.putString("value", vCard)
                args.putSerializable("type", ContentPreviewMode.CREATE)
                contentPreviewFragment.arguments = args
                subject.onNext(AddFragmentInfo(contentPreviewFragment, false))
            }
            1 -> {
                target.requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        100)
            }
            else -> {
                // activity!! throws if the fragment is no longer attached when this runs.
                SystemUtility.showSetting(target.activity!!)
            }
        }
    }
}
