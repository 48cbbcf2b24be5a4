/*
 * Builds a request carrying descr, school and videoId, and parses its reply into a PublishRe.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.PublishRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Publish extends ApiMethod<PublishRe> {
    public String descr;
    public String school;
    public Integer videoId;

    public Publish() {
        _T = 2539;
        _CL = "Special\\Tetrapakvideo__Publish";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Each call replaces re with a new PublishRe built from the full reply, so an earlier
        // result is not kept.
        re = new PublishRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PublishRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Any of the three fields left null is dropped by put, so the request goes out without
        // that key.
        json.put("descr", descr);
        json.put("school", school);
        json.put("videoId", videoId);
        return json;
    }

}
