/*
 * Injects one of three account fragments with a view-model factory from the main-activity
 * subcomponent, choosing the fragment type by the switch id fixed at construction.
 */
package app.di;

import app.account2.ChangePasswordFragment;
import app.account2.ChangePasswordFragment2;
import app.account2.CreateAccountFragment;
import app.injection.SubcomponentBuilder;

public final class MemberInjectorA implements SubcomponentBuilder {
    public final int switchId;
    public final MainActivitySubcomponentImpl componentImpl;

    public MemberInjectorA(
            MainActivitySubcomponentImpl componentImpl,
            int switchId) {
        this.switchId = switchId;
        this.componentImpl = componentImpl;
    }

    @Override
    public void inject(Object instance) {
        // Id 0 means ChangePasswordFragment, id 1 means ChangePasswordFragment2, and any other
        // value falls to CreateAccountFragment; the instance has to match the id's type, or the
        // cast throws ClassCastException.
        switch (switchId) {
            case 0:
                ((ChangePasswordFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
            case 1:
                ((ChangePasswordFragment2) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
            default:
                ((CreateAccountFragment) instance).viewModelFactory = componentImpl.createViewModelFactory();
                return;
        }
    }
}
