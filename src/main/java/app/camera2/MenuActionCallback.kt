package app.camera2

import android.os.Bundle
import android.view.View
import app.account2.LoginDoneFragment
import app.account2.LoginDoneType
import app.history.HistoryMode
import com.dalratix.q.MainActivity
import com.dalratix.q.api.entity.api.BackupHistory
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.onesignal.q1_2
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * One class serves many callbacks; caseId picks the branch. param1 is read and cast only by cases
 * 8, 12, 14 and 16 to 19, so a payload of another type throws ClassCastException there.
 */
class MenuActionCallback(
    private val owner: MenuFragment,
    private val caseId: Int
) : Function1<Any, Unit> {

    override fun invoke(param1: Any) {
        when (caseId) {
            0 -> {
                // Any earlier loading dialog is dismissed before a new one is shown, so only one
                // is tracked. Logout starts only after it is showing.
                owner.statusDialog = null
                owner.loadingDialog?.dismiss()
                owner.loadingDialog = CommonLoadingDialog().also {
                    it.show(owner.childFragmentManager)
                }
                owner.menuViewModel.logoutSequence(owner.requireContext())
            }
            1 -> {
                owner.loadingDialog?.dismiss()
                owner.loadingDialog = null
            }
            2 -> {
                owner.loadingDialog?.dismiss()
                owner.loadingDialog = null

                // Swap both only in the logged-in state, with login hidden and logout shown. In
                // any other state the toggles would leave the two sections wrong.
                val loginGone = owner.loginVisibility.get() == View.GONE
                val logoutVisible = owner.logoutVisibility.get() == View.VISIBLE
                if (loginGone && logoutVisible) {
                    MenuFragment.toggleVisibility(owner.loginVisibility)
                    MenuFragment.toggleVisibility(owner.logoutVisibility)
                }

                CommonDialogFragment.Builder(owner.requireActivity())
                    .setMessage(2131886391)
                    .setPositiveButton(2131886240)
                    .show(owner.childFragmentManager)
            }
            3 -> {
                owner.loadingDialog?.dismiss()
                owner.loadingDialog = null

                CommonDialogFragment.Builder(owner.requireActivity())
                    .setMessage(2131886411)
                    .setPositiveButton(2131886240)
                    .show(owner.childFragmentManager)
            }
            4 -> {
                owner.statusDialog?.dismiss()
                owner.statusDialog = null

                owner.loadingDialog?.dismiss()
                owner.loadingDialog = null

                val fragment = CommonDialogFragment.Builder(owner.requireActivity())
                    .showDisplayIcon()
                    .setMessage(2131886273)
                    .setPositiveButton(2131886240)
                    .show(owner.childFragmentManager)

                // Pressing the positive button runs case 13, which starts logout. Adding to
                // owner.disposables ties the subscription to the fragment's other ones.
                fragment.onPositiveClickFinished
                    .subscribe(Consumer(MenuActionCallback(owner, 13)))
                    .addTo(owner.disposables)
            }
            5 -> {
                // Runs only when case 9 started the token check. Sync flags and cached lists are
                // reset, then up to 100 make and 100 read entries and the backup setting are
                // requested.
                if (owner.pendingPosition == 1) {
                    owner.isCreated = false
                    owner.isEmailVerified = false
                    owner.isLicenseExpired = false
                    owner.isSyncDone = false
                    owner.menuItems = null
                    owner.menuIcons = null
                    owner.menuViewModel.getHistory(HistoryMode.MAKE, 100)
                    owner.menuViewModel.getHistory(HistoryMode.READ, 100)
                    owner.menuViewModel.sendBackupSetting(owner.preferenceRepository.getUserId(owner.requireActivity()))
                }
            }
            6 -> owner.statusDialog = null

            7 -> {
                owner.loadingDialog?.dismiss()
                val fragment = LoginDoneFragment()
                val bundle = Bundle()
                bundle.putSerializable("type", LoginDoneType.EMAIL)
                fragment.arguments = bundle
                owner.onFragmentAdd.onNext(AddFragmentInfo(fragment))
            }
            8 -> {
                val message = param1 as BaseResponse

                owner.loadingDialog?.dismiss()
                owner.loadingDialog = null

                // Server errors show a fixed local string; other failures show the status message
                // from the response. If that message is null, the !! below throws.
                val messageId = if (message.isServerError) {
                    owner.getString(2131886380)
                } else {
                    message.status.message
                }

                CommonDialogFragment.Builder(owner.requireActivity())
                    .setMessage(messageId!!)
                    .setPositiveButton(2131886240)
                    .show(owner.childFragmentManager)
            }
            9 -> {
                owner.statusDialog?.dismiss()

                owner.statusDialog = CommonDialogFragment.Builder(owner.requireActivity())
                    .setMessage(2131886143)
                    .showDisplayLoading()
                    .show(owner.childFragmentManager)

                // Marks the token check as started here, so case 5 goes on to the backup sync.
                owner.pendingPosition = 1
                owner.menuViewModel.checkToken()
            }
            10 -> owner.statusDialog = null
            11 -> (owner.requireActivity() as MainActivity).selectTab(3)

            12 -> owner.menuViewModel.onBrowserSettingChanged(param1 as String)

            13 -> {
                // Same as case 0 but leaves statusDialog as it is. Case 4's dialog reaches it
                // through its positive button.
                owner.loadingDialog?.dismiss()

                owner.loadingDialog = CommonLoadingDialog().also {
                    it.show(owner.childFragmentManager)
                }

                owner.menuViewModel.logoutSequence(owner.requireContext())
            }
            14 -> {
                // Each backup result sets its own flag, and a failed response also sets isSyncDone
                // before checkSyncDone runs. Cases 16 and 17 follow the same pattern.
                owner.isCreated = true
                val message = param1 as BaseResponse
                if (message.isSuccess.not()) owner.isSyncDone = true
                owner.checkSyncDone()
            }
            15 -> (owner.requireActivity() as MainActivity).selectTab(3)

            16 -> {
                owner.menuItems = null

                owner.isEmailVerified = true
                val message = param1 as BaseResponse
                if (message.isSuccess.not()) owner.isSyncDone = true
                owner.checkSyncDone()
            }
            17 -> {
                val response = param1 as BaseResponse
                owner.menuIcons = null

                owner.isLicenseExpired = true
                if (response.isSuccess.not()) owner.isSyncDone = true
                owner.checkSyncDone()
            }
            18 -> {
                val makeHistory = param1 as List<MakeQrHistory>

                // Each entry's type becomes a TypeIos ordinal, with TEXT mapped to OHTER. Types
                // not listed use History.Type.TEXT's ordinal.
                owner.menuItems = makeHistory.map {
                    BackupHistory(
                        it.dateSection,
                        it.displayContent,
                        it.qrCodeData,
                        when (it.type) {
                            History.Type.TEXT -> History.TypeIos.OHTER.ordinal
                            History.Type.URL -> History.TypeIos.URL.ordinal
                            History.Type.ADDRESS -> History.TypeIos.ADDRESS.ordinal
                            History.Type.MAP -> History.TypeIos.MAP.ordinal
                            History.Type.JAN -> History.TypeIos.JAN.ordinal
                            History.Type.WIFI -> History.TypeIos.WIFI.ordinal
                            else -> History.Type.TEXT.ordinal
                        },
                        it.timestamp
                    )
                }

                owner.menuViewModel.sendBackupMakeHistory(
                    owner.preferenceRepository.getUserId(owner.requireActivity()),
                    owner.menuItems!!
                )
            }
            19 -> {
                val makeHistory = param1 as List<ReadQrHistory>

                // Same conversion as case 18, kept in menuIcons and sent as the read-history
                // backup.
                owner.menuIcons = makeHistory.map {
                    BackupHistory(
                        it.dateSection,
                        it.displayContent,
                        it.qrCodeData,
                        when (it.type) {
                            History.Type.TEXT -> History.TypeIos.OHTER.ordinal
                            History.Type.URL -> History.TypeIos.URL.ordinal
                            History.Type.ADDRESS -> History.TypeIos.ADDRESS.ordinal
                            History.Type.MAP -> History.TypeIos.MAP.ordinal
                            History.Type.JAN -> History.TypeIos.JAN.ordinal
                            History.Type.WIFI -> History.TypeIos.WIFI.ordinal
                            else -> History.Type.TEXT.ordinal
                        },
                        it.timestamp
                    )
                }

                owner.menuViewModel.sendBackupReadHistory(
                    owner.preferenceRepository.getUserId(owner.requireActivity()),
                    owner.menuIcons!!
                )
            }
            else -> {
                // Local user state is cleared in this order: the OneSignal subscribe preference is
                // set to false, user data is reset, and the user id is cleared last.
                q1_2.g(true)
                owner.preferenceRepository.setOneSignalSubscribe(owner.requireContext(), false)
                owner.menuViewModel.initializeUserData(owner.requireContext())
                owner.preferenceRepository.clearUserId(owner.requireContext())
            }
        }
    }
}
