/*
 * Request with no parameters: only "_t" is added to the base JSON, and the reply is parsed into
 * GetPantiniRe and stored in re.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena19.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<GetPantiniRe> {

    {
        _T = 0x10c9;
        _CL = "D\\Sieviesudiena19__GetPantini";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetPantiniRe(jo);
    }

    public JSONObject toJSON() throws JSONException {
        // super.toJSON supplies the shared fields first, so the put here replaces any "_t" the
        // base JSON may already hold.
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);

        return jo;
    }
}
