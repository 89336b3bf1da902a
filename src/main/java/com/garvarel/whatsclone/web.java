/*
 * Shows the WhatsApp Web site inside a fragment: onCreateView inflates the layout and keeps its
 * WebView, and onResume configures that WebView and loads the site if it has no URL yet.
 */
package com.garvarel.whatsclone;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class web extends Fragment {

    /**
     * Set in onCreateView and used in onResume, so it is null until the view has been created.
     */
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_web, null,true);
        webView = (WebView) v.findViewById(R.id.webView1);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is loaded only once per WebView, so a resume keeps its in-page state;
        // webView is always set here because onCreateView runs first.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getUserAgentString();
        // A desktop browser user agent replaces the WebView's default one, so the site is asked
        // for its desktop page.
        String newUA= "Mozilla/5.0 (X11; U; Windows 10; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/51.0.2704.81";
        webView.getSettings().setUserAgentString(newUA);
        // With wide viewport off, the page is laid out to the WebView's own width.
        webView.getSettings().setUseWideViewPort(false);
        webView.setWebChromeClient(new WebChromeClient());
        if (webView.getUrl() == null) webView.loadUrl("https://web.whatsapp.com/");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
