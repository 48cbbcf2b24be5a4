/*
 * Defines a request with type code 2703 that sends fid and type and reads the reply into a Player.
 */
package lv.zentabex.api.d.pikosanas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikosanas.struct.Player;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<Player> {

    public Integer fid;
    public Integer type;

    public Vote() {
        this._T = 2703;
        this._CL = "D\\Pikosanas__Vote";
    }


    @Override
    public void _re(JSONObject src) throws Exception {
        this.re = new Player(src);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Player> onSuccessListener) {
        this.successListener = onSuccessListener;
    }



    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject   json = super.toJSON();

        json.put("_t" , _T);
        // The two keys are written independently, so either one left null is dropped while the
        // other is still sent.
        json.put("fid",fid);
        json.put("type",type);

        return json;
    }

}
