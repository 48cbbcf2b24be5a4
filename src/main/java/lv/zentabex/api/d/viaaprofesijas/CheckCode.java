/*
 * Sends a code string together with child and city numbers under type code 649 and reads the reply
 * as a Status.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckCode extends ApiMethod<Status> {
    public Integer child;
    public Integer city;
    public String code;

    public CheckCode() {
        this._T = 649;
        this._CL = "D\\Viaaprofesijas__CheckCode";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The whole reply is parsed into a Status; any exception from that constructor leaves _re
        // through its throws clause.
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Any of these three left null is omitted from the request.
        json.put("child", child);
        json.put("city", city);
        json.put("code", code);
        return json;
    }
}
