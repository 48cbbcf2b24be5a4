/*
 * Request with no parameters. Its reply is turned by _re into a GetGamesRe, which holds lists of
 * Game and Player objects, and toJSON adds only the "_t" type code to the base serialization.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2019.struct.GetGamesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGames extends ApiMethod<GetGamesRe> {

    public GetGames(){

        this._T = 4389;
        this._CL = "D\\Hokejs2019__GetGames";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A reply with a mismatching "_t", at top level or in any element, throws here.
        this.re = new GetGamesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGamesRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
