/*
 * Builds the request that submits a poem with its src, text and title. When the reply arrives, _re
 * decodes it into an AddItemRe kept in re, and the success listener registered here receives that
 * type.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2018.struct.AddItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItem extends ApiMethod<AddItemRe>
{
    public String src;

    /**
     * Text of poem
     */
    public String text;

    /**
     * Title of poem
     */
    public String title;

    public AddItem()
    {
        _T = 4127;
        _CL = "D\\Dzejanosirds2018__AddItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new AddItemRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddItemRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // super.toJSON supplies the base fields first. Any of src, text or title left null is
        // dropped from the request, because JSONObject.put removes a key whose value is null.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("src", this.src);
        json.put("text", this.text);
        json.put("title", this.title);
        return json;
    }
}
