/*
 * Parameterless request that sends "_t" 1815 on top of the base body. The reply is parsed into a
 * GlobalScore stored in re.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.GlobalScore;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGlobalScore extends ApiMethod<GlobalScore> {


    public GetGlobalScore() {
        super();
        this._T = 1815;
        this._CL = "D\\Hokejs2016__GetGlobalScore";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new GlobalScore(jsonObject);
    }

    /**
     * This replaces any listener set earlier, because one successListener field holds only a
     * single listener at a time.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GlobalScore> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        return jo;
    }
}
