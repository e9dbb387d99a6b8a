/*
 * Creates the injector for a MainActivity: create checks the instance, then builds a
 * MainActivitySubcomponentImpl from the application component plus new instances of the view-model
 * modules and binding modules.
 */
package app.di;

import com.dalratix.q.MainActivity;
import com.dalratix.q.di.module.ActivityModule_ContributeMainActivity;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.CameraFragmentViewModelModule;
import com.dalratix.q.di.module.viewmodel.MainActivityViewModelModule;
import com.dalratix.q.di.module.viewmodel.MenuViewModelModule;
import app.binding.BindingModule;
import app.injection.SubcomponentBuilder;

import java.util.Objects;

public final class MainActivitySubcomponentFactoryImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    public final ApplicationComponent component;

    public MainActivitySubcomponentFactoryImpl(
            ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public SubcomponentBuilder create(Object instance) {
        // A null or non-MainActivity instance fails here, before any module is constructed.
        Objects.requireNonNull((MainActivity) instance);
        // Each call builds new module instances, so no module state carries over between calls.
        return new MainActivitySubcomponentImpl(component, new AppStartActivityViewModelModule(), new MainActivityViewModelModule(), new MenuViewModelModule(), new CameraFragmentViewModelModule(), new BindingModule(), new BindingModule());
    }
}
