/*
 * Holds one poll answer: its caption, count, value and an optional Link. init reads the fields
 * from a JSON object. toJSON writes them back with the type tag. cast builds an Answer only from
 * JSON whose _t matches.
 */
package lv.zentabex.api.ads.poll.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Answer extends ApiStruct{
    public String caption;
    public Integer count;

    /**
     * @optional
     */
    @Nullable
    public Link link;

    public Integer value;

    /**
     * When true, init skips the type-tag comparison. Only the two-argument constructor sets it.
     */
    public boolean noCheck = false;


    public Answer(){
        _T = 2884;
        _CL = "Ads\\Poll__Answer";
    }

    public Answer(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2884;
        this._CL = "Ads\\Poll__Answer";
        this.noCheck = noCheck;
        init(json);
    }

    public Answer(JSONObject response) throws Exception {
        _T = 2884;
        _CL = "Ads\\Poll__Answer";
        init(response);
    }

    /**
     * Yields null for null input, a missing _t or a different _t. It never throws for a type
     * mismatch.
     */
    public static Answer cast(JSONObject json) throws Exception {
        return json != null && json.has("_t") && json.optInt("_t") == 2884
                ? new Answer(json)
                : null;
    }

    public void init(JSONObject response) throws Exception {
        if(response == null) return;
        // A response without _t passes this check. Only a present, different tag throws.
        if(!noCheck && response.has("_t") && response.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        if(response.has("caption") && response.isNull("caption") == false)
            caption = response.optString("caption", null);
        // optInt returns 0 when count is missing or not numeric, so after init count is never
        // null.
        count = response.optInt("count");
        if(response.has("link") && response.isNull("link") == false)
            link = new Link(response.optJSONObject("link"));
        value = response.optInt("value");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("caption", caption);
        json.put("count", count);
        // A null link goes through put(null), which removes the key, so the output has no link
        // field.
        if(link == null)
            json.put("link", link);
        else
            json.put("link", link.toJSON());
        json.put("value", value);
        return json;
    }

}
