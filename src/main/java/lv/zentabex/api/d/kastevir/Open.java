/*
 * Builds a request that sends a name along with this request's "_t" tag. The reply body is
 * ignored.
 */
package lv.zentabex.api.d.kastevir;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Open extends ApiMethod<ApiStruct> {

    public String name;

    private void init() {
        _T = 5733;
        _CL = "D\\Kastevir__Open";
    }

    public Open() {
        super();
        init();
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // re is set to null whatever the reply holds, so callers get no parsed result from this
        // request.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
            // A null name removes the key in org.json, so the name is then omitted.
            d.put("name", name);
            return d;
    }

}
