/*
 * Shows the contact entries of a vCard string from the fragment arguments as a list, in one of
 * three modes read from the "type" argument. onCreate wires view-model streams that stay live for
 * the fragment's whole lifetime. onCreateView parses the string and inflates the binding, and
 * onViewCreated fills the adapter from the first parsed card. The mode sets the title, whether the
 * header layout is hidden, whether the share menu appears, and whether the bottom navigation is
 * hidden while the screen is shown.
 */
package app.qr.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.y_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.ContactAdapter
import app.list.DividerDecoration
import app.ui.binding.ProfileListBinding
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.extension.getDisplayContactInfo
import com.dalratix.q.viewmodel.QrResultContactPreviewViewModel
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.io.chain.ChainingTextStringParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QrResultContactPreviewFragment(
    type: ContactPreviewType,
) : ChildFragment() {

    /**
     * Used when the system recreates the fragment, so screenName starts as the READ value until
     * onCreate reads the real mode.
     */
    constructor() : this(ContactPreviewType.READ)

    private lateinit var qrResultContactPreviewViewModel: QrResultContactPreviewViewModel
    var binding: ProfileListBinding? = null
    /**
     * This is computed from the constructor parameter at construction and set again from the
     * arguments in onCreate, since a restored fragment is built without the parameter.
     */
    override var screenName: String = when (type) {
        ContactPreviewType.READ -> "連絡先QR読み取り結果画面"
        ContactPreviewType.CREATE -> "連絡先QR作成画面"
        ContactPreviewType.DISPLAY -> "連絡先QRコード詳細表示画面"
    }
    override var titleStringId: Int = R.string.fragment_title_read_contact
    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()
    private lateinit var intentCallback: y_2
    private lateinit var value: String
    private lateinit var ezvcard: ChainingTextStringParser
    private lateinit var adapter: ContactAdapter

    // Read from the fragment arguments, not from the constructor parameter
    lateinit var type: ContactPreviewType

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments must hold a "type" entry; without it this line throws.
        type = requireArguments().getSerializable("type") as ContactPreviewType
        screenName = when (type) {
            ContactPreviewType.READ -> "連絡先QR読み取り結果画面"
            ContactPreviewType.CREATE -> "連絡先QR作成画面"
            ContactPreviewType.DISPLAY -> "連絡先QRコード詳細表示画面"
        }
        super.onCreate(savedInstanceState)
        qrResultContactPreviewViewModel = ViewModelProvider(this)[QrResultContactPreviewViewModel::class.java]
        intentCallback = y_2(this)
        // The callback added here is removed in onDestroy, so it is registered for the same span
        // as the disposables.
        qrResultContactPreviewViewModel.intent.addOnPropertyChangedCallback(intentCallback)

        // These subscriptions go into disposables, which is cleared only in onDestroy, so they
        // outlast the view being destroyed and rebuilt.
        qrResultContactPreviewViewModel.onFragmentCreated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContactPreviewHandler(this, 1))
            .addTo(disposables)

        qrResultContactPreviewViewModel.onShowDialog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContactPreviewHandler(this, 2))
            .addTo(disposables)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing "value" argument throws here; the raw string is kept for the share action.
        value = requireArguments().getString("value")!!
        // Only the parser is built here; the first card is read in onViewCreated.
        ezvcard = Ezvcard.parse(value)
        type = requireArguments().getSerializable("type") as ContactPreviewType
        binding = ProfileListBinding.inflate(inflater, container, false).apply {
            viewModel = this@QrResultContactPreviewFragment
            when (type) {
                ContactPreviewType.READ -> {
                    this.title = getString(R.string.scan_contact_add)
                }
                ContactPreviewType.CREATE -> {
                    this.title = getString(R.string.transition_title_created_contact)
                }
                ContactPreviewType.DISPLAY -> {
                    // DISPLAY hides the header layout and sets no title.
                    layout.visibility = View.GONE
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is nulled so the view is not held after it is destroyed, and viewDisposables is
        // cleared so the checked-count handler, which force-unwraps binding, stops receiving
        // values.
        binding = null
        viewDisposables.clear()
    }

    override fun onDestroy() {
        qrResultContactPreviewViewModel.intent.removeOnPropertyChangedCallback(intentCallback)
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only READ mode gets the share menu.
        if (type != ContactPreviewType.READ) return
        inflater.inflate(R.menu.contact_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            // Shares the raw vCard string; the cast throws if the host activity is not an
            // AppCompatActivity.
            qrResultContactPreviewViewModel.onShare(activity as AppCompatActivity, value)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // In CREATE and READ mode the bottom navigation is hidden while resumed and shown again in
        // onStop; DISPLAY mode leaves it untouched.
        if (type == ContactPreviewType.DISPLAY) return
        onBottomNavigationViewVisibilityChange.onNext(View.GONE)
    }

    override fun onStop() {
        super.onStop()
        if (type == ContactPreviewType.DISPLAY) return
        onBottomNavigationViewVisibilityChange.onNext(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the string yields no card, the method returns before the adapter is made, so the list
        // stays empty and no checked-count stream is subscribed.
        val vCard: VCard = ezvcard.first() ?: return
        // Only DISPLAY mode passes true to the adapter.
        val isInsertable = type == ContactPreviewType.DISPLAY
        adapter = ContactAdapter(isInsertable)
        adapter.contacts = vCard.getDisplayContactInfo(resources)
        // Each checked-count emission goes to the handler of kind 0, which toggles the button.
        adapter.checkChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContactPreviewHandler(this, 0))
            .addTo(viewDisposables)
        binding!!.list.layoutManager = LinearLayoutManager(activity)
        binding!!.list.adapter = adapter
        binding!!.list.addItemDecoration(DividerDecoration(requireActivity(), 1))
    }
}
