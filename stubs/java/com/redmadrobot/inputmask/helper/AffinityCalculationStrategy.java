// Stand-in for the input-mask library's AffinityCalculationStrategy (com.redmadrobot.inputmask.helper), which is
// not served here: how the listener ranks its formats against the typed text.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    /**
     * The whole text counts: each character a format takes scores one, each one it cannot place costs one.
     */
    WHOLE_STRING
}
