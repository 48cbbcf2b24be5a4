/*
 * Holds an optional params string and a nested Posts object read from a JSON object tagged with
 * "_t" 3622, and writes both back. Both fields are marked Nullable and stay null when their keys
 * are absent or JSON null. cast returns null unless the tag matches.
 */
package lv.zentabex.api.event.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPostsRe extends ApiStruct {

    @Nullable
    public String params;
    @Nullable
    public Posts posts;

    public boolean noCheck = false;

    public GetPostsRe() {
        this._T = 3622;
        this._CL = "Event__GetPostsRe";
    }

    public GetPostsRe(JSONObject obj, boolean noStrictTypes) throws Exception {
        this._T = 3622;
        this._CL = "Event__GetPostsRe";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public GetPostsRe(JSONObject obj) throws Exception {
        this._T = 3622;
        this._CL = "Event__GetPostsRe";
        this.init(obj);
    }

    public static GetPostsRe cast(JSONObject obj) throws Exception {
        GetPostsRe result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3622)
                result = new GetPostsRe(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // optString with a null default turns a non-string value into its text form. An absent key
        // leaves any earlier value untouched.
        if(obj.has("params") && !obj.isNull("params"))
            this.params = obj.optString("params", null);

        // Posts is built with its one-argument constructor, whatever this object's noCheck is.
        if(obj.has("posts") && !obj.isNull("posts"))
            this.posts = new Posts(obj.optJSONObject("posts"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // put with null removes the key, so a missing params or posts is left out rather than
        // written as JSON null.
        obj.put("params", this.params);
        if(this.posts == null)
            obj.put("posts", this.posts);
        else
            obj.put("posts", this.posts.toJSON());

        return obj;
    }
}
