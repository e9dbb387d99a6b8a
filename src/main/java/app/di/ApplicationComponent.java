/*
 * Builds the application-level object graph once from a module, a Seed and the QApplication, then
 * hands each activity class its injector factory. The constructor first creates the per-activity
 * factory objects, each holding this component. It then checks the application and chains the
 * module factories, each wrapped through Providers.provide: the API provider receives the Gson
 * provider and an OkHttp provider, which in turn wraps a log-interceptor provider. injectorMap
 * pairs five activity classes with those factories in a read-only map, and inject stores the
 * resulting SelectionCallback on the QApplication's component field.
 */
package app.di;

import com.dalratix.q.AgreementActivity;
import com.dalratix.q.AppStartActivity;
import com.dalratix.q.MainActivity;
import com.dalratix.q.QApplication;
import com.dalratix.q.channel.view.AddChannelActivity;
import com.dalratix.q.di.module.ApplicationModule;
import com.dalratix.q.di.module.ApplicationModule_ProvidesAppDatabaseFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesApplicationFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesContextFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesGsonFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesLogInterceptorFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesOkHttpFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesPreferenceRepositoryFactory;
import com.dalratix.q.di.module.ApplicationModule_ProvidesQApiFactory;
import com.dalratix.q.welcomepage.view.WelcomePageActivity;

import java.util.Collections;
import java.util.Map;

import app.base.Seed;
import app.callback.SelectionCallback;
import app.injection.SubcomponentBuilder;
import app.provider.Provider2;
import app.provider.Providers;
import app.util.IdSetMapper;
import app.viewmodel.Factory;

public final class ApplicationComponent implements SubcomponentBuilder {
    /**
     * Always equals this; it is set before every other field in the constructor.
     */
    public final ApplicationComponent self;
    public final Seed seed;
    public final AppStartActivitySubcomponentFactoryProvider appStartSubcomponentFactory;
    public final AgreementActivitySubcomponentFactoryProvider agreementSubcomponentFactory;
    public final ActivitySubcomponentProvider mainSubcomponentFactory;
    public final SwitchingProvider addChannelSubcomponentFactory;
    public final SwitchingProvider welcomePageSubcomponentFactory;
    public final app.auth.Factory applicationInstanceFactory;
    public final Provider2 applicationProvider;
    public final Provider2 preferenceRepositoryProvider;
    public final Provider2 gsonProvider;
    public final Provider2 qApiProvider;
    public final Provider2 contextProvider;
    public final Provider2 appDatabaseProvider;
    public final Factory inviteDialogViewModelProvider;
    public final Factory channelSettingsProvider;
    public final Factory qBoardsProvider;

    public ApplicationComponent(ApplicationModule module, Seed seed, QApplication application) {
        this.self = this;
        this.seed = seed;
        this.appStartSubcomponentFactory = new AppStartActivitySubcomponentFactoryProvider(this);
        this.agreementSubcomponentFactory = new AgreementActivitySubcomponentFactoryProvider(this);
        this.mainSubcomponentFactory = new ActivitySubcomponentProvider(this);
        // One SwitchingProvider class serves both the AddChannel and WelcomePage factories, and
        // the id 0 or 1 chosen here is the only thing telling them apart.
        this.addChannelSubcomponentFactory = new SwitchingProvider(this, 0);
        this.welcomePageSubcomponentFactory = new SwitchingProvider(this, 1);
        // The check comes before any module factory receives the application, so a null
        // application fails construction with a NullPointerException.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // This one factory feeds both the Application and the Context providers, so both are
        // derived from the same QApplication instance.
        this.applicationInstanceFactory = new app.auth.Factory(application, 3);
        this.applicationProvider = Providers.provide(ApplicationModule_ProvidesApplicationFactory.create(module, applicationInstanceFactory));
        this.preferenceRepositoryProvider = Providers.provide(ApplicationModule_ProvidesPreferenceRepositoryFactory.create(module));
        this.gsonProvider = Providers.provide(ApplicationModule_ProvidesGsonFactory.create(module));
        // Read from the inside out: the log-interceptor provider feeds the OkHttp provider, which
        // together with gsonProvider feeds the API provider; only the outer API provider is kept
        // as a field.
        this.qApiProvider = Providers.provide(ApplicationModule_ProvidesQApiFactory.create(module, gsonProvider, Providers.provide(ApplicationModule_ProvidesOkHttpFactory.create(module, Providers.provide(ApplicationModule_ProvidesLogInterceptorFactory.create(module))))));
        this.contextProvider = Providers.provide(ApplicationModule_ProvidesContextFactory.create(module, applicationInstanceFactory));
        // The database provider is built from contextProvider, so contextProvider has to be
        // assigned before this line, as it is above.
        this.appDatabaseProvider = Providers.provide(ApplicationModule_ProvidesAppDatabaseFactory.create(module, contextProvider));
        // The three view-model Factory fields share the same seed, context and API providers and
        // differ only by the trailing id 2, 0 or 1.
        this.inviteDialogViewModelProvider = new Factory(seed, contextProvider, qApiProvider, 2);
        this.channelSettingsProvider = new Factory(seed, contextProvider, qApiProvider, 0);
        this.qBoardsProvider = new Factory(seed, contextProvider, qApiProvider, 1);
    }

    @SuppressWarnings("unchecked")
    public SelectionCallback injectorMap() {
        // Sized for the five activity entries added below.
        Map injectorFactories = IdSetMapper.newMap(5);
        injectorFactories.put(AppStartActivity.class, appStartSubcomponentFactory);
        injectorFactories.put(AgreementActivity.class, agreementSubcomponentFactory);
        injectorFactories.put(MainActivity.class, mainSubcomponentFactory);
        injectorFactories.put(AddChannelActivity.class, addChannelSubcomponentFactory);
        injectorFactories.put(WelcomePageActivity.class, welcomePageSubcomponentFactory);
        // With five entries the map is never empty here, so the EMPTY_MAP branch is not taken, and
        // the read-only wrapper stops callers of the SelectionCallback from adding or removing
        // activity entries.
        Map classKeyedFactories = injectorFactories.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(injectorFactories);
        Map emptyMap = Collections.EMPTY_MAP;
        return new SelectionCallback(classKeyedFactories);
    }

    /**
     * The cast is unchecked, so any instance other than a QApplication throws ClassCastException,
     * and each call builds a fresh map and callback.
     */
    @Override
    public void inject(Object instance) {
        ((QApplication) instance).component = injectorMap();
    }
}
