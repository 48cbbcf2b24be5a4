/*
 * Request of type 995 that sends no parameters beyond "_t". When a reply arrives, _re wraps its
 * data in an ActiveGameRe, and the listener stored here is typed to receive that struct.
 */
package lv.zentabex.api.d.manadziesma;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.manadziesma.struct.ActiveGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveGame extends ApiMethod<ActiveGameRe> {

    public ActiveGame() {
        _T = 995;
        _CL = "D\\Manadziesma__ActiveGame";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // Any exception thrown while building the struct passes out of _re.
        this.re = new ActiveGameRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ActiveGameRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        return o;
    }
}
