/*
 * Maps a JSON object with _t 1871 to a nullable count, a nullable fullPg flag and a list of Item,
 * and writes it back. cast returns null unless _t is present and equals 1871. The constructors run
 * init, which throws on a different _t unless noCheck is set. toJSON always emits _t and a posts
 * array.
 */
package lv.zentabex.api.blogs.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Posts extends ApiStruct {
    /**
     * init reads this flag, so it must be set before init runs; the two-argument constructor
     * assigns it first for that reason.
     */
    public boolean noCheck = false;

    @Nullable
    public Integer count;
    public List<Item> posts = new ArrayList<>();
    public Boolean fullPg;

    public Posts() {
        this._T = 1871;
        this._CL = "Blogs__Posts";
    }

    public Posts(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1871;
        this._CL = "Blogs__Posts";
        this.noCheck = noCheck;
        init(json);
    }

    public Posts(JSONObject json) throws Exception {
        this._T = 1871;
        this._CL = "Blogs__Posts";
        init(json);
    }

    public static Posts cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1871) {
            return null;
        }

        return new Posts(json);
    }

    /**
     * posts is appended to rather than replaced, so calling init twice on one instance keeps the
     * entries of both calls. A JSON object with no _t key passes the type check.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        // isNull is true both for a missing key and for JSON null, so {} and {"count":null} each
        // leave count null, while {"count":5} gives 5.
        if (json.isNull("count")) {
            this.count = null;
        } else {
            this.count = json.optInt("count");
        }

        if (!json.isNull("fullPg")) {
            this.fullPg = json.optBoolean("fullPg");
        } else {
            this.fullPg = null;
        }

        if (json.has("posts") && !json.isNull("posts")) {
            JSONArray postsList = json.optJSONArray("posts");
            for (int i = 0; i < postsList.length(); i++) {
                this.posts.add(new Item(postsList.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // JSONObject.put with a null value removes the key, so a null count or fullPg is left out
        // of the output instead of being written as JSON null.
        obj.put("count", this.count);
        obj.put("fullPg", this.fullPg);
        JSONArray postsList = new JSONArray();
        for (Item i : this.posts) {
            postsList.put(i.toJSON());
        }
        obj.put("posts", postsList);

        return obj;
    }
}
