/*
 * Dagger module that serves the Application given to its constructor as the graph's Application
 * binding, always that same reference.
 */
package com.tallavel.whitenoise.injector.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }
}
