/*
 * Request keyed by an id: toJSON sends _t and id over the base body, and _re builds a
 * ContinueGameRe from the JSON passed to it.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.ContinueGameRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Continue game.
*/
public class ContinueGame extends ApiMethod<ContinueGameRe> {

    public Integer id;

    public ContinueGame() {
        _T = 3578;
        _CL = "D\\Kugukaujas__ContinueGame";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new ContinueGameRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ContinueGameRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Put after super.toJSON(), so this _t overrides any value the base object already carries
        // under that key.
        object.put("_t", _T);
        object.put("id", id);
        return object;
    }
}
