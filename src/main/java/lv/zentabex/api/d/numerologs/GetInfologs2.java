/*
 * Builds a request whose only own entry is the "_t" code, added in toJSON to the object the base
 * class builds. The JSON reply is parsed into a GetInfologs2Re and kept in re.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.GetInfologs2Re;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInfologs2 extends ApiMethod <GetInfologs2Re> {

    public GetInfologs2() {
        _T = 206;
        // The doubled backslash is a Java escape, so the stored string holds one backslash.
        _CL = "D\\Numerologs__GetInfologs2";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetInfologs2Re(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInfologs2Re> listener) {
        // Only saves the listener in successListener; nothing is sent here.
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
