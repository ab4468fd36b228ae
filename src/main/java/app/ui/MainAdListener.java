package app.ui;

import com.ralterix.smoothieapp.MainActivity;

/**
 * Every callback is empty, so registering this listener reacts to no ad events.
 */
public class MainAdListener extends c.g.b.c.a.c_2 {

    public MainAdListener(MainActivity activity) {
    }

    @Override
    public void T() {
    }

    @Override
    public void c(c.g.b.c.a.m loadAdError) {
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    @Override
    public void b() {
    }
}
