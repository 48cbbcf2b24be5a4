/*
 * Builds a request from the base ApiMethod JSON plus "_t" and "kw", and discards any response
 * body, so re is left null.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

    public String kw;

    {
        _T = 0x10c1;
        _CL = "D\\Sieviesudiena19__DoAction";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = null;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        // A null kw is left out of the body, since org.json removes a key when put is given null.
        jo.put("kw", kw);

        return jo;
    }
}
