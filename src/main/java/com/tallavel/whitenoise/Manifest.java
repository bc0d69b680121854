/*
 * Declares the custom permission name string used for push messages.
 */
package com.tallavel.whitenoise;

public final class Manifest {
    public static final class permission {
        /**
         推送自定义权限
        */
        public static final String C2D_MESSAGE = "com.tallavel.whitenoise.permission.C2D_MESSAGE";
    }
}
