/*
 * Builds the request that carries src, text and title and reads the reply as an AddItemRe. Fill
 * the public fields before toJSON is called, since they are read only there.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2019.struct.AddItemRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\AddItem
 * request
 */
public class AddItem extends ApiMethod<AddItemRe> {
    public String src;
    public String text;
    public String title;

    public AddItem() {
        _T = 4690;
        _CL = "D\\Dzejanosirds2019__AddItem";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply goes through the one-argument AddItemRe constructor, so a reply whose "_t" is
        // other than 4687 throws here instead of being parsed.
        re = new AddItemRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddItemRe> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // put drops a key whose value is null, so any field left unset is simply absent from the
        // request.
        ret.put("src",src);
        ret.put("text",text);
        ret.put("title",title);
        return ret;
    }
}
