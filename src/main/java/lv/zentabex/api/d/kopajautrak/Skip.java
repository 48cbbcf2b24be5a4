/*
 * Builds an API request with a fid value whose reply is parsed into a Player. toJSON adds "_t" and
 * "fid" to the base JSON, and _re builds the Player, which throws if the reply's "_t" differs.
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Skip player without answering
* Пропускаем игрока без ответа
*/
public class Skip extends ApiMethod<Player> {

    public Integer fid;

    public Skip() {
        _T = 5347;
        _CL = "D\\Kopajautrak__Skip";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Player(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> s) {
        this.successListener = s;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // fid is a boxed Integer, so if it is unset put drops the key instead of sending 0 or
        // null.
        jsonObject.put("fid", fid);

        return jsonObject;
    }
}
