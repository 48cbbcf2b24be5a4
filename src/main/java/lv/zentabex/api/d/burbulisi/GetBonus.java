/*
 * Builds a request tagged 5182 that carries a level, and turns the server's reply into a
 * GetBonusRe.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.GetBonusRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Requests the bonus for the given level
 */
public class GetBonus extends ApiMethod<GetBonusRe> {

    public Integer level;

    public GetBonus() {
        super();
        _T = 5182;
        _CL = "D\\Burbulisi__GetBonus";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The whole reply JSON is handed to the GetBonusRe constructor and the result is stored in
        // re.
        re = new GetBonusRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetBonusRe> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null level is dropped from the request, since put removes keys with null values.
        json.put("level", level);

        return json;
    }
}
