/*
 * Builds the parameterless request for type code 4827, sending only "_t" on top of the superclass
 * fields. _re turns the reply into a PlayRe stored in re, and setOnSuccessListener keeps a
 * listener for that type.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Prev extends ApiMethod<PlayRe> {

    public Prev(){
        this._T = 4827;
        this._CL = "D\\Ziemasfantazija__Prev";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new PlayRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        return data;
    }
}
