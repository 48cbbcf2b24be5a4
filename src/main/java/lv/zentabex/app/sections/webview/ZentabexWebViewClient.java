/*
 * Drives page loading for the WebView: every navigation is offered to LinkProcessor first, and
 * page start and finish update the toolbar title and progress bar. Page start also hides the
 * floating button by broadcast. The current URL sits in a volatile field because
 * ZentabexJSInterface reads it on the thread JavaScript calls arrive on. The client also honours
 * the closed flag that interface sets. destroy drops the toolbar and progress bar, and each UI
 * update checks both for null.
 */
package lv.zentabex.app.sections.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.url.LinkProcessor;

public class ZentabexWebViewClient extends WebViewClient {
    private ProgressBar progressBar;
    private ActionBar actionBar;
    volatile String url;
    private boolean loading = true;
    boolean closed = false;

    public ZentabexWebViewClient(final ActionBar actionBar, final ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.actionBar = actionBar;
    }

    public void destroy(){
        actionBar = null;
        progressBar = null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request-based overload forwards to the string form so both paths share one rule.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // True means LinkProcessor handled the URL and the WebView does not load it; false lets
        // the page load.
        return LinkProcessor.process(view.getContext(), url);
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Recorded at start so getAuth sees the new URL before the page finishes.
        this.url = url;
        loading = false;
        if (actionBar != null) {
            actionBar.setTitle(R.string.webview_loading);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // paslēpjam FAB
        Intent intent = new Intent("lv.zentabex.app.rate.hide-fab");
        // Uses the application context rather than any view, so the broadcast still goes out after
        // destroy.
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        try {
            loading = true;
            super.onPageFinished(view, url);
            // After closeWindow the title and URL stay as they were; the URL is refreshed here
            // only while an action bar is attached.
            if (!closed) {
                if (actionBar != null) {
                    this.url = url;
                    actionBar.setTitle(view.getTitle());
                    // The subtitle shows only the host part of the URL, without path or query.
                    actionBar.setSubtitle(Uri.parse(url).getHost());
                }
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
