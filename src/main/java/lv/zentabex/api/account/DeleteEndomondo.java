/*
 * Request with no inputs that sends only type code 1037 and parses the reply into a Status held in
 * re.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteEndomondo extends ApiMethod<Status> {

    public DeleteEndomondo() {
        this._T = 1037;
        this._CL = "Account__DeleteEndomondo";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // The body is exactly {"_t":1037}; no select entries or other fields are added.
        object.put("_t", this._T);

        return object;
    }


}
