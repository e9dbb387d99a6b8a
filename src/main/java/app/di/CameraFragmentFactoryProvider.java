/*
 * On every get call, returns a new camera-fragment subcomponent factory built from the
 * main-activity subcomponent's application component and its self reference.
 */
package app.di;

import app.provider.Provider2;

public final class CameraFragmentFactoryProvider implements Provider2 {
    public final MainActivitySubcomponentImpl componentImpl;

    public CameraFragmentFactoryProvider(
            MainActivitySubcomponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public Object get() {
        return new CameraFragmentSubcomponentFactory(componentImpl.appComponent, componentImpl.self);
    }
}
