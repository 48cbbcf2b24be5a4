/*
 * Builds a request with two optional integers: toJSON adds the "_t" code and both fields to what
 * the parent serializes, and _re turns the JSON reply into an AddEntryRe held in re.
 */
package lv.zentabex.api.special.stils;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.stils.struct.AddEntryRe;

import org.json.JSONException;
import org.json.JSONObject;

public class AddEntry extends ApiMethod<AddEntryRe>
{
    @Nullable
    public Integer tmp;
    @Nullable
    public Integer fromGallery;

    public AddEntry()
    {
        _T = 3089;
        _CL = "Special\\Stils__AddEntry";
    }

    @Override
    public void _re(JSONObject jresp) throws Exception
    {
        re = new AddEntryRe(jresp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddEntryRe> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // A field left null is dropped from the JSON, because org.json's put removes the key when
        // given a null value.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fromGallery", fromGallery);
        json.put("tmp", tmp);
        return json;
    }
}
