/*
 * Maps switchingId to a new ProviderSwitch on each get(): 0 passes through as 0, and every other
 * value, such as 1 or -3, becomes 2, with the parent's self reference passed along.
 */
package app.di;

import provider.InstanceProvider;

public final class SwitchingProvider implements InstanceProvider {
    public final int switchingId;

    public final ApplicationComponent parentComponent;

    public SwitchingProvider(ApplicationComponent parentComponent, int switchingId) {
        this.switchingId = switchingId;
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        switch (switchingId) {
            case 0:
                return new ProviderSwitch(parentComponent.self, 0);
            default:
                return new ProviderSwitch(parentComponent.self, 2);
        }
    }
}
