/*
 * Maps a JSON object with the keys data, error, errorNr and ok to fields and back under type tag
 * 4846, using the same cast and init tag rules as the other structs in this package.
 */
package lv.zentabex.api.d.gads2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Status extends ApiStruct {

    public String data;
    public Boolean error;
    public Integer errorNr;
    public Boolean ok;
    public boolean noCheck = false;

    public Status()
    {
        super();
        this._T = 4846;
        this._CL = "D\\Gads2019__Status";
    }

    public Status(JSONObject obj, boolean noCheck) throws Exception
    {
        super();
        this._T = 4846;
        this._CL = "D\\Gads2019__Status";
        this.noCheck = noCheck;
        init(obj);
    }

    public Status(JSONObject obj) throws Exception
    {
        super();
        this._T = 4846;
        this._CL = "D\\Gads2019__Status";
        init(obj);
    }

    public static Status cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null || !jsonObject.has("_t")) {
            return null;
        }
        if (jsonObject.optInt("_t") != 4846) {
            return null;
        }
        return new Status(jsonObject);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (obj.has("data") && !obj.isNull("data"))
        {
            // optString turns a non-string value such as 5 into "5". An absent or JSON null key
            // leaves data null.
            data = obj.optString("data", null);
        }
        // error and ok stay null when their key is absent or JSON null. errorNr is 0 in that case,
        // because optInt returns 0, so after init it is never null.
        error = obj.isNull("error") ? null : obj.optBoolean("error");
        errorNr = obj.optInt("errorNr");
        ok = obj.isNull("ok") ? null : obj.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);
        obj.put("data", data);
        obj.put("error", error);
        obj.put("errorNr", errorNr);
        obj.put("ok", ok);
        return obj;
    }
}
