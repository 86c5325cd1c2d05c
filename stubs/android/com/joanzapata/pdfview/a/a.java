// Stand-in for the PDF view library's page-change listener, under the shrunk name the app implements
// (com.joanzapata.pdfview.a.a): told the page shown (from 1) and the page count.
package com.joanzapata.pdfview.a;

public interface a {

    void a(int page, int pageCount);
}
