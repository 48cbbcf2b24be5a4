/*
 * Holds four status values (three nullable Booleans and an Integer) read from JSON and written
 * back under type code 1801 in "_t". The JSON-taking constructors set the type code and class
 * label, then call init, which throws on a differing "_t" unless noCheck is set.
 */
package lv.zentabex.api.d.hokejs2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct
{
    public Boolean callForLineup;
    public Boolean first;
    public Integer unseenResults;
    public Boolean unsubscribed;
    /**
     * Must hold its value before init runs, which is why the two-argument constructor assigns it
     * ahead of the init call.
     */
    public boolean noCheck = false;

    public Counters(){
        _T = 1801;
        _CL = "D\\Hokejs2016__Counters";
    }

    public Counters(JSONObject object, boolean noCheck) throws Exception {
        _T = 1801;
        _CL = "D\\Hokejs2016__Counters";
        this.noCheck = noCheck;
        init(object);
    }

    public Counters(JSONObject object) throws Exception {
        _T = 1801;
        _CL = "D\\Hokejs2016__Counters";
        init(object);
    }

    /**
     * Returns null for a null object, for one without "_t" and for any "_t" other than 1801, so
     * only explicitly tagged input is built.
     */
    public static Counters cast(JSONObject object) throws Exception{
        if (object == null) return null;
        if (object.has("_t")) {
            if (object.optInt("_t") != 1801) return null;
            return new Counters(object);
        }
        return null;
    }

    public void init(JSONObject object) throws Exception{
        if (object == null) return;
        if(!noCheck){
            if(object.has("_t") && object.optInt("_t") != _T){
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        // A missing key or JSON null leaves the field null; any other value goes through
        // optBoolean, so a non-boolean such as 5 becomes false.
        this.callForLineup = (object.isNull("callForLineup") ? null : object.optBoolean("callForLineup"));
        this.first = (object.isNull("first") ? null : object.optBoolean("first"));
        // Never null after init, since optInt gives 0 for a missing, null or non-numeric value.
        this.unseenResults = object.optInt("unseenResults");
        this.unsubscribed = (object.isNull("unsubscribed") ? null : object.optBoolean("unsubscribed"));
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // org.json's put removes the key for a null value, so a null field is omitted rather than
        // written as JSON null.
        object.put("callForLineup", this.callForLineup);
        object.put("first", this.first);
        object.put("unseenResults", this.unseenResults);
        object.put("unsubscribed", this.unsubscribed);
        return object;
    }
}
