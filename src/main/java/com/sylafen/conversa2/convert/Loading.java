/*
 * Displays the activity_loading layout and nothing more; it holds no state, logic or navigation of
 * its own.
 */
package com.sylafen.conversa2.convert;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylafen.conversa2.R;

public class Loading extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
    }
}
