/*
 * Builds a request for a single post and turns its JSON reply into a post object through
 * PostBase.cast. The tag set in the constructor is written under "_t" by toJSON.
 */
package lv.zentabex.api.affiches;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.affiches.struct.PostBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get a post
 */
public class Get extends ApiMethod<PostBase> {

    @Override
    public void _re(JSONObject json) throws Exception {
        // The stored value can be null, because cast returns null when the reply is null, has no
        // "_t", or carries a tag other than 2851, 2854 or 2855.
        re = PostBase.cast(json);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    @Override
    public void setOnSuccessListener(OnSuccessListener<PostBase> successListener) {
        this.successListener = successListener;
    }

    public Get(){
        _T = 2852;
        _CL = "Affiches__Get";
    }

    @Override
	public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        // JSONObject.put replaces any "_t" already written by the parent, so this tag always wins.
        out.put("_t", _T);
        return out;
    }
}
