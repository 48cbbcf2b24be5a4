/*
 * Builds a remote call with no parameters of its own: toJSON sends only the base body plus the
 * type code set in the constructor, and _re wraps the reply in a Status kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseFooter extends ApiMethod<Status> {

    public CloseFooter() {
        super();
        _T = 3560;
        _CL = "D\\Dzejanosirds2017__CloseFooter";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
