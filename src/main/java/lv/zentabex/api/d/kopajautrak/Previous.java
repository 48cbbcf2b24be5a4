/*
 * Builds a parameterless API request whose reply is parsed into a Player. The constructor fixes _T
 * and _CL, toJSON puts _T under "_t" on the base JSON, and _re builds the Player from the
 * response.
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Go back to the previous player
* Вернуться к предыдущему игроку
*/
public class Previous extends ApiMethod<Player> {

    public Previous() {
        _T = 5349;
        _CL = "D\\Kopajautrak__Previous";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Player constructor rejects a reply whose "_t" is present but different.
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

        return jsonObject;
    }
}
