/*
 * Maps each recording source choice to its MediaRecorder audio source constant.
 */
package com.branevel.fol.feature.audiorecorder.model;

import android.media.MediaRecorder;

public enum AudioSource {

  MIC, CAMCORDER;


  public int getSource()
  {

    switch (this) {
      case MIC:
        return MediaRecorder.AudioSource.MIC;
      case CAMCORDER:
        return MediaRecorder.AudioSource.CAMCORDER;
      default:
        // Falls back to the microphone.
        return MediaRecorder.AudioSource.MIC;

    }
  }
}
