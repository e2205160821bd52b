/*
 * Stand-in for the auto image slider's SliderAnimations (see SliderView).
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
