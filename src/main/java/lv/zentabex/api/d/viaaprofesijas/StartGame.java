/*
 * Sends follow and hashtag flags under type code 625 and parses the reply into a StartGameRe.
 */
package lv.zentabex.api.d.viaaprofesijas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.viaaprofesijas.struct.StartGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<StartGameRe> {
    public Boolean follow;
    public Boolean hashtag;

    public StartGame() {
        this._T = 625;
        this._CL = "D\\Viaaprofesijas__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // re is replaced only once StartGameRe is built; a throwing constructor leaves it as it
        // was.
        re = new StartGameRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<StartGameRe> onSuccessListener){
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null flag is dropped from the body rather than sent as false or JSON null.
        json.put("follow", follow);
        json.put("hashtag", hashtag);
        return json;
    }
}
