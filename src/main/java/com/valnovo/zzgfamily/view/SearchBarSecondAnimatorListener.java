package com.valnovo.zzgfamily.view;

/**
 * Keeps layout.secondRunning true between animator callback b and callback a.
 */
final class SearchBarSecondAnimatorListener extends com.nineoldandroids.a.b {

    private SearchBarLayout layout;

    SearchBarSecondAnimatorListener(SearchBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void a() {
        layout.secondRunning = false;
    }

    @Override
    public final void b() {
        layout.secondRunning = true;
    }
}
