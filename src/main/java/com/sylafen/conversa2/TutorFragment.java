/*
 * Shows a fixed help page in a WebView, with JavaScript and DOM storage on and caching off.
 * onCreateView applies the settings, attaches the inner client and only then starts the load. The
 * client keeps followed links inside the same WebView, and when a page finishes it hides the
 * progress bar and shows the WebView.
 */
package com.sylafen.conversa2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class TutorFragment extends Fragment {

    WebView webView;
    String urlweb;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutor, container, false);
        webView = view.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        // With LOAD_NO_CACHE the page is always fetched from the network, so edits to the page
        // show up on the next open.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setDomStorageEnabled(true);
        progressBar = view.findViewById(R.id.progress_bar);

        // The client is set before loadUrl so the first page's onPageFinished also reaches this
        // client.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://tutorial.example/faq.html");

        return view;


    }
    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        // Keeps navigation inside this WebView instead of opening a browser
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true cancels WebView's own handling, since view.loadUrl above has already
            // started the load.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs after every finished page, including linked ones; after the first page it
            // only re-applies the same visibility.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

}
