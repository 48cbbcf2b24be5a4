/*
 * Holds a list of Voteitem entries plus a pgs value, read from and written to JSON. init checks
 * "_t" unless noCheck is set, appends one Voteitem per element of "items", then reads "pgs". cast
 * returns null unless "_t" is present and matches. toJSON writes "_t", the items as an array of
 * each entry's own toJSON output, and pgs.
 */
package lv.zentabex.api.d.kopajautrak.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* MailBox struct
* MailBox конструкт
*/
public class MailBox extends ApiStruct {
    /**
     * Starts empty so toJSON can always iterate it. init appends without clearing, so calling init
     * twice on one object duplicates every entry.
     */
    public List<Voteitem> items = new ArrayList<>();
    public Integer pgs;

    public MailBox() {
        _T = 5339;
        _CL = "D\\Kopajautrak__MailBox";
    }
    
    /**
     * As a field initializer it is false before any constructor body runs, so only the
     * two-argument constructor can disable the tag check.
     */
    public boolean noCheck = false;

    public MailBox(JSONObject json, boolean noCheck) throws Exception {
        _T = 5339;
        _CL = "D\\Kopajautrak__MailBox";
        // Set before init so that init's tag check sees the caller's choice.
        this.noCheck = noCheck;
        init(json);
    }

    public MailBox(JSONObject json) throws Exception {
        _T = 5339;
        _CL = "D\\Kopajautrak__MailBox";
        init(json);
    }

    /**
    * Returns instance of MailBox created from json object or null otherwise
    * Возвращает экземпляр MailBox создается из объекта json или в противном случае нулевой
    */
    public static MailBox cast(JSONObject json) throws Exception {

        // Requires "_t", whereas the constructor accepts JSON with no tag at all.
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5339) return null;

        return new MailBox(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {

            if (!noCheck)
                if (json.has("_t") && json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // A missing or JSON-null "items" leaves the list empty rather than failing.
            if (json.has("items") && !json.isNull("items")) {
                JSONArray itemsJsonArray = json.optJSONArray("items");
                for (int i = 0; i < itemsJsonArray.length(); i++) {
                    // optJSONObject gives null for an element that is not an object, and
                    // Voteitem's init skips null, so such an element becomes a Voteitem with all
                    // fields unset. Each element runs its own tag check, so one wrongly tagged
                    // entry throws and aborts the whole MailBox parse.
                    this.items.add(new Voteitem(itemsJsonArray.optJSONObject(i)));
                }
            }
            // Becomes 0 when "pgs" is missing or not a number, never null.
            pgs = json.optInt("pgs");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        JSONArray itemsJsonArray = new JSONArray();
        for (Voteitem obj : items) itemsJsonArray.put(obj.toJSON());
        // items is always written, as [] when the list is empty, while a null pgs is dropped by
        // put.
        jsonObject.put("items", itemsJsonArray);
        jsonObject.put("pgs", pgs);

        return jsonObject;
    }
}
