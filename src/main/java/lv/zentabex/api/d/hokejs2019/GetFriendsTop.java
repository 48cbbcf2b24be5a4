/*
 * Request with one caller-set Integer, pg, sent next to the "_t" type code; _re parses the reply
 * into a Top.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2019.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top> {

    public Integer pg;

    public GetFriendsTop(){

        this._T = 4388;
        this._CL = "D\\Hokejs2019__GetFriendsTop";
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
        // pg is an Integer, so the Object overload of put is chosen; if pg is left null, org.json
        // removes the "pg" key rather than writing JSON null.
        json.put("pg", pg);
        return json;
    }
}
