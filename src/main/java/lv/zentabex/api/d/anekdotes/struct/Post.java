/*
 * Maps one post between JSON and typed fields, including a nested user built as UserDefault. Input
 * flows through cast or a constructor into init, which validates the "_t" tag and copies each
 * value. toJSON rebuilds the object with the tag and uses the user's own toJSON output.
 */
package lv.zentabex.api.d.anekdotes.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Post extends ApiStruct {

    public boolean noCheck = false;
    public Integer galleryId;
    @Nullable
    public Integer id;
    @Nullable
    public String imgUrl;
    @Nullable
    public Boolean liked;
    @Nullable
    public Integer likes;
    @Nullable
    public Boolean self;
    @Nullable
    public UserDefault user;

    public Post() {
        _T = 2233;
        _CL = "D\\Anekdotes__Post";
    }

    public Post(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 2233;
        _CL = "D\\Anekdotes__Post";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public Post(JSONObject jsonObject) throws Exception {
        _T = 2233;
        _CL = "D\\Anekdotes__Post";
        init(jsonObject);
    }

    /**
     * Null input or input without "_t" yields null, as does any tag other than 2233.
     */
    public static Post cast(JSONObject jsonObject) throws Exception {
        Post mock = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if ( jsonObject.optInt( "_t" ) == 2233 ) {
                mock = new Post(jsonObject);
            } else {
                return null;
            }
        }
        return mock;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        // A present "_t" that differs from _T throws unless noCheck was set through the
        // two-argument constructor. An absent "_t" passes.
        if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 when "galleryId" is missing or null, so init never leaves this field
        // null, although it is not marked @Nullable.
        galleryId = jsonObject.optInt("galleryId");
        id = jsonObject.isNull("id") ? null : jsonObject.optInt("id");
        // When "imgUrl" or "user" is absent or null, the field keeps its prior value instead of
        // being cleared. On a fresh instance that value is null.
        if (jsonObject.has("imgUrl") && !jsonObject.isNull("imgUrl")) {
            imgUrl = jsonObject.optString("imgUrl", null);
        }
        liked = jsonObject.isNull("liked") ? null : jsonObject.optBoolean("liked");
        likes = jsonObject.isNull("likes") ? null : jsonObject.optInt("likes");
        self = jsonObject.isNull("self") ? null : jsonObject.optBoolean("self");
        if (jsonObject.has("user") && !jsonObject.isNull("user")) {
            user = new UserDefault(jsonObject.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T );
        jsonObject.put("galleryId", galleryId);
        // Null values are handed to put, and org.json drops the key for them, so unset fields are
        // omitted from the output rather than written as null.
        jsonObject.put("id", id);
        jsonObject.put("imgUrl", imgUrl);
        jsonObject.put("liked", liked);
        jsonObject.put("likes", likes);
        jsonObject.put("self", self);
        // A null user is passed straight to put, which removes the key. Otherwise the nested
        // object is serialized through its own toJSON.
        if (user == null) jsonObject.put("user", user); else jsonObject.put("user", user.toJSON());
        return jsonObject;
    }
}
