/*
 * Requests a page of a per-type list: toJSON sends the type code with pg and type, and _re parses
 * the reply into a GetTypeTopRe held in re.
 */
package lv.zentabex.api.d.limuzins2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.limuzins2015.struct.GetTypeTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypeTop extends ApiMethod<GetTypeTopRe> {
    {
        _T = 529;
        _CL = "D\\Limuzins2015__GetTypeTop";
    }

    public Integer pg;

    public Integer type;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetTypeTopRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTypeTopRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Both values are sent as set; a null one removes its key, so the server sees that
        // parameter as absent rather than null.
        data.put("pg", this.pg);
        data.put("type", this.type);

        return data;
    }
}
