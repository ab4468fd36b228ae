package com.ralterix.smoothieapp;

import android.app.Application;

import c.e.k;
import c.e.v;
import c.f.a.b_2;
import c.f.a.f;

/**
 * Runs once per process start, before any activity or service is created.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Configure the analytics builder, then start it with the API key
        b_2.a_2 builder = new b_2.a_2();
        builder.c(false);
        builder.b(true);
        builder.d(true);
        builder.e(2);
        builder.f(f.a);
        builder.a(this, "YOUR_API_KEY");
        k.m(true);

        k.b();
        k.n(true);
        k.a(v.APP_EVENTS);
    }
}
