/*
 * Holds a poll link with an optional title and a URL. It is built from JSON by init, written back
 * by toJSON and type-checked by cast. Question and Answer build their nested links through the
 * one-argument constructor, which keeps the tag check on.
 */
package lv.zentabex.api.ads.poll.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Link extends ApiStruct{

    /**
     * @optional
     */
    @Nullable
    public String title;

    public String url;

    public boolean noCheck = false;


    public Link(){
        _T = 2882;
        _CL = "Ads\\Poll__Link";
    }

    public Link(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2882;
        this._CL = "Ads\\Poll__Link";
        this.noCheck = noCheck;
        init(json);
    }

    public Link(JSONObject response) throws Exception {
        _T = 2882;
        _CL = "Ads\\Poll__Link";
        init(response);
    }

    /**
     * Matches only an exact _t of 2882. Any other object, or one without _t, gives null rather
     * than an exception.
     */
    public static Link cast(JSONObject json) throws Exception {
        return json != null && json.has("_t") && json.optInt("_t") == 2882
                ? new Link(json)
                : null;
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;
        // Throws only if _t is present and differs from 2882, unless noCheck is set.
        if(!noCheck && response.has("_t") && response.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // A missing or JSON-null title leaves the field as it was, null on a fresh object, instead
        // of the text "null".
        if(response.has("title") && response.isNull("title") == false)
            title = response.optString("title", null);
        if(response.has("url") && response.isNull("url") == false)
            url = response.optString("url", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Null title or url values are removed by put, so those keys are simply absent from the
        // output.
        json.put("title", title);
        json.put("url", url);
        return json;
    }

}
