/*
 * Singleton-scoped Dagger component built on AppModule; it declares no provision or injection
 * methods.
 */
package com.tallavel.whitenoise.injector.componet;

import com.tallavel.whitenoise.injector.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
}
