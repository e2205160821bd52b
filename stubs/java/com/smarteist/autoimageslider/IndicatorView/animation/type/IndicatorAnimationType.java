/*
 * Stand-in for the auto image slider's IndicatorAnimationType (see SliderView).
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
