/*
 * Maps a JSON object with _t 1975 to a count, an optional Item post and a float price, and writes
 * it back. cast returns null for any other _t, while the constructors go through init and its type
 * check.
 */
package lv.zentabex.api.blogs.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfitPostsItem extends ApiStruct {
    public boolean noCheck = false;

    public Integer count;
    @Nullable
    public Item post;
    public Float price;

    public ProfitPostsItem() {
        this._T = 1975;
        this._CL = "Blogs__ProfitPostsItem";
    }

    public ProfitPostsItem(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1975;
        this._CL = "Blogs__ProfitPostsItem";
        this.noCheck = noCheck;
        init(json);
    }

    public ProfitPostsItem(JSONObject json) throws Exception {
        this._T = 1975;
        this._CL = "Blogs__ProfitPostsItem";
        init(json);
    }

    public static ProfitPostsItem cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1975) {
            return null;
        }

        return new ProfitPostsItem(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // optInt falls back to 0, so a missing count becomes 0 rather than null, and toJSON then
        // writes "count":0.
        this.count = json.optInt("count");

        if (json.has("post") && !json.isNull("post")) {
            this.post = new Item(json.optJSONObject("post"));
        }

        // optDouble with fallback 0 is narrowed to float: a missing price gives 0.0f, and 12.5
        // becomes 12.5f. Doubles that need more precision than a float lose it in the cast.
        this.price = (float)json.optDouble("price", 0);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("count", this.count);
        if (this.post != null) {
            obj.put("post", this.post.toJSON());
        } else {
            // post is null on this branch, and put with null removes the key, so the output has no
            // post entry.
            obj.put("post", this.post);
        }
        obj.put("price", this.price);

        return obj;
    }
}
