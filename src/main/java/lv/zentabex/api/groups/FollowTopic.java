/*
 * Sends a topic id and an optional unfollow flag under type code 1593 and parses the reply into a
 * Status.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowTopic extends lv.zentabex.api.ApiMethod<lv.zentabex.api.base.struct.Status> {
    /**
     * Topic unique identifier
     **/
    public Integer tid;

    /**
     * Setting to unfollow the theme
     **/
    @Nullable
    public Boolean unfollow;

    public FollowTopic() {
        this._T = 1593;
        this._CL = "Groups__FollowTopic";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("tid", this.tid);
        // unfollow is a boxed Boolean. A null value removes the key from the object, so the
        // request then carries only tid; true or false are sent as JSON booleans.
        data.put("unfollow", this.unfollow);
        return data;
    }

}
