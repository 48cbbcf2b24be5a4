/*
 * Builds a request that adds a post. The caller fills the public fields, and toJSON writes them
 * alongside the inherited keys and the _t code 2178. _re parses the reply into a Status, and
 * setOnSuccessListener stores the listener for that result.
 */
package lv.zentabex.api.d.vasarasfestivals;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPost extends ApiMethod<Status> {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;

    @Nullable
    public Integer cid;
    public Boolean createSay;
    public Boolean fromGallery;
    public Integer mediaId;
    @Nullable
    public String picUrl;

    public Integer type;

    public AddPost() {
        _T = 2178;
        // The Java literal holds one backslash, so at runtime the value reads
        // D\Vasarasfestivals__AddPost.
        _CL = "D\\Vasarasfestivals__AddPost";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);

        // JSONObject.put removes a key whose value is null, so any field left unset, such as
        // picUrl or cid, is left out of the request rather than sent as null.
        jObj.put("cid", cid);
        jObj.put("createSay", createSay);
        jObj.put("fromGallery", fromGallery);
        jObj.put("mediaId", mediaId);
        jObj.put("picUrl", picUrl);
        jObj.put("type", type);

        return jObj;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
