/*
 * Lowers the fragment's countdown by one step each time it runs: a task built with 100 calls
 * countdown(99).
 */
package com.valnovo.zzgfamily.activity.fragment;

final class CountdownTask implements Runnable {

    private UserRegisterFragment fragment;
    private int count;

    CountdownTask(UserRegisterFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public final void run() {
        fragment.countdown(count - 1);
    }

}
