/*
 * Fixes one start-up order for every screen: the layout is set first so later hooks can find
 * views, the injector runs before any presenter work, and the presenter starts only after
 * initViews.
 */
package com.tallavel.whitenoise.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.lafonapps.common.Common;
import com.tallavel.whitenoise.injector.interfaces.IConfigInjector;

/**
 * Screen skeleton: sets the layout, then runs the injector, presenter and view hooks in order and
 * hands the banner slot to the ad library.
 */
public abstract class BaseActivity extends AppCompatActivity implements IAppView, IConfigInjector {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        initializeInjector();
        onCreateForPresenter(savedInstanceState);
        initViews(savedInstanceState);
        initPresenter();
        // Called last, after the views exist, so a subclass may return a container it looked up in
        // initViews.
        Common.showBanner(getBannerViewContainer());
    }

    protected abstract void onCreateForPresenter(Bundle savedInstanceState);

    protected abstract void initPresenter();

    protected abstract ViewGroup getBannerViewContainer();
}
