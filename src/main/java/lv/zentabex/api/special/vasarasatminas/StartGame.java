/*
 * Describes one API call, type 3933, that sends optional follow and say flags and parses no reply,
 * since _re sets re to null.
 */
package lv.zentabex.api.special.vasarasatminas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

    /**
     * Both flags default to null, and a null flag is left out of the body because org.json's put
     * removes a key given null.
     */
    public Boolean follow;
    public Boolean say;

    public StartGame() {
        _T          = 3933;
        _CL = "Special\\Vasarasatminas__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        val.put("_t",          _T);
        val.put("follow", follow);
        val.put("say",    say);
        return val;
    }
}
