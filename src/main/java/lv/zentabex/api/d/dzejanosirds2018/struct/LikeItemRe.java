/*
 * Holds the reply to a like request: a count, an optional error, an ok flag and the resulting
 * toggle state. Each constructor sets the type code before init decodes the JSON, and toJSON emits
 * the same four keys. cast offers a non-throwing way to check whether a JSON object is this reply.
 */
package lv.zentabex.api.d.dzejanosirds2018.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItemRe extends ApiStruct
{
    public Integer count;
    public String error;
    public Boolean ok;
    public Boolean toggle;

    public LikeItemRe()
    {
        _T = 4134;
        _CL = "D\\Dzejanosirds2018__LikeItemRe";
    }

    public LikeItemRe(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 4134;
        _CL = "D\\Dzejanosirds2018__LikeItemRe";
        this.noCheck = noCheck;
        this.init(data);
    }

    public LikeItemRe(JSONObject data) throws Exception
    {
        _T = 4134;
        _CL = "D\\Dzejanosirds2018__LikeItemRe";
        this.init(data);
    }

    /**
     * Null comes back for null data, no _t, or a different code, so callers must check the result
     * before use.
     */
    public static LikeItemRe cast(JSONObject data) throws Exception
    {
        if (data == null || !data.has("_t")) {
            return null;
        } else {
            if (data.optInt("_t") != 4134){
                return null;
            }else{
                return new LikeItemRe(data);
            }
        }
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null) return;

        // When noCheck is false, a present _t that differs from this class's code throws. An
        // absent _t is accepted.
        boolean noCheck = this.noCheck;
        if (!noCheck) {
            if (data.has("_t")) {
                if (data.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // A missing or non-numeric count decodes as 0, not null.
        this.count = data.optInt("count");

        if (data.has("error") && !data.isNull("error")) {
            error = data.optString("error", null);
        }

        // ok and toggle stay null when missing or JSON null. Otherwise they are true only for a
        // true value or the string true.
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
     * Assigned by the two-argument constructor before init reads it. It defaults to false.
     */
    public boolean noCheck = false;
}
