/*
 * Injects either ChannelDetailFragment2 or LoginFragment with a view-model factory from the
 * main-activity subcomponent, chosen by the switch id fixed at construction.
 */
package app.di;

import app.account2.LoginFragment;
import app.channel.ChannelDetailFragment2;
import app.injection.SubcomponentBuilder;

public final class MemberInjectorD implements SubcomponentBuilder {
    public final int switchId;
    public final MainActivitySubcomponentImpl componentImpl;

    public MemberInjectorD(
            MainActivitySubcomponentImpl componentImpl,
            int switchId) {
        this.switchId = switchId;
        this.componentImpl = componentImpl;
    }

    @Override
    public void inject(Object instance) {
        // Id 0 means ChannelDetailFragment2, and every other value is treated as LoginFragment, so
        // a mismatched instance throws ClassCastException.
        switch (switchId) {
            case 0:
                ((ChannelDetailFragment2) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
            default:
                ((LoginFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
        }
    }
}
