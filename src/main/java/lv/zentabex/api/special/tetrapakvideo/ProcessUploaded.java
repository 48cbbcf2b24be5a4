/*
 * Builds a request carrying tmpId and parses its reply into a ProcessUploadedRe stored in re.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.tetrapakvideo.struct.ProcessUploadedRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessUploaded extends ApiMethod<ProcessUploadedRe> {
    public Integer tmpId;

    public ProcessUploaded() {
        _T = 2538;
        _CL = "Special\\Tetrapakvideo__ProcessUploaded";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The whole reply object is handed to the result constructor, which does the field
        // parsing.
        re = new ProcessUploadedRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ProcessUploadedRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // tmpId is an Integer, so leaving it null drops the key from the request instead of
        // sending zero.
        json.put("tmpId", tmpId);
        return json;
    }

}
