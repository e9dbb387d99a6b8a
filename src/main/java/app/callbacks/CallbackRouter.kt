/*
 * Implements several unrelated callback interfaces on one class, and the integer kind fixed at
 * construction picks the branch each method runs. Window insets become padding or margins on a
 * view, context values are read through FirebaseCommonRegistrar, supplier requests yield a new
 * empty collection, and log lines go to one of three static loggers. Calls share no state beyond
 * kind, so one instance can serve each interface it implements. The companion's prebuilt kinds 0
 * to 4 match no listed case, so they take the else branch of every when.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.lifecycle.OnApplyWindowInsetsListener
import app.lifecycle.WindowInsetsWrapper
import com.dalratix.q.api.model.repository.QPlatformApiRepository
import com.dalratix.q.api.model.repository.QServiceSystemApiRepository
import com.dalratix.q.di.module.ApplicationModule
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.platforminfo.LibraryVersionComponent
import containers.OrderedMap
import containers.Supplier
import okhttp3.logging.HttpLoggingInterceptor
import support.Marker
import transport.Factory
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Shared callback; [kind] selects the behaviour of each implemented interface.
 */
class CallbackRouter(val kind: Int) : HttpLoggingInterceptor.Logger, OnApplyWindowInsetsListener, LibraryVersionComponent.VersionExtractor, Factory, ImmutableSortedMap.Builder.KeyTranslator, Marker, Supplier {

    /**
     * Each edge takes the larger of the bar inset and the cutout inset; a status bar top of 63
     * with a cutout top of 80 yields 80. Kind 15 applies the result as padding and any other kind
     * as margins, and CONSUMED is returned whatever the kind.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val insetsImpl = insets.impl
        val statusBars = insetsImpl.getInsets(1)
        val navigationBars = insetsImpl.getInsets(2)
        val displayCutout = insetsImpl.getInsets(128)
        when (kind) {
            15 -> {
                // Keeps the content clear of the system bars through padding
                val top = Math.max(statusBars.top, displayCutout.top)
                val bottom = Math.max(navigationBars.bottom, displayCutout.bottom)
                v.setPadding(
                    Math.max(navigationBars.left, displayCutout.left),
                    top,
                    Math.max(navigationBars.right, displayCutout.right),
                    bottom
                )
            }
            else -> {
                // Keeps the view clear of the system bars through margins
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // The cast above requires the view's layout params to be MarginLayoutParams, or a
                // ClassCastException is thrown before any margin is set.
                params.topMargin = Math.max(statusBars.top, displayCutout.top)
                params.bottomMargin = Math.max(navigationBars.bottom, displayCutout.bottom)
                // Side margins take the larger of the navigation bar and cutout insets.
                params.rightMargin = Math.max(navigationBars.right, displayCutout.right)
                params.leftMargin = Math.max(navigationBars.left, displayCutout.left)
                // Assigning the params back, not only mutating them, is what makes the view lay
                // itself out again with the new margins.
                v.layoutParams = params
            }
        }
        return WindowInsetsWrapper.CONSUMED
    }

    /**
     * The argument must be a Context or the cast throws; kinds 9, 10 and 11 pick their own
     * registrar call and every other kind falls back to a.
     */
    override fun extract(context: Any?): String {
        val ctx = context as Context
        return when (kind) {
            9 -> FirebaseCommonRegistrar.c(ctx)
            10 -> FirebaseCommonRegistrar.b(ctx)
            11 -> FirebaseCommonRegistrar.d(ctx)
            else -> FirebaseCommonRegistrar.a(ctx)
        }
    }

    override fun translate(any: Any?): Any? = ImmutableSortedMap.Builder.a(any)

    /**
     * A new empty container is built on each call, so callers never share one; kind 23 gives
     * OrderedMap(true), 24 to 27 the standard maps, 28 a list and anything else a LinkedHashSet.
     */
    override fun get(): Any {
        return when (kind) {
            23 -> OrderedMap(true)
            24 -> LinkedHashMap<Any, Any>()
            25 -> TreeMap<Any, Any>()
            26 -> ConcurrentHashMap<Any, Any>()
            27 -> ConcurrentSkipListMap<Any, Any>()
            28 -> ArrayList<Any>()
            else -> LinkedHashSet<Any>()
        }
    }

    /**
     * Only kinds 5 and 21 reach their own loggers; every other kind, the companion's instances
     * included, goes to the service logger.
     */
    override fun log(message: String) {
        when (kind) {
            5 -> ApplicationModule.logHttpMessage(message)
            21 -> QPlatformApiRepository.logMessage(message)
            else -> QServiceSystemApiRepository.logServiceMessage(message)
        }
    }


    companion object {
        @JvmField
        val INSTANCE_0: CallbackRouter = CallbackRouter(0)
        @JvmField
        val INSTANCE_1: CallbackRouter = CallbackRouter(1)
        @JvmField
        val INSTANCE_2: CallbackRouter = CallbackRouter(2)
        @JvmField
        val INSTANCE_3: CallbackRouter = CallbackRouter(3)
        @JvmField
        val INSTANCE_4: CallbackRouter = CallbackRouter(4)
    }
}
