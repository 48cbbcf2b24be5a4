/*
 * Request that submits a new item: callers fill the public fields, toJSON writes them next to the
 * "_t" code, and _re wraps the reply in an AddItemRe held in re.
 */
package lv.zentabex.api.d.dzejanosirds;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds.struct.AddItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItem extends ApiMethod<AddItemRe> {
    public @Nullable String src;
    public String text;
    public @Nullable String title;

    public AddItem() {
        _T = 2347;
        _CL = "D\\Dzejanosirds__AddItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new AddItemRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddItemRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        // org.json drops a key whose value is null, so an unset src or title is simply absent from
        // the request.
        o.put("src", this.src);
        o.put("text", this.text);
        o.put("title", this.title);
        return o;
    }
}
