/*
 * Holds the state returned when a section is opened: footer and subscribed flags, a nested Item
 * under myPoem and a tries count. Constructors set the type code before init decodes the JSON, and
 * myPoem is decoded as an Item with its own type check. toJSON reverses the mapping key by key.
 */
package lv.zentabex.api.d.dzejanosirds2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSectionRe extends ApiStruct
{
    public Boolean footer;
    public Item myPoem;
    public Boolean subscribed;
    public Integer tries;

    public OpenSectionRe()
    {
        _T = 4136;
        _CL = "D\\Dzejanosirds2018__OpenSectionRe";
    }

    public OpenSectionRe(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 4136;
        _CL = "D\\Dzejanosirds2018__OpenSectionRe";
        this.noCheck = noCheck;
        this.init(data);
    }

    public OpenSectionRe(JSONObject data) throws Exception
    {
        _T = 4136;
        _CL = "D\\Dzejanosirds2018__OpenSectionRe";
        this.init(data);
    }

    /**
     * Returns null for null data, for data with no _t, or for a type code other than this class's.
     * Otherwise it constructs with the check enabled.
     */
    public static OpenSectionRe cast(JSONObject data) throws Exception
    {
        if (data == null || !data.has("_t")) {
            return null;
        } else {
            if (data.optInt("_t") != 4136){
                return null;
            }else{
                return new OpenSectionRe(data);
            }
        }
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null) return;

        boolean noCheck = this.noCheck;
        if (!noCheck) {
            if (data.has("_t")) {
                // Only a present, mismatching _t throws, and only when noCheck is false.
                if (data.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // footer and subscribed are null when absent or JSON null. Otherwise they are true only
        // for a true value or the string true.
        this.footer = !data.isNull("footer") ? data.optBoolean("footer") : null;

        if (data.has("myPoem") && !data.isNull("myPoem")) {
            // myPoem stays null when absent or JSON null. A present value that is not an object
            // gives an Item with default fields.
            myPoem = new Item(data.optJSONObject("myPoem"));
        }

        this.subscribed = !data.isNull("subscribed") ? data.optBoolean("subscribed") : null;

        // tries becomes 0 when missing or not numeric, so it is never null after init.
        this.tries = data.optInt("tries");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("footer", this.footer);
        // A null myPoem reaches put as null, which removes the key rather than writing JSON null.
        json.put("myPoem", this.myPoem == null ? this.myPoem : this.myPoem.toJSON());
        json.put("subscribed", this.subscribed);
        json.put("tries", this.tries);
        return json;
    }

    /**
     * init reads this flag, so the two-argument constructor sets it first. The default is false.
     */
    public boolean noCheck = false;
}
