/*
 * Request wrapper for remote call type 4059 that reports a finished run with four values:
 * character, coins, log and time. The reply is parsed by _re into a Result held in re, and
 * setOnSuccessListener keeps a callback typed to that Result.
 */
package lv.zentabex.api.special.zzbonusgame;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.zzbonusgame.struct.Result;

import org.json.JSONException;
import org.json.JSONObject;

public class EndGame extends ApiMethod<Result> {

    public String character;

    public Integer coins;

    public String log;

    public Integer time;

    public EndGame() {
        _T = 4059;
        _CL = "Special\\Zzbonusgame__EndGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Failures inside the Result constructor propagate to the caller of _re.
        this.re = new Result(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Result> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Each of the four fields is put as is. Any one left null is removed by org.json, so unset
        // values are simply absent from the request.
        json.put("character", character);
        json.put("coins", coins);
        json.put("log", log);
        json.put("time", time);

        return json;
    }
}
