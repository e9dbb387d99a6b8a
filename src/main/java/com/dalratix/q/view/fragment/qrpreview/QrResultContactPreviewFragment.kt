/*
 * Shows the contact fields of a vCard string in a list, in one of three modes. READ offers an
 * add-to-contacts button and a share menu, CREATE offers a make-QR button, and DISPLAY hides the
 * footer. The text and mode come from the arguments: onCreateView prepares an ezvcard parser and
 * onViewCreated hands the first card to the adapter. The button calls the ViewModel, which answers
 * through an observable intent that this fragment launches, a fragment stream forwarded to
 * onFragmentAdd, and a dialog stream that shows an error and logs it.
 */
package com.dalratix.q.view.fragment.qrpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.o.QrResultContactAdapter
import app.o.SpacingItemDecoration

import com.dalratix.q.R
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.databinding.FragmentQrResultContactPreviewBinding
import com.dalratix.q.extension.getDisplayContactInfo
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.viewmodel.QrResultContactPreviewViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import ezvcard.Ezvcard
import ezvcard.io.chain.ChainingTextStringParser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The constructor's type only seeds the first screenName; onCreate reads the real type from the
 * arguments.
 */
class QrResultContactPreviewFragment constructor(type: Type) : ChildFragment() {

    /**
     * The no-argument form used on recreation defaults to READ until onCreate reads the saved
     * type.
     */
    constructor() : this(Type.READ)

    enum class Type {
        READ, CREATE, DISPLAY
    }

    override var titleStringId = R.string.qr_type_contact
    override var screenName: String? = when(type) {
        Type.READ -> "連絡先QR読み取り結果画面"
        Type.CREATE -> "連絡先QRコード作成画面"
        Type.DISPLAY -> "連絡先QRコード詳細表示画面"
    }

    private var _binding: FragmentQrResultContactPreviewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var type: Type
    private lateinit var value: String
    private lateinit var adapter: QrResultContactAdapter
    private lateinit var cardParser: ChainingTextStringParser
    private lateinit var qrResultContactPreviewViewModel: QrResultContactPreviewViewModel
    /**
     * Holds subscriptions that last for the fragment's whole life and is cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds subscriptions tied to the current view and is cleared in onDestroyView, so a rebuilt
     * view does not keep the old adapter's subscription.
     */
    private val viewDisposable = CompositeDisposable()
    private lateinit var intentCallback: Observable.OnPropertyChangedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Type and screen name are taken from the arguments before super.onCreate, so they match
        // the saved mode even when the no-argument constructor ran.
        type = requireArguments().getSerializable(KEY_TYPE) as Type
        screenName = when(type) {
            Type.READ -> "連絡先QR読み取り結果画面"
            Type.CREATE -> "連絡先QRコード作成画面"
            Type.DISPLAY -> "連絡先QRコード詳細表示画面"
        }
        super.onCreate(savedInstanceState)
        qrResultContactPreviewViewModel =
                ViewModelProvider(this).get(QrResultContactPreviewViewModel::class.java)

        // Each change to the ViewModel's intent field starts an activity with its current value;
        // the callback is removed in onDestroy.
        intentCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                activity?.startActivity(
                        qrResultContactPreviewViewModel.intent.get()
                )
            }
        }
        qrResultContactPreviewViewModel.intent.addOnPropertyChangedCallback(intentCallback)

        qrResultContactPreviewViewModel.onFragmentCreated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Passes each fragment the ViewModel creates on to the base class's
                    // onFragmentAdd stream, on the main thread.
                    onFragmentAdd.onNext(it)
                }.addTo(compositeDisposable)

        qrResultContactPreviewViewModel.onShowDialog
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each emission shows the too-many error dialog and logs an error event to
                    // Firebase Analytics.
                    CommonDialogFragment.Builder(requireActivity())
                        .setMessage(R.string.error_make_qr_failed_too_many)
                        .setPositiveButton(R.string.common_ok)
                        .showDisplayIcon()
                        .show(childFragmentManager)

                    val instance = FirebaseAnalytics.getInstance(requireActivity())
                    instance.sendErrorLog("連絡先QRエンコード失敗")
                }.addTo(compositeDisposable)
    }

    companion object {
        private const val KEY_VALUE = "value"
        private const val KEY_TYPE = "type"

        fun getInstance(value: String, type: Type): QrResultContactPreviewFragment {
            val fragment = QrResultContactPreviewFragment(type)
            val args = Bundle()
            args.putString(KEY_VALUE, value)
            args.putSerializable(KEY_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Only READ gets the share menu.
        if (type == Type.READ) {
            inflater.inflate(R.menu.make_qr_result_detail, menu)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Throws if the value argument is missing.
        value = requireArguments().getString(KEY_VALUE)!!
        // Only sets up the parser; the text is read when first() is called in onViewCreated.
        cardParser = Ezvcard.parse(value)
        type = requireArguments().getSerializable(KEY_TYPE) as Type
        _binding = FragmentQrResultContactPreviewBinding.inflate(
                inflater,
                container,
                false
        )

        // Exposes this fragment to the layout's binding expressions.
        binding.fragment = this

        when (type) {
            Type.READ -> {
                binding.buttonText = getString(R.string.scan_contact_add)
            }
            Type.CREATE -> {
                binding.buttonText = getString(R.string.make_qr)
            }
            else -> {
                binding.layoutQrResultContactFooter.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        qrResultContactPreviewViewModel.intent.removeOnPropertyChangedCallback(intentCallback)
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the text holds no vCard, the list is left without an adapter.
        val card = cardParser.first() ?: return

        val isDisplay = type == Type.DISPLAY
        adapter = QrResultContactAdapter(isDisplay).also {
            it.displayItems = card.getDisplayContactInfo(resources)
            it.updates.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The action button is enabled only while the adapter's latest updates value
                    // is above zero: 0 disables it, 1 or more enables it.
                    binding.btnContactAction?.isEnabled = it > 0
                }.addTo(viewDisposable)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(requireActivity(), 1))
    }

    override fun onResume() {
        super.onResume()
        // READ and CREATE hide the bottom navigation while resumed, and onStop shows it again;
        // DISPLAY leaves it alone.
        if (type != Type.DISPLAY) onBottomNavigationViewVisibilityChange.onNext(View.GONE)
    }

    override fun onStop() {
        super.onStop()
        if (type != Type.DISPLAY) onBottomNavigationViewVisibilityChange.onNext(View.VISIBLE)
    }

    /**
     * READ asks for an add-contact intent and CREATE for a result fragment, both from the
     * adapter's contact. The answers come back through the intent callback and the
     * onFragmentCreated stream set up in onCreate.
     */
    fun onContactActionClick() {
        when (type) {
            Type.READ -> qrResultContactPreviewViewModel.createAddContactIntent(adapter.contact)
            Type.CREATE -> qrResultContactPreviewViewModel.createResultFragment(adapter.contact)
            else -> return
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // Shares the raw vCard text; the call still falls through to the base handler.
            qrResultContactPreviewViewModel.onShare(activity as AppCompatActivity, value)
        }
        return super.onOptionsItemSelected(item)
    }

}
