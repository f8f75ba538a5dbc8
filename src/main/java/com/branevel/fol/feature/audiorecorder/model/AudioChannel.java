/*
 * Maps each recording channel choice to the AudioFormat input channel mask used for capture.
 */
package com.branevel.fol.feature.audiorecorder.model;

import android.media.AudioFormat;

  public enum AudioChannel
  {
    STEREO, MONO;


    public int getChannel() {

      switch(this) {
        case STEREO:
          return AudioFormat.CHANNEL_IN_STEREO;
        case MONO:
          return AudioFormat.CHANNEL_IN_MONO;
        // Falls back to the stereo mask.
        default:
          return AudioFormat.CHANNEL_IN_STEREO;


      }
    }
  }
