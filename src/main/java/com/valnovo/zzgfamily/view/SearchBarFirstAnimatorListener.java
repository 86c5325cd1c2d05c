package com.valnovo.zzgfamily.view;

/**
 * Keeps layout.firstRunning true between animator callback b and callback a.
 */
final class SearchBarFirstAnimatorListener extends com.nineoldandroids.a.b {

    private SearchBarLayout layout;

    SearchBarFirstAnimatorListener(SearchBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void a() {
        layout.firstRunning = false;
    }

    @Override
    public final void b() {
        layout.firstRunning = true;
    }
}
