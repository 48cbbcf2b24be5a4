/*
 * Builds a request carrying an item id and an optional ref string. toJSON layers _t, id and ref
 * onto the base JSON, and _re parses the response into an OpenRe stored in re.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.OpenRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Open extends ApiMethod<OpenRe> {
    public Integer id;
    @Nullable
    public String ref;

    public Open() {
        _T = 4477;
        _CL = "Zinas__Open";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new OpenRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        // A null ref removes the key rather than sending a JSON null, because org.json put drops
        // null values.
        json.put("ref", ref);
        return json;
    }
}
