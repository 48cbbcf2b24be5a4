/*
 * Maps a page of Item posts between JSON and fields, with fullPg and pg alongside. init checks
 * "_t", reads fullPg and pg, then constructs one Item per element of "posts". toJSON writes _t,
 * fullPg, pg and an array built from each Item's toJSON.
 */
package lv.zentabex.api.say.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Posts extends ApiStruct
{

    public Boolean fullPg;
    public Integer pg;
    public List<Item> posts = new ArrayList<>();
    public boolean noCheck = false;

    public Posts()
    {
        this._T = 476;
        this._CL = "Say__Posts";
    }

    public Posts(JSONObject data, boolean noCheck) throws Exception
    {
        this._T = 476;
        this._CL = "Say__Posts";
        this.noCheck = noCheck;
        init(data);
    }

    public Posts(JSONObject data) throws Exception
    {
        this._T = 476;
        this._CL = "Say__Posts";
        init(data);
    }

    public static Posts cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 476) {
                return null;
            }
            return new Posts(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        if (noCheck == false && data.has("_t") && data.optInt("_t") != this._T)
        {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // Null when missing or JSON null, unlike pg, which optInt turns into 0.
        this.fullPg = (data.isNull("fullPg") ? null : data.optBoolean("fullPg"));
        this.pg = data.optInt("pg");
        if (data.has("posts") && !data.isNull("posts")) {
            JSONArray postsArray = data.optJSONArray("posts");
            for (int i = 0; i < postsArray.length(); i++) {
                // Items are appended, so calling init again on the same object adds to the list
                // instead of replacing it.
                this.posts.add(new Item(postsArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("fullPg", this.fullPg);
        json.put("pg", this.pg);
        // posts is always written as an array, which is empty when the list is empty.
        JSONArray posts = new JSONArray();
        for (Item Element: this.posts) {
            posts.put(Element.toJSON());
        }
        json.put("posts", posts);
        return json;
    }
}
