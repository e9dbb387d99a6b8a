/*
 * Each get() builds a new AppStartActivitySubcomponentFactory from the parent component's self
 * reference and returns it as Object, per the InstanceProvider signature.
 */
package app.di;

import provider.InstanceProvider;

public final class AppStartActivitySubcomponentFactoryProvider implements InstanceProvider {
    public final ApplicationComponent parentComponent;

    public AppStartActivitySubcomponentFactoryProvider(
            ApplicationComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return new AppStartActivitySubcomponentFactory(parentComponent.self);
    }
}
