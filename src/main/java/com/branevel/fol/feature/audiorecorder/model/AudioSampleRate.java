/*
 * Sample rates the recorder can request, each holding its rate in hertz.
 */
package com.branevel.fol.feature.audiorecorder.model;

public enum AudioSampleRate {

  HZ_48000(48000);

  private final int mSampleRate;

  AudioSampleRate(int sampleRate) {
    mSampleRate = sampleRate;
  }

  public int getSampleRate() {
    return mSampleRate;
  }
}
