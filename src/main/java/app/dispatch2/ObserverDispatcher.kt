/*
 * Dispatches lifecycle observer updates by kind: kind 0 sends the splash screen on to its next
 * activity, and any other kind keeps a channel list adapter's select-all flag in step with its
 * selection.
 */
package app.dispatch2

import android.content.Intent
import androidx.lifecycle.Observer
import com.dalratix.q.AgreementActivity
import com.dalratix.q.AppStartActivity
import com.dalratix.q.SplashActivity
import com.dalratix.q.channel.view.adapter.ChannelListAdapter
import com.dalratix.q.common.IntentUtility
import com.dalratix.q.viewmodel.SplashViewModel

class ObserverDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                val it = o as SplashViewModel.NextActivity?
                val intent = if (it == SplashViewModel.NextActivity.MAIN) {
                    Intent(activity,
                        AppStartActivity::class.java)
                } else {
                    Intent(activity,
                        AgreementActivity::class.java)
                }
                IntentUtility.setSendIntentData(intent, activity.intent)
                activity.startActivity(intent)
                // Finishing after the start keeps the splash screen off the back stack.
                activity.finish()
            }

            else -> {
                val adapter = target as ChannelListAdapter
                val ids = o as List<*>?
                // Updated only when the value actually changes
                val emptyFavorites = adapter.selectedChannels.value!!.size < adapter.itemCount
                if (adapter.selectAll.value != emptyFavorites) {
                    adapter.selectAll.value = emptyFavorites
                }
            }
        }
    }
}
