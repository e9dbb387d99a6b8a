/*
 * Handles a click in one of three ways chosen by kind. Kind 0 sends the choice holder's bound
 * value to the owning SelectionDialogFragment's subject and dismisses the dialog. Kind 1 opens a
 * NewsDetailFragment for the clicked News from the NewsListFragment and marks the item as read
 * through its view model. Any other kind toggles and fades a coupon card's background layer.
 */
package app.list

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.BackStackRecord
import app.binding.CouponFavoriteBinding
import app.callbacks.TransitionManagerHelper
import app.camera2.IndicatorAnimatorListener
import app.channel.coupon.CouponFavoriteAdapter
import app.dialog.SelectionDialogFragment
import app.news.ui.NewsDetailFragment
import app.news.ui.NewsListFragment
import com.dalratix.q.R
import com.dalratix.q.data.entity.News

class ListItemClickListener(val obj0: Any, val obj1: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            TYPE_SELECTION -> {
                val f = obj0 as ChoiceViewHolder
                val g = obj1 as ChoiceAdapter
                val curValue = f.binding.itemValue
                // A null value or a missing dialog makes the click do nothing.
                if (curValue != null) {
                    val dialog = g.dialog
                    if (dialog != null) {
                        val df = dialog.owner as SelectionDialogFragment
                        df.subject.onNext(curValue)
                        df.dismiss()
                    }
                }
            }
            TYPE_NEWS -> {
                val adapter = obj0 as NewsAdapter
                val n = obj1 as News
                val handler = adapter.clickHandler
                // Without a click handler the news click is ignored; when an action bar exists, it
                // gets home enabled and a back-arrow indicator before the back stack record is
                // built.
                if (handler != null) {
                    val f = handler.fragment as NewsListFragment
                    val ab = f.supportActionBar
                    if (ab != null) {
                        ab.setHomeEnabled(true)
                    }
                    val actionBar = f.supportActionBar
                    if (actionBar != null) {
                        actionBar.setHomeIndicator(R.drawable.ic_arrow_back_white_24dp)
                    }
                    val fm = f.parentFragmentManager
                    val f1 = BackStackRecord(fm)
                    f1.b = R.anim.slide_in_from_right
                    f1.c = R.anim.zoom_out
                    f1.d = R.anim.zoom_in
                    f1.e = R.anim.slide_out_to_right
                    val fnd = NewsDetailFragment()
                    fnd.news = n
                    val args = Bundle()
                    // The News is passed both as a property and as the serialized "news" argument;
                    // only the arguments bundle is restored when Android recreates a fragment.
                    args.putSerializable("news", n)
                    fnd.arguments = args
                    f1.e(fnd, R.id.content_news_subscription)
                    f1.c()
                    f1.g(false)
                    // The item is marked read after the record calls, on the same click.
                    f.viewModel.updateIsRead(n)
                }
            }
            else -> {
                val f = obj0 as CouponFavoriteAdapter
                val holder = obj1 as CouponFavoriteBinding
                f.couponUpdates.onNext(false)
                val bg = holder.rootLayout
                val image = holder.cardMainView
                // Showing starts a delayed transition on the card, makes the layer visible and
                // fades it from 0 to 1; hiding also starts a transition on the adapter's container
                // view and fades from 1 to 0 after setting GONE.
                val animator = if (bg.visibility == View.GONE) {
                    TransitionManagerHelper.beginDelayedTransition(image, null)
                    bg.visibility = View.VISIBLE
                    ObjectAnimator.ofFloat(bg, "alpha", 0f, 1f).apply { start() }
                } else {
                    val root = f.containerView as ViewGroup
                    TransitionManagerHelper.beginDelayedTransition(root, null)
                    TransitionManagerHelper.beginDelayedTransition(image, null)
                    bg.visibility = View.GONE
                    ObjectAnimator.ofFloat(bg, "alpha", 1f, 0f).apply { start() }
                }
                // The same kind of IndicatorAnimatorListener, built with the adapter and 2, is
                // added in both branches after the animator has started.
                animator.addListener(IndicatorAnimatorListener(f, 2))
            }
        }
    }

    companion object {
        private const val TYPE_SELECTION = 0
        private const val TYPE_NEWS = 1
    }
}
