/*
 * Holds the reply to adding a poem: an optional error message, a nested Item and an ok flag. The
 * JSON constructors set the type code, then copy values through init, which checks that code
 * unless noCheck is set. toJSON writes the same keys back, so this class can decode its own
 * output.
 */
package lv.zentabex.api.d.dzejanosirds2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddItemRe extends ApiStruct
{
    public String error;
    public Item item;
    public Boolean ok;

    public AddItemRe()
    {
        _T = 4126;
        _CL = "D\\Dzejanosirds2018__AddItemRe";
    }

    public AddItemRe(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 4126;
        _CL = "D\\Dzejanosirds2018__AddItemRe";
        this.noCheck = noCheck;
        this.init(data);
    }

    public AddItemRe(JSONObject data) throws Exception
    {
        _T = 4126;
        _CL = "D\\Dzejanosirds2018__AddItemRe";
        this.init(data);
    }

    /**
     * Returns null instead of throwing when data is null, has no _t, or carries a different type
     * code. Only a matching code reaches the constructor.
     */
    public static AddItemRe cast(JSONObject data) throws Exception
    {
        if (data == null || !data.has("_t")) {
            return null;
        } else {
            if (data.optInt("_t") != 4126){
                return null;
            }else{
                return new AddItemRe(data);
            }
        }
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null) return;

        boolean noCheck = this.noCheck;
        // A missing _t is accepted. Only a present but different code throws.
        if (!noCheck) {
            if (data.has("_t")) {
                if (data.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        if (data.has("error") && !data.isNull("error")) {
            error = data.optString("error", null);
        }

        // If item is present but not an object, optJSONObject yields null, and the Item is left
        // with its default fields.
        if (data.has("item") && !data.isNull("item")) {
            item = new Item(data.optJSONObject("item"));
        }

        // isNull is true for a missing key as well as JSON null, so ok stays null in both cases. A
        // value that is neither a boolean nor the string true or false becomes false.
        this.ok = !data.isNull("ok") ? data.optBoolean("ok") : null;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("error", this.error);
        json.put("item", this.item == null ? this.item : this.item.toJSON());
        json.put("ok", this.ok);
        return json;
    }

    /**
     * Read by init, so the two-argument constructor sets it before calling init. Its initializer
     * runs first, giving false otherwise.
     */
    public boolean noCheck = false;
}
