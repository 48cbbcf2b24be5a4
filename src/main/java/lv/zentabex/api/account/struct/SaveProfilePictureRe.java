/*
 * Maps a JSON object with a single "pid" key onto a nullable Integer and serializes it back. The
 * constructors that take JSON set type code 1682 and call init, which checks "_t" unless noCheck
 * is set. cast returns null for a null object, a missing "_t" or another code.
 */
package lv.zentabex.api.account.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveProfilePictureRe extends ApiStruct {
    /**
     * Marked nullable because init stores null here when "pid" is missing or JSON null.
     */
    @Nullable public Integer pid;
    public SaveProfilePictureRe() {
            _T = 1682;
            _CL = "Account__SaveProfilePictureRe";
    }

    public boolean noCheck = false;
    public SaveProfilePictureRe(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 1682;
            _CL = "Account__SaveProfilePictureRe";
            this.noCheck = noCheck;
            init(jObj);
    }

    public SaveProfilePictureRe(JSONObject jObj) throws Exception {
            _T = 1682;
            _CL = "Account__SaveProfilePictureRe";
            init(jObj);
    }

    static public SaveProfilePictureRe cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 1682)
                    return new SaveProfilePictureRe(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // Unlike the plain optInt fields elsewhere, a missing "pid" or {"pid":null} gives
            // null, while {"pid":7} gives 7.
            pid = obj.isNull("pid") ? null : obj.optInt("pid");

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null pid is removed by put, so the output then has no "pid" key.
        obj.put("pid", pid);
        return obj;
	}
}
