/*
 * Checks MainActivity's bottom navigation. With nobody signed in it still builds two menu items
 * and the home fragment, but starts Login and finishes. Each tab selection puts a new fragment
 * instance in frame_layout, and a recreated activity keeps the tutorial tab both selected and on
 * screen.
 */
package com.sylafen.conversa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void startWithNobodySignedInShowsNavigationAndOpensLogin() {
        MainActivity main = launch(MainActivity.class);

        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        // Two items, whose ids home and tutorial are the ones the other tests select.
        assertEquals(2, navigation.getMenu().size());
        assertEquals(R.id.home, navigation.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment);
        assertEquals(Login.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void switchingTabsLoadsANewFragmentEachTime() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // Kept to show that returning to home builds a new fragment rather than reusing this one.
        Fragment firstHome = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        main.bottomNavigationView.setSelectedItemId(R.id.tutorial);
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof TutorFragment);

        main.bottomNavigationView.setSelectedItemId(R.id.home);
        idle();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(home instanceof HomeFragment);
        assertNotSame(firstHome, home);
    }

    @Test
    public void recreatedActivityKeepsTheTutorialTabOnScreen() throws Exception {
        signIn();
        // The controller is kept, unlike with launch(), because recreate() needs it to rebuild the
        // activity from its saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().bottomNavigationView.setSelectedItemId(R.id.tutorial);
        idle();

        // recreate() saves state, destroys and rebuilds the activity; both the selected tab and
        // its fragment must survive that.
        MainActivity main = controller.recreate().get();
        idle();
        assertEquals(R.id.tutorial, main.bottomNavigationView.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof TutorFragment);
    }
}
