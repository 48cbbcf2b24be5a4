/*
 * Converts one field record of four integers to and from JSON; init checks the "_t" code before
 * reading, and toJSON writes that code back.
 */
package lv.zentabex.api.d.elementi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FarmField extends ApiStruct {

    public Integer pos;

    public Integer status;

    public Integer time_left;

    public Integer total_time;

    public boolean noCheck = false;

    public FarmField() {
        _T = 5845;
        _CL = "D\\Elementi__FarmField";
    }

    public FarmField(JSONObject jo, boolean noCheck) throws Exception {
        _T = 5845;
        _CL = "D\\Elementi__FarmField";
        this.noCheck = noCheck;
        init(jo);
    }

    public FarmField(JSONObject jo) throws Exception {
        _T = 5845;
        _CL = "D\\Elementi__FarmField";
        init(jo);
    }

    /**
     * Null unless jo carries a "_t" equal to this type's code.
     */
    public static FarmField cast(JSONObject jo) throws Exception {
        FarmField f = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 5845) {
                f = new FarmField(jo);
            } else {
                return null;
            }
        }
        return f;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }


            // Each value is read with optInt, so a missing or non-numeric key gives 0 rather than
            // null. The fields stay null only when init receives a null object, as happens for
            // non-object entries in FarmFields.
            this.pos = jo.optInt("pos");

            this.status = jo.optInt("status");

            this.time_left = jo.optInt("time_left");

            this.total_time = jo.optInt("total_time");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        // pos is written as stored, independent of any map key a containing FarmFields uses.
        jo.put("pos", this.pos);

        jo.put("status", this.status);

        jo.put("time_left", this.time_left);

        jo.put("total_time", this.total_time);

        return jo;
    }

}
