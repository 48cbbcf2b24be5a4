/*
 * Converts a today block with an optional link, title and post between JSON and fields. The
 * constructors set the tag and label and call init, and cast accepts only tag 2632. init checks
 * "_t" unless noCheck is set, reads the strings and builds the post through Base.cast.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.today.posts.struct.Base;

import org.json.JSONException;
import org.json.JSONObject;

public class Today extends ApiStruct {

    @Nullable
    public String link;
    @Nullable
    public Base post;
    public String title;

    public boolean noCheck = false;

    public Today(){
        this._T = 2632;
        this._CL = "Calendar__Today";
    }

    public Today(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        this._T = 2632;
        this._CL = "Calendar__Today";
        this.noCheck = noCheck;

        init(obj);
    }

    public Today(@Nullable JSONObject obj) throws Exception {
        this._T = 2632;
        this._CL = "Calendar__Today";

        init(obj);
    }

    @Nullable
    public static Today cast(@Nullable JSONObject obj) throws Exception {
        Today res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2632) return null;
            res = new Today(obj);
        }

        return res;
    }

    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;

        // Only a present tag that differs from this object's throws; a missing one is accepted.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // Each field is set only for a present, non-null key, and the others keep their earlier
        // value.
        if (obj.has("link") && !obj.isNull("link")) this.link = obj.optString("link", null);
        // Base.cast's result is stored as it comes back, which may be null.
        if (obj.has("post") && !obj.isNull("post")) this.post = Base.cast(obj.optJSONObject("post"));
        if (obj.has("title") && !obj.isNull("title")) this.title = obj.optString("title", null);
    }

    @Override
    @NonNull
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);

        res.put("link", this.link);
        // A null post reaches put as null, which removes the key from the output.
        if (this.post == null) res.put("post", this.post);
        else res.put("post", this.post.toJSON());
        res.put("title", this.title);

        return res;
    }

}
