/*
 * Handles the outcome of email-related account requests for a SendEmailFragment, with the kind
 * fixed at construction choosing the branch. Every branch except the EMAIL path of kind 6 first
 * closes the owner's loading dialog. Kinds 0, 4, 7 and 8 then show the response's status code and
 * message. Kinds 1, 2, 3 and every unlisted kind push a SendEmailDoneFragment whose "type"
 * argument selects its texts. Kind 5 shows a dialog asking the user to log out, and kind 6 either
 * starts a change-email request or only closes the dialog, depending on the owner's type.
 */
package app.account2

import android.os.Bundle
import app.repository.AccountApiCallback
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * 응답 종류(kind)별 처리
 */
class ResponseCallback(
    private val owner: SendEmailFragment,
    private val kind: Int
) : Function1<Any, Unit> {

    /**
     * p0 is cast to BaseResponse for every kind except 5 and 6, which expect a RefreshResponse;
     * passing another type throws ClassCastException.
     */
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                (p0 as BaseResponse).let {
                    // The dialog is dismissed and the field cleared only when one is set, so the
                    // field is null before the error or the next screen appears and a later
                    // response does not dismiss the same dialog again.
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    owner.showError(it.status.code, it.status.message)
                }
            }

            1 -> {
                (p0 as BaseResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    // SendEmailDoneFragment reads the "type" key back from its arguments, so the
                    // key must match. Kind 1 sends PASSWORD, 2 sends MAGIC, 3 sends LOGIN, and
                    // unlisted kinds send EMAIL.
                    owner.onFragmentAdd.onNext(AddFragmentInfo(SendEmailDoneFragment().apply { arguments = Bundle().apply { putSerializable("type", SendEmailDoneType.PASSWORD) } }))
                }
            }

            2 -> {
                (p0 as BaseResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    owner.onFragmentAdd.onNext(AddFragmentInfo(SendEmailDoneFragment().apply { arguments = Bundle().apply { putSerializable("type", SendEmailDoneType.MAGIC) } }))
                }
            }

            3 -> {
                (p0 as BaseResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    owner.onFragmentAdd.onNext(AddFragmentInfo(SendEmailDoneFragment().apply { arguments = Bundle().apply { putSerializable("type", SendEmailDoneType.LOGIN) } }))
                }
            }

            4 -> {
                (p0 as BaseResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    owner.showError(it.status.code, it.status.message)
                }
            }

            5 -> {
                (p0 as RefreshResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }

                    // The dialog is shown only after the loading dialog closes. Each value from
                    // the positive click flow goes to a new ValueFilter of kind 27, and that
                    // subscription is held in owner.disposables.
                    CommonDialogFragment.Builder(owner.requireActivity())
                        .showDisplayIcon()
                        .setMessage(R.string.network_manage_logout_need_label)
                        .setPositiveButton(R.string.ok)
                        .show(owner.childFragmentManager)
                        .onPositiveClickFinished
                        .subscribe { ValueFilter(27).invoke(it) }
                        .addTo(owner.disposables)
                }
            }

            6 -> {
                (p0 as RefreshResponse).let {
                    // Only Type.EMAIL sends a request, and it leaves the loading dialog open;
                    // every other type only closes the dialog.
                    when (owner.type) {
                        Type.EMAIL -> {
                            val viewModel = owner.getViewModel()
                            val userId = owner.preferenceRepository.getUserId(owner.requireContext())
                            val repository = viewModel.repository
                            val api = repository.api
                            val loginIdToken = repository.preferenceRepository.getLoginIdToken(repository.context)
                            // The default locale's language code, for example "ko" on a device set
                            // to Korean.
                            val language = Locale.getDefault().language
                            // The request runs on a new thread and results arrive on the main
                            // thread. Errors go to AccountApiCallback kind 1 and responses to kind
                            // 2. The subscription is held in repository.disposables, not the
                            // owner's, so clearing the fragment's container does not end it.
                            api.sendChangeEmail(loginIdToken, userId, owner.email, language)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(
                                    onError = AccountApiCallback(repository, 1),
                                    onNext = AccountApiCallback(repository, 2)
                                )
                                .addTo(repository.disposables)
                        }

                        else -> {
                            // The ?. operator skips dismiss when no dialog is set, and the field
                            // is cleared either way.
                            owner.loadingDialog?.dismiss()
                            owner.loadingDialog = null
                        }
                    }
                }
            }

            7 -> {
                (p0 as BaseResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    owner.showError(it.status.code, it.status.message)
                }
            }

            8 -> {
                (p0 as BaseResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    owner.showError(it.status.code, it.status.message)
                }
            }

            else -> {
                (p0 as BaseResponse).let {
                    owner.loadingDialog?.run {
                        dismiss()
                        owner.loadingDialog = null
                    }
                    // This else branch also covers any kind above 8 or below 0, so such a kind
                    // shows the EMAIL done screen instead of failing.
                    owner.onFragmentAdd.onNext(AddFragmentInfo(SendEmailDoneFragment().apply { arguments = Bundle().apply { putSerializable("type", SendEmailDoneType.EMAIL) } }))
                }
            }
        }
    }
}
