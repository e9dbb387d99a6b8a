/*
 * Injects one of three channel or account fragments with a view-model factory from the
 * main-activity subcomponent, choosing the fragment type by the switch id fixed at construction.
 */
package app.di;

import app.account2.DeleteAccountFragment;
import app.account2.ResetPasswordFragment;
import app.channel.ChannelDetailFragment;
import app.injection.SubcomponentBuilder;

public final class MemberInjectorB implements SubcomponentBuilder {
    public final int switchId;
    public final MainActivitySubcomponentImpl componentImpl;

    public MemberInjectorB(
            MainActivitySubcomponentImpl componentImpl,
            int switchId) {
        this.switchId = switchId;
        this.componentImpl = componentImpl;
    }

    @Override
    public void inject(Object instance) {
        // Id 0 means ChannelDetailFragment, id 1 means DeleteAccountFragment, and any other value
        // falls to ResetPasswordFragment; an instance of the wrong type makes the cast throw
        // ClassCastException.
        switch (switchId) {
            case 0:
                ((ChannelDetailFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
            case 1:
                ((DeleteAccountFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
            default:
                ((ResetPasswordFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
        }
    }
}
