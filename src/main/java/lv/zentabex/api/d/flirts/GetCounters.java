/*
 * Request with no parameters whose reply is parsed into Counters. The initializer sets tag 828 and
 * the class label, toJSON() sends only the tag, and _re() turns the response into the result
 * stored in re.
 */
package lv.zentabex.api.d.flirts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.flirts.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    {
        _T = 828;
        _CL = "D\\Flirts__GetCounters";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Counters' constructor does the parsing, and any exception it throws passes out of _re.
        super.re = new Counters(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        super.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
