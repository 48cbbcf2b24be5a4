/*
 * Wraps a type-1574 response holding an optional params string and an optional Posts object from
 * the say package. Construction goes through cast or the constructors, all of which end in init
 * after _T and _CL are set. init fills each field only when its key holds a non-null value, which
 * is why both are marked @Nullable. toJSON writes "_t", params and the nested posts JSON.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPostsRe extends ApiStruct {

    public GetPostsRe() {
        _T = 1574;
        _CL = "Groups__GetPostsRe";
    }

    public GetPostsRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1574;
        _CL = "Groups__GetPostsRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetPostsRe(JSONObject src) throws Exception {
        _T = 1574;
        _CL = "Groups__GetPostsRe";
        init(src);
    }

    /**
     * Returns null both when the tag is absent and when it is some other type code.
     */
    public static GetPostsRe cast(JSONObject src) throws Exception {
        GetPostsRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1574) {
                return null;
            }
            res = new GetPostsRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    @Nullable
    public String params;
    @Nullable
    public Posts posts;

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if (src.has("params") && !src.isNull("params")) {
             params = src.optString("params", null);
        }

        // The nested object is handed straight to the Posts constructor, which does the rest of
        // the parsing.
        if (src.has("posts") && !src.isNull("posts")) {
             posts = new Posts(src.optJSONObject("posts"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // params
        res.put("params", params);

        // posts
        if (posts == null) {
            res.put("posts", posts);
        }
        else {
            res.put("posts", posts.toJSON());
        }

        return res;
    }
}
