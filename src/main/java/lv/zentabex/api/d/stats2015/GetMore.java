/*
 * Declares an API call with three optional parameters, cnt, uid and wat, whose reply is parsed
 * into GetMoreRe. Callers set the public fields before the request is serialized, and toJSON
 * copies them alongside "_t" into the base body.
 */
package lv.zentabex.api.d.stats2015;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.stats2015.struct.GetMoreRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMore extends ApiMethod<GetMoreRe> {
    {
        _T = 1113;
        _CL = "D\\Stats2015__GetMore";
    }

    @Override
    public void _re(JSONObject _params) throws Exception {
        this.re = new GetMoreRe(_params);
    }

    public GetMore() {
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMoreRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    public Integer cnt;

    public Integer uid;

    public String wat;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put drops a key whose value is null, so any parameter left unset is absent from the
        // request instead of being sent as JSON null.
        json.put("cnt", cnt);
        json.put("uid", uid);
        json.put("wat", wat);
        return json;
    }
}
