/*
 * Builds one remote call: the constructor sets its type code and class label, toJSON puts the
 * public fields in the request body, and _re parses the reply into an AddItemRe held in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2017.struct.AddItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItem extends ApiMethod<AddItemRe> {
    @Nullable
    public String src;
    public String text;
    @Nullable
    public String title;

    public AddItem() {
        super();
        _T = 3557;
        _CL = "D\\Dzejanosirds2017__AddItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new AddItemRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddItemRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Under org.json a null value removes the key, so a null src or title is omitted rather
        // than sent as null.
        json.put("src", src);
        json.put("text", text);
        json.put("title", title);
        return json;
    }
}
