/*
 * Runnable that has the main activity show its next floating advert when run.
 */
package com.valnovo.zzgfamily.activity;

final class RefreshTask implements Runnable {
    private MainActivity activity;

    RefreshTask(MainActivity a){
        this.activity = a;
    }

    @Override
    public final void run() {
        MainActivity.showNextFloatAdvert(activity);
    }

}
