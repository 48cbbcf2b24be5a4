/*
 * Holds the type-448 invitation details struct and converts it to and from JSON. The constructors
 * set _T and _CL before init, so the "_t" check compares against 448. cast returns null, rather
 * than building an object, for input that has no "_t" or has another "_t".
 */
package lv.zentabex.api.invitations.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Base extends ApiStruct {
    public String acceptText;
    public Boolean canAccept;
    public String description;
    public Boolean hasExpired;
    public String icon;
    public String link;
    public String title;

    public boolean noCheck = false;

    public Base() {
        _T = 448;
        _CL = "Invitations__Base";
    }

    public Base(JSONObject json, boolean noCheck) throws Exception {
        _T = 448;
        _CL = "Invitations__Base";
        this.noCheck = noCheck;
        init(json);
    }

    public Base(JSONObject json) throws Exception {
        _T = 448;
        _CL = "Invitations__Base";
        init(json);
    }

    public static Base cast(JSONObject json) throws Exception {
        if(json == null)
            return null;
        if(json.has("_t")) {
            if(json.optInt("_t") != 448)
                return null;
            return new Base(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null)
            return;
        // The check runs only when "_t" is present, so an untagged object is read as a Base;
        // setting noCheck turns the check off entirely.
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // String fields are set only when present and not JSON null, so a missing key leaves any
        // earlier value in place.
        if(json.has("acceptText")) {
            if(!json.isNull("acceptText"))
                this.acceptText = json.optString("acceptText", null);
        }
        // Booleans work differently: a missing key and JSON null both set null, and any other
        // value goes through optBoolean, so {"canAccept":"yes"} yields false.
        if(json.isNull("canAccept"))
            this.canAccept = null;
        else
            this.canAccept = json.optBoolean("canAccept");
        if(json.has("description")) {
            if(!json.isNull("description"))
                this.description = json.optString("description", null);
        }
        if(json.isNull("hasExpired"))
            this.hasExpired = null;
        else
            this.hasExpired = json.optBoolean("hasExpired");
        if(json.has("icon")) {
            if(!json.isNull("icon"))
                this.icon = json.optString("icon", null);
        }
        if(json.has("link")) {
            if(!json.isNull("link"))
                this.link = json.optString("link", null);
        }
        if(json.has("title")) {
            if(!json.isNull("title"))
                this.title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        // Null fields drop their keys, because org.json's put removes a key whose value is null;
        // an unset title is therefore absent from the output rather than written as JSON null.
        o.put("_t", this._T);
        o.put("acceptText", this.acceptText);
        o.put("canAccept", this.canAccept);
        o.put("description", this.description);
        o.put("hasExpired", this.hasExpired);
        o.put("icon", this.icon);
        o.put("link", this.link);
        o.put("title", this.title);
        return o;
    }
}
