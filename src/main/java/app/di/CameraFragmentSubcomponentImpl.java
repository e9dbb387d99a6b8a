/*
 * Injects a CameraFragment by giving it a view-model factory created by the main-activity
 * subcomponent held here.
 */
package app.di;

import app.camera2.CameraFragment;
import com.dalratix.q.di.module.MainActivityModule_ContributeCameraFragment;

public final class CameraFragmentSubcomponentImpl implements MainActivityModule_ContributeCameraFragment.CameraFragmentSubcomponent {
    public final MainActivitySubcomponentImpl subcomponent;

    public CameraFragmentSubcomponentImpl(MainActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    /**
     * A new factory is requested from the subcomponent on every inject call.
     */
    @Override
    public void inject(Object instance) {
        ((CameraFragment) instance).viewModelFactory = subcomponent.createViewModelFactory();
    }
}
