/*
 * Request carrying a single pg value beside its "_t" tag; the reply is parsed into a GetMembersRe
 * stored in re.
 */
package lv.zentabex.api.d.labodarbubiedriba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.labodarbubiedriba.struct.GetMembersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMembers extends ApiMethod<GetMembersRe> {

    /**
     * Sent as "pg". Left null, it is dropped from the request, because org.json's put removes a
     * key given null.
     */
    public Integer pg;

    public GetMembers() {
        super();
        this._T = 957;
        _CL = "D\\Labodarbubiedriba__GetMembers";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetMembersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMembersRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }
}
