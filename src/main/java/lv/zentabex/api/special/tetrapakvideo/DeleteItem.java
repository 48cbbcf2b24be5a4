/*
 * Builds a request carrying pid whose reply is not parsed; toJSON adds the type code and pid to
 * the base object.
 */
package lv.zentabex.api.special.tetrapakvideo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteItem extends ApiMethod<ApiStruct> {
    public Integer pid;

    public DeleteItem() {
        _T = 2544;
        _CL = "Special\\Tetrapakvideo__DeleteItem";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any reply is discarded, so re is null after every call, whatever the server returned.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pid is removed by put rather than sent as null.
        json.put("pid", pid);
        return json;
    }

}
