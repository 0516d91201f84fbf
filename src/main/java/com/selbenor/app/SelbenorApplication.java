/*
 * Holds the app container lazily: the initializer receives this application and runs on the first
 * getValue, which MainActivity.getAppContainer triggers.
 */
package com.selbenor.app;

import android.app.Application;

import unnamed.ApplicationLambda;
import unnamed.LazyHolder;

public final class SelbenorApplication extends Application {
    public static final int $stable = 0;
    public final LazyHolder container;

    public SelbenorApplication() {
        ApplicationLambda initializer = new ApplicationLambda(this, (byte) 23);
        this.container = new LazyHolder(initializer);
    }
}
