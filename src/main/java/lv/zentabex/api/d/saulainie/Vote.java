/*
 * Sends a type 1582 request with optional id, fid and text values and parses the reply into a
 * Game.
 */
package lv.zentabex.api.d.saulainie;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.saulainie.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Game> {
    public Integer id;

    public Integer fid;

    public String text;

    public Vote() {
        this._T = 1582;
        this._CL = "D\\Saulainie__Vote";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Game(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        jSon.put("fid", fid);
        jSon.put("id", id);
        // A null text is left out of the body, as is a null id or fid, since org.json removes keys
        // put with null.
        jSon.put("text", text);

        return jSon;
    }
}
