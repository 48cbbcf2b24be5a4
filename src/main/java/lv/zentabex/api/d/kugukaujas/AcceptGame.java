/*
 * Builds one API request: the constructor sets _T and _CL, toJSON adds uid to the base body, and
 * _re wraps the JSON passed to it in an AcceptGameRe.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.AcceptGameRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Pieņem uzaicinājumu spēlēt kuģu kauju.
*/
public class AcceptGame extends ApiMethod<AcceptGameRe> {

    public Integer uid;

    public AcceptGame() {
        _T = 2926;
        _CL = "D\\Kugukaujas__AcceptGame";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new AcceptGameRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AcceptGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // JSONObject.put drops the key when uid is null, so an unset uid is simply absent from the
        // request.
        object.put("uid", uid);
        return object;
    }
}
