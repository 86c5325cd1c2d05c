/*
 * Plain holder pairing an album folder's name with its photos.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.valnovo.zzgfamily.bean.PhotoBean;

import java.util.List;

final class AlbumFolder {
    String folderName;
    List<PhotoBean> photos;
}
