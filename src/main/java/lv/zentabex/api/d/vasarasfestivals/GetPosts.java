/*
 * Builds a paged request for posts filtered by categoryId and type, extending Pg rather than
 * ApiMethod. toJSON adds these two keys and _t code 2138 to what Pg writes, and _re parses the
 * reply into Posts.
 */
package lv.zentabex.api.d.vasarasfestivals;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.d.vasarasfestivals.struct.Posts;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPosts extends Pg<Posts> {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_NEW = 1;
    public static final int TYPE_OWN = 2;

    public Integer categoryId;
    public Integer type;

    public GetPosts() {
        _T = 2138;
        _CL = "D\\Vasarasfestivals__GetPosts";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Posts(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Posts> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);

        // Either filter left null is omitted, since JSONObject.put removes null values. The type
        // value is sent as given and is not checked against TYPE_TOP, TYPE_NEW or TYPE_OWN.
        jObj.put("categoryId", categoryId);
        jObj.put("type", type);

        return jObj;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
