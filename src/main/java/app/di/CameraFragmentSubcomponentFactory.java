/*
 * Turns a CameraFragment into its injector: create checks the instance and returns a
 * CameraFragmentSubcomponentImpl bound to the main-activity subcomponent passed in at
 * construction.
 */
package app.di;

import app.camera2.CameraFragment;
import com.dalratix.q.di.module.MainActivityModule_ContributeCameraFragment;
import app.injection.SubcomponentBuilder;

import java.util.Objects;

public final class CameraFragmentSubcomponentFactory implements MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory {
    public final MainActivitySubcomponentImpl componentImpl;

    public CameraFragmentSubcomponentFactory(
            ApplicationComponent appComponent,
            MainActivitySubcomponentImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override
    public SubcomponentBuilder create(Object instance) {
        // The cast rejects any non-CameraFragment with ClassCastException, and requireNonNull
        // rejects null, both before the injector is built.
        Objects.requireNonNull((CameraFragment) instance);
        return new CameraFragmentSubcomponentImpl(componentImpl);
    }
}
