/*
 * Request with type code 3220 that sends two optional integers and parses the reply into an
 * AddEntryRe.
 */
package lv.zentabex.api.special.paradize89;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.paradize89.struct.AddEntryRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddEntry extends ApiMethod<AddEntryRe> {

    /**
     * Nullable because null matters here: put(String, Object) removes the key for a null value, so
     * fromGallery and tmp are each sent only when they are set.
     */
    @Nullable
    public Integer fromGallery;

    @Nullable
    public Integer tmp;

    public AddEntry() {
        _T = 3220;
        _CL = "Special\\Paradize89__AddEntry";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new AddEntryRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddEntryRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fromGallery", fromGallery);
        json.put("tmp", tmp);
        return json;
    }
}
