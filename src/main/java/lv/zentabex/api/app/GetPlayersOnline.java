/*
 * Has the same shape as GetPlayers, with _T 1269 and its own _CL name: toJSON adds _t and id to
 * the super.toJSON result, and _re turns the reply into a PlayersRe held in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.PlayersRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež konkrētās aplikācijas tiešsaistē esošo spēlētāju sarakstu.
 */
public class GetPlayersOnline extends Pg<PlayersRe> {
    public Integer id;

    public GetPlayersOnline() {
        this._T = 1269;
        this._CL = "App__GetPlayersOnline";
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
        // A null id leaves the key out, because JSONObject.put removes it for null.
        json.put("id", id);
        return json;
    }
}
