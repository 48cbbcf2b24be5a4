/*
 * Request carrying an optional type, an age range, a no-friends flag and sex, all written by
 * toJSON with the type tag. _re parses the reply into a Status, the result type of the listener
 * set through setOnSuccessListener. None of the fields is checked before sending.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<Status> {

    @Nullable
    public Integer type;
    /**
     * Min. age
     */
    public Integer age_from;
    /**
     * Max. age
     */
    public Integer age_to;
    /**
     * No friends
     */

    public Boolean noFr;
    /**
     * Gender
     */
    public Integer sex;

    public SendMega()
    {
        _T = 5592;
        _CL = "D\\Civ__SendMega";

    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);
        // Each null field, e.g. an unset age_to, is omitted instead of sent as JSON null, since
        // put with null removes the key; the order of these puts does not affect the resulting
        // object.
        json.put("age_from",this.age_from);
        json.put("age_to",this.age_to);
        json.put("noFr",this.noFr);
        json.put("sex",this.sex);
        json.put("type",this.type);
        return json;
    }
}
