/*
 * Parameterless request whose response is parsed into a GetUnseenCntRe. The constructor sets the
 * type code, toJSON adds only that code to the base JSON, and _re stores the parsed struct in re
 * for the typed success listener.
 */
package lv.zentabex.api.d.kartinas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kartinas15.struct.GetUnseenCntRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets new card count.
 *
 */
public class GetUnseenCnt extends ApiMethod<GetUnseenCntRe> {

    public GetUnseenCnt() {
        _T = 1135;
        _CL = "D\\Kartinas15__GetUnseenCnt";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetUnseenCntRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetUnseenCntRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
