/*
 * Builds a request URL by appending app and apikey query parameters to a base URL, skipping each
 * one that is null or empty.
 */
package lv.zentabex.api;

import android.net.Uri;

public class URL {

    public static String get(String url, String app, String APIkey){
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if(app != null && app.length() > 0)
            builder.appendQueryParameter("app", app);

        if(APIkey != null && APIkey.length() > 0)
            builder.appendQueryParameter("apikey", APIkey);

        return builder.build().toString();
    }
}
