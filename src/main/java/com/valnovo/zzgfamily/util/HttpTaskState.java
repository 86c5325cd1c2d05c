/*
 * Mutable holder for one request's state: the options it was started with, the status code and
 * message of its result, a tag and a cancelled flag. It has only getters and setters and no
 * checks; statusCode starts at 0, the strings at null and cancelled at false until they are set.
 */
package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class HttpTaskState {
    private HttpJsonAsyncOptions options;
    private int statusCode;
    private String message;
    private String tag;
    private boolean cancelled = false;

    public final boolean isCancelled() {
        return cancelled;
    }

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public final HttpJsonAsyncOptions getOptions() {
        return this.options;
    }

    public final void setOptions(HttpJsonAsyncOptions options) {
        this.options = options;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
