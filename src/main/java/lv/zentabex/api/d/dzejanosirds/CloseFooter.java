/*
 * Parameterless request: toJSON adds only the "_t" code to what the superclass writes, and _re
 * wraps the reply in a Status stored in re.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseFooter extends ApiMethod<Status> {

    public CloseFooter() {
        _T = 2375;
        _CL = "D\\Dzejanosirds__CloseFooter";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // Only stores the listener; the override narrows its type parameter to Status to match re.
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        return o;
    }
}
