/*
 * Requests a page of music spotlight entries, sending count and pg, and parses the reply into a
 * MusicSpotlightRe.
 */
package lv.zentabex.api.insp.blogs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.blogs.struct.MusicSpotlightRe;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicSpotlight extends ApiMethod<MusicSpotlightRe> {
    public Integer count;
    public Integer pg;

    public MusicSpotlight() {
        _T = 2184;
        _CL = "Insp\\Blogs__MusicSpotlight";
    }

    @Override
    public void _re(JSONObject reJson) throws Exception {
        re = new MusicSpotlightRe(reJson);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        // Both values are optional on the wire: a null count or pg is removed by put, so only the
        // values that are set are sent.
        root.put("count", count);
        root.put("pg", pg);
        return root;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MusicSpotlightRe> successListener) {
        this.successListener = successListener;
    }
}
