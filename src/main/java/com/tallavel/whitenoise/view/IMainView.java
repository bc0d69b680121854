/*
 * View contract for the main screen: switching play/pause state, closing the drawer, adding level
 * switches and showing snackbar messages.
 */
package com.tallavel.whitenoise.view;

import android.support.annotation.StringRes;

import com.tallavel.whitenoise.base.IAppView;

public interface IMainView extends IAppView{
    void switch2PlayState();

    void switch2PauseState();

    void closeDrawer();

    void addLevel(SwitchView switchView);

    void showSnackBarMsg(@StringRes int msgResId);
}
