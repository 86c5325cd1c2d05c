/*
 * Contract for a component that queries existing files and uploads chosen ones.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import java.io.File;

public interface IFilePicker {
    void query();
    void upload(File[] file);
}
