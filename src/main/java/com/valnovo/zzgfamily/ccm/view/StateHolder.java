/*
 * Mutable record of a timestamp, a point, an optional Integer tag and an int position, read and
 * written only through its accessors. Until set, point is (-1, -1), tag is null, position is -1
 * and timestamp is 0.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.graphics.PointF;

final class StateHolder {
    private long timestamp;
    private PointF point = new PointF(-1f, -1f);
    private Integer tag;
    private int position = -1;

    public final PointF getPoint() {
        return this.point;
    }

    /**
     * The passed object itself is kept, so later changes to it show through getPoint.
     */
    public final void setPoint(PointF point) {
        this.point = point;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final Integer getTag() {
        return this.tag;
    }

    public final void setTag(Integer tag) {
        this.tag = tag;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
