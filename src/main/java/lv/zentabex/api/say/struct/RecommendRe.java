/*
 * Maps a nested Item, an optional followType, pageName and wannaFollow between JSON and fields.
 * init checks "_t", builds the Item through its constructor, and passes pageName through
 * HtmlSpecialChars.decode before storing it. toJSON writes every field back, nesting the item
 * through its own toJSON.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendRe extends ApiStruct
{

    @Nullable
    public Integer followType;
    public Item item;
    @Nullable
    public String pageName;
    @Nullable
    public Boolean wannaFollow;
    public boolean noCheck = false;

    public RecommendRe()
    {
        _T = 91;
        _CL = "Say__RecommendRe";
    }

    public RecommendRe(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 91;
        _CL = "Say__RecommendRe";
        this.noCheck = noCheck;
        init(data);
    }

    public RecommendRe(JSONObject data) throws Exception
    {
        _T = 91;
        _CL = "Say__RecommendRe";
        init(data);
    }

    public static RecommendRe cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 91) {
                return null;
            }
            return new RecommendRe(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        if (noCheck == false && data.has("_t") && data.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // followType and wannaFollow stay null when missing or JSON null, matching their @Nullable
        // marks. A present followType is read through optInt.
        followType = (data.isNull("followType") ? null : data.optInt("followType"));
        if (data.has("item") && !data.isNull("item")) {
            item = new Item(data.optJSONObject("item"));
        }
        if (data.has("pageName") && !data.isNull("pageName")) {
            // Only pageName is decoded on the way in. toJSON writes the decoded text as it is, so
            // a round trip does not restore the received form.
            this.pageName = HtmlSpecialChars.decode(data.optString("pageName", null));
        }
        wannaFollow = (data.isNull("wannaFollow") ? null : data.optBoolean("wannaFollow"));
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("followType", followType);
        // A null item removes the "item" key from the output instead of writing JSON null.
        if (item == null) {
            json.put("item", item);
        } else {
            json.put("item", item.toJSON());
        }
        json.put("pageName", pageName);
        json.put("wannaFollow", wannaFollow);
        return json;
    }
}
