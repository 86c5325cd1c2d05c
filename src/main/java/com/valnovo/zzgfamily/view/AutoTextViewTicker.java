/*
 * Advances an AutoTextView by one notice each run. It calls next(), shows the HTML title at
 * currentIndex, and records that index as position. It then steps currentIndex forward, wrapping
 * to 0 at itemCount, and calls initScroll().
 */
package com.valnovo.zzgfamily.view;

final class AutoTextViewTicker implements Runnable {

    private AutoTextView textView;

    AutoTextViewTicker(AutoTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        textView.next();
        textView.setText(textView.notices.get(textView.currentIndex).getHtmlTitle());
        textView.position = textView.currentIndex;
        textView.currentIndex++;
        if (textView.currentIndex == textView.itemCount) {
            textView.currentIndex = 0;
        }
        textView.initScroll();
    }

}
