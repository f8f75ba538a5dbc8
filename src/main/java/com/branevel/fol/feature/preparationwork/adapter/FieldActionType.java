package com.branevel.fol.feature.preparationwork.adapter;

/**
 * What a field row asks its screen to do.
 */
public enum FieldActionType {
    TAKE_PHOTO, TAKE_VIDEO, PLAY_VIDEO, TAKE_AUDIO, PLAY_AUDIO, ADD_SIGN, SCAN_QR, REMOVE
}
