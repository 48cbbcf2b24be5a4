/*
 * Builds the request for method type 3590, which sends no parameters besides its type id, and
 * turns the reply into a GetGameRe holding game counts, wins, lives and points.
 */
package lv.zentabex.api.d.kirbis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbis.struct.GetGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<GetGameRe> {

    public GetGame() {
        _T = 3590;
        _CL = "D\\Kirbis__GetGame";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        // Any reply becomes a GetGameRe, whose init throws when the reply carries a "_t" other
        // than 3589.
        re = new GetGameRe(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t",_T);

        return json;
    }

}
