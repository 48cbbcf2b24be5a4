/*
 * Sends a pg number and a section string under type code 656; the reply is not parsed.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<ApiStruct> {
    public Integer pg;
    public String section;

    public GetTop() {
        this._T = 656;
        this._CL = "D\\Viaaprofesijas__GetTop";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // re is set to null regardless of the response, so no result object is produced.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Either field left null is omitted from the body.
        json.put("pg", pg);
        json.put("section", section);
        return json;
    }
}
