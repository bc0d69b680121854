/*
 * BaseActivity calls initializeInjector right after setContentView, before any presenter hook.
 */
package com.tallavel.whitenoise.injector.interfaces;

/**
 * Implemented by what builds or joins the Dagger graph.
 */
public interface IConfigInjector {

    void initializeInjector();

}
