/*
 * Lets one object serve as an Rx predicate, node listener, supplier and refresh listener by
 * pairing an untyped target with an integer kind fixed at construction. Each callback casts target
 * to the type it needs and, where it matters, branches on kind, so a mismatched pairing fails with
 * ClassCastException.
 */
package app.dispatch2

import app.channel.ChannelDetailFragment2
import app.channel.FavoriteFragment
import app.mapping.ResponseMapper
import io.reactivex.functions.Predicate
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import traversal.Listener
import functions.SwitchFunction
import org.jsoup.nodes.c_2
import org.jsoup.nodes.d_2
import org.jsoup.nodes.e_2
import org.jsoup.nodes.n_2
import construction.InstanceFactory
import construction.Supplier
import reflection.ReflectionHelper
import refresh.RefreshListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DispatchHandler(@JvmField val target: Any, @JvmField val kind: Int) : Predicate<Any>, Listener,
    Supplier<Any?>, RefreshListener {
    override fun appendNodeText(node: n_2, depth: Int) {
        // Text of each matching node is appended with no separator, and nodes of any other type
        // add nothing.
        val accum = target as StringBuilder
        if (node is e_2) {
            accum.append(node.E())
        } else if (node is d_2) {
            accum.append(node.E())
        } else if (node is c_2) {
            accum.append(node.E())
        }
    }

    override fun onTrigger() {
        when (kind) {
            11 -> {
                val fragment = target as ChannelDetailFragment2
                // Clearing channelTitle also halts ScrollHandler's paging, which runs only while
                // the title is non-null; the reload below passes a null title.
                fragment.channelTitle = null
                fragment.viewModel.getChannelMessageListUseCase.getChannelMessageList(
                    fragment.channelId,
                    null
                )
            }

            else -> {
                // Every kind but 11 is treated as the favorites screen and just stops its refresh
                // spinner; binding!! throws if the binding is gone.
                val fragment = target as FavoriteFragment
                (fragment.binding!!.swipeRefreshLayout as SwipeRefreshLayout).setRefreshing(false)
            }
        }
    }

    override fun createInstance(): Any? {
        when (kind) {
            4 -> {
                val constructor = target as Constructor<*>
                try {
                    // Each reflective failure below is rethrown as a RuntimeException naming the
                    // constructor.
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            constructor
                        ) + "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    // Unwrapping makes the exception thrown inside the constructor itself the
                    // cause.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            constructor
                        ) + "' with no args", e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

            else -> {
                val type = target as Class<*>
                try {
                    // Kinds other than 4 treat target as a Class, and any Exception from the
                    // factory is wrapped with the type name.
                    return InstanceFactory.DEFAULT.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    override fun test(o: Any): Boolean {
        when (kind) {
            0, 1, 2 -> {
                val mapper = target as ResponseMapper
                // The Boolean cast throws if the mapper returns null or a non-Boolean.
                return mapper.invoke(o) as Boolean
            }

            else -> {
                val switchFunction = target as SwitchFunction
                // SwitchFunction kinds 7 and above return a Boolean directly.
                return switchFunction.invoke(o) as Boolean
            }
        }
    }
}
