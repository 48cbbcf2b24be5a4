/*
 * Request tagged 837 that sends a single pid. _re wraps the given JSON in a Status stored in re,
 * and setOnSuccessListener keeps a listener typed for that Status.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFavorite extends ApiMethod<Status> {

    public Long pid;

    public AddFavorite() {
        super();
        _T = 837;
        _CL = "Say__AddFavorite";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // If pid is left null, it is omitted from the object, since org.json's put removes a key
        // whose value is null.
        jsonObject.put("pid", pid);

        return jsonObject;
    }

}
