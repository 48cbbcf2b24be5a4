/*
 * Sends a word together with an id. toJSON writes _t, id and word on top of the base object, and
 * _re parses the reply into GuessRe.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.GuessRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Guess extends ApiMethod<GuessRe> {
    /**
     * A null id or word is omitted from the request rather than sent as JSON null.
     */
    public Integer id;
    public String word;

    public Guess() {
        _T = 5809;
        _CL = "D\\Vardminis__Guess";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("id", id);
        o.put("word", word);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new GuessRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GuessRe> sl) {
        successListener = sl;
    }

}
