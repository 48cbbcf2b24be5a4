/*
 * Describes an API call that reports two egg counts. toJSON writes eggs and eggsCollected next to
 * "_t" = 1656, and _re parses the response into a GameOverCatchRe kept in re.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.GameOverCatchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GameOverCatch extends ApiMethod<GameOverCatchRe> {

    public Integer eggs;
    public Integer eggsCollected;

    public GameOverCatch() {
        _T = 1656;
        _CL = "D\\Lieldienas16__GameOverCatch";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GameOverCatchRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GameOverCatchRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The base fields come first, so the puts below add or overwrite "_t", "eggs" and
        // "eggsCollected"; a null count is left out of the object.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("eggs", eggs);
        json.put("eggsCollected", eggsCollected);
        return json;
    }
}
