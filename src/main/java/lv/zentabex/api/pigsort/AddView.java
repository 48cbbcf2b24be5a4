/*
 * Sends an add-view request: toJSON extends the parent's JSON with the "_t" code and the id, type
 * and uid fields, and _re wraps the reply in a Status stored in re. A null id, type or uid leaves
 * its key out, because org.json's put removes a key when the value is null.
 */
package lv.zentabex.api.pigsort;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pigsorta funkcija, pievieno skatījumu
 */
public class AddView extends ApiMethod<Status> {

    @Nullable
    public Long id;
    public Integer type;
    @Nullable
    public Integer uid;

    {
        _T = 1266;
        _CL = "Pigsort__AddView";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);

        /**
         * id no ko interesē pigsorts
         */
        object.put("id", id);

        /**
         * Tips kuram interesē pigsorts
         * @see AddView#type
         *
         */
        object.put("type", type);

        /**
         * lietotāja id
         */
        object.put("uid", uid);
        return object;
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Status is built from the whole reply object, and any exception from that parsing
        // propagates out of _re.
        re = new Status(object);
    }

}
