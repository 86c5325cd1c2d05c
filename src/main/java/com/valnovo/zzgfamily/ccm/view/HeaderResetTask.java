/*
 * Timer task like HeaderCollapseTask, but its floor is PullDownView.access$3000() instead of 0. On
 * reaching the floor it calls access$2900() and then cancels itself. State flag 8 stops it early.
 */
package com.valnovo.zzgfamily.ccm.view;

import java.util.TimerTask;

final class HeaderResetTask extends TimerTask {

    private PullDownView pullDownView;

    HeaderResetTask(final PullDownView pullDownView) {
        this.pullDownView = pullDownView;
    }

    @Override
    public final void run() {
        if ((pullDownView.state & 8) == 8) {
            cancel();
        } else {
            pullDownView.headerHeight = pullDownView.headerHeight - 10;
            // With floor F and height F + 15, the runs give F + 5 and then F - 5, which is clamped
            // to F before the final message.
            if (pullDownView.headerHeight > PullDownView.access$3000()) {
                pullDownView.uiHandler.sendEmptyMessage(1);
            } else {
                pullDownView.headerHeight = PullDownView.access$3000();
                pullDownView.uiHandler.sendEmptyMessage(1);
                PullDownView.access$2900();
                cancel();
            }
        }
    }
}
