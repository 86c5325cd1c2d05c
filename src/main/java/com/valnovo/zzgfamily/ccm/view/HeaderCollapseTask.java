/*
 * Timer task that shrinks PullDownView's headerHeight by 10 on each run and cancels itself at 0.
 * It only changes the field and posts message 1 to uiHandler; the resize happens where that
 * message is handled. State flag 8 stops it at once.
 */
package com.valnovo.zzgfamily.ccm.view;

import java.util.TimerTask;

final class HeaderCollapseTask extends TimerTask {

    private PullDownView pullDownView;

    HeaderCollapseTask(final PullDownView pullDownView) {
        this.pullDownView = pullDownView;
    }

    @Override
    public final void run() {
        if ((pullDownView.state & 8) == 8) {
            cancel();
        } else {
            // From 25, the runs give 15, then 5, then -5, which is clamped to 0 and sent once more
            // before cancelling.
            pullDownView.headerHeight = pullDownView.headerHeight - 10;
            if (pullDownView.headerHeight > 0) {
                pullDownView.uiHandler.sendEmptyMessage(1);
            } else {
                pullDownView.headerHeight = 0;
                pullDownView.uiHandler.sendEmptyMessage(1);
                cancel();
            }
        }
    }
}
