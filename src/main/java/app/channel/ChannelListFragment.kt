/*
 * Shows the channel list in a RecyclerView fed by the view model's paged list, and turns
 * view-model and adapter events into fragment navigation, loading dialogs and selection-mode
 * changes. Subscriptions that belong to the fragment go into disposables, which is cleared in
 * onDestroy. Subscriptions that belong to the view go into viewDisposables, which is cleared in
 * onDestroyView, so onViewCreated can subscribe again for each new view. When the arguments carry
 * a push payload, its channel_id is fetched on a background thread, and any list error hands the
 * raw payload to the hosting AccountActivity.
 */
package app.channel

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.account.AccountActivity
import app.binding.FabListBinding
import app.channel.coupon.ChannelListAdapter
import app.channel2.ChannelListViewModel

import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ParentFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlin.concurrent.thread

import org.json.JSONObject

class ChannelListFragment() : ParentFragment(){

    /**
     * Starts as R.string.channel_list, and setTitleStringId can replace it.
     */
    private var titleStringId: Int = R.string.channel_list
    override fun getTitleStringId(): Int {
        return titleStringId
    }

    override fun setTitleStringId(newStringId: Int) {
        titleStringId = newStringId
    }

    /**
     * Must be assigned before onCreate reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ChannelListViewModel
    lateinit var adapter: ChannelListAdapter
    var pushData: String? = null

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, and so ahead of onCreate, which needs viewModelFactory.
        q5.d_2.l(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance outlives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChannelListViewModel::class.java)
        viewModel.repository.getChannelList()
        viewModel.channelSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    // Routes by status code: 3 opens SubsribeTabFragment, 5 opens
                    // DeviceListFragment, and any other code, such as 4, opens
                    // ChannelOptionFragment.
                    if (it.channelStatusCode == 3){
                        getOnFragmentAdd().onNext(AddFragmentInfo(SubsribeTabFragment()))
                    }else if (it.channelStatusCode == 5){
                        getOnFragmentAdd().onNext(AddFragmentInfo(DeviceListFragment()))
                    }else{
                        getOnFragmentAdd().onNext(AddFragmentInfo(ChannelOptionFragment()))
                    }
            }.addTo(disposables)

        // onDeleteChannel is split by two filtered subscriptions: false passes here and calls
        // adapter.d, while true goes to the next chain and shows the loading view.
        viewModel.onDeleteChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.not() }
            .subscribe { it -> it.let { this@ChannelListFragment.adapter.d() } }
            .addTo(disposables)

        viewModel.onDeleteChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it}
            .subscribe {
                showLoadingView()
            }
            .addTo(disposables)

        viewModel.channelUpdated
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it -> it.let { this@ChannelListFragment.adapter.d() } }.addTo(disposables)

        val variable = this.getArguments()
        variable?.let {
                // Returns null unless the fragment was opened with this key, in which case the
                // value is parsed as JSON.
                val pushString = variable.getString("PUSH_TAP_TO_START")
                if (pushString != null) {
                    // JSONObject throws JSONException on malformed text, and getString throws if
                    // channel_id is absent.
                    var jsonStr: JSONObject = JSONObject(pushString)
                    val channelId = jsonStr.getString("channel_id")
                    // Start thread work
                    thread {
                        // Runs off the main thread; its results come back through the observers
                        // above, which switch to the main thread.
                        viewModel.fetchChannel(channelId)
                    }
                    // Every listError emission passes the original push string to the host, and
                    // the cast throws ClassCastException if the host is not an AccountActivity.
                    viewModel.listError
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            (activity as AccountActivity).callback(pushString)
                        }.addTo(disposables)
                    // Clearing the arguments stops the same push from being handled again if
                    // onCreate runs with this bundle later.
                    this.getArguments()?.clear()
                }
        }

    }

    var loadingDialog: CommonLoadingDialog? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_user, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FabListBinding.inflate(inflater, container, false)
        // The layout variable named viewModel receives the fragment itself, so binding expressions
        // call into this fragment.
        binding!!.viewModel = this
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // clear() disposes the view subscriptions but keeps the composite reusable for the next
        // onViewCreated.
        viewDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    @Suppress("FoldInitializerAndIfToElvis")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built for each view, and its streams subscribe into viewDisposables.
        adapter = ChannelListAdapter(requireActivity(), this)

        adapter.clicks.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.selectionMode(it)
            }.addTo(viewDisposables)

        adapter.expiredClicks.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getOnFragmentAdd().onNext(AddFragmentInfo(RegisterPasswordFragment()))
            }.addTo(viewDisposables)

        adapter.selectionClicks.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.selectionToggle(it)
            }
            .addTo(viewDisposables)

        // Observers bound to viewLifecycleOwner stop on their own when the view is destroyed.
        adapter.selectionCount.observe(
            viewLifecycleOwner,
            Observer { num ->
                num.let { i ->
                    viewModel.selectionClear(i)
                }
            }
        )

        adapter.showLoading.observe(
            viewLifecycleOwner,
            Observer { flag ->
                flag.let { SHOW_LOADING->
                    if (SHOW_LOADING) {
                        showLoadingView()
                    } else {
                        hideLoadingView()
                    }
                }
            }
        )

        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.adapter = adapter

        // Each paged list emission replaces the adapter contents through submitList.
        viewModel.channelPagedList.observe(
            viewLifecycleOwner, Observer {
              adapter.submitList(it)
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when(item.getItemId()) {
            R.id.menu_delete -> {
                startSelectionMode()
                true
            }
            R.id.menu_subscribe -> {
                getOnFragmentAdd().onNext((AddFragmentInfo(RegisterPasswordFragment())))
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun startSelectionMode() {
        // editMode is set before adapter.d is called, and the action mode is started afterwards
        // with the shared callback.
        adapter.editMode = true
        adapter.d()
        this.actionMode = (activity as AppCompatActivity)
            .startSupportActionMode(this.actionModeCallback)
        // The title is set only if startSupportActionMode returned a mode.
        this.actionMode?.setTitle(getString(R.string.channel_list))
    }


    /**
     * A null isAllSelected is handled like false and yields the select-all label, and the span
     * colours the whole text white, from 0 to its length.
     */
    fun updateMenuItemTitle(item: MenuItem, isAllSelected: Boolean?) {
        val spannableMenuTitle = SpannableString(
            if (isAllSelected == true) getString(R.string.msg_deselect_all)
            else getString(R.string.msg_select_all))
        spannableMenuTitle.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireActivity(), R.color.white)),
            0,
            spannableMenuTitle.length,
            0)
        item.title = spannableMenuTitle
    }



    var actionMode: ActionMode? = null
    private var binding: FabListBinding? = null

    private val disposables = CompositeDisposable()

    private val viewDisposables = CompositeDisposable()

    private val actionModeCallback = ChannelActionModeCallback(this)

    override fun onPause() {
        super.onPause()
        // Ends any open selection action mode whenever the fragment pauses, so the mode does not
        // remain while the fragment is not in the foreground.
        actionMode?.finish()
    }

}
