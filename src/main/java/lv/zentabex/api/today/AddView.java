/*
 * Builds the request that carries four optional fields, categoryId, date, postId and zodiac, and
 * reads the reply into a Status.
 */
package lv.zentabex.api.today;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AddView extends ApiMethod<Status> {

    public @Nullable Integer categoryId;

    public @Nullable String date;

    public @Nullable Integer postId;

    public @Nullable String zodiac;

    public AddView() {
        super();
        this._T = 3223;
        this._CL = "Today__AddView";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        re = new Status(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The type code and the fields are added on top of whatever super.toJSON() returned, so
        // the base entries stay in the payload.
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // JSONObject.put drops a key whose value is null, so only the fields that were set reach
        // the payload. For example, with only date set, the object gains just _t and date.
        data.put("categoryId", categoryId);
        data.put("date", date);
        data.put("postId", postId);
        data.put("zodiac", zodiac);
        return data;
    }
}
