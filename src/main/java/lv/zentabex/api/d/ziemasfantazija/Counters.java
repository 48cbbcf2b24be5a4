/*
 * Builds the request for type code 1137, which carries no parameters beyond the superclass fields
 * and "_t". _re turns the reply JSON into a CountersRe and stores it in re. setOnSuccessListener
 * stores a listener typed to that reply.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.CountersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiMethod<CountersRe> {

    public Counters(){
        this._T = 1137;
        this._CL = "D\\Ziemasfantazija__Counters";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new CountersRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CountersRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        return data;
    }
}
