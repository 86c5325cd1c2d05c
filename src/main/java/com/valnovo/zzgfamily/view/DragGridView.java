package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.Collections;
import java.util.List;

/**
 * A grid whose cells can be moved: a long press picks a cell up and lifting the finger over
 * another cell reports the move to the OnDragItemCallback. In delete mode (setDel) cells are not
 * picked up.
 */
public class DragGridView extends GridView {

    /** What a drag did. */
    public enum DragAction {
        /** The cell was put down on another one. */
        DRAG_DOWN
    }

    /** Told where a picked-up cell was put down. */
    public interface OnDragItemCallback {
        void onDrag(DragAction dragAction, int fromPosition, int toPosition);
    }

    private OnDragItemCallback dragCallback;
    private boolean del;
    private int dragPosition = INVALID_POSITION;
    private float downX;
    private float downY;

    {
        // The grid's item long press reaches performLongClick only through this listener.
        setOnItemLongClickListener((parent, view, position, id) -> performLongClick());
    }

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDragItemCallback(OnDragItemCallback callback) {
        this.dragCallback = callback;
    }

    /** Delete mode: taps remove cells and nothing is dragged. */
    public void setDel(boolean del) {
        this.del = del;
    }

    public boolean isDel() {
        return del;
    }

    /** Moves the item at from to to in the list the grid shows, and redraws the grid. */
    public void swapItemsAnim(List<?> items, int from, int to) {
        if (from < to) {
            Collections.rotate(items.subList(from, to + 1), -1);
        } else {
            Collections.rotate(items.subList(to, from + 1), 1);
        }
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragPosition != INVALID_POSITION) {
                    int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                    int from = dragPosition;
                    dragPosition = INVALID_POSITION;
                    if (to != INVALID_POSITION && to != from && dragCallback != null) {
                        dragCallback.onDrag(DragAction.DRAG_DOWN, from, to);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performLongClick() {
        if (!del) {
            dragPosition = pointToPosition((int) downX, (int) downY);
            if (dragPosition != INVALID_POSITION) {
                return true;
            }
        }
        return super.performLongClick();
    }
}
