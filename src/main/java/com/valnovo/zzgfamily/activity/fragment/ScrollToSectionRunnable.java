/*
 * Scrolls the fragment's scroll view to the section picked by the string scrollType. "1" and any
 * unknown value scroll to the top, and "2" to "5" scroll to the top edge of a particular row or
 * label.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class  ScrollToSectionRunnable implements Runnable
{
    private DatingInfoEditFragment fragment;
    
    ScrollToSectionRunnable(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        // scrollType must be non-null, because a switch on a null String throws
        // NullPointerException. getTop returns 0 before layout, so the target views must already
        // be laid out for the scroll to land on them.
        switch (this.fragment.scrollType) {
            case "1": {
                this.fragment.scrollView.scrollTo(0, 0);
                break;
            }
            case "2": {
                this.fragment.scrollView.scrollTo(0, this.fragment.selfIntroRow.getTop());
                break;
            }
            case "3": {
                this.fragment.scrollView.scrollTo(0, this.fragment.publicLabel.getTop());
                break;
            }
            case "4": {
                this.fragment.scrollView.scrollTo(0, this.fragment.interestRow.getTop());
                break;
            }
            case "5": {
                this.fragment.scrollView.scrollTo(0, this.fragment.titleLabel.getTop());
                break;
            }
            default: {
                this.fragment.scrollView.scrollTo(0, 0);
                break;
            }
        }
    }
}
