/*
 * Holds the reply to a recommend request: a count, an optional error, an ok flag and the resulting
 * toggle. The JSON constructors set the type code and then decode through init, which rejects a
 * mismatching _t unless noCheck is set. toJSON writes the four keys back.
 */
package lv.zentabex.api.d.dzejanosirds2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RecItemRe extends ApiStruct
{
    public Integer count;
    public String error;
    public Boolean ok;
    public Boolean toggle;

    public RecItemRe()
    {
        _T = 4138;
        _CL = "D\\Dzejanosirds2018__RecItemRe";
    }

    public RecItemRe(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 4138;
        _CL = "D\\Dzejanosirds2018__RecItemRe";
        this.noCheck = noCheck;
        this.init(data);
    }

    public RecItemRe(JSONObject data) throws Exception
    {
        _T = 4138;
        _CL = "D\\Dzejanosirds2018__RecItemRe";
        this.init(data);
    }

    /**
     * Null is returned, not an exception, when data is null, has no _t, or its code differs from
     * this class's.
     */
    public static RecItemRe cast(JSONObject data) throws Exception
    {
        if (data == null || !data.has("_t")) {
            return null;
        } else {
            if (data.optInt("_t") != 4138){
                return null;
            }else{
                return new RecItemRe(data);
            }
        }
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null) return;

        boolean noCheck = this.noCheck;
        if (!noCheck) {
            if (data.has("_t")) {
                // A present _t with another code throws while noCheck is false. A missing _t
                // passes.
                if (data.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // count reads as 0 when the key is absent or not numeric.
        this.count = data.optInt("count");

        if (data.has("error") && !data.isNull("error")) {
            error = data.optString("error", null);
        }

        // Both flags stay null for a missing key or JSON null. Any other value that is not true or
        // the string true gives false.
        this.ok = !data.isNull("ok") ? data.optBoolean("ok") : null;

        this.toggle = !data.isNull("toggle") ? data.optBoolean("toggle") : null;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", this.count);
        json.put("error", this.error);
        json.put("ok", this.ok);
        json.put("toggle", this.toggle);
        return json;
    }

    /**
     * Set by the two-argument constructor before init reads it. It defaults to false.
     */
    public boolean noCheck = false;
}
