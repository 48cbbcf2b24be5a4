/*
 * Describes one API call that sends two optional flags, follow and say, and expects no parsed
 * reply: _re always leaves re null.
 */
package lv.zentabex.api.special.uzsauctostu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

    /**
     * Left null by default; org.json's put removes a key whose value is null, so an unset flag is
     * omitted from the body rather than sent as null.
     */
    public Boolean follow;
    public Boolean say;

    public StartGame() {
        _T          = 2629;
        _CL = "Special\\Uzsauctostu__StartGame";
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
