package com.valnovo.zzgfamily.activity;


/**
 * The main screen's start: version check (which starts the download thread), the start intent and
 * log-in state (which opens the first tab), then the adverts, the default page, the float adverts
 * and the face picture.
 */
final class MainStartupTask implements Runnable {
    private final MainActivity activity;

    MainStartupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.checkVersion(activity);
        MainActivity.handleStartIntent(activity);
        MainActivity.loadAdvertImages(activity);
        MainActivity.loadDefaultShowPage(activity);
        MainActivity.resetFloatAdvertDailyState(activity);
        MainActivity.loadFloatAdverts(activity);
        MainActivity.loadFaceImage(activity);
    }
}
