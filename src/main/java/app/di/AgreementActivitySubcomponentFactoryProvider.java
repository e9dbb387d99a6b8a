/*
 * Each get() returns a new AgreementActivitySubcomponentFactory wired to the parent component's
 * self reference, so no factory instance is reused across calls.
 */
package app.di;

import provider.InstanceProvider;

public final class AgreementActivitySubcomponentFactoryProvider implements InstanceProvider {
    public final ApplicationComponent parentComponent;

    public AgreementActivitySubcomponentFactoryProvider(
            ApplicationComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return new AgreementActivitySubcomponentFactory(parentComponent.self);
    }
}
