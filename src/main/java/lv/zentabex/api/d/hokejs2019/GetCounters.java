/*
 * Request that carries only its type code. The constructor sets _T and _CL, toJSON adds _T under
 * "_t" to what the base serialization returns, and _re parses the reply JSON into a Counters
 * object and stores it in re.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2019.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters(){

        this._T = 4387;
        this._CL = "D\\Hokejs2019__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A reply whose "_t" is present but differs from the Counters code makes this constructor
        // throw, and the exception leaves _re.
        this.re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
