/*
 * Creates a fresh AppStartActivitySubcomponentImpl, with a new AppStartActivityViewModelModule,
 * for each AppStartActivity passed to create; the activity itself is checked but not kept.
 */
package app.di;

import com.dalratix.q.AppStartActivity;
import com.dalratix.q.di.module.ActivityModule_ContributeAppStartActivity;
import com.dalratix.q.di.module.viewmodel.AppStartActivityViewModelModule;
import injector.SubcomponentBuilder;

import java.util.Objects;

public final class AppStartActivitySubcomponentFactory implements ActivityModule_ContributeAppStartActivity.AppStartActivitySubcomponent.Factory {
    public final ApplicationComponent parentComponent;

    public AppStartActivitySubcomponentFactory(
            ApplicationComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final SubcomponentBuilder create(Object activity) {
        // A non-AppStartActivity argument fails the cast with ClassCastException; null passes the
        // cast, and then requireNonNull throws NullPointerException.
        Objects.requireNonNull((AppStartActivity) activity);
        return new AppStartActivitySubcomponentImpl(parentComponent,
                new AppStartActivityViewModelModule());
    }
}
