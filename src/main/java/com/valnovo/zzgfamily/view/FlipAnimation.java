/*
 * Animates an AutoTextView with a 3D flip about the horizontal axis. On each frame a Camera
 * rotates around X by an angle interpolated between fromDegrees and toDegrees, and shifts
 * vertically by up to half the view's height. With reverse set, the shift goes from minus
 * half-height to zero; without it, from zero to plus half-height. upward decides the sign of the
 * shift. The view's size is read in initialize, so the view must be laid out before the animation
 * starts.
 */
package com.valnovo.zzgfamily.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class FlipAnimation extends Animation {
	
	private AutoTextView view;
    private final float fromDegrees;
    private final float toDegrees;
    private final boolean reverse;
    private final boolean upward;

    private float centerY;
    private float centerX;

    private Camera camera;

	public FlipAnimation(AutoTextView autoTextView, float fromDegrees,float toDegrees, boolean reverse, boolean vertical) {
		this.view = autoTextView;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.reverse = reverse;
        this.upward = vertical;
	}
    
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        // Integer division happens before conversion to float; a 45px-tall view gives a centerY of
        // 22, not 22.5.
        this.centerY = view.getHeight()/2;
        this.centerX = view.getWidth()/2;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // Linear blend: going from 0 to 90 degrees, interpolatedTime 0.5 gives 45 degrees.
        float degrees = fromDegrees + ( toDegrees - fromDegrees) * interpolatedTime;
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;
        int direc;
        if (upward) {
        	direc = 1;
        } else {
        	direc = -1;
        }
        final Matrix matrix = t.getMatrix();

        // save and restore stop the translation and rotation from piling up across frames, because
        // the same Camera is reused for every frame.
        camera.save();
        if (reverse) {
        	camera.translate(0.0f, direc * centerY * (interpolatedTime - 1.0f), 0.0f);
		} else {
			camera.translate(0.0f, direc * centerY * (interpolatedTime), 0.0f);
		}
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Shifting before and after moves the pivot to the view's centre, so the flip turns about
        // the middle instead of the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

}
