/*
 * Takes no parameters: its JSON holds just the base fields and the "_t" code. Whatever JSON
 * reaches _re is parsed into a GetGamesRe and stored in re.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2018.struct.GetGamesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGames extends ApiMethod<GetGamesRe>{

    public GetGames() { _T=3834; _CL="D\\Hokejs2018__GetGames"; }

    @Override
    public void _re(JSONObject item) throws Exception {
        // If the GetGamesRe constructor throws, the exception leaves _re as its throws clause
        // allows, and re is never assigned, so it keeps its previous value.
        re = new GetGamesRe(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGamesRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }
}
