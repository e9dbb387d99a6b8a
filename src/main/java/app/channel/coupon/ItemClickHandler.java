/*
 * Adapts a set of differently typed callbacks to the RxJava Consumer interface, so one class can
 * be subscribed wherever a stream's items must reach a Function1. The constructor stores an
 * integer kind and a listener; accept switches on kind only to choose which concrete callback type
 * to cast the listener to, then passes the item unchanged to its invoke.
 */
package app.channel.coupon;

import io.reactivex.functions.Consumer;

import functions.Function1;
import app.account.CallbackDispatcher;
import app.auth.CallbackRouter;
import app.channel.ChannelCallback;
import app.channel.ChannelDialogCallback;
import app.channel.ChannelEventHandler;
import com.dalratix.q.data.model.repository.db.CountdownButtonFunction;

// Forwards each emitted item to the listener, cast to the type selected by kind.
public final class ItemClickHandler implements Consumer {
    /**
     * Values 0 through 28 each pick a cast; any other value, including negatives, takes the
     * default ChannelEventHandler cast.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind selects, or the first accept call throws
     * ClassCastException; the constructor does not check this.
     */
    public final Function1 listener;

    public ItemClickHandler(int kind, Function1 function1) {
        this.kind = kind;
        this.listener = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch calls invoke with the same argument and differs only in the cast: 0 and 1
        // CountdownButtonFunction, 2, 15 and 27 CallbackDispatcher, 3 to 5 ChannelCallback, 6
        // CallbackRouter, 7 to 14, 16 and 17 ChannelDialogCallback, 18 to 26, 28 and default
        // ChannelEventHandler.
        switch (this.kind) {
            case 0:
                ((CountdownButtonFunction) this.listener).invoke(obj);
                return;
            case 1:
                ((CountdownButtonFunction) this.listener).invoke(obj);
                return;
            case 2:
                ((CallbackDispatcher) this.listener).invoke(obj);
                return;
            case 3:
                ((ChannelCallback) this.listener).invoke(obj);
                return;
            case 4:
                ((ChannelCallback) this.listener).invoke(obj);
                return;
            case 5:
                ((ChannelCallback) this.listener).invoke(obj);
                return;
            case 6:
                ((CallbackRouter) this.listener).invoke(obj);
                return;
            case 7:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 8:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 9:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 10:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 11:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 12:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 13:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 14:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            // Kind 15 sits inside the ChannelDialogCallback run of 7 to 17 but casts to
            // CallbackDispatcher, like kinds 2 and 27.
            case 15:
                ((CallbackDispatcher) this.listener).invoke(obj);
                return;
            case 16:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 17:
                ((ChannelDialogCallback) this.listener).invoke(obj);
                return;
            case 18:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 19:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 20:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 21:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 22:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 23:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 24:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 25:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            case 26:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            // Kind 27 sits inside the ChannelEventHandler run of 18 to 28 but casts to
            // CallbackDispatcher.
            case 27:
                ((CallbackDispatcher) this.listener).invoke(obj);
                return;
            case 28:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
            default:
                ((ChannelEventHandler) this.listener).invoke(obj);
                return;
        }
    }
}
