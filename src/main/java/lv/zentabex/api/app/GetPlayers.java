/*
 * Asks for the players of the app given by id: the constructor sets the _T code and _CL name,
 * toJSON adds _t and id to the super.toJSON result, and _re parses the reply into a PlayersRe kept
 * in re.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.PlayersRe;
import lv.zentabex.api.base.Pg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež konkrētās aplikācijas spēlētāju sarakstu.
 */
public class GetPlayers extends Pg<PlayersRe> {
    public Integer id;

    public GetPlayers() {
        this._T = 288;
        this._CL = "App__GetPlayers";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new PlayersRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayersRe> onSuccessListener) {
        // Stores the listener, replacing any earlier one.
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        return json;
    }
}
