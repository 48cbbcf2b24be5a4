/*
 * Builds a request with no parameters beyond the type code and parses the reply into a
 * GetHeadersRe stored in re.
 */
package lv.zentabex.api.d.limuzins2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.limuzins2015.struct.GetHeadersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHeaders extends ApiMethod<GetHeadersRe> {
    {
        // Assigned in an instance initializer, so the code is already set before any constructor
        // body or toJSON call runs.
        _T = 515;
        _CL = "D\\Limuzins2015__GetHeaders";
    }


    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetHeadersRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetHeadersRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        return data;
    }
}
