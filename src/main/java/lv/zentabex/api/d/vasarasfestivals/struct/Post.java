/*
 * Maps one post between JSON and public fields under type code 2134, nesting a Category and a
 * UserDefault that are read and written through their own constructors and toJSON. init, reached
 * from the JSON constructors and cast, keeps some fields nullable while others fall back to 0, and
 * toJSON omits whatever is null.
 */
package lv.zentabex.api.d.vasarasfestivals.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post struct description
 *
 * @var integer $categoryId Category ID for the post
 * @var integer $id Post ID
 * @var string $img
 * @var boolean $liked Whether post is liked
 * @var integer $likes
 * @var integer $mediaId
 * @var string $mediaUrl
 * @var boolean $self For current users own posts
 * @var integer $ts
 * @var integer $type Whether the post relates to images or videos -> 0 - videos, 1 - images
 * @var UserDefault $user
 */
public class Post extends ApiStruct {
    /**
     * Allowed values for type; only tooling checks them, not the running code.
     */
    @IntDef({
            TYPE_VIDEO,
            TYPE_IMAGE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;

    public boolean noCheck = false;
    /**
     * Filled only when the JSON carries a non-null "category"; otherwise left as it was.
     */
    @Nullable
    public Category category;
    @Nullable
    public Integer categoryId;
    @Nullable
    public Integer id;
    @Nullable
    public String img;
    public Boolean liked;
    public Integer likes;
    public Integer mediaId;
    @Nullable
    public String mediaUrl;
    public Boolean self;
    @Nullable
    public Integer ts;
    public Integer type;
    @Nullable
    public UserDefault user;

    public Post() {
        this._T = 2134;
        this._CL = "D\\Vasarasfestivals__Post";
    }

    public Post(JSONObject json) throws Exception {
        this._T = 2134;
        this._CL = "D\\Vasarasfestivals__Post";
        init(json);
    }

    public Post(JSONObject json, boolean noCheck) throws Exception {
        this._T = 2134;
        this._CL = "D\\Vasarasfestivals__Post";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Returns null for a null json, for json without "_t", and for a different "_t"; otherwise
     * parses with the check enabled.
     */
    public static Post cast(JSONObject json) throws Exception {
        Post obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2134)
                return null;
            obj = new Post(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // The nested Category runs its own "_t" check, so a "category" tagged with another type
        // code makes parsing of the whole Post throw.
        if (json.has("category") && !json.isNull("category")) {
            category = new Category(json.optJSONObject("category"));
        }
        // isNull is true both for a missing key and for JSON null, so either gives null here; any
        // other value goes through optInt, which yields 0 for a non-numeric string such as "abc".
        categoryId = json.isNull("categoryId") ? null : json.optInt("categoryId");
        id = json.isNull("id") ? null : json.optInt("id");
        if (json.has("img") && !json.isNull("img")) {
            img = json.optString("img", null);
        }
        // liked and self become null when absent or JSON null; otherwise optBoolean gives false
        // for anything it cannot read as a boolean.
        liked = json.isNull("liked") ? null : json.optBoolean("liked");
        // Unlike categoryId, likes, mediaId and type are never null once a non-null json is
        // parsed: a missing key gives 0.
        likes = json.optInt("likes");
        mediaId = json.optInt("mediaId");
        if (json.has("mediaUrl") && !json.isNull("mediaUrl")) {
            mediaUrl = json.optString("mediaUrl", null);
        }
        self = json.isNull("self") ? null : json.optBoolean("self");
        ts = json.isNull("ts") ? null : json.optInt("ts");
        type = json.optInt("type");
        if (json.has("user") && !json.isNull("user")) {
            user = new UserDefault(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null category is put as null, which removes the key, so it is absent from the output
        // rather than written as JSON null.
        if (category == null) {
            json.put("category", category);
        } else {
            json.put("category", category.toJSON());
        }
        json.put("categoryId", categoryId);
        json.put("id", id);
        json.put("img", img);
        json.put("liked", liked);
        json.put("likes", likes);
        json.put("mediaId", mediaId);
        json.put("mediaUrl", mediaUrl);
        json.put("self", self);
        json.put("ts", ts);
        json.put("type", type);
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}
