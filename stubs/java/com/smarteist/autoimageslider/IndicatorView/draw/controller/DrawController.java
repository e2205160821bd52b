/*
 * Stand-in for the auto image slider's DrawController (see SliderView).
 */
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {
    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
