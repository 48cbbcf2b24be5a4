/*
 * Request for a Top reply that sends two caller-set Integers, gameId and pg, after the "_t" type
 * code. The caller fills both fields before serialization, and _re parses the reply.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2019.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameTop extends ApiMethod<Top> {

    public Integer gameId;
    public Integer pg;

    public GetGameTop(){

        this._T = 4391;
        this._CL = "D\\Hokejs2019__GetGameTop";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Top(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Either field left null removes its key from the JSON, so the receiver sees that value as
        // absent.
        json.put("gameId", gameId);
        json.put("pg", pg);
        return json;
    }
}
