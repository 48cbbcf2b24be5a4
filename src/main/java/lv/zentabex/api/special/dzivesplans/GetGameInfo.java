/*
 * Requests the initial game info and parses the reply into a GetGameInfoRe. Setup in the
 * constructor fills _T and _CL, and toJSON sends "_t" over the parent's fields.
 */
package lv.zentabex.api.special.dzivesplans;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.dzivesplans.struct.GetGameInfoRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get initial game info
 */
public class GetGameInfo extends ApiMethod<GetGameInfoRe> {

    public GetGameInfo() {
        _T = 2274;
        _CL = "Special\\Dzivesplans__GetGameInfo";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole response object is handed to GetGameInfoRe; how it is checked depends on that
        // struct.
        re = new GetGameInfoRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameInfoRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        // Put replaces any "_t" already present in the parent's JSON.
        jsonStruct.put("_t", _T);

        return jsonStruct;
    }
}
