/*
 * Injects one of three channel or account fragments with a view-model factory from the
 * main-activity subcomponent, choosing the fragment type by the switch id fixed at construction.
 */
package app.di;

import app.account2.SendEmailFragment;
import app.channel.ChannelListFragment;
import app.channel.FavoriteFragment;
import app.injection.SubcomponentBuilder;

public final class MemberInjectorC implements SubcomponentBuilder {
    public final int switchId;
    public final MainActivitySubcomponentImpl componentImpl;

    public MemberInjectorC(
            MainActivitySubcomponentImpl componentImpl,
            int switchId) {
        this.switchId = switchId;
        this.componentImpl = componentImpl;
    }

    @Override
    public void inject(Object instance) {
        // Id 0 means ChannelListFragment, id 1 means FavoriteFragment, and any other value falls
        // to SendEmailFragment; an instance of the wrong type makes the cast throw
        // ClassCastException.
        switch (switchId) {
            case 0:
                ((ChannelListFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
            case 1:
                ((FavoriteFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
            default:
                ((SendEmailFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
        }
    }
}
