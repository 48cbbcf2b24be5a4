/*
 * Starts a game by sending the follow flag with transaction type 2943; the server's reply is not
 * parsed and re is set to null.
 */
package lv.zentabex.api.special.kinoeksperts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/*
  StartGame
 */
public class StartGame extends ApiMethod<ApiStruct>{
    public Boolean follow;

    public StartGame()
    {
        _T = 2943;
        _CL = "Special\\Kinoeksperts__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type
        // A null follow removes the key under org.json, so the flag is sent only when set.
        json.put("follow", follow);

        return json;
    }
}
