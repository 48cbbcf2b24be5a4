/*
 * Request tagged 997 with no parameters. Its reply is not parsed: _re ignores the data and sets re
 * to null, so anything reading re after a reply finds null.
 */
package lv.zentabex.api.d.rasensdejo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSong extends ApiMethod<ApiStruct> {

    public DownloadSong(){
        _T = 997;
        _CL = "D\\Rasensdejo__DownloadSong";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // Stores the listener, replacing any earlier one.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        return data;
    }
}
