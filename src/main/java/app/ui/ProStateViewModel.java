package app.ui;

import b.q.w;

public class ProStateViewModel extends w {
    public b.q.p<Boolean> proState;

    /**
     * proState is created here, so it is never null after construction.
     */
    public ProStateViewModel() {
        proState = new b.q.p<>();
        proState.h(new Boolean(false));
    }
}
