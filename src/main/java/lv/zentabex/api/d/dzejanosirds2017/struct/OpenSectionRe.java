/*
 * Holds the reply to opening the section: a footer flag, a nested Item in myPoem, the subscribed
 * flag and tries. It converts these to and from JSON. Constructors set the type code before init,
 * which checks "_t" unless noCheck is set, and cast returns null for other codes. toJSON nests
 * myPoem through Item.toJSON.
 */
package lv.zentabex.api.d.dzejanosirds2017.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Section data response
 */
public class OpenSectionRe extends ApiStruct {

    public Boolean footer;
    /** User poem data (null if none) **/
    public Item myPoem;
    /** User notification subscription state **/
    public Boolean subscribed;
    /** Add poem tries left **/
    public Integer tries;
    public boolean noCheck = false;

    public OpenSectionRe() {
        super();
        _T = 3569;
        _CL = "D\\Dzejanosirds2017__OpenSectionRe";
    }

    public OpenSectionRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3569;
        _CL = "D\\Dzejanosirds2017__OpenSectionRe";
        this.noCheck = noCheck;
        init(json);
    }

    public OpenSectionRe(JSONObject json) throws Exception {
        super();
        _T = 3569;
        _CL = "D\\Dzejanosirds2017__OpenSectionRe";
        init(json);
    }

    public static OpenSectionRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3569) {
            return null;
        } else {
            return new OpenSectionRe(json);
        }
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck &&  json.has("_t") && !(json.optInt("_t") == _T)) {
            throw new Exception("Undefined type " +_T +"; Check your API SDK version!!!");
        }

        // footer
        footer = json.isNull("footer") ? null : json.optBoolean("footer");
        // myPoem
        if(json.has("myPoem")) {
            if (!json.isNull("myPoem")) {
                // A non-object "myPoem" gives null here and so an empty Item. The nested Item uses
                // the one-argument constructor, so its own "_t" is still checked when this object
                // was built with noCheck.
                myPoem = new Item(json.optJSONObject("myPoem"));
            }
        }
        // subscribed
        subscribed = json.isNull("subscribed") ? null : json.optBoolean("subscribed");
        // tries
        tries = json.optInt("tries");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("footer", footer);
        // With myPoem null the put removes the key, so the output has no "myPoem"; a null footer
        // or subscribed is dropped the same way.
        if(myPoem!=null) json.put("myPoem", myPoem.toJSON());
        else json.put("myPoem", myPoem);

        json.put("subscribed", subscribed);
        json.put("tries", tries);
        return json;
    }
}
