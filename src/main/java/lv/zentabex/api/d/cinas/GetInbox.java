package lv.zentabex.api.d.cinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs count and pg with an optional imageId, writes them and "_t" onto the base JSON in toJSON,
 * and builds a GetInboxRe in _re from the JSON it is given.
 */
public class GetInbox extends ApiMethod<GetInboxRe> {
    public Integer count;
    @Nullable
    public Integer imageId;
    public Integer pg;

    public GetInbox() {
        _T = 5209;
        _CL = "D\\Cinas__GetInbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetInboxRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json removes a key put with null, so any of these three that is unset is left out of
        // the object. imageId is the only one marked as allowed to be null.
        json.put("count", count);
        json.put("imageId", imageId);
        json.put("pg", pg);
        return json;
    }

}
