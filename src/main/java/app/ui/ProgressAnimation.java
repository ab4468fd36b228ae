/*
 * Animation that moves a ProgressBar between two values. On each frame applyTransformation passes
 * both end values and the interpolated time to StringUtils.mapRange and sets the bar to the
 * result.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import app.util.StringUtils;

public class ProgressAnimation extends Animation {
    public ProgressBar progressBar;
    public float fromProgress;
    public float toProgress;

    public ProgressAnimation(ProgressBar progressBar, float fromProgress, float toProgress) {
        this.progressBar = progressBar;
        this.fromProgress = fromProgress;
        this.toProgress = toProgress;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        float value = StringUtils.mapRange(toProgress, fromProgress, interpolatedTime, fromProgress);
        // The cast drops the fraction, so 42.9 shows as 42.
        progressBar.setProgress((int) (value));
    }
}
