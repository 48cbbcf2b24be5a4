/*
 * Parameterless request whose body is the base JSON plus the type code under "_t". The reply
 * becomes a GetPopularRe held in re.
 */
package lv.zentabex.api.d.jani18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.GetPopularRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopular extends ApiMethod<GetPopularRe> {
    
    { _T = 3869; _CL = "D\\Jani18__GetPopular"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetPopularRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularRe> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        // This is written after super.toJSON(), so this class's _T is the value under "_t" even if
        // the base object already held that key.
        jo.put("_t", _T);
        return jo;
    }
    
}
