/*
 * Request that sends a reason, an other value and a deactivated flag under type code 5803; unlike
 * the other account requests, it discards the reply body and stores an empty ApiStruct.
 */
package lv.zentabex.api.account;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFeedback extends ApiMethod<ApiStruct> {
    public String reason;
    public String other;
    public Boolean deactivated;

    public DeleteFeedback() {
        this._T = 5803;
        this._CL = "Account__DeleteFeedback";
    }

    /**
     * The response body is ignored, so success listeners always receive an empty struct (RxJava
     * takes no null).
     */
    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new ApiStruct();
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // deactivated is a boxed Boolean, so leaving it null omits the key instead of sending
        // false.
        object.put("deactivated", this.deactivated);
        object.put("other", this.other);
        object.put("reason", this.reason);

        return object;
    }


}
