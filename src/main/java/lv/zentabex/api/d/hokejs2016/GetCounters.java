/*
 * Parameterless request whose body is the base fields from ApiMethod plus "_t" 1802. _re parses
 * the reply into a Counters object stored in re, and the listener is typed for Counters.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {


    public GetCounters() {
        super();
        this._T = 1802;
        this._CL = "D\\Hokejs2016__GetCounters";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Counters(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON runs first, so "_t" is added on top of the base object; put replaces any
        // "_t" the base had already written.
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        return jo;
    }
}
