/*
 * Turns each raw amplitude into one of four fixed visualizer levels and writes it to the first
 * slot of both the levels and ranges arrays. stop ends rendering and discards any exception it
 * raises.
 */
package com.branevel.fol.feature.audiorecorder;

import android.support.annotation.NonNull;

import com.cleveroad.audiovisualization.DbmHandler;

public class VisualizerHandler extends DbmHandler<Float> {
    @Override
    protected void onDataReceivedImpl(Float amp, int maxLevel, @NonNull float[] levels,
                                      @NonNull float[] ranges) {

        // The amplitude is scaled down by 100 and then stepped, for example 65 becomes 0.65 and
        // then 0.6, 50 becomes 0, and 80 becomes 1.
        Float amplitude = amp / 100f;

        if (amplitude <= 0.5) {
            amplitude = 0f;
        } else if (amplitude > 0.5 && amplitude <= 0.6) {
            amplitude = 0.2f;
        } else if (amplitude > 0.6 && amplitude <= 0.7) {
            amplitude = 0.6f;
        } else if (amplitude > 0.7) {
            amplitude = 1f;
        }

        // Only index 0 is written, and an empty array's exception is swallowed.
        try {
            levels[0] = amplitude;
            ranges[0] = amplitude;
        }catch (Exception ignored){}
    }



    public void stop(){
        try {
            this.calmDownAndStopRendering();
        }catch (Exception ignored){}
    }
}
