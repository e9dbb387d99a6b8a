/*
 * Declares the Dagger root component, a singleton-scoped graph built from Android support
 * injection, the application, activity and view-model modules, and two feature activity modules.
 * It is able to inject a QApplication.
 */
package com.dalratix.q.di.component;

import com.dalratix.q.QApplication;
import com.dalratix.q.channel.di.module.AddChannelActivityModule;
import com.dalratix.q.di.module.ActivityModule;
import com.dalratix.q.di.module.ApplicationModule;
import com.dalratix.q.di.module.ViewModelModule;
import com.dalratix.q.welcomepage.di.module.WelcomePageActivityModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                ApplicationModule.class,
                ActivityModule.class,
                ViewModelModule.class,
                AddChannelActivityModule.class,
                WelcomePageActivityModule.class,
        }
)
public interface ApplicationComponent extends AndroidInjector<QApplication> {

    @Component.Builder
    interface Builder {

        /**
         * The QApplication passed to the builder becomes a binding in the graph, so it must be
         * supplied before build().
         */
        @BindsInstance
        Builder application(QApplication application);
        ApplicationComponent build();
    }
}
