/*
 * Builds a page-creation request: the constructor sets _T and _CL, toJSON copies the four public
 * fields onto the parent's JSON under their own names, and _re wraps the reply in a CreateRe.
 */
package lv.zentabex.api.pages;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pages.struct.CreateRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create a page
 */
public class Create extends ApiMethod<CreateRe> {

    public String aboutText;
    public String address;
    public Integer category;
    public String name;
    
    public Create() {
        _T = 1427;
        _CL = "Pages__Create";
    }

    @Override
    public void _re(JSONObject result) throws Exception {
        re = new CreateRe(result);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        // This is written after super.toJSON(), so it replaces any "_t" value the parent put
        // there.
        result.put("_t", _T);
        result.put("aboutText", aboutText);
        result.put("address", address);
        result.put("category", category);
        // None of these fields is checked; put drops a key whose value is null, so an unset field
        // is simply absent.
        result.put("name", name);
        return result;
    }
}
