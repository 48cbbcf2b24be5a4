/*
 * Parameterless request of type 3109 whose reply is parsed into Counters.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3109
 *
 */
public class GetCounters extends ApiMethod<Counters> {


    public GetCounters(){
        _T = 3109;
        _CL = "D\\Papardes__GetCounters";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re gets a Counters built from the whole response object.
        this.re = new Counters(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Only the type tag is added, since this request takes no fields of its own.
        obj.put("_t", this._T);


        return obj;
    }

}
