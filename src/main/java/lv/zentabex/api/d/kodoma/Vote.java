/*
 * Request for method 2342 that sends answer and qid and parses the reply into a Game, the same
 * result type GetGame returns.
 */
package lv.zentabex.api.d.kodoma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kodoma.struct.Game;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Game> {

    public Vote() {
        super();
        _T = 2342;
        _CL = "D\\Kodoma__Vote";
    }

    public Integer answer;
    public Integer qid;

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
        // Neither field is marked @Nullable, unlike GetGame's, but a null value is still dropped
        // from the request by put.
        obj.put("answer",answer);
        obj.put("qid",qid);
        return obj;
    }
}
