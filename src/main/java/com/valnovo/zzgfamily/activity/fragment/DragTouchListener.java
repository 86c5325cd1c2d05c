/*
 * Handles touches on the favorite button of ShopDetailFragment, keeping its drag state in that
 * fragment's lastX, lastY, downX, downY, lastMoveX and lastMoveY fields. ACTION_DOWN records the
 * start point. Each ACTION_MOVE shifts the view by the finger's movement and clamps it to
 * screenWidth by screenHeight. ACTION_UP treats a gesture that stayed within two pixels as a tap,
 * which flips isSaved, swaps the icon, adds or removes the favorite through ShopDetailActivity and
 * sets result code 1 with the new state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ShopDetailActivity;

/**
 * Lets the favorite button be dragged inside the screen; a tap without movement toggles the saved state.
 */
final class DragTouchListener implements View.OnTouchListener {
    private ShopDetailFragment fragment;

    DragTouchListener(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                this.fragment.lastX = (int) event.getRawX();
                this.fragment.lastY = (int) event.getRawY();
                this.fragment.downX = (int) event.getRawX();
                this.fragment.downY = (int) event.getRawY();
                this.fragment.lastMoveX = (int) event.getRawX();
                this.fragment.lastMoveY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is taken from the previous event, not from the down point, so each
                // move applies only the latest step.
                int i = (int) event.getRawX() - this.fragment.lastX;
                int j = (int) event.getRawY() - this.fragment.lastY;
                int k = v.getLeft() + i;
                int m = v.getBottom() + j;
                int n = v.getRight() + i;
                int i1 = v.getTop() + j;
                // Clamping keeps width and height unchanged: with width 100 and left 10, a step of
                // -30 gives left -20, reset to left 0 and right 100; with screenWidth 720 and
                // right 700, a step of +50 gives right 750, reset to 720 with left 620.
                if (k < 0) {
                    k = 0;
                    n = 0 + v.getWidth();
                }
                if (i1 < 0) {
                    i1 = 0;
                    m = 0 + v.getHeight();
                }
                if (n > this.fragment.screenWidth) {
                    n = this.fragment.screenWidth;
                    k = n - v.getWidth();
                }
                if (m > this.fragment.screenHeight) {
                    m = this.fragment.screenHeight;
                    i1 = m - v.getHeight();
                }
                v.layout(k, i1, n, m);
                this.fragment.lastX = (int) event.getRawX();
                this.fragment.lastY = (int) event.getRawY();
                this.fragment.lastMoveX = (int) event.getRawX();
                this.fragment.lastMoveY = (int) event.getRawY();
                v.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tap needs both axes under 2 pixels from the down point; a move of 1 in x and 1
                // in y still toggles, 2 in either does not.
                if ((Math.abs(this.fragment.lastMoveX - this.fragment.downX) >= 2) || (Math.abs(this.fragment.lastMoveY - this.fragment.downY) >= 2)) {
                    break;
                }
                if (this.fragment.isSaved) {
                    this.fragment.favoriteView.setImageResource(R.drawable.ic_action_favorite);
                    ((ShopDetailActivity) this.fragment.getActivity()).removeFavorite("", this.fragment.shopInfo.getShopInfoId().longValue());
                    this.fragment.isSaved = false;
                    Intent intent = new Intent();
                    intent.putExtra("isSave", this.fragment.isSaved);
                    intent.putExtra("type", "shop");
                    this.fragment.getActivity().setResult(1, intent);
                    break;
                }
                this.fragment.isSaved = true;
                Intent intent = new Intent();
                intent.putExtra("isSave", this.fragment.isSaved);
                intent.putExtra("type", "shop");
                this.fragment.getActivity().setResult(1, intent);
                ((ShopDetailActivity) this.fragment.getActivity()).addFavorite("", "", this.fragment.shopInfo.getShopInfoId().longValue());
                this.fragment.favoriteView.setImageResource(R.drawable.ic_important);
                break;
        }
        return true;
    }
}
