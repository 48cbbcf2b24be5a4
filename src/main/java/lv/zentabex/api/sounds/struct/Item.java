/*
 * Holds one sound entry: icon, id, mp3, subtitle and title. The JSON constructors call init, which
 * rejects a mismatching "_t" unless noCheck is set, then copies the fields. toJSON writes the same
 * keys back, plus "_t". cast builds an Item only when "_t" is present and equals this type's code.
 */
package lv.zentabex.api.sounds.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct
{

    /**
     * init is the only reader of this flag. When it is true, a different "_t" is accepted instead
     * of throwing.
     */
    public boolean noCheck = false;

    public String icon;
    public Integer id;
    public String mp3;
    public String subtitle;
    public String title;

    public Item()
    {
        super();
        this._T = 3430;
        this._CL = "Sounds__Item";
    }

    public Item(JSONObject json,boolean noCheck) throws Exception
    {
        super();
        this._T = 3430;
        this._CL = "Sounds__Item";

        // The field initializer has already set noCheck to false, so it must be assigned before
        // init runs.
        this.noCheck = noCheck;
        init(json);
    }

    public Item(JSONObject json) throws Exception
    {
        super();
        this._T = 3430;
        this._CL = "Sounds__Item";

        init(json);
    }

    /**
     * Returns null for null JSON, for JSON without "_t", or for any other code. Unlike init, it
     * does not accept a missing "_t".
     */
    public static Item cast(JSONObject json) throws Exception
    {
        Item castItem = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type == 3430) {
                castItem = new Item(json);
            }
        }
        return castItem;
    }

    public void init(JSONObject json) throws Exception
    {
        // With null JSON every field stays null, including id.
        if(json == null) return;

        // A missing "_t" passes this check, and only a present, different value throws. For
        // example, {"_t":3434} throws, while {"id":5} is read normally.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        }
        if(json.has("icon") && !json.isNull("icon")){
        this.icon = json.optString("icon",null);
        }
        // id is set even when the key is absent: optInt then yields 0, so id is never null after
        // init reads non-null JSON.
        this.id = json.optInt("id");
        if(json.has("mp3") && !json.isNull("mp3")){
        this.mp3 = json.optString("mp3",null);
        }
        if(json.has("subtitle") && !json.isNull("subtitle")){
        this.subtitle = json.optString("subtitle",null);
        }
        if(json.has("title") && !json.isNull("title")){
        this.title = json.optString("title",null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("icon",icon);
        json.put("id",id);
        json.put("mp3",mp3);
        json.put("subtitle",subtitle);
        json.put("title",title);

        return json;
    }

}
