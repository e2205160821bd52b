/*
 * Opens the tutorial tab and checks its web view: the FAQ page loads first with the progress bar
 * showing, the client keeps a tapped link in the same view, and a finished page hides the bar and
 * shows the view.
 */
package com.sylafen.conversa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;

public class TutorFragmentTest extends AppTestSupport {

    @Test
    public void tutorialLoadsTheFaqKeepsLinksInsideAndHidesTheProgressBar() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        main.bottomNavigationView.setSelectedItemId(R.id.tutorial);
        idle();
        TutorFragment tutor = (TutorFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        assertEquals("https://tutorial.example/faq.html", shadowOf(tutor.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, tutor.progressBar.getVisibility());
        WebViewClient client = shadowOf(tutor.webView).getWebViewClient();
        // true means the app takes the link itself, and the next assert shows it loads the link in
        // the same web view.
        assertTrue(client.shouldOverrideUrlLoading(tutor.webView, "https://tutorial.example/kirim-pulsa.html"));
        assertEquals("https://tutorial.example/kirim-pulsa.html", shadowOf(tutor.webView).getLastLoadedUrl());

        client.onPageFinished(tutor.webView, "https://tutorial.example/kirim-pulsa.html");
        assertEquals(View.GONE, tutor.progressBar.getVisibility());
        assertEquals(View.VISIBLE, tutor.webView.getVisibility());
    }
}
