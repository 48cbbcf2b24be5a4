package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters  extends ApiMethod<Counters> {

    {
        _T = 4071;
        _CL = "D\\Liesmins__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception from the Counters constructor propagates out of _re, as it declares.
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Put after super.toJSON(), so it replaces any _t the base already wrote.
        json.put("_t", _T);
        return json;
    }

}
