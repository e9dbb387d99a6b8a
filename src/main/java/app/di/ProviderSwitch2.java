/*
 * Supplies SwitchingFactory instances for the main-activity subcomponent, creating a new one on
 * each get call and passing on the subcomponent's application component and self reference.
 */
package app.di;

import app.provider.Provider2;

public final class ProviderSwitch2 implements Provider2 {
    public final int switchId;
    public final MainActivitySubcomponentImpl componentImpl;

    public ProviderSwitch2(
            MainActivitySubcomponentImpl componentImpl,
            int switchId) {
        this.switchId = switchId;
        this.componentImpl = componentImpl;
    }

    // Maps each provider id to the matching SwitchingFactory id.
    @Override
    public Object get() {
        // The two id sets do not line up: provider id 0 yields SwitchingFactory id 10, which
        // SwitchingFactory handles in its default branch as SendEmailFragment, and provider id 9
        // yields id 0, which is ChangePasswordFragment.
        switch (switchId) {
            case 0:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 10);
            case 1:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 5);
            case 2:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 2);
            case 3:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 3);
            case 4:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 1);
            case 5:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 6);
            case 6:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 4);
            case 7:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 8);
            case 8:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 7);
            case 9:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 0);
            // Any id above 9, or a negative one, yields SwitchingFactory id 9, which is
            // ResetPasswordFragment.
            default:
                return new SwitchingFactory(componentImpl.appComponent, componentImpl.self, 9);
        }
    }
}
