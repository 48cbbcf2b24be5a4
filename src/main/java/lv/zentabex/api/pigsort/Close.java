/*
 * Sends the close request: toJSON writes the "_t" code plus the id and type fields over the
 * parent's JSON, and _re parses the reply into a Status kept in re.
 */
package lv.zentabex.api.pigsort;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pigsorta funkcija Close
 */
public class Close extends ApiMethod<Status> {

    /**
     * May stay null, and toJSON then omits "id" entirely rather than sending a JSON null, because
     * org.json's put removes null values.
     */
    @Nullable
    public Long id;
    public Integer type;

    {
        _T = 1267;
        _CL = "Pigsort__Close";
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
         * Tips no kuram interesē pigsorts
         * @see Close#type
         *
         */
        object.put("type", type);
        return object;
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

}
