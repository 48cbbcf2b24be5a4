/*
 * Exposes methods to JavaScript in the hosted page: reading app credentials, closing the screen,
 * opening links, refreshing badge counts and driving a floating button through local broadcasts.
 * It shares state with ZentabexWebViewClient, reading the client's current url to decide whether
 * to hand out credentials and setting its closed flag before finishing. After destroy clears both
 * references, openExternalUrl and openUrl return false and addButton and tapAddButton send
 * nothing. getAuth and closeWindow end in their catch blocks.
 */
package lv.zentabex.app.sections.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.api.mobile.Counts;
import lv.zentabex.app.App;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.services.entities.events.RefreshCountsEvent;
import lv.zentabex.app.utils.url.LinkProcessor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

public class ZentabexJSInterface {

    private ZentabexWebViewClient webViewClient;
    private FragmentActivity activity;

    public ZentabexJSInterface(final FragmentActivity activity, final ZentabexWebViewClient webViewClient){
        this.webViewClient=webViewClient;
        this.activity=activity;
    }

    @JavascriptInterface
    public String getAuth(){
        try {
            // Credentials go out only when the page last recorded by the client passes
            // LinkProcessor.isZentabex; any other page or an error yields an empty string.
            if(LinkProcessor.isZentabex(Uri.parse(webViewClient.url))) {
                return new JSONObject().put("isWebView", true).put("app", "YOUR_APP_ID").put("apikey", App.API_KEY).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @JavascriptInterface
    public String closeWindow(){
        try {
            // Set first so onPageFinished stops updating the title while the activity finishes.
            webViewClient.closed = true;
            activity.setResult(Activity.RESULT_OK);
            activity.supportFinishAfterTransition();
            Timber.d("Close window");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public boolean openExternalUrl(String url){
        Intent i;
        i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final FragmentActivity current = activity;
        // Null after destroy, in which case false tells the page nothing was opened.
        if (current == null) {
            return false;
        }
        current.startActivity(i);
        return true;
    }

    @JavascriptInterface
    public boolean openUrl(String url){
        final FragmentActivity current = activity;
        if (current == null) {
            return false;
        }
        // Returns whatever LinkProcessor.process reports, the same routing the client applies to
        // in-page navigation.
        return LinkProcessor.process(current, url);
    }

    @JavascriptInterface
    public boolean updateBadges(){
        Counts c = new Counts();
        // On success the Counts result is posted as a RefreshCountsEvent on the default EventBus;
        // the method returns true whatever the outcome.
        c.setOnSuccessListener(result -> EventBus.getDefault().post(new RefreshCountsEvent(result)));
        App.getInstance().call(c);
        return true;
    }

    @JavascriptInterface
    public void addButton(final String type, final String callback, final String text, final Boolean enabled){
        try {
            // Only when hosted in MainActivity is the show-fab broadcast sent with text, type,
            // callback name and enabled flag; in any other host the call does nothing.
            if (activity instanceof MainActivity) {
                Intent intent = new Intent("lv.zentabex.app.rate.show-fab");
                intent.putExtra("text", text);
                intent.putExtra("type", type);
                intent.putExtra("webViewCallback", callback);
                intent.putExtra("enabled", enabled);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void tapAddButton(final int category, final String callback){
        // Unlike addButton, this broadcast goes out from any host activity that is still attached.
        Intent intent = new Intent("lv.zentabex.app.rate.mypics.pick-from-device");
        intent.putExtra("category", category);
        intent.putExtra("callback", callback);
        final FragmentActivity current = activity;
        if (current == null) {
            return;
        }
        LocalBroadcastManager.getInstance(current).sendBroadcast(intent);
    }

    /**
     * Called from WebViewActivity.onDestroy.
     */
    public void destroy(){
        webViewClient=null;
        activity=null;
    }
}
