/*
 * Request for method 2338 that sends optional qid and uid values and parses the reply into a Game
 * held in re.
 */
package lv.zentabex.api.d.kodoma;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kodoma.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGame extends ApiMethod<Game> {

    public GetGame() {
        super();
        _T = 2338;
        _CL = "D\\Kodoma__GetGame";
    }

    @Nullable
    public Integer qid;
    @Nullable
    public Integer uid;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Game(response);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Game> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // Both ids are nullable, and put with a null value removes the key, so an unset id is left
        // out of the request instead of being sent as null.
        obj.put("qid",qid);
        obj.put("uid",uid);
        return obj;
    }
}
