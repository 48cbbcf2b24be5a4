/*
 * Builds a request with no parameters beyond the type code and parses the reply into a GetTopRe,
 * whose items map can be filled from either an object or an array.
 */
package lv.zentabex.api.d.limuzins2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.limuzins2015.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe> {
    {
        _T = 505;
        _CL = "D\\Limuzins2015__GetTop";
    }


    @Override
    public void _re(JSONObject data) throws Exception {
        // Any exception thrown while parsing, such as a type-code mismatch in GetTopRe.init,
        // propagates out of _re.
        re = new GetTopRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        return data;
    }
}
