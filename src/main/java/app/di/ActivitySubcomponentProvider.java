/*
 * Hands out a new MainActivitySubcomponentFactoryImpl on every get(), built from the parent
 * component's self reference; nothing is cached between calls.
 */
package app.di;

import provider.InstanceProvider;

public final class ActivitySubcomponentProvider implements InstanceProvider {
    public final ApplicationComponent parentComponent;

    public ActivitySubcomponentProvider(
            ApplicationComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return new MainActivitySubcomponentFactoryImpl(parentComponent.self);
    }
}
