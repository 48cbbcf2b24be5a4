/*
 * Shows one web page in a WebView with a toolbar, a progress bar and an optional share action.
 * Callers start it through open, which puts the URL and two flags into the intent and expects a
 * result. onCreate reads them back and wires ZentabexWebViewClient for navigation and titles. It
 * registers ZentabexJSInterface under the JavaScript name "DApp" and then loads the URL. Back
 * presses walk the WebView history unless dont_trigger_back is set, and onDestroy clears the
 * references both helpers hold.
 */
package lv.zentabex.app.sections.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.text.TextUtils;

import timber.log.Timber;

public class WebViewActivity extends BaseActivity {
    private WebView webView;
    private ZentabexWebViewClient webViewClient;
    private ZentabexJSInterface jsInterface;
    /**
     * When true, the back key skips WebView history and falls through to the default handling.
     */
    private boolean dontTriggerBack = false;
    private ProgressBar progressBar;
    /**
     * Filled from the can_share extra; decides whether the share menu is inflated.
     */
    private boolean canShare = true;

    public static void open(Activity activity, int requestCode, boolean canShare, boolean dontTriggerBack, String url) {
        Intent i = new Intent(activity, WebViewActivity.class);
        i.putExtra("can_share", canShare);
        i.putExtra("dont_trigger_back", dontTriggerBack);
        i.putExtra("url", url);
        activity.startActivityForResult(i, requestCode);
    }

    public static void open(Activity activity, int requestCode, String url) {
        // Shortcut with sharing off and history-back disabled, so back leaves the screen at once.
        open(activity, requestCode, false, true, url);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsHelper.setNavLevel("WebViewActivity");

        setContentView(R.layout.activity_webview);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setBuiltInZoomControls(true);
        // Initial scale 1 together with overview mode and a wide viewport opens the page zoomed
        // out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        ProgressBar tokenProgress = (ProgressBar) findViewById(R.id.token_progress);
        // A missing extra defaults to true, but both open overloads always put it.
        canShare = getIntent().getBooleanExtra("can_share", true);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.webview_loading);
        }

        // Requests removal of all stored cookies; the empty callback ignores whether any were
        // removed.
        CookieManager.getInstance().removeAllCookies(b -> {
        });

        webViewClient = new ZentabexWebViewClient(getSupportActionBar(), progressBar);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Reports up to 10 leave the bar in the mode the layout gave it; above that it
                // becomes determinate out of 100, so a report of 40 fills it to 40%.
                if (progress > 10) {
                    progressBar.setMax(100);
                    progressBar.setIndeterminate(false);
                }
                progressBar.setProgress(progress);
            }
        });
        jsInterface = new ZentabexJSInterface(this, webViewClient);
        // Page scripts reach the interface's annotated methods as window.DApp; JavaScript is
        // enabled right after.
        webView.addJavascriptInterface(jsInterface, "DApp");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        Intent intent = getIntent();
        dontTriggerBack = intent.getBooleanExtra("dont_trigger_back", false);
        tokenProgress.setVisibility(View.GONE);
        webView.loadUrl(intent.getStringExtra("url"));
        Timber.d("WebView! " + intent.getStringExtra("url"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (canShare) {
            getMenuInflater().inflate(R.menu.webview, menu);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the back-references held by client and interface, so later calls from the page no
        // longer reach this activity.
        webViewClient.destroy();
        jsInterface.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the WebView has history to return to; otherwise the
        // activity handles it as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack() && !dontTriggerBack) {
            webView.goBack();
            try {
                // The catch covers a missing action bar.
                getSupportActionBar().setTitle(webView.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Reports RESULT_OK to the caller, the same result closeWindow sets from
                // JavaScript.
                setResult(RESULT_OK);
                supportFinishAfterTransition();
                return true;
            }
            case R.id.action_webview_share: {
                // Shares the current page title and URL as text.
                TextUtils.shareText(this, webView.getTitle(), webView.getUrl());
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
