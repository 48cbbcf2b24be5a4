/*
 * A request with no parameters of its own: toJSON adds only the fixed _T value under "_t" to the
 * base object, and _re builds a GetPantiniRe from the response.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPantini extends ApiMethod<GetPantiniRe> {

    public GetPantini() {
        _T = 4274;
        _CL = "D\\Valentinapasts__GetPantini";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // A new GetPantiniRe replaces re on every call, so an earlier parsed result is not kept.
        re = new GetPantiniRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);

        return o;
    }
}
