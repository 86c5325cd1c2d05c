// Stand-in for the PDF view library's page-change listener (com.joanzapata.pdfview.listener.OnPageChangeListener):
// told the page shown (from 1) and the page count.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
