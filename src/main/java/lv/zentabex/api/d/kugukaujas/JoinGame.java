/*
 * Request carrying a uid: toJSON adds _t and uid to the base body, and _re builds a JoinGameRe
 * from the JSON passed to it.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.JoinGameRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Pievienojas spēlei ar norādīto lietotāju.
*/
public class JoinGame extends ApiMethod<JoinGameRe> {

    public Integer uid;

    public JoinGame() {
        _T = 2919;
        _CL = "D\\Kugukaujas__JoinGame";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new JoinGameRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<JoinGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // uid is an Integer, so an unset value is omitted from the body rather than sent as zero.
        object.put("uid", uid);
        return object;
    }
}
