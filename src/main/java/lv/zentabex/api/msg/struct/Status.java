/*
 * Reads and writes the ok flag of a messaging request reply under type number 154. init throws on
 * a present "_t" other than 154 unless noCheck is set, while cast returns null for a missing or
 * different "_t" and a parsed Status only for exactly 154.
 */
package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Status extends ApiStruct {
    /**
     * True - if request was successful
     */
    public Boolean ok;

    public Status(){
        _T = 154;
        this._CL = "Msg__Status";
    }

    public boolean noCheck = false;
    public Status(JSONObject data, boolean noCheck) throws Exception {
        _T = 154;
        this._CL = "Msg__Status";
        this.noCheck = noCheck;
        init(data);
    }

    public Status(JSONObject data) throws Exception {
        _T = 154;
        this._CL = "Msg__Status";
        init(data);
    }

    public static Status cast(JSONObject data) throws Exception {
        Status tempData = null;
        if (data != null && data.has("_t")){
            if (data.optInt("_t") == 154){
                tempData = new Status(data);
            } else return null;
        }
        return tempData;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        // A missing key and JSON null both give null, so callers must tell an unreported result
        // from false; {"ok":true} gives true.
        this.ok = data.isNull("ok") ? null : data.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("ok", this.ok);
        return data;
    }

}
