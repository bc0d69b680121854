/*
 * Contract for screens: supply a layout resource id and set up their views.
 */
package com.tallavel.whitenoise.base;

import android.os.Bundle;

public interface IAppView {

    int getLayoutResID();

    void initViews(Bundle savedInstanceState);

}
