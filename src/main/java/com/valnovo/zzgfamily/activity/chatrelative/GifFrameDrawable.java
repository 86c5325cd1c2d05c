/*
 * AnimationDrawable type whose run() GifTextView calls to advance frames.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.graphics.drawable.AnimationDrawable;

public final class GifFrameDrawable extends AnimationDrawable {
}
