/*
 * Builds a request whose only own entry is the "_t" code, added in toJSON to the object the base
 * class builds. The JSON reply is parsed into a GetInfologs1Re and kept in re.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.GetInfologs1Re;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfologs1 extends ApiMethod <GetInfologs1Re> {

    public GetInfologs1() {
        _T = 203;
        // In the Java literal the doubled backslash is an escape, so the stored string holds a
        // single backslash.
        _CL = "D\\Numerologs__GetInfologs1";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetInfologs1Re(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInfologs1Re> listener) {
        // Only saves the listener in the inherited successListener field; it does not trigger a
        // send.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
