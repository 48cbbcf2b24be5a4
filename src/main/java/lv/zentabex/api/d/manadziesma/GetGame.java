/*
 * Request of type 958 that sends only "_t". _re turns the reply data into a GetGameRe, and the
 * listener stored by setOnSuccessListener is typed to that struct.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.manadziesma.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<GetGameRe> {

    public GetGame() {
        _CL = "D\\Manadziesma__GetGame";
        _T = 958;
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Exceptions from the GetGameRe constructor pass out of _re unchanged.
        this.re = new GetGameRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }
}
