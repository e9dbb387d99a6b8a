/*
 * Shows the server's channels as a paged list, from which the user can open one channel's
 * messages, delete a single channel after a confirmation dialog, or enter a multi-select delete
 * mode shown in a support action mode bar. onCreate gets the view model, starts the channel
 * request and subscribes to its ID, delete-result and error streams. onViewCreated then builds the
 * adapter and connects the adapter's click, selection and state streams to the handlers below. The
 * adapter's selectedChannels, selectAll and deleteMode, together with actionMode and
 * loadingDialog, are the state that those handlers share. If the arguments carry a push payload,
 * the fragment opens that channel's messages as soon as its data arrives.
 */
package com.dalratix.q.channel.view.fragment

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
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.FragmentChannelListBinding
import com.dalratix.q.channel.view.adapter.ChannelListAdapter
import com.dalratix.q.channel.viewmodel.ChannelListFragmentViewModel
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.extension.addAll
import com.dalratix.q.common.extension.clear
import com.dalratix.q.common.extension.setVisibilityByBoolean
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ParentFragment
import com.dalratix.q.data.entity.channel.Channel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.json.JSONObject

class ChannelListFragment : ParentFragment() {
    override var titleStringId = R.string.channel_title

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ChannelListFragmentViewModel

    /**
     * Holds the binding only between onCreateView and onDestroyView, so any use of binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentChannelListBinding? = null
    private val binding: FragmentChannelListBinding get() = _binding!!
    private lateinit var adapter: ChannelListAdapter
    private var actionMode: ActionMode? = null
    /**
     * Holds subscriptions that last as long as the fragment and is cleared in onDestroy.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds subscriptions to the current adapter's streams. It is cleared in onDestroyView because
     * a new adapter is built for every view.
     */
    private val viewDisposable: CompositeDisposable = CompositeDisposable()
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * Keeps the ID of the channel picked for single deletion between showing the dialog and the OK
     * or Cancel click, and is reset to null by either click.
     */
    private var deleteChannelId: String? = null

    /**
     * Callback for the delete action mode. Finishing the mode, whether from onPause, after a
     * successful delete or by the user, always ends in onDestroyActionMode, which leaves delete
     * mode and empties the selection.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.channel_list_delete, menu)
            menu?.findItem(R.id.menu_channel_select_all)?.also {
                // Sets the menu title from the current selectAll value so the toggle shows the
                // right label when the bar first opens.
                setDeleteMenuTitle(it, adapter.selectAll.value)
            }
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework that the menu was not changed, because nothing
            // needs refreshing here.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.menu_channel_select_all -> {
                    // Asks the view model for every channel ID. The answer arrives through
                    // allChannelIds and updateAdapterList turns it into a select-all or a clear.
                    viewModel.requestAllChannelIds()
                }
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            adapter.deleteMode = false
            adapter.selectedChannels.clear()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so viewModelFactory is set before onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment's viewModelStore, so the same view model instance survives
        // configuration changes.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
            .get(ChannelListFragmentViewModel::class.java)

        // Runs in onCreate, so the list is requested once per fragment instance and not again each
        // time the view is rebuilt.
        viewModel.getChannelListFromServer() // 채널 정보 가져옴

        viewModel.allChannelIds
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateAdapterList(it) }
            ).addTo(compositeDisposable)

        // 삭제에 성공한 경우에만  action mode 모드 바꿈
        viewModel.onDeleteChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isSuccess }
            .subscribe(
                { dismissLoadingAndClearSelection(it) }
            )
            .addTo(compositeDisposable)

        // 삭제에 실패한 경우에만 삭제 실패 메세지
        viewModel.onDeleteChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it.isSuccess }
            .subscribe(
                { showDeleteFailure(it) }
            ).addTo(compositeDisposable)

        // 에러 메시지
        viewModel.errorChannels
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showGetChannelFailure(it) }
            ).addTo(compositeDisposable)

        // Handles a launch from a push notification, where the PUSH_TAP_TO_START argument holds a
        // JSON payload.
        arguments?.also { arg ->
            arg.getString("PUSH_TAP_TO_START")?.also { str ->
                val json = JSONObject(str)
                // JSONObject throws JSONException if the payload is malformed or has no
                // "channel_id".
                // Subscribed before the request, as channelData does not replay.
                viewModel.channelData.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { addChannelMessageFragment(str, it) }
                ).addTo(compositeDisposable)
                viewModel.getChannelData(json.getString("channel_id"))
                // Clears the arguments after use so the same push is not handled again when the
                // fragment is created anew from its saved arguments.
                arg.clear()
            }
        }
    }

    /**
     * Colours the whole text with the accent colour by spanning from index 0 to its length, with
     * no span flags.
     */
    private fun createSpannableTextForMenuTitle(text: String): SpannableString {
        return SpannableString(text).also {
            it.setSpan(
                ForegroundColorSpan(requireActivity().getColor(R.color.colorAccent)),
                0,
                it.length,
                0
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channel_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_channel_delete -> {
                enterDeleteMode()
                true
            }
            R.id.menu_channel_favorite -> {
                // Sends the new fragment through onFragmentAdd for the host to display.
                onFragmentAdd.onNext(AddFragmentInfo(FavoriteFragment()))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChannelListBinding.inflate(inflater, container, false)
        binding.apply {
            // Gives the layout's fragment variable this instance so that binding expressions can
            // reach its public methods.
            fragment = this@ChannelListFragment
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Ends the action mode when the fragment pauses, which also resets delete mode and the
        // selection.
        actionMode?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Builds the adapter anew for each view. Rx subscriptions go into viewDisposable and
        // LiveData observers use viewLifecycleOwner, so none outlive the view.
        adapter = ChannelListAdapter(requireActivity(), this).also {
            it.channelClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { channel -> openChannelMessages(channel) }
                ).addTo(viewDisposable)

            // 채널 삭제 확인
            it.selectionChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { channel -> confirmChannelDeletion(channel) }
                ).addTo(viewDisposable)

            // 삭제 모드 진입
            it.historyUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { enterDeleteMode() }
                ).addTo(viewDisposable)

            // 삭제 버튼 활성/비활성 처리
            it.selectedChannels.observe(viewLifecycleOwner) { list ->
                updateDeleteButtonState(list)
            }

            // 삭제 모드 아이템 타이틀 업데이트 전체 선택/전체 해제
            it.selectAll.observe(viewLifecycleOwner) { isSelectAll ->
                updateSelectAllTitle(isSelectAll)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        // Empty 메시지 처리
        viewModel.channelList.observe(viewLifecycleOwner) {
            updateEmptyState(it)
        }
    }

    private fun addChannelMessageFragment(str: String, channel: Channel) {
        // The push path passes the raw payload on to the message fragment. A null channel name
        // throws here.
        ChannelMessageListFragment.getInstance(channel.id, channel.name!!, str).let {
            onFragmentAdd.onNext(AddFragmentInfo(it))
        }
    }

    private fun openChannelMessages(channel: Channel) {
        val fragment = ChannelMessageListFragment.getInstance(channel.id, channel.name!!)
        onFragmentAdd.onNext(AddFragmentInfo(fragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The subscriptions must be cleared here because the adapter they watch belongs to the
        // view that is being destroyed.
        viewDisposable.clear()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Asks for confirmation before a bulk delete of the selected channels. The subscription lives
     * in compositeDisposable, so it stays alive across view rebuilds.
     */
    fun onDeleteButtonClick() {
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.channel_delete_confirm)
            .setPositiveButton(R.string.common_ok)
            .setNegativeButton(R.string.common_cancel)
            .show(childFragmentManager)
            .onPositiveClickFinished
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { deleteSelectedChannels() }
            .addTo(compositeDisposable)
    }

    /**
     * Confirms the deletion of one channel that the adapter reports through selectionChanges.
     */
    private fun confirmChannelDeletion(channel: Channel) {
        deleteChannelId = channel.id // 삭제 확인 시 사용할 채널 ID 저장

        CommonDialogFragment.Builder(requireActivity())
            .setTitle(R.string.channel_deleted_title)
            .setMessage(R.string.channel_deleted_message)
            .setPositiveButton(R.string.common_ok)
            .setNegativeButton(R.string.common_cancel)
            .show(childFragmentManager)
            .apply {
                onPositiveClickFinished
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        loadingDialog?.dismiss()
                        loadingDialog = CommonLoadingDialog().also {
                            it.show(childFragmentManager)
                        }
                        // Wraps the single ID in a list because deleteChannels takes a list. The
                        // !! relies on deleteChannelId still being set from this dialog.
                        val selectedChannelIds = arrayListOf(deleteChannelId!!)
                        viewModel.deleteChannels(selectedChannelIds)
                        // 삭제정보 데이터 초기화
                        deleteChannelId = null
                    }.addTo(compositeDisposable)
                onNegativeClickFinished
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        deleteChannelId = null
                    }.addTo(compositeDisposable)
            }
    }

    private fun deleteSelectedChannels() {
        // Dismisses any loading dialog still showing before replacing it, so only one is tracked
        // at a time.
        loadingDialog?.dismiss()
        loadingDialog = CommonLoadingDialog().also {
            it.show(childFragmentManager)
        }
        viewModel.deleteChannels(adapter.selectedChannels.value)
    }

    /**
     * Handles the all-IDs answer. If selectAll is true, the IDs that are not yet selected are
     * added; otherwise the selection is emptied. For example, with [a] selected and the list
     * [a,b,c], removeAll leaves [b,c] and the selection becomes [a,b,c]. The passed list itself is
     * modified.
     */
    private fun updateAdapterList(list: MutableList<String>?) {
        // selectAll.value!! throws if selectAll has no value yet.
        if (adapter.selectAll.value!!) { // 전체 선택
            list?.also {
                it.removeAll(adapter.selectedChannels.value!!)
                adapter.selectedChannels.addAll(it)
            }
        } else {
            adapter.selectedChannels.clear()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Reached both from the options menu and from the adapter's historyUpdates stream.
     */
    private fun enterDeleteMode() {
        adapter.deleteMode = true
        adapter.notifyDataSetChanged()
        // The cast throws a ClassCastException if the host activity is not an AppCompatActivity.
        actionMode = (activity as AppCompatActivity).startSupportActionMode(actionModeCallback)
        actionMode?.title = getString(R.string.channel_title)
    }

    /**
     * Runs only for successful deletes. Finishing the action mode resets delete mode before the
     * selection is emptied here.
     */
    private fun dismissLoadingAndClearSelection(it: BaseResponse) {
        loadingDialog?.dismiss()
        loadingDialog = null
        actionMode?.finish()
        adapter.selectedChannels.clear()
    }

    // 에러처리
    private fun showDeleteFailure(it: BaseResponse) {
        // Sets the loading dialog to null after dismissing it so a later delete does not dismiss
        // it a second time.
        loadingDialog?.dismiss()
        loadingDialog = null

        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.error_failed_delete_channel)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    /**
     * Shows a generic failure dialog; the response itself is not read.
     */
    private fun showGetChannelFailure(it: GetChannelListResponse) {
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.error_failed_get_channel_info)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    /**
     * A null list leaves the button as it is. One or more selected IDs show the delete button and
     * an empty list hides it.
     */
    private fun updateDeleteButtonState(list: List<String>?) {
        list?.apply {
            if (this.size > 0) {
                binding.buttonDeleteChannel.show()
            } else {
                binding.buttonDeleteChannel.hide()
            }
        }

    }

    private fun updateSelectAllTitle(isSelectAll: Boolean?) {
        actionMode?.menu?.findItem(R.id.menu_channel_select_all)?.also {
            setDeleteMenuTitle(it, isSelectAll)
        }
    }

    /**
     * Maps true to history_all_select, and false or null to history_all_deselect, before colouring
     * the label.
     */
    private fun setDeleteMenuTitle(menuItem: MenuItem, isSelectAll: Boolean?) {
        createSpannableTextForMenuTitle(
            if (isSelectAll == true) {
                getString(R.string.history_all_select)
            } else {
                getString(R.string.history_all_deselect)
            }
        ).also {
            menuItem.title = it
        }
    }

    private fun updateEmptyState(pagedList: PagedList<Channel>) {
        // Shows the no-data text when loadedCount is 0 or less, and then submits the list to the
        // adapter.
        binding.textHistoryListNoData.setVisibilityByBoolean(pagedList.loadedCount <= 0)
        adapter.submitList(pagedList)
    }
}
