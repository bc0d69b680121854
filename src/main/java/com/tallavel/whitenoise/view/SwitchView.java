/*
 * Plain View subclass with only the XML-inflation constructor; it adds no drawing or state of its
 * own.
 */
package com.tallavel.whitenoise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
