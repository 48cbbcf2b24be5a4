/*
 * Serialises a delete-post call as "_t" plus galleryId on top of the inherited JSON. _re wraps the
 * JSON it receives in a Status kept in re, and setOnSuccessListener takes a listener typed to
 * Status.
 */
package lv.zentabex.api.d.anekdotes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePost extends ApiMethod<Status> {

    public Integer galleryId;

    public DeletePost() {
        super();
        _T = 2238;
        _CL = "D\\Anekdotes__DeletePost";
    }

    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("galleryId", galleryId);
        return json;
    }
}
