/*
 * Runnable that has MainActivity cache a compressed copy of the given image file under the key
 * prefix + "_face".
 */
package com.valnovo.zzgfamily.activity;

import java.io.File;

final class FaceSaveTask implements Runnable{
    private File file;
    private String prefix;

    FaceSaveTask(File f, String p){
        this.file = f;
        this.prefix = p;
    }

    @Override
    public final void run() {
        MainActivity.cacheCompressedBitmap(file.getAbsolutePath(), prefix + "_face");
    }

}
