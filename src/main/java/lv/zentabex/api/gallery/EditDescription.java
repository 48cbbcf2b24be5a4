/*
 * Replaces the description of media item pid. toJSON sends description and pid under type code
 * 134, and _re parses the reply into an EditDescriptionRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.EditDescriptionRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets a new description to a selected item.
 */
public class EditDescription extends ApiMethod<EditDescriptionRe> {

    public EditDescription() {
        this._T = 134;
        this._CL = "Gallery__EditDescription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new EditDescriptionRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<EditDescriptionRe> listener) {
        successListener = listener;
    }

    /**
     * String (max 2000 characters): Must contain some text.
     */
    public String description;

    /**
     * Integer (&gt;= 0): Media item id
     */
    public Integer pid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // No length or emptiness check is made on description before it is sent. If description is
        // null, put omits the key altogether.
        json.put("description", description);
        json.put("pid", pid);

        return json;
    }
}
