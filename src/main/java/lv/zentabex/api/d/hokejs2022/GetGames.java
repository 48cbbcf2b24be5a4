/*
 * Builds a parameterless request whose reply is parsed into GetGamesRe; toJSON only adds the
 * constructor's tag under "_t" to what the parent class writes.
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2022.struct.GetGamesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGames extends ApiMethod<GetGamesRe> {
    public GetGames() {
        _T = 5761;
        _CL = "D\\Hokejs2022__GetGames";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // Any exception from building GetGamesRe leaves this method without assigning re.
        re = new GetGamesRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGamesRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
