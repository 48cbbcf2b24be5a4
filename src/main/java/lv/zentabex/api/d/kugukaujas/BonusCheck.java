/*
 * Parameterless request: toJSON sends the base body plus _t, and _re parses the JSON passed to it
 * into a BonusCheckRe, letting any exception from that constructor propagate out of _re.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kugukaujas.struct.BonusCheckRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Pārbauda lietotāja bonusu.
*/
public class BonusCheck extends ApiMethod<BonusCheckRe> {

    public BonusCheck() {
        _T = 3425;
        _CL = "D\\Kugukaujas__BonusCheck";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new BonusCheckRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BonusCheckRe> listener) {
        // Replaces any listener set before; one instance holds a single success listener.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
