/*
 * Builds a parameterless request whose body is the base JSON plus "_t"; _re turns the reply into
 * an Info, which carries vacancies, benefit values and work sections.
 */
package lv.zentabex.api.work;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.work.struct.Info;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method GetInfo for Work class.
 */
public class GetInfo extends ApiMethod<Info> {
    public GetInfo()
    {
        this._T = 1996;
        this._CL = "Work__GetInfo";
    }



    @Override
    public void setOnSuccessListener(OnSuccessListener<Info> listener) {
        this.successListener = listener;
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Info(response);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
