/*
 * Holds one poem: author, id, status, text and title, like and recommend counts, and several
 * Boolean flags. It converts to and from JSON. Other responses here build it from nested objects
 * through the one-argument constructor. init fills Booleans through isNull, Integers through
 * optInt and author through User.cast. toJSON writes every field back and nests the author's own
 * JSON.
 */
package lv.zentabex.api.d.dzejanosirds2017.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Poem item
 */
public class Item extends ApiStruct {

    /** user **/
    public User author;
    /**
     * canLike, canRecommend, liked and recommended become null when their key is absent or JSON
     * null, and false when the value is not a boolean.
     */
    public Boolean canLike;
    public Boolean canRecommend;
    /** item id **/
    public Integer id;
    /** item like status **/
    public Boolean liked;
    /** item likes count **/
    public Integer likes;
    public Boolean recommended;
    /**
     * id, likes, recommends and status come from optInt, so they read 0, not null, when their key
     * is missing. An Item built from null JSON keeps them null, because init returns before
     * reading anything.
     */
    public Integer recommends;
    public Integer status;
    public String text;
    /** title text **/
    @Nullable
    public String title;
    public boolean noCheck = false;

    public Item() {
        super();
        _T = 3565;
        _CL = "D\\Dzejanosirds2017__Item";
    }

    public Item(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3565;
        _CL = "D\\Dzejanosirds2017__Item";
        this.noCheck = noCheck;
        init(json);
    }

    public Item(JSONObject json) throws Exception {
        super();
        _T = 3565;
        _CL = "D\\Dzejanosirds2017__Item";
        init(json);
    }

    public static Item cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3565) {
            return null;
        } else {
            return new Item(json);
        }
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        // A missing "_t" passes this check; a non-numeric "_t" reads as 0 and so throws unless
        // noCheck is true.
        if(!noCheck &&  json.has("_t") && !(json.optInt("_t") == _T)) {
            throw new Exception("Undefined type " +_T +"; Check your API SDK version!!!");
        }

        // author
        if(json.has("author")) {
            if (!json.isNull("author")) {
                // author takes whatever User.cast returns for the nested object rather than a
                // constructed User.
                author = User.cast(json.optJSONObject("author"));
            }
        }
        // canLike
        canLike = json.isNull("canLike") ? null : json.optBoolean("canLike");
        // canRecommend
        canRecommend = json.isNull("canRecommend") ? null : json.optBoolean("canRecommend");
        // id
        id = json.optInt("id");
        // liked
        liked = json.isNull("liked") ? null : json.optBoolean("liked");
        // likes
        likes = json.optInt("likes");
        // recommended
        recommended = json.isNull("recommended") ? null : json.optBoolean("recommended");
        // recommends
        recommends = json.optInt("recommends");
        // status
        status = json.optInt("status");
        // text
        if(json.has("text")) {
            if (!json.isNull("text")) {
                // optString with a null fallback; a non-string value such as a number is stored in
                // its text form.
                text = json.optString("text", null);
            }
        }
        // title
        if(json.has("title")) {
            if (!json.isNull("title")) {
                title = json.optString("title", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null author is put as null, which removes the key. Any other null field below is
        // likewise left out of the output.
        if(author!=null) json.put("author", author.toJSON());
        else json.put("author", author);

        json.put("canLike", canLike);
        json.put("canRecommend", canRecommend);
        json.put("id", id);
        json.put("liked", liked);
        json.put("likes", likes);
        json.put("recommended", recommended);
        json.put("recommends", recommends);
        json.put("status", status);
        json.put("text", text);
        json.put("title", title);
        return json;
    }
}
