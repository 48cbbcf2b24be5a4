/*
 * Holds a lobby entry with type code 4119 that extends Item, and converts it to and from org.json.
 * Its JSON constructors first run Item's init with Item's check disabled, then their own init.
 * That init reads two plain integers and one nullable integer. toJSON builds on Item's output and
 * writes the three fields back under _t 4119.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4119
 */
public class LobbyItem extends Item {
    /** Type: int */
    public Integer birthTime;
    /** Type: int */
    public Integer id;
    /** Type: int */
    @Nullable
    public Integer kittyId;

    /**
     * Applies to LobbyItem.init only; the constructors force Item's separate flag to true.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public LobbyItem() {
        _T = 4119;
        _CL = "Kitties__LobbyItem";
    }

    public LobbyItem(JSONObject data, boolean noCheck) throws Exception {
        // Item's init sees data tagged 4119, so its check is turned off before the call, and _T is
        // set only afterwards.
        super.noCheck = true;
        super.init(data);
        _T = 4119;
        _CL = "Kitties__LobbyItem";

        this.noCheck = noCheck;
        init(data);
    }

    public LobbyItem(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 4119;
        _CL = "Kitties__LobbyItem";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static LobbyItem cast(JSONObject data) throws Exception {
        LobbyItem item = null;
        if(data != null && data.has("_t")){
            // Returns null unless data is non-null and carries _t equal to 4119.
            if(data.optInt("_t") == 4119){
                item = new LobbyItem(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        // A present, mismatched _t throws unless noCheck is set; untagged data passes.
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // birthTime and id use optInt, so a missing key reads as 0.
        birthTime = data.optInt("birthTime");
        id = data.optInt("id");
        // Unlike the two fields above, kittyId keeps absence apart from zero: no key or
        // {"kittyId":null} gives null, while {"kittyId":0} gives 0.
        kittyId = data.isNull("kittyId") ? null : data.optInt("kittyId");
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        item.put("birthTime", birthTime);

        item.put("id", id);

        // A null kittyId drops the key, which init reads back as null, so this field survives a
        // round trip unchanged.
        item.put("kittyId", kittyId);

        return item;
    }
}
