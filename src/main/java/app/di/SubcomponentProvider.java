/*
 * On each get call, builds a new MenuFragmentSubcomponentFactory from the main-activity
 * subcomponent's application component and self reference.
 */
package app.di;

import app.provider.Provider2;

public final class SubcomponentProvider implements Provider2 {
    public final MainActivitySubcomponentImpl componentImpl;

    public SubcomponentProvider(
            MainActivitySubcomponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        return new MenuFragmentSubcomponentFactory(componentImpl.appComponent, componentImpl.self);
    }
}
