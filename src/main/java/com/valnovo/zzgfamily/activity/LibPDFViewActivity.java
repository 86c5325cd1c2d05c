package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.joanzapata.pdfview.PDFView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.io.File;

/**
 * Reads a downloaded e-book: the book comes as JSON under PDF_fileinfo_ebookStr, its file from
 * <external storage>/zzgzj/pdf/<link name>. Opening counts a click for the user on the server; on
 * leaving, the result is RESULT_OK and the "activity.LibPDFViewActivity" broadcast tells the
 * library screens to reload.
 */
public class LibPDFViewActivity extends BaseActivity implements com.joanzapata.pdfview.listener.OnPageChangeListener {

    PDFView pdfView;
    private String bookName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        pdfView = (PDFView) findViewById(R.id.pdf_view);
        BkEbook ebook = JSON.parseObject(getIntent().getStringExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr"), BkEbook.class);
        bookName = ebook.getBookname() != null ? ebook.getBookname() : "";
        setTitle(bookName);
        // Reading records carry the link name themselves; catalogue books carry their files.
        String linkName = ebook.geteBookFileList() != null && ebook.geteBookFileList().size() > 0
                ? ebook.geteBookFileList().get(0).getLinkname() : ebook.getLinkName();
        File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj"
                + File.separator + "pdf" + File.separator + linkName);
        if (!file.exists()) {
            Toast.makeText(this, linkName + "不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        pdfView.fromFile(file).defaultPage(1).onPageChange(this).load();
        new HttpJsonRequestBuilder(this).setUrl(com.valnovo.zzgfamily.bean.Urls.updateEbookClickNum.getValue())
                .usePost().addParam("bookId", ebook.getBkEbookId() != null ? ebook.getBkEbookId() : ebook.getEbookId())
                .setToken(AppHelper.getToken(this)).execute();
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
        setTitle(bookName + "    " + page + "/" + pageCount);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        sendBroadcast(new Intent("activity.LibPDFViewActivity"));
        super.finish();
    }
}
