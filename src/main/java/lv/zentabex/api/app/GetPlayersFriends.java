/*
 * Has the same shape as GetPlayers and differs only in the _T code 290 and _CL name: toJSON adds
 * _t and id to the super.toJSON result, and _re parses the reply into a PlayersRe stored in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.PlayersRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež konkrētās aplikācijas spēlētāju sarakstu no lietotāja zentabex.
 */
public class GetPlayersFriends extends Pg<PlayersRe> {
    public Integer id;

    public GetPlayersFriends() {
        this._T = 290;
        this._CL = "App__GetPlayersFriends";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new PlayersRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayersRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // id goes out as given, and a null id drops the key.
        json.put("id", id);
        return json;
    }
}
