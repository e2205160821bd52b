package com.sylafen.conversa2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {
    String selectedFrame;
    BottomNavigationView bottomNavigationView;
    private BottomNavigationView.OnNavigationItemSelectedListener navListener =
            item -> {
                // An item id other than home or tutorial leaves fragment null.
                Fragment fragment = null;
                switch (item.getItemId()) {
                    case R.id.home:
                        fragment = new HomeFragment();
                        break;
                    case R.id.tutorial:
                        fragment = new TutorFragment();
                        break;
                }
                // Every selection builds a new fragment instance that replaces the one in
                // frame_layout, so the previous screen's state is not kept.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();


                // Returning true lets the tapped item show as selected.
                return true;
            };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView= findViewById(R.id.bottomNavigationView);
        // The listener is attached before the default selection below, so that selection runs it
        // and loads HomeFragment on start. A recreated activity keeps its restored tab and
        // fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(navListener);
        //set bottomnavigation default
        if (savedInstanceState == null)
            bottomNavigationView.setSelectedItemId(R.id.home);
    }

}
