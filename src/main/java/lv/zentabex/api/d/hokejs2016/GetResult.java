/*
 * Fetches the result for one game. gameId goes into the body beside "_t" 1810, and _re parses the
 * reply into a Result stored in re.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.Result;

import org.json.JSONException;
import org.json.JSONObject;

public class GetResult extends ApiMethod<Result> {

    /**
     * Spēles id
     */
    public Integer gameId;

    public GetResult() {
        super();
        this._T = 1810;
        this._CL = "D\\Hokejs2016__GetResult";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Result(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Result> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        // A null gameId omits the key, because org.json's put removes the mapping for a null
        // value; gameId 5 gives "gameId":5.
        jo.put("gameId", gameId);
        return jo;
    }
}
