/*
 * Describes one parameterless API call whose response _re turns into a GetWinnersRe; toJSON adds
 * only the _t code 3939 to the object from super.toJSON.
 */
package lv.zentabex.api.special.vasarasatminas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.vasarasatminas.struct.GetWinnersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWinners extends ApiMethod<GetWinnersRe> {

    public GetWinners() {
        _T          = 3939;
        _CL = "Special\\Vasarasatminas__GetWinners";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception from the GetWinnersRe constructor propagates out of _re, as its throws
        // clause allows.
        this.re =  new GetWinnersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetWinnersRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        val.put("_t",          _T);
        return val;
    }
}
