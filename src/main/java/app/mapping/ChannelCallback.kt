/*
 * Routes values delivered to a welcome-page fragment into one of several handlers, with the
 * integer given at construction choosing a branch for 0 to 12 or a fallback for any other value.
 * Most branches first dismiss the loading dialog stored on the fragment and clear that field. They
 * then update the fragment's binding, show a message dialog, or start more work through the
 * fragment's view-model repositories. The fragment's fields (loadingDialog, channel, welcomePage,
 * lastShownTimes, wifiInfo and two disposables) are state that branches share, so a branch reading
 * welcomePage or wifiInfo needs them set beforehand. Every branch returns Unit.
 */
package app.mapping

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.animation.AnimationUtils
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.view.AddChannelActivity
import com.dalratix.q.common.R
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage
import com.squareup.picasso.Picasso
import kotlin.concurrent.thread

// One callback class shared by several observers of the fragment; "type" selects the handler.
class ChannelCallback(val fragment: WifiWelcomeFragment, val type: Int) : Function1<Any?, Any> {
    /**
     * Each branch casts p1 to the type it expects with a nullable cast, so null passes the cast
     * but a value of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                // Branch 0 receives add-channel info, stores the returned channel on the fragment
                // and checks whether it is already added. A null response or a null channel leaves
                // fragment.channel unchanged.
                val response = p1 as GetAddChannelInfoResponse?
                val dialog = fragment.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                // Clearing the field after dismissing means a later branch finds null and skips
                // its own dismiss.
                fragment.loadingDialog = null
                if (response != null) {
                    val channel: Channel? = response.channel
                    if (channel != null) {
                        fragment.channel = channel
                        val viewModel = fragment.getViewModel()
                        // The id is copied into a local before the thread starts, so the check
                        // uses this channel's id even if fragment.channel is replaced meanwhile.
                        val channelId = channel.id
                        thread { viewModel.checkChannelAdded(channelId) }
                    }
                }
                return Unit
            }

            1 -> {
                // Branch 1 shows the authentication-failure dialog with the icon and leaves
                // loadingDialog as it is.
                val response = p1 as GetAddChannelInfoResponse?
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(R.string.wifi_welcome_auth_fail_desc)
                    .showDisplayIcon()
                    .setPositiveButton(R.string.app_ok)
                    .show(fragment.childFragmentManager)
            }

            2 -> {
                // Branch 2 renders a welcome page: it stores it, colours and fills the layout, and
                // loads up to four images. The closing button animation runs even when the page is
                // null.
                val page = p1 as FirebaseWelcomePage?
                val dialog = fragment.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                fragment.loadingDialog = null
                if (page != null) {
                    fragment.welcomePage = page
                    // 0 is View.VISIBLE, so the content appears only once a page has arrived.
                    fragment.binding!!.contentLayout.setVisibility(0)
                    // Color.parseColor throws IllegalArgumentException if the converted colour
                    // string is not a form it accepts.
                    fragment.binding!!.setTextColor(Color.parseColor(TextUtility.getHexColorString(page.textColor)))
                    fragment.binding!!.backgroundLayout.setBackgroundColor(Color.parseColor(TextUtility.getHexColorString(page.backgroundColor)))
                    fragment.binding!!.setWelcomePage(page)
                    // Each image loads only when its URL is non-empty, so a page without a header
                    // keeps the view's current content.
                    if (page.headerImageUrl.length > 0) {
                        val creator = Picasso.get().load(Uri.parse(page.headerImageUrl))
                        // A height of 0 makes Picasso keep the aspect ratio. On a 1080-pixel-wide
                        // screen a 540x300 image is scaled to 1080x600.
                        creator.resize(fragment.binding!!.root.resources.displayMetrics.widthPixels, 0)
                            .into(fragment.binding!!.headerImage)
                    }
                    // 8 is View.GONE. The action text stays hidden unless the Wi-Fi info has a
                    // positive expiry duration, and wifiInfo!! throws if it is unset.
                    fragment.binding!!.actionText.setVisibility(8)
                    if (fragment.wifiInfo!!.expiryDuration > 0L) {
                        fragment.binding!!.actionText.setVisibility(0)
                        fragment.binding!!.setButtonText(fragment.getString(R.string.au_login_and_connect))
                    }
                    if (page.backgroundImageUrl.length > 0) {
                        val creator = Picasso.get().load(Uri.parse(page.backgroundImageUrl))
                        creator.resize(fragment.binding!!.root.resources.displayMetrics.widthPixels, 0)
                            .into(fragment.binding!!.backgroundImage)
                    }
                    if (page.couponImageUrl.length > 0) {
                        val creator = Picasso.get().load(Uri.parse(page.couponImageUrl))
                        creator.resize(fragment.binding!!.root.resources.displayMetrics.widthPixels, 0)
                            .into(fragment.binding!!.logoImage)
                        // welcomePage was set to this page above. A count of -1 shows a fixed
                        // notice, and any other count is formatted into the description.
                        if (fragment.welcomePage.couponAvailableCount == -1) {
                            fragment.binding!!.caption.setText(fragment.requireContext().getString(R.string.wifi_welcome_coupon_notice))
                        } else {
                            fragment.binding!!.caption.setText(
                                fragment.requireContext()
                                    .getString(R.string.wifi_welcome_coupon_desc, fragment.welcomePage.couponAvailableCount)
                            )
                        }
                    }
                    if (page.iconImageUrl.length > 0) {
                        // The icon is resized to a square of the list-icon dimension, and
                        // centerInside fits it without cropping.
                        val iconSize = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.channel_list_icon_size)
                        val creator = Picasso.get().load(Uri.parse(page.iconImageUrl))
                            .resize(iconSize, iconSize).centerInside()
                        creator.into(fragment.binding!!.couponImage)
                    }
                    // The page's text colour also tints the six decorative images so they match
                    // the text.
                    val textColor = Color.parseColor(TextUtility.getHexColorString(page.textColor))
                    fragment.binding!!.bannerImage.setColorFilter(textColor)
                    fragment.binding!!.thumbnailImage.setColorFilter(textColor)
                    fragment.binding!!.badgeImage.setColorFilter(textColor)
                    fragment.binding!!.decorImage.setColorFilter(textColor)
                    fragment.binding!!.overlayImage.setColorFilter(textColor)
                    fragment.binding!!.accentImage.setColorFilter(textColor)
                }
                val animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.in_btn_close)
                fragment.binding!!.actionButton.startAnimation(animation)
            }

            3 -> {
                // Branch 3 shows the already-added dialog only when the result reports
                // isGetChannelListSuccess. A null result throws at result!!.
                val result = p1 as AddChannelResult?
                val dialog = fragment.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                fragment.loadingDialog = null
                if (result!!.isGetChannelListSuccess) {
                    CommonDialogFragment.Builder(fragment.requireActivity())
                        .setMessage(R.string.wifi_welcome_already_added_desc)
                        .setPositiveButton(R.string.app_ok)
                        .show(fragment.childFragmentManager)
                }
                return Unit
            }

            4 -> {
                // Branch 4 shows the server's status message with the icon. A null result throws
                // at result!!.
                val result = p1 as AddChannelResult?
                val dialog = fragment.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                fragment.loadingDialog = null
                val builder = CommonDialogFragment.Builder(fragment.requireActivity())
                builder
                    .setMessage(result!!.addChannelResponse.status.message)
                    .showDisplayIcon()
                    .setPositiveButton(R.string.app_ok)
                    .show(fragment.childFragmentManager)
            }

            5 -> {
                // Branch 5 shows the added-channel confirmation. The Boolean value does not change
                // the message.
                val added = p1 as Boolean?
                CommonDialogFragment.Builder(fragment.requireActivity())
                    .setMessage(R.string.wifi_welcome_added_channel_desc)
                    .setPositiveButton(R.string.app_ok)
                    .show(fragment.childFragmentManager)
            }

            6 -> {
                // Branch 6 stops the countdown subscription, then opens AddChannelActivity with
                // the channel that branch 0 stored. Request code 300 identifies the reply in the
                // fragment's activity-result handling.
                val added = p1 as Boolean?
                val disposable = fragment.countdownDisposable
                if (disposable != null) {
                    disposable.dispose()
                }
                val activity = fragment.getActivity()
                val intent = Intent(activity, AddChannelActivity::class.java)
                intent.putExtra("channel", fragment.channel)
                fragment.startActivityForResult(intent, 300)
            }

            7 -> {
                // Branch 7 runs after a coupon is used. A code type other than 4 hands off to the
                // repository's coupon dialog. Type 4 with a count of -1 disables the done button
                // for good. Any other type-4 page starts the timed coupon.
                val response = p1 as UseCouponResponse?
                val dialog = fragment.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                fragment.loadingDialog = null
                if (fragment.welcomePage.couponCodeType != 4) {
                    val viewModel = fragment.getViewModel()
                    val childFragmentManager = fragment.childFragmentManager
                    val couponCodeType = fragment.welcomePage.couponCodeType
                    val couponAvailableCount = fragment.welcomePage.couponAvailableCount
                    val welcomePageId = fragment.wifiInfo!!.welcome_page_id
                    val couponCodeText = fragment.welcomePage.couponCodeText
                    viewModel.couponRepository.couponDialog(
                        childFragmentManager,
                        couponCodeType,
                        couponAvailableCount,
                        welcomePageId,
                        "",
                        couponCodeText
                    )
                } else if (fragment.welcomePage.couponAvailableCount == -1) {
                    // The gray background, the disabled state and the text together mark the
                    // coupon as never usable again.
                    fragment.binding!!.doneButton.setBackgroundResource(R.drawable.common_btn_gray)
                    fragment.binding!!.doneButton.setEnabled(false)
                    fragment.binding!!.doneButton.setText(fragment.requireContext().getString(R.string.wifi_welcome_coupon_permanently_unable))
                } else {
                    val viewModel = fragment.getViewModel()
                    val welcomePageId = fragment.wifiInfo!!.welcome_page_id
                    // The start time is saved in seconds under the welcome page id, and the map is
                    // reloaded so that branch 11's countdown finds the new entry.
                    viewModel.couponRepository.setCouponStartTime(welcomePageId, TimeUtility.currentTimeSeconds())
                    fragment.lastShownTimes = fragment.getViewModel().couponRepository.loadCouponOpen()
                }
                return Unit
            }

            8 -> {
                // Branch 8 shows at most one message, checked in this order: coupon stopped,
                // already used, then status code -1. Any other response shows nothing. A stopped
                // coupon with a null description throws at the !!.
                val response = p1 as UseCouponResponse?
                val dialog = fragment.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                fragment.loadingDialog = null
                if (response!!.isCouponStop) {
                    val builder = CommonDialogFragment.Builder(fragment.requireActivity())
                    builder
                        .setMessage(response.couponTextDescription!!)
                        .setPositiveButton(R.string.app_ok)
                        .show(fragment.childFragmentManager)
                } else if (response.isCouponUsed) {
                    CommonDialogFragment.Builder(fragment.requireActivity())
                        .setMessage(R.string.wifi_welcome_coupon_failed)
                        .setPositiveButton(R.string.app_ok)
                        .show(fragment.childFragmentManager)
                } else if (response.status.code == -1) {
                    CommonDialogFragment.Builder(fragment.requireActivity())
                        .setMessage(response.status.message)
                        .showDisplayIcon()
                        .setPositiveButton(R.string.app_ok)
                        .show(fragment.childFragmentManager)
                }
                return Unit
            }

            9 -> {
                // Branch 9 replaces any open loading dialog with a new one and requests
                // add-channel info for the page's channel. The new dialog is stored in
                // loadingDialog, where the other branches dismiss it.
                val response = p1 as BaseResponse?
                val oldDialog = fragment.loadingDialog
                if (oldDialog != null) {
                    oldDialog.dismiss()
                }
                val dialog = CommonLoadingDialog()
                fragment.loadingDialog = dialog
                dialog.show(fragment.childFragmentManager)
                val viewModel = fragment.getViewModel()
                val channelId = fragment.welcomePage.channelId
                viewModel.channelRepository.getAddChannelInfo(channelId)
            }

            10 -> {
                // Branch 10 dismisses the loading dialog and shows the confirmation text with a
                // literal OK button label.
                val response = p1 as BaseResponse?
                val dialog = fragment.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                fragment.loadingDialog = null
                val builder = CommonDialogFragment.Builder(fragment.requireActivity())
                val string = fragment.getString(R.string.wifi_welcome_confirm)
                builder
                    .setMessage(string)
                    .setPositiveButton("OK")
                    .show(fragment.childFragmentManager)
            }

            11 -> {
                // Branch 11 runs on each countdown tick and acts only for type-4 coupons that have
                // a saved start time for this welcome page. An empty map or a missing key leaves
                // the button unchanged.
                val tick = p1 as Long?
                if (fragment.welcomePage.couponCodeType == 4) {
                    val map = fragment.lastShownTimes
                    if (map != null && !map.isEmpty()) {
                        if (map.containsKey(fragment.wifiInfo!!.welcome_page_id)) {
                            // The stored value is read as Number, so any numeric type saved by the
                            // repository converts to Long.
                            val startTime = (map[fragment.wifiInfo!!.welcome_page_id]!! as Number).toLong()
                            // An opened coupon stays valid for 900 seconds
                            val remaining = 900L - (TimeUtility.currentTimeSeconds() - startTime)
                            fragment.binding!!.doneButton.setBackgroundResource(R.drawable.common_btn_black)
                            fragment.binding!!.doneButton.setEnabled(false)
                            // With start 1000 and now 1125, remaining is 775, and the button reads
                            // the open label plus " 12:55". A remaining value of 0 still shows "
                            // 00:00". Once remaining drops below 0 the label resets and the ticks
                            // stop. In both cases the button stays disabled.
                            if (remaining >= 0L) {
                                val minutes = remaining / 60
                                val seconds = remaining % 60
                                val string = fragment.requireContext().getString(R.string.wifi_welcome_coupon_open)
                                fragment.binding!!.doneButton.setText(
                                    string + String.format(" %02d", minutes) + String.format(":%02d", seconds)
                                )
                            } else {
                                fragment.binding!!.doneButton.setText(fragment.requireContext().getString(R.string.wifi_welcome_coupon_button))
                                val disposable = fragment.countdownDisposable
                                if (disposable != null) {
                                    disposable.dispose()
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            12 -> {
                // Branch 12 requests coupon use for the page's channel and welcome page, passing
                // an empty second argument, then shows a new loading dialog that branch 7 or 8
                // dismisses when a response arrives.
                val unit = p1 as Unit?
                val viewModel = fragment.getViewModel()
                val channelId = fragment.welcomePage.channelId
                val welcomePageId = fragment.wifiInfo!!.welcome_page_id
                viewModel.couponRepository.useCoupon(channelId, "", welcomePageId)
                val dialog = CommonLoadingDialog()
                fragment.loadingDialog = dialog
                dialog.show(fragment.childFragmentManager)
            }

            else -> {
                // Any type outside 0 to 12 ends the pending timer. It disposes and clears
                // pendingDisposable, hides the timer, marks the loading indicator to be shown, and
                // replays the button animation.
                val tick = p1 as Long?
                val disposable = fragment.pendingDisposable
                if (disposable != null) {
                    disposable.dispose()
                }
                fragment.pendingDisposable = null
                fragment.isTimerVisible = false
                fragment.shouldShowLoading = true
                val animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.in_btn_close)
                fragment.binding!!.actionButton.startAnimation(animation)
            }
        }
        // Branches without an explicit return reach this line, so every branch returns Unit.
        return Unit
    }
}
