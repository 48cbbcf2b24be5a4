/*
 * Request tagged 4967 carrying age_from, age_to and fr, the same three fields that Settings holds;
 * the reply is parsed back into a Settings, so the caller receives the values as the server
 * returns them.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sveicam.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

    public Integer age_from;
    public Integer age_to;
    public Boolean fr;

    public SetSettings() {
        super();
        _T = 4967;
        _CL = "D\\Sveicam__SetSettings";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        re = new Settings(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        // Any of the three left null is omitted from the packet, since org.json's put removes a
        // key given null; nothing here compares age_from with age_to.
        jpack.put("age_from", age_from);
        jpack.put("age_to", age_to);
        jpack.put("fr", fr);
        return jpack;
    }

}
