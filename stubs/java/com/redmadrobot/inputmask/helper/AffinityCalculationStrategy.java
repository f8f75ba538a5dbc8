// Stand-in for the input-mask library's AffinityCalculationStrategy (com.redmadrobot.inputmask.helper), which is
// not served here: the listener stand-in keeps to its primary format, so the strategy is only named.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    WHOLE_STRING
}
