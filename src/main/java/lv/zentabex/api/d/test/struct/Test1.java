/*
 * Converts between a JSON object with "_t" type code 22 and a Java object holding two enum-like
 * values and a nested Test2. init reads each field only when it is present and non-null, so absent
 * keys leave fields null. toJSON drops null fields because put with null removes the key.
 */
package lv.zentabex.api.d.test.struct;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Test1 extends ApiStruct {


    public static final int ENUM_NUM_A = 1;
    public static final int ENUM_NUM_B = 2;

    /**
     * Source-retained, so lint checks uses, but nothing at runtime limits enum_num to 1 or 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ENUM_NUM_A, ENUM_NUM_B})
    public @interface Enum_num {}
    public static final String ENUM_STR_A = "Hello";
    public static final String ENUM_STR_B = "World";

    /**
     * As with Enum_num, init stores any string, not only the two constants.
     */
    @StringDef({ENUM_STR_A, ENUM_STR_B})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Enum_str {}

    public Integer enum_num;

    public String enum_str;

    public Test2 test2;

    /**
     * Set from the two-argument constructor; true makes init skip the "_t" check.
     */
    public boolean noCheck = false;

    /**
     * Example: {"_t":21} gives null here, while new Test1 on the same object throws.
     */
    public static Test1 cast(JSONObject jsonObject) throws Exception {
        if(jsonObject != null && jsonObject.has("_t")){
            if(jsonObject.optInt("_t") == 22){
                return new Test1(jsonObject);
            }else{
                return null;
            }
        }else return null;
    }

    public Test1(){
        _T = 22;
        _CL = "D\\Test__Test1";
    }

    public Test1(JSONObject jsonObject, boolean init) throws Exception {
        _T = 22;
        _CL = "D\\Test__Test1";

        this.noCheck = init;
        init(jsonObject);
    }

    public Test1(JSONObject jsonObject) throws Exception {
        _T = 22;
        _CL = "D\\Test__Test1";

        init(jsonObject);
    }

    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null) return;

        if(!noCheck){
            if(jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Skipped for a missing or explicit JSON null value, so the field stays null. optInt gives 0
        // for a non-numeric value. 0 is neither ENUM_NUM_A nor ENUM_NUM_B.
        if (jsonObject.has("enum_num") && !jsonObject.isNull("enum_num")) this.enum_num = jsonObject.optInt("enum_num");
        // optString coerces a non-string value, so {"enum_str":5} stores "5".
        if (jsonObject.has("enum_str") && !jsonObject.isNull("enum_str")) this.enum_str = jsonObject.optString("enum_str", null);
        // The nested Test2 checks its own "_t" with noCheck false, whatever this object's noCheck
        // is.
        if (jsonObject.has("test2") && !jsonObject.isNull("test2")) this.test2 = new Test2(jsonObject.optJSONObject("test2"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("enum_num", enum_num);
        jsonObject.put("enum_str", enum_str);
        if (test2 == null) jsonObject.put("test2", test2); else jsonObject.put("test2", test2.toJSON());

        return jsonObject;

    }
}
