/*
 * A Base record that also carries an app user. Construction first parses the inherited fields
 * through Base.init with Base's check switched off. The overriding init then checks "_t" against
 * 1256 and reads "app". toJSON goes the other way, writing the base fields, the code and the
 * nested app object.
 */
package lv.zentabex.api.pigsort.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.users.struct.UserApi;

import org.json.JSONException;
import org.json.JSONObject;

public class Applications extends Base {

    public UserApi app;
    /**
     * Hides Base's field of the same name: super.noCheck in the constructors reaches Base's copy,
     * while the overriding init reads this one.
     */
    public boolean noCheck = false;

    {
        _T = 1256;
        _CL = "Pigsort__Applications";
    }

    /**
     * Null for a null object, a missing "_t" or any code other than 1256.
     */
    @Nullable
    public static Applications cast(@Nullable JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        int type_code = obj.optInt("_t");
        Applications cast = null;
        switch (type_code) {
            case 1256:
                cast = new Applications(obj);
                break;
            default:
                return null;
        }
        return cast;
    }

    public Applications() {
    }

    public Applications(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        // the base fields are parsed without the type check, this class checks the type itself
        super.noCheck = true;
        super.init(obj);
        this.noCheck = noCheck;
        init(obj);
    }

    /**
     * This class's own noCheck stays false here, so a present "_t" that is not 1256 makes init
     * throw after the base fields are already filled.
     */
    public Applications(@Nullable JSONObject obj) throws Exception {
        super.noCheck = true;
        super.init(obj);
        init(obj);
    }

    @Override
    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            int incomeType = obj.optInt("_t");
            if (incomeType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (obj.has("app") && !obj.isNull("app")) {
            app = new UserApi(obj.optJSONObject("app"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        if (app == null) obj.put("app", app);
        else
            obj.put("app", app.toJSON());
        return obj;
    }

}
