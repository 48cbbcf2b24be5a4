/*
 * Models a call that sends id and yields no struct. toJSON adds _T under "_t" and id to the base
 * JSON, while _re discards its input and sets re to null.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<ApiStruct> {
    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    public Thanks() {
        _T = 2106;
        _CL = "D\\Spigulo__Thanks";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener=listener;
    }


    //parameters
    public Integer id;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // When id is null, put removes the key, so no "id" entry is sent.
        json.put("id", id);

        return json;
    }
}
